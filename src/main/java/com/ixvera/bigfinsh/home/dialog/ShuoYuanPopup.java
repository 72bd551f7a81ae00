/*
 * Bottom popup with the traceability ("溯源") information of a scanned pick-up order. The scan
 * result carries no traceability records, so it shows its title and that there are none; a tap
 * closes it.
 */
package com.ixvera.bigfinsh.home.dialog;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.ixvera.bigfinsh.home.ScanResultActivity;
import com.lxj.xpopup.core.BottomPopupView;

public class ShuoYuanPopup extends BottomPopupView {

    /**
     * Takes the scan result screen as its context; nothing else is read from it.
     */
    public ShuoYuanPopup(@NonNull ScanResultActivity activity) {
        super(activity);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // Uses 15 dp on the left, top and right and 30 dp at the bottom, each converted to pixels
        // by ConvertUtils.dp2px.
        root.setPadding(ConvertUtils.dp2px(15), ConvertUtils.dp2px(15), ConvertUtils.dp2px(15), ConvertUtils.dp2px(30));
        root.addView(text("溯源信息", 17, "#333333"));
        root.addView(text("暂无溯源记录", 14, "#999999"));
        // A tap anywhere on the content closes the popup.
        root.setOnClickListener(v -> dismiss());
        // The content is built in code and added to the popup at full width and wrapped height.
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Builds one centred, full-width line of text: the size is in sp, the colour is a hex string
     * parsed by Color.parseColor, and there are 10 dp of padding above and below.
     */
    private TextView text(String text, int sp, String color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(Color.parseColor(color));
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, ConvertUtils.dp2px(10), 0, ConvertUtils.dp2px(10));
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
