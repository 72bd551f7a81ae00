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
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import com.ixvera.stub.server.ApiServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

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

    /** The latest time of the clock that any test's settle saw (see launch). */
    private static long clockSeen;

    /**
     * Starts the launcher activity of the manifest, as a person's tap on the app icon does.
     */
    public AppHost launch() {
        // Each test's clock starts again near zero, while the app's statics (its double-tap
        // guards, PictureSelector's) keep the times of the tests before: the clock goes on from
        // the latest time any test reached, as time goes on between two runs of an app.
        long behind = clockSeen - SystemClock.elapsedRealtime();
        if (behind > 0) ShadowSystemClock.advanceBy(Duration.ofMillis(behind + 1000));
        // A launch is a new process: the app's account singleton reloads from this test's (empty)
        // storage, ButterKnife's click guard starts open, the double-tap guards (the app's and
        // PictureSelector's static last-tap times) remember no tap, and no dialog is open.
        resetStatic(com.ixvera.ui.base.manager.AccountManger.class, "instance", null);
        resetStatic(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        resetStatic(com.ixvera.base.utils.ClickUtil.class, "lastClickTime", Long.MIN_VALUE / 2);
        resetStatic(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
        for (Dialog open : ShadowDialog.getShownDialogs()) open.dismiss();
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
        return login(mobile, "abc123");
    }

    /** As login(mobile), with this password; waits (a slow first start) for the agreement or the login form. */
    public AppHost login(String mobile, String password) {
        launch();
        for (int i = 0; i < 5 && dialog() == null && find("edt_phone") == null; i++) settle();
        if (dialog() != null && find("tv_garee") != null) click("tv_garee");
        return type("edt_phone", mobile).type("edt_password", password).click("cb_treaty").click("tv_login");
    }

    /**
     * Logs out whoever the app still holds (the account singleton outlives a test), then launches
     * the app, logs in as this seed user and waits for the main screen (the first login of a run,
     * with a cold server and client, can take more than one settle).
     */
    public static AppHost signIn(String mobile) {
        com.ixvera.ui.base.manager.AccountManger.getInstance().logout();
        AppHost host = new AppHost().login(mobile);
        for (int i = 0; i < 10 && !(host.activity instanceof MainActivity); i++) host.settle();
        return host;
    }

    /**
     * Registers a new user with this phone on the stand-in server, as their own phone would (the
     * SMS code read from its store, password abc123, invited by inviteCode, "" for none); answers
     * the login data {token, userVo}.
     */
    public static com.google.gson.JsonObject register(String mobile, String inviteCode) {
        post(null, "/api/v1/sms/cttSend", "mobile", mobile, "event", "register");
        return post(null, "/api/v1/user/register", "mobile", mobile, "password", "abc123", "inviteCode", inviteCode,
                "captcha", server().store().lastCode(mobile, "register")).getAsJsonObject("data");
    }

    /** The stored profile of the user with this mobile on the stand-in server. */
    public static com.google.gson.JsonObject user(String mobile) {
        return server().store().userJson(server().store().userIdByMobile(mobile));
    }

    /** A session of its own for this seed user (password abc123) on the stand-in server: its token. */
    public static String token(String mobile) {
        return post(null, "/api/v1/user/login", "mobile", mobile, "password", "abc123")
                .getAsJsonObject("data").get("token").getAsString();
    }

    /**
     * Sends a form POST (params: name, value, ...) to the stand-in server with this token (null:
     * none), as another phone would; answers the reply's envelope.
     */
    public static com.google.gson.JsonObject post(String token, String path, String... params) {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(params[i]).append('=')
                    .append(java.net.URLEncoder.encode(params[i + 1], java.nio.charset.StandardCharsets.UTF_8));
        }
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server().url() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (token != null) c.setRequestProperty("token", token);
            try (java.io.OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            try (java.io.InputStream in = c.getInputStream()) {
                return com.google.gson.JsonParser.parseString(
                        new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public AppHost start(Intent intent) {
        // utilcode's provider starts utilcode with the app at process start; Robolectric creates
        // no providers and a new app for each test, so it is told of this test's app here.
        com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication());
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        settle();
        return this;
    }

    /** Sets a static field, as a new process would find it. */
    private static void resetStatic(Class<?> owner, String name, Object value) {
        try {
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int pendingCalls() {
        try {
            java.lang.reflect.Field calls = com.ixvera.network.noHttp.CallServer.class.getDeclaredField("calls");
            calls.setAccessible(true);
            Object set = calls.get(com.ixvera.network.noHttp.CallServer.getRequestInstance());
            synchronized (com.ixvera.network.noHttp.CallServer.getRequestInstance()) {
                return ((java.util.Set<?>) set).size();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets the main looper (two seconds of its clock) and the network threads run, then follows
     * any activity the screen started.
     */
    public AppHost settle() {
        // at least two seconds of the main clock, and on until no request is waiting for its
        // answer (at most about ten seconds of real time)
        for (int i = 0; i < 600 && (i < 40 || pendingCalls() > 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        clockSeen = Math.max(clockSeen, SystemClock.elapsedRealtime());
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

    /**
     * Taps the visible text (in the dialog in front, else the activity), as a person taps a
     * word: the click goes to the text's nearest clickable view, e.g. a tab of the main screen.
     */
    public AppHost clickText(String text) {
        View view = dialog() != null ? findText(dialog().getWindow().getDecorView(), text) : null;
        if (view == null) view = findText(activity.getWindow().getDecorView(), text);
        if (view == null) throw new IllegalArgumentException("no text " + text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        return settle();
    }

    /** The first view of this type under view, depth first, or null. */
    public static View first(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Picks a picture in PictureSelector's own screen, as a person's tap there does: the file goes
     * back to the result listener the app gave forResult, and the screen that asked for it is in
     * front again.
     */
    public AppHost pickPhoto(java.io.File file) {
        com.luck.picture.lib.interfaces.OnResultCallbackListener<com.luck.picture.lib.entity.LocalMedia> listener =
                com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener;
        if (listener instanceof Activity && listener != activity) {
            activity.finish();
            activity = (Activity) listener;
        }
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> result = new java.util.ArrayList<>();
        result.add(com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(activity, file.getAbsolutePath()));
        listener.onResult(result);
        return settle();
    }

    /**
     * Picks a small picture in the picker that the screen in front started for its result, as a
     * tap there does: the picture reaches the screen's onActivityResult.
     */
    public AppHost pickForResult() throws java.io.IOException {
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).getNextStartedActivity();
        java.io.File file = java.io.File.createTempFile("picked", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(activity, file.getAbsolutePath()));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, com.luck.picture.lib.basic.PictureSelector.putIntentResult(picked));
        return this;
    }

    /**
     * Back from the screen in front, which has finished, to the screen that started it, as the
     * system does: the result the finished screen set reaches the caller's onActivityResult.
     */
    public AppHost backTo(Activity caller) {
        org.robolectric.shadows.ShadowActivity finished = shadowOf(activity);
        shadowOf(caller).receiveResult(activity.getIntent(), finished.getResultCode(), finished.getResultIntent());
        activity = caller;
        return settle();
    }

    /**
     * The text of the latest toast: a plain one's, or that of its custom view's tv_toast (the
     * app's own layout), else of the view's first TextView with text (utilcode's layout).
     */
    public String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        int id = activity.getResources().getIdentifier("tv_toast", "id", activity.getPackageName());
        View text = toast.getView().findViewById(id);
        return text != null ? ((TextView) text).getText().toString() : firstText(toast.getView());
    }

    private static String firstText(View view) {
        if (view instanceof TextView && ((TextView) view).length() > 0) return ((TextView) view).getText().toString();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String found = firstText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The text a TextView (by its id name) of the screen in front shows. */
    public String text(String idName) {
        return ((TextView) find(idName)).getText().toString();
    }

    /** The text a TextView (by its id name) under root shows, e.g. in a list's row. */
    public static String text(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The device's GPS is on, its last known position is (lat, lon), and the app may read it. */
    public static void deviceAt(double lat, double lon) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lon);
        here.setTime(System.currentTimeMillis());
        android.location.LocationManager manager = app.getSystemService(android.location.LocationManager.class);
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
    }

    /** A small picture file of this name in the app's cache, as the album would hand over. */
    public static java.io.File photo(String name) {
        java.io.File file = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name);
        try {
            java.nio.file.Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3, 4});
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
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
