/*
 * Implements Unbinder for SupervisoryAuthorityFragment. The constructor looks up the count text,
 * the list and the empty-state layout by id and stores them in the fragment's fields, and unbind
 * sets those fields back to null. Utils.findRequiredViewAsType fails during binding if a view is
 * missing or has another type.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class SupervisoryAuthorityFragment_ViewBinding implements Unbinder {
    private SupervisoryAuthorityFragment target;

    public SupervisoryAuthorityFragment_ViewBinding(SupervisoryAuthorityFragment target, View source) {
        this.target = target;

        target.tvAllNumber = Utils.findRequiredViewAsType(source, R.id.tv_all_number, "field 'tvAllNumber'", TextView.class);
        target.rvPersonnel = Utils.findRequiredViewAsType(source, R.id.rv_personnel, "field 'rvPersonnel'", RecyclerView.class);
        target.llDepartmentMembersNoData = Utils.findRequiredViewAsType(source, R.id.ll_department_members_no_data, "field 'llDepartmentMembersNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SupervisoryAuthorityFragment target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAllNumber = null;
        target.rvPersonnel = null;
        target.llDepartmentMembersNoData = null;
    }
}
