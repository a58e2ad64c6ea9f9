/*
 * Connects the footer holder of UnitAdapter to its views: the constructor finds the progress bar
 * and text view under the given root and stores them in the holder, and unbind later drops them.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class UnitAdapter$FootViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets this to null so that a second unbind can be detected.
     */
    private UnitAdapter.FootViewHolder target;

    public UnitAdapter$FootViewHolder_ViewBinding(UnitAdapter.FootViewHolder target, View source) {
        this.target = target;

        target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
        target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
    }

    @Override
    public void unbind() {
        UnitAdapter.FootViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pbLoadMore = null;
        target.tvLoadMore = null;
    }
}
