/*
 * Grid spacing for a RecyclerView with different gaps between columns and between rows. With
 * includeEdge the outer edges get the same gaps too; without it only the gaps between items.
 */
package com.ixvera.base.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingNotEqualItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final boolean includeEdge;

    public GridSpacingNotEqualItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // A view being removed has position -1 (NO_POSITION), so it gets no offsets.
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) return;
        // Treats every item as spanning exactly one column.
        int column = position % spanCount;
        if (includeEdge) {
            // Each column gives up an equal total width. Example: 3 columns, spacing 30: column 0
            // gets left 30 right 10, column 1 gets 20/20, column 2 gets 10/30, so every gap and
            // both edges measure 30.
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
            outRect.right = (column + 1) * horizontalSpacing / spanCount;
            // Only the first row gets a top gap; the bottom on every item supplies the gaps
            // between rows and below the last row.
            if (position < spanCount) outRect.top = verticalSpacing;
            outRect.bottom = verticalSpacing;
        } else {
            // Example: 3 columns, spacing 30: column 0 gets left 0 right 20, column 1 gets 10/10,
            // column 2 gets 20/0, so inner gaps are 30 and the edges 0.
            outRect.left = column * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
            // Every row after the first gets a top gap; nothing is added above the first row or
            // below the last.
            if (position >= spanCount) outRect.top = verticalSpacing;
        }
    }
}
