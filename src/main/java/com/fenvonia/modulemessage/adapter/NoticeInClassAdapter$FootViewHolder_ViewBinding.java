/*
 * Attaches the footer's progress bar and load-more label to NoticeInClassAdapter.FootViewHolder by
 * id in the row view, and unbind removes both references again so the holder no longer points at
 * the views.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

/**
 * 加载更多的布局
 *
 */
public class NoticeInClassAdapter$FootViewHolder_ViewBinding implements Unbinder {
    private NoticeInClassAdapter.FootViewHolder target;

    public NoticeInClassAdapter$FootViewHolder_ViewBinding(NoticeInClassAdapter.FootViewHolder target, View source) {
        this.target = target;

        target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
        target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
    }

    @Override
    public void unbind() {
        NoticeInClassAdapter.FootViewHolder target = this.target;
        // Unbinding twice throws, because the first call set target to null before it cleared the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pbLoadMore = null;
        target.tvLoadMore = null;
    }
}
