/*
 * Fills the seven view fields of a PersonAdapter.PersonViewHolder from its row view, and nulls
 * them again on unbind. The object is created through ButterKnife.bind in the holder's
 * constructor. For each field it passes Utils.findRequiredViewAsType the source view, the view id, a label naming the
 * field and the expected view class. Unbinding works only once.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonAdapter$PersonViewHolder_ViewBinding implements Unbinder {
    private PersonAdapter.PersonViewHolder target;

    public PersonAdapter$PersonViewHolder_ViewBinding(PersonAdapter.PersonViewHolder target,
            View source) {
        this.target = target;

        target.civPersonIcon = Utils.findRequiredViewAsType(source, R.id.civ_person_icon, "field 'civPersonIcon'", CircleImageView.class);
        target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
        target.tvPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_person_phone, "field 'tvPersonPhone'", TextView.class);
        target.tvPersonType = Utils.findRequiredViewAsType(source, R.id.tv_person_type, "field 'tvPersonType'", TextView.class);
        target.ivAdministrator = Utils.findRequiredViewAsType(source, R.id.iv_Administrator, "field 'ivAdministrator'", ImageView.class);
        target.llClassNumber = Utils.findRequiredViewAsType(source, R.id.ll_class_number, "field 'llClassNumber'", LinearLayout.class);
        target.tvClassNumber = Utils.findRequiredViewAsType(source, R.id.tv_class_number, "field 'tvClassNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonAdapter.PersonViewHolder target = this.target;
        // Clearing target first makes any later unbind throw here instead of nulling the fields a
        // second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view references are released. The holder's public data fields such as name or
        // phone keep their values.
        target.civPersonIcon = null;
        target.tvPersonName = null;
        target.tvPersonPhone = null;
        target.tvPersonType = null;
        target.ivAdministrator = null;
        target.llClassNumber = null;
        target.tvClassNumber = null;
    }
}
