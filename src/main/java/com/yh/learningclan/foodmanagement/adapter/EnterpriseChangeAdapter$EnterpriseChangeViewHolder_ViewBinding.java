/*
 * Fills and clears the four text views of EnterpriseChangeViewHolder, the data-row holder.
 * ButterKnife.bind in its constructor creates this object with the inflated item_enterprise_change
 * view.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class EnterpriseChangeAdapter$EnterpriseChangeViewHolder_ViewBinding implements Unbinder {
    private EnterpriseChangeAdapter.EnterpriseChangeViewHolder target;

    public EnterpriseChangeAdapter$EnterpriseChangeViewHolder_ViewBinding(EnterpriseChangeAdapter.EnterpriseChangeViewHolder target, View view) {
        this.target = target;

        // Each view comes from a call given the root view, its layout id, a label naming the field
        // and the TextView class.
        target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(view, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvOperator = Utils.findRequiredViewAsType(view, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    }

    @Override
    public void unbind() {
        EnterpriseChangeAdapter.EnterpriseChangeViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any second unbind throw at the null check above.
        this.target = null;

        target.tvName = null;
        target.tvCreateTime = null;
        target.tvContent = null;
        target.tvOperator = null;
    }
}
