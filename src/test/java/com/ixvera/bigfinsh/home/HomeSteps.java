/*
 * What the main-screen, Home and Mine tests share: signing in again as another seeded user, the
 * device's position, the names a people list shows, a view in any dialog still showing (a popup
 * opened over another), and a seeded user's record on the stand-in server.
 */
package com.ixvera.bigfinsh.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.base.utils.ClickUtil;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.R;
import com.ixvera.bigfinsh.home.adapter.HomeListAdapter;
import com.ixvera.bigfinsh.home.fragment.MyFragment;
import com.ixvera.bigfinsh.home.fragment.bean.HomeBean;
import com.ixvera.bigfinsh.home.fragment.fragment.HomeChildListFragment;
import com.ixvera.stub.server.Store;
import com.ixvera.ui.base.manager.AccountManger;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

final class HomeSteps {

    private HomeSteps() {
    }

    /**
     * Logs out whoever is signed in, then starts the app afresh and logs in on its login screen.
     * A fresh start closes the dialogs left open and forgets the app-wide double-tap guard
     * (ClickUtil's last tap time: a static that outlives a test, whose clock starts again, and
     * would refuse the agreement tap).
     */
    static AppHost login(String mobile) {
        AccountManger.getInstance().logout();
        for (Dialog open : ShadowDialog.getShownDialogs()) {
            open.dismiss();
        }
        try {
            Field last = ClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return new AppHost().login(mobile);
    }

    static JsonObject user(String mobile) {
        Store store = AppHost.server().store();
        return store.userJson(store.userIdByMobile(mobile));
    }

    /** The device knows it is at (lat, lon) and the app may read the position. */
    static void deviceAt(double lat, double lon) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lon);
        here.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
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

    /** All the words of the latest toast. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        StringBuilder words = new StringBuilder(String.valueOf(ShadowToast.getTextOfLatestToast()));
        if (toast != null && toast.getView() != null) {
            words(toast.getView(), words);
        }
        return words.toString();
    }

    private static void words(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(' ').append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                words(((ViewGroup) view).getChildAt(i), out);
            }
        }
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
