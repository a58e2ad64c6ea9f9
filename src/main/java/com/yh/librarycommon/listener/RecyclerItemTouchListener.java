package com.yh.librarycommon.listener;

import android.support.v7.widget.RecyclerView;

/**
 * The row tap and long-press listener under the name some lists use: see RecyclerItemClickListener.
 */
public abstract class RecyclerItemTouchListener extends RecyclerItemClickListener {

    public RecyclerItemTouchListener(RecyclerView recyclerView) {
        super(recyclerView);
    }
}
