/*
 * Assigns AdmiraltyViewHolder's two @BindView widgets from the item view and clears them again on
 * unbind. ButterKnife.bind in the holder's constructor creates this object, so both widgets are
 * set before the constructor returns.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class AdmiraltyAdapter$AdmiraltyViewHolder_ViewBinding implements Unbinder {
    private AdmiraltyAdapter.AdmiraltyViewHolder target;

    public AdmiraltyAdapter$AdmiraltyViewHolder_ViewBinding(AdmiraltyAdapter.AdmiraltyViewHolder target, View view) {
        this.target = target;

        // Each widget comes from a call given the root view, the layout id, a label naming the
        // field and the expected widget class.
        target.ivSupervisionManage = Utils.findRequiredViewAsType(view, R.id.iv_supervision_manage, "field 'ivSupervisionManage'", ImageView.class);
        target.tvSupervisionManageName = Utils.findRequiredViewAsType(view, R.id.tv_supervision_manage_name, "field 'tvSupervisionManageName'", TextView.class);
    }

    @Override
    public void unbind() {
        AdmiraltyAdapter.AdmiraltyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind throw the IllegalStateException above instead
        // of clearing twice.
        this.target = null;

        target.ivSupervisionManage = null;
        target.tvSupervisionManageName = null;
    }
}
