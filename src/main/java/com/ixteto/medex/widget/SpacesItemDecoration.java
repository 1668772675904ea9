/*
 * Gives every RecyclerView item the same pixel margin on all four sides, so neighbours end up
 * twice the offset apart: 8px yields 16px between items and 8px at the edges.
 */
package com.ixteto.medex.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int mItemOffset;

    public SpacesItemDecoration(int itemOffset) {
        mItemOffset = itemOffset;
    }

    public SpacesItemDecoration(Context context, int dimenId) {
        // Resolves the dimension resource to whole pixels before delegating.
        this(context.getResources().getDimensionPixelSize(dimenId));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
    }
}
