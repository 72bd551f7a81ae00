/*
 * A bottom pop-up list of plain strings (e.g. verification prices, heights, weights). Tapping an
 * entry hands its text to the OnItemSelectLisnner; the caller dismisses the pop-up.
 */
package com.ixvera.bigfinsh.mine_lib.popu;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.bigfinsh.mine_lib.popu.adapter.SelectNormaAdapter;

import java.util.List;

public class SelectNormalpopu {
    private final Dialog dialog;
    private OnItemSelectLisnner onItemSelectLisnner;

    public SelectNormalpopu(Context context, List<String> list) {
        SelectNormaAdapter adapter = new SelectNormaAdapter();
        adapter.setList(list);
        // The adapter registers tv_value for child clicks, so a tap on a row's text lands here.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (onItemSelectLisnner != null) {
                onItemSelectLisnner.onSelect(adapter.getItem(position));
            }
        });
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setAdapter(adapter);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(recyclerView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setOnItemSelectLisnner(OnItemSelectLisnner onItemSelectLisnner) {
        this.onItemSelectLisnner = onItemSelectLisnner;
    }

    public void showPopupWindow() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface OnItemSelectLisnner {
        void onSelect(String data);
    }
}
