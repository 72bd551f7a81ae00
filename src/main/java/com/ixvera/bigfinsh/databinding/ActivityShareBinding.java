/*
 * Binds the activity_share layout, a LinearLayout root containing a single WebView found by
 * web_view. inflate creates the tree and passes it to bind, which returns a binding only if the
 * WebView exists. Otherwise bind throws a NullPointerException naming that ID.
 */
package com.ixvera.bigfinsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.bigfinsh.R;

public final class ActivityShareBinding implements ViewBinding {

    private final LinearLayout rootView;

    private ActivityShareBinding(LinearLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    public static ActivityShareBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the view detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityShareBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The tree is inflated unattached so that bind receives the inflated root itself; the
        // parent is added to only when the flag is set.
        View root = inflater.inflate(R.layout.activity_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityShareBinding bind(View rootView) {


        // With only one required view, the labeled block exits just when web_view is missing,
        // which is the only value id can take.
        int id;
        missingId:
        {
            WebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
            if (webView != null) {
                // The root must be a LinearLayout, or this cast throws ClassCastException.
                return new ActivityShareBinding((LinearLayout) rootView, webView);
            }
            id = R.id.web_view;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public final WebView webView;
}
