/*
 * Wraps another RecyclerView adapter and places a list of header views in front of its items.
 * Header positions come first and map to special view types, while every later position is shifted
 * down by the header count and passed to the wrapped adapter. An observer on the wrapped adapter
 * turns each of its changes into a full refresh, because its positions do not match the positions
 * seen here.
 */
package com.yh.librarycommon.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows header views above the items of the adapter it wraps; a change of the wrapped adapter's
 * items shows here too.
 */
public class HeaderFooterAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** View types from here on stand for the header at (type - HEADER_TYPE). */
    private static final int HEADER_TYPE = Integer.MIN_VALUE / 2;
    private final RecyclerView.Adapter<T> inner;
    /**
     * The list order is the display order: the header at index 0 sits at position 0.
     */
    private final List<View> headers = new ArrayList<>();

    public HeaderFooterAdapter(RecyclerView.Adapter<T> inner) {
        this.inner = inner;
        // Ranges are not forwarded, because they would need offsetting by the header count. A full
        // refresh avoids that at the cost of rebinding every row.
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public void addHeader(View header) {
        // New headers are appended, so they appear below the earlier ones and push all inner items
        // down by one.
        headers.add(header);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 headers, position 1 gives HEADER_TYPE + 1, and position 2 asks the inner adapter
        // for its position 0. Starting at Integer.MIN_VALUE / 2 keeps header types far from small
        // or non-negative inner types.
        return position < headers.size() ? HEADER_TYPE + position : inner.getItemViewType(position - headers.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This range check turns a header type back into its index within the header list.
        if (viewType >= HEADER_TYPE && viewType < HEADER_TYPE + headers.size()) {
            View header = headers.get(viewType - HEADER_TYPE);
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The anonymous subclass exists because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Headers are already complete views and have nothing to bind.
        if (position >= headers.size()) {
            // The unchecked cast holds because every non-header holder was created by the inner
            // adapter.
            inner.onBindViewHolder((T) holder, position - headers.size());
        }
    }

    @Override
    public int getItemCount() {
        return headers.size() + inner.getItemCount();
    }
}
