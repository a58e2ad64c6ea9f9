/*
 * Connects DetailedInfoActivity's annotated fields to views found inside a source view, and sends
 * clicks on the person-type card to onCvPersonTypeClicked. The constructor looks up each view by
 * id and fails if one is missing or has the wrong type. The instance keeps the target and the
 * clicked view so that unbind can clear both, and it allows that only once.
 */
package com.fenvonia.moduleidentify.activity;

import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.moduleidentify.R;

public class DetailedInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks that the bindings were already cleared.
     */
    private DetailedInfoActivity target;

    /**
     * Kept so that unbind can remove the click listener it installed.
     */
    private View personTypeView;

    public DetailedInfoActivity_ViewBinding(DetailedInfoActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field in its message, if the id is absent or the
        // view is not of the given class.
        target.tbIdentifyInfo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tb_identify_info, "field 'tbIdentifyInfo'", Toolbar.class);
        target.tvUnitName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
        target.tvLicenseNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_license_number, "field 'tvLicenseNumber'", TextView.class);
        target.tvUnitType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_unit_type, "field 'tvUnitType'", TextView.class);
        target.tvStreet = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tvStreet'", TextView.class);
        target.tvDepartment = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
        target.tvAddress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.cvIdentifyInfo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cv_identify_info, "field 'cvIdentifyInfo'", CardView.class);
        target.tvUploadStatus = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_upload_status, "field 'tvUploadStatus'", TextView.class);
        target.cvLicensePhoto = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cv_license_photo, "field 'cvLicensePhoto'", CardView.class);
        target.tvPersonType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_person_type, "field 'tvPersonType'", TextView.class);

        // Looked up untyped first because the same view is both cast into the field and given the
        // click listener.
        View view = butterknife.internal.Utils.findRequiredView(source, R.id.cv_person_type, "field 'cvPersonType' and method 'onCvPersonTypeClicked'");
        target.cvPersonType = butterknife.internal.Utils.castView(view, R.id.cv_person_type, "field 'cvPersonType'", CardView.class);
        personTypeView = view;
        // The debouncing listener ignores a further click that comes right after one it has just
        // handled, so a double tap calls the handler once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCvPersonTypeClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DetailedInfoActivity target = this.target;
        // A second unbind throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any later call to unbind hits the guard above.
        this.target = null;

        target.tbIdentifyInfo = null;
        target.tvUnitName = null;
        target.tvLicenseNumber = null;
        target.tvUnitType = null;
        target.tvStreet = null;
        target.tvDepartment = null;
        target.tvAddress = null;
        target.cvIdentifyInfo = null;
        target.tvUploadStatus = null;
        target.cvLicensePhoto = null;
        target.tvPersonType = null;
        target.cvPersonType = null;

        // Removing the listener drops the anonymous listener's path back to the activity through
        // this binding.
        personTypeView.setOnClickListener(null);
        personTypeView = null;
    }
}
