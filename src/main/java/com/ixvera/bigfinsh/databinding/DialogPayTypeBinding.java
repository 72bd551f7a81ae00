/*
 * Inflates the dialog_pay_type layout and exposes its LinearLayout root and three required
 * TextViews: rb_ali, rb_wx_chat and tv_pay. bind looks them up in that order and constructs the
 * binding only when all three exist. Otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.ixvera.bigfinsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.bigfinsh.R;

public final class DialogPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rbAli;

  @NonNull
  public final TextView rbWxChat;

  @NonNull
  public final TextView tvPay;

  private DialogPayTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView rbAli,
      @NonNull TextView rbWxChat, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.rbAli = rbAli;
    this.rbWxChat = rbWxChat;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when asked; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views under these IDs are typed only as TextView. Any TextView subclass in the layout
      // passes the lookup, but callers see only TextView methods.
      id = R.id.rb_ali;
      TextView rbAli = ViewBindings.findChildViewById(rootView, id);
      if (rbAli == null) {
        break missingId;
      }

      id = R.id.rb_wx_chat;
      TextView rbWxChat = ViewBindings.findChildViewById(rootView, id);
      if (rbWxChat == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new DialogPayTypeBinding((LinearLayout) rootView, rbAli, rbWxChat, tvPay);
    }
    // If rb_ali is missing, rb_wx_chat and tv_pay are never searched and the message names rb_ali.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
