/*
 * What the main-screen, Home and Mine tests share: the device's position, the names a people list
 * shows, a view of the Mine tab, and a view in any dialog still showing (a popup opened over another).
 */
package com.ixvera.bigfinsh.home;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.R;
import com.ixvera.bigfinsh.home.adapter.HomeListAdapter;
import com.ixvera.bigfinsh.home.fragment.MyFragment;
import com.ixvera.bigfinsh.home.fragment.bean.HomeBean;
import com.ixvera.bigfinsh.home.fragment.fragment.HomeChildListFragment;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

final class HomeSteps {

    private HomeSteps() {
    }

    /** The list page of the screen's people lists: pos 1 "在线", pos 2 "附近" (the trial screen's is pos 1). */
    static View page(AppHost host, int pos) {
        return find(((FragmentActivity) host.activity).getSupportFragmentManager().getFragments(), pos).getView();
    }

    private static Fragment find(List<Fragment> fragments, int pos) {
        for (Fragment f : fragments) {
            if (f instanceof HomeChildListFragment && f.getArguments().getInt("pos") == pos) {
                return f;
            }
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), pos) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** A view of the Mine tab (the main screen's other pages have views of the same names). */
    static View mine(AppHost host, String idName) {
        for (Fragment f : ((FragmentActivity) host.activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return f.getView().findViewById(host.activity.getResources()
                        .getIdentifier(idName, "id", host.activity.getPackageName()));
            }
        }
        throw new IllegalStateException("no Mine tab");
    }

    /** The nicknames a people list shows, top down. */
    static List<String> names(AppHost host, int pos) {
        RecyclerView list = page(host, pos).findViewById(R.id.rv_content);
        List<String> names = new ArrayList<>();
        for (HomeBean.RowsBean row : ((HomeListAdapter) list.getAdapter()).getData()) {
            names.add(row.getNickname());
        }
        return names;
    }

    /** A view of any dialog still showing, the newest first. */
    static View inDialogs(String idName) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View view = shown.get(i).isShowing() ? shown.get(i).getWindow().getDecorView().findViewById(id) : null;
            if (view != null) {
                return view;
            }
        }
        throw new IllegalArgumentException("no dialog shows " + idName);
    }
}
