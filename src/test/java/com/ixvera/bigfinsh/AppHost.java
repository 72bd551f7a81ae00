/*
 * What the launcher and the tests share as the app's host: the stand-in API server, started once
 * in-process on a free loopback port and named to the app through the app.server setting before
 * the app's classes load; the screen that is in front (an activity, and a dialog over it); and
 * the clicks, typing and waiting that a person's hands and eyes would do.
 */
package com.ixvera.bigfinsh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import com.ixvera.stub.server.ApiServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class AppHost {

    private static ApiServer server;

    /**
     * Starts the stand-in server once per JVM and points the app at it.
     */
    public static synchronized ApiServer server() {
        if (server == null) {
            try {
                server = ApiServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("app.server", server.url());
        }
        return server;
    }

    public Activity activity;

    /**
     * Starts the launcher activity of the manifest, as a person's tap on the app icon does.
     */
    public AppHost launch() {
        Activity app = Robolectric.setupActivity(Activity.class);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /**
     * Launches the app and logs in on its own login screen as a user of the stand-in's seed
     * (13800000001 a woman, 13800000002 a man; password abc123), accepting the agreement first
     * where it shows. The app then stands on the screen its login routes to.
     */
    public AppHost login(String mobile) {
        launch();
        if (dialog() != null) click("tv_garee");
        return type("edt_phone", mobile).type("edt_password", "abc123").click("cb_treaty").click("tv_login");
    }

    public AppHost start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        settle();
        return this;
    }

    /**
     * Lets the main looper (two seconds of its clock) and the network threads run, then follows
     * any activity the screen started.
     */
    public AppHost settle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) next = shadowOf(activity.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) start(next);
        return this;
    }

    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Finds a view by its id name in the dialog in front, else in the activity.
     */
    public View find(String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = dialog() != null ? dialog().getWindow().getDecorView().findViewById(id) : null;
        return view != null ? view : activity.getWindow().getDecorView().findViewById(id);
    }

    public AppHost click(String idName) {
        View view = find(idName);
        if (view == null) throw new IllegalArgumentException("no view " + idName);
        view.performClick();
        return settle();
    }

    public AppHost type(String idName, String text) {
        ((EditText) find(idName)).setText(text);
        return this;
    }

    /**
     * The visible views of the screen in front, one a line: type, #id and text.
     */
    public String screen() {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName() + "\n");
        dump(activity.getWindow().getDecorView(), 0, out);
        if (dialog() != null) {
            out.append("== dialog\n");
            dump(dialog().getWindow().getDecorView(), 0, out);
        }
        return out.toString();
    }

    private void dump(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        String line = view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            try {
                line += " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
                // a framework id without a name
            }
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            line += " \"" + text.getText() + "\"";
            if (text.getText().length() == 0 && text.getHint() != null) line += " (hint \"" + text.getHint() + "\")";
        }
        if (view.getId() != View.NO_ID || view instanceof TextView) {
            out.append("  ".repeat(depth)).append(line).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), depth + 1, out);
        }
    }
}
