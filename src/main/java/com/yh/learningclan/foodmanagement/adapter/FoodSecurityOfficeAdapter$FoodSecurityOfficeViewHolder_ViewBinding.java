/*
 * Fills and clears FoodSecurityOfficeViewHolder's image and name views. ButterKnife.bind in the
 * holder's constructor creates this object, so both fields are set before onBindViewHolder uses
 * them.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class FoodSecurityOfficeAdapter$FoodSecurityOfficeViewHolder_ViewBinding implements Unbinder {
    private FoodSecurityOfficeAdapter.FoodSecurityOfficeViewHolder target;

    public FoodSecurityOfficeAdapter$FoodSecurityOfficeViewHolder_ViewBinding(FoodSecurityOfficeAdapter.FoodSecurityOfficeViewHolder target, View view) {
        this.target = target;

        // Each field comes from a call given the root view, its layout id, a label naming the
        // field and the widget class.
        target.ivSupervisionManage = Utils.findRequiredViewAsType(view, R.id.iv_supervision_manage, "field 'ivSupervisionManage'", ImageView.class);
        target.tvSupervisionManageName = Utils.findRequiredViewAsType(view, R.id.tv_supervision_manage_name, "field 'tvSupervisionManageName'", TextView.class);
    }

    @Override
    public void unbind() {
        FoodSecurityOfficeAdapter.FoodSecurityOfficeViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // A second unbind finds target null and throws instead of clearing again.
        this.target = null;

        target.ivSupervisionManage = null;
        target.tvSupervisionManageName = null;
    }
}
