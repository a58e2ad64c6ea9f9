/*
 * Binds the load-more footer's progress bar and label onto a ChatAdapter.FootViewHolder and nulls
 * them on unbind. ButterKnife.bind in the holder's constructor leads here, so both ids must exist
 * with these types in the row layout or construction fails.
 */
package com.fenvonia.modulechat.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulechat.R;

public class ChatAdapter$FootViewHolder_ViewBinding implements Unbinder {
    private ChatAdapter.FootViewHolder target;

    public ChatAdapter$FootViewHolder_ViewBinding(ChatAdapter.FootViewHolder target, View source) {
        this.target = target;

        target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
        target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatAdapter.FootViewHolder target = this.target;
        // target doubles as the bound flag; after the first unbind nulls it, another call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.pbLoadMore = null;
            target.tvLoadMore = null;

        }
    }

}
