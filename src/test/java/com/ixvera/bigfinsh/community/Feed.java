/*
 * What the community tests share: the feed page of the main screen's community tab, a row of a
 * list found by the text it shows, and a view by its id name under a root. Not a test itself.
 */
package com.ixvera.bigfinsh.community;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.community.fragment.CommunityHomeFragment;
import com.ixvera.bigfinsh.community.fragment.adapter.CommunityAdapter;
import com.ixvera.stub.server.Store;

final class Feed {

    private Feed() {
    }

    /** Logs in on the app's login screen and opens the community tab of the main screen. */
    static AppHost open(String mobile) {
        return AppHost.signIn(mobile).clickText("社区");
    }

    /** The community tab's page of the main screen. */
    static View page(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof CommunityHomeFragment) return f.getView();
        }
        throw new IllegalStateException("no community tab");
    }

    /** Adds a dynamic of the seed user with this mobile straight into the stand-in's store; returns its text. */
    static String post(String mobile, String content) {
        Store store = AppHost.server().store();
        store.addDynamic(store.userIdByMobile(mobile), content);
        return content;
    }

    static String userId(String mobile) {
        return AppHost.server().store().userIdByMobile(mobile);
    }

    static View view(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        return root.findViewById(id);
    }

    /** The row of the list idName under root whose tv_content shows content, or null. */
    static View row(View root, String listId, String content) {
        RecyclerView list = (RecyclerView) view(root, listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (content.equals(AppHost.text(row, "tv_content"))) return row;
        }
        return null;
    }

    /** The id of the feed's dynamic that shows content. */
    static String idOf(View page, String content) {
        RecyclerView list = (RecyclerView) view(page, "rv_content");
        int position = list.getChildAdapterPosition(row(page, "rv_content", content));
        return ((CommunityAdapter) list.getAdapter()).getItem(position).getId();
    }
}
