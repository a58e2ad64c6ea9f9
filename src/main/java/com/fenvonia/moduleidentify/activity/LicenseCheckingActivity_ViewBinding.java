/*
 * Binds the ten view fields of LicenseCheckingActivity to views in a root view and clears them
 * again on unbind. No listeners are attached, so the constructor and unbind only set and null
 * fields.
 */
package com.fenvonia.moduleidentify.activity;

import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class LicenseCheckingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that null is what marks the binding as
     * cleared.
     */
    private LicenseCheckingActivity target;

    /**
     * All ten lookups are required. A missing id or a view of another type throws, and the
     * description string names the field in the message.
     */
    public LicenseCheckingActivity_ViewBinding(LicenseCheckingActivity target, View source) {
        this.target = target;

        target.tbSearchResult = Utils.findRequiredViewAsType(source, R.id.tb_search_result, "field 'tbSearchResult'", Toolbar.class);
        target.tvLicenseCheckingTitle = Utils.findRequiredViewAsType(source, R.id.tv_license_checking_title, "field 'tvLicenseCheckingTitle'", TextView.class);
        target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
        target.cvSearchResult = Utils.findRequiredViewAsType(source, R.id.cv_search_result, "field 'cvSearchResult'", CardView.class);
        target.cvLicensePhoto = Utils.findRequiredViewAsType(source, R.id.cv_license_photo, "field 'cvLicensePhoto'", CardView.class);
        target.cvPersonType = Utils.findRequiredViewAsType(source, R.id.cv_person_type, "field 'cvPersonType'", CardView.class);
        target.tvLicenseNumber = Utils.findRequiredViewAsType(source, R.id.tv_license_number, "field 'tvLicenseNumber'", TextView.class);
        target.tvStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tvStreet'", TextView.class);
        target.tvUploadStatus = Utils.findRequiredViewAsType(source, R.id.tv_upload_status, "field 'tvUploadStatus'", TextView.class);
        target.tvPersonType = Utils.findRequiredViewAsType(source, R.id.tv_person_type, "field 'tvPersonType'", TextView.class);
    }

    /**
     * Undoes the constructor by nulling each field it set on the activity.
     */
    @Override
    public void unbind() {
        LicenseCheckingActivity target = this.target;
        // Guard against unbinding twice; the second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so code that runs later and uses them
        // will fail.
        target.tbSearchResult = null;
        target.tvLicenseCheckingTitle = null;
        target.tvUnitName = null;
        target.cvSearchResult = null;
        target.cvLicensePhoto = null;
        target.cvPersonType = null;
        target.tvLicenseNumber = null;
        target.tvStreet = null;
        target.tvUploadStatus = null;
        target.tvPersonType = null;
    }
}
