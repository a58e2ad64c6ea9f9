package com.yh.librarycommon.listener;

import android.support.v7.widget.RecyclerView;

/**
 * The row tap and long-press listener under the name some lists use: see RecyclerItemClickListener.
 */
public abstract class OnRecyclerItemClickListener extends RecyclerItemClickListener {

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        super(recyclerView);
    }
}
