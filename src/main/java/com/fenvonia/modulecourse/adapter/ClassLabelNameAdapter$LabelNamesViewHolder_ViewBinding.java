/*
 * Attaches the single label-name text view of a ClassLabelNameAdapter.LabelNamesViewHolder and
 * clears it on unbind. ButterKnife.bind in the holder's constructor creates it.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class ClassLabelNameAdapter$LabelNamesViewHolder_ViewBinding implements Unbinder {
    private ClassLabelNameAdapter.LabelNamesViewHolder target;

    public ClassLabelNameAdapter$LabelNamesViewHolder_ViewBinding(ClassLabelNameAdapter.LabelNamesViewHolder target, View source) {
        this.target = target;

        target.tvLabelName = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'tvLabelName'", TextView.class);
    }

    @Override
    public void unbind() {
        ClassLabelNameAdapter.LabelNamesViewHolder target = this.target;
        // A second unbind throws here, because target is nulled before the field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLabelName = null;
    }
}
