/*
 * Binds and releases the footer row's progress bar and label for NoticeAdapter.FootViewHolder: the
 * constructor looks both views up by id in the row view and stores them on the holder, and unbind
 * clears them again.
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
public class NoticeAdapter$FootViewHolder_ViewBinding implements Unbinder {
    private NoticeAdapter.FootViewHolder target;

    public NoticeAdapter$FootViewHolder_ViewBinding(NoticeAdapter.FootViewHolder target, View source) {
        this.target = target;

        target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
        target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
    }

    @Override
    public void unbind() {
        NoticeAdapter.FootViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pbLoadMore = null;
        target.tvLoadMore = null;
    }
}
