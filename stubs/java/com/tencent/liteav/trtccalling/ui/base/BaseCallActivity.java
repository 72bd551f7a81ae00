/*
 * Stand-in for TUICalling (a source-only module, not served by the registry), as the app changed
 * it to tell its dialogs about the call. There is no audio or video here: the screen shows the
 * kind of call, who it is with (extras "type", "role", "userIDs") and its state, with an answer
 * and a hang-up button. Answering posts MessageEvent "ACCEPET"; hanging up an answered call posts
 * MessageEvent "HANGUP_GO" (data and user id: the logged-in user, code: seconds talked), hanging up
 * before that posts "18888888" (not connected). Back hangs up too. A placed call rings until it is
 * answered or hung up; the IM stand-in has one device, so the callee gets the call (role CALLED)
 * when logging in on it while the call still rings (the invitation arrives a moment after login).
 */
package com.tencent.liteav.trtccalling.ui.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.ui.base.bean.MessageEvent;
import com.tencent.liteav.trtccalling.TUICalling;
import com.tencent.qcloud.tuicore.TUILogin;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class BaseCallActivity extends AppCompatActivity {

    private static final String NOT_CONNECTED = "18888888";
    private static final long INVITE_DELAY_MS = 3000;
    /** Calls that ring: callee id -> the call screen's extras (type, caller as userIDs). */
    private static final Map<String, Intent> RINGING = new HashMap<>();

    private TextView statusView;
    private TextView answerView;
    private boolean answered;
    private boolean ended;
    private long answeredAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TUICalling.Type type = (TUICalling.Type) getIntent().getSerializableExtra("type");
        TUICalling.Role role = (TUICalling.Role) getIntent().getSerializableExtra("role");
        String[] userIDs = getIntent().getStringArrayExtra("userIDs");
        if (role == TUICalling.Role.CALL && userIDs != null && userIDs.length > 0) {
            Intent incoming = new Intent().putExtra("type", type).putExtra("role", TUICalling.Role.CALLED)
                    .putExtra("userIDs", new String[]{TUILogin.getUserId()});
            synchronized (RINGING) {
                RINGING.put(userIDs[0], incoming);
            }
        }

        int pad = Math.round(24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.rgb(0x22, 0x22, 0x22));
        root.addView(text(type == TUICalling.Type.AUDIO ? "语音通话" : "视频通话", 22));
        root.addView(text("对方：" + (userIDs == null ? "" : String.join(",", userIDs)), 16));
        statusView = text(role == TUICalling.Role.CALLED ? "邀请你通话" : "正在呼叫…", 16);
        root.addView(statusView);
        answerView = button("接听", Color.rgb(0x2E, 0x7D, 0x32));
        answerView.setOnClickListener(v -> answer());
        root.addView(answerView);
        TextView hangUp = button("挂断", Color.rgb(0xC6, 0x28, 0x28));
        hangUp.setOnClickListener(v -> hangUp());
        root.addView(hangUp);
        setContentView(root);
    }

    /** Shows the call screen to a user who logs in while a call to them rings. */
    public static void ringIfCalled(Context context, String userId) {
        Intent incoming;
        synchronized (RINGING) {
            incoming = RINGING.get(userId);
        }
        if (incoming != null) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> context.startActivity(new Intent(incoming)
                    .setClass(context, BaseCallActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)), INVITE_DELAY_MS);
        }
    }

    /** The call stops ringing for its callee. */
    private void stopRinging() {
        String[] userIDs = getIntent().getStringArrayExtra("userIDs");
        if (userIDs == null || userIDs.length == 0) {
            return;
        }
        boolean called = getIntent().getSerializableExtra("role") == TUICalling.Role.CALLED;
        synchronized (RINGING) {
            RINGING.remove(called ? TUILogin.getUserId() : userIDs[0]);
        }
    }

    private TextView text(String text, int sp) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 0, 0, Math.round(16 * getResources().getDisplayMetrics().density));
        return view;
    }

    private TextView button(String text, int color) {
        TextView view = text(text, 18);
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        view.setPadding(4 * pad, pad, 4 * pad, pad);
        view.setBackgroundColor(color);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = pad;
        view.setLayoutParams(params);
        return view;
    }

    private void answer() {
        if (answered || ended) {
            return;
        }
        answered = true;
        stopRinging();
        answeredAt = SystemClock.elapsedRealtime();
        statusView.setText("通话中");
        answerView.setVisibility(View.GONE);
        EventBus.getDefault().post(new MessageEvent<String>("ACCEPET"));
    }

    private void hangUp() {
        if (ended) {
            return;
        }
        ended = true;
        stopRinging();
        if (answered) {
            String self = TUILogin.getUserId();
            String seconds = String.valueOf((SystemClock.elapsedRealtime() - answeredAt) / 1000);
            EventBus.getDefault().post(new MessageEvent<>("HANGUP_GO", self, seconds, self));
        } else {
            EventBus.getDefault().post(NOT_CONNECTED);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        hangUp();
    }
}
