/*
 * Fills the four view fields of an admin row holder from the given root and clears them again on
 * unbind, so after unbind the holder holds none of them.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class UnitIdFilterAdapter$UnitIdFilterViewHolder_ViewBinding implements Unbinder {
    private UnitIdFilterAdapter.UnitIdFilterViewHolder target;

    public UnitIdFilterAdapter$UnitIdFilterViewHolder_ViewBinding(UnitIdFilterAdapter.UnitIdFilterViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if an id is missing from the layout or maps to
        // another widget type.
        target.rlSelectAdmin = Utils.findRequiredViewAsType(source, R.id.rl_select_admin, "field 'rlSelectAdmin'", RelativeLayout.class);
        target.tvSelectAdmin = Utils.findRequiredViewAsType(source, R.id.tv_select_admin, "field 'tvSelectAdmin'", TextView.class);
        target.ivAdminIcon = Utils.findRequiredViewAsType(source, R.id.iv_admin_icon, "field 'ivAdminIcon'", ImageView.class);
        target.tvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'tvAdmin'", TextView.class);
    }

    @Override
    public void unbind() {
        UnitIdFilterAdapter.UnitIdFilterViewHolder target = this.target;
        // Unbinding twice throws, because the target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlSelectAdmin = null;
        target.tvSelectAdmin = null;
        target.ivAdminIcon = null;
        target.tvAdmin = null;
    }
}
