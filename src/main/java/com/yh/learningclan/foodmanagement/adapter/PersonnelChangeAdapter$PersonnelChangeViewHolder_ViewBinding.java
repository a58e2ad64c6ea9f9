/*
 * Assigns the name, time, content and operator text views of a
 * PersonnelChangeAdapter.PersonnelChangeViewHolder from the row view, and clears them on unbind.
 * ButterKnife.bind in that holder's constructor builds it.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class PersonnelChangeAdapter$PersonnelChangeViewHolder_ViewBinding implements Unbinder {
    private PersonnelChangeAdapter.PersonnelChangeViewHolder target;

    public PersonnelChangeAdapter$PersonnelChangeViewHolder_ViewBinding(PersonnelChangeAdapter.PersonnelChangeViewHolder target,
            View source) {
        this.target = target;

        // All four fields expect TextView. Each call gets the source view, the view id and a label
        // naming the field.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonnelChangeAdapter.PersonnelChangeViewHolder target = this.target;
        // Works once only: target is cleared before the fields, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvCreateTime = null;
        target.tvContent = null;
        target.tvOperator = null;
    }
}
