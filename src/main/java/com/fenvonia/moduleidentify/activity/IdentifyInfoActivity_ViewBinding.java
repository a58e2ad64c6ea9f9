/*
 * Binds every view field of IdentifyInfoActivity to its view in the given root and wires six
 * clickable views to the activity's click handlers. The constructor fills the activity's fields
 * and installs the listeners. unbind then reverses both steps and may run only once per binding.
 * The bound views form repeated sections for officials, management, ordinary, club, employed and
 * chef members, plus the affiliated-enterprise, certification and practitioner areas. Each section
 * is a card holding a container with name, position, manager-position, unit-type and department
 * views.
 */
package com.fenvonia.moduleidentify.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class IdentifyInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set by the constructor and nulled by unbind, so null means the
     * bindings are already cleared.
     */
    private IdentifyInfoActivity target;

    /**
     * These six views carry click listeners. They are kept here because unbind nulls the
     * activity's own fields first and still needs the views to detach the listeners.
     */
    private View viewTvAffiliatedEnterprises;
    private View viewCvCertification;
    private View viewTvDetailed;
    private View viewTvEmployedRemove;
    private View viewTvChefEmployedRemove;
    private View viewTvClubEmployedRemove;

    /**
     * Every lookup here is required. If the layout under source lacks an id or holds the wrong
     * view type, the call throws, and the quoted description names the field in the error. So the
     * layout must contain every id listed below before the activity can bind.
     */
    public IdentifyInfoActivity_ViewBinding(IdentifyInfoActivity target, View source) {
        this.target = target;

        target.tbIdentifyInfo = Utils.findRequiredViewAsType(source, R.id.tb_identify_info, "field 'tbIdentifyInfo'", Toolbar.class);
        // One local is reused for each clickable lookup. It only has to live until the listener is
        // attached and the view is saved in its field.
        View view;
        // Clickable views are fetched untyped first and then cast. The same View object thus fills
        // the activity field and also receives the listener, and the description names both the
        // field and the handler.
        view = Utils.findRequiredView(source, R.id.tv_affiliated_enterprises, "field 'tvAffiliatedEnterprises' and method 'onTvAffiliatedEnterprisesClicked'");
        target.tvAffiliatedEnterprises = Utils.castView(view, R.id.tv_affiliated_enterprises, "field 'tvAffiliatedEnterprises'", TextView.class);
        viewTvAffiliatedEnterprises = view;
        // The listener calls the constructor's target parameter, not this.target. It keeps
        // reaching the activity until unbind removes it. The debouncing base class drops rapid
        // repeat clicks, so the handler is not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvAffiliatedEnterprisesClicked();
            }
        });
        // Empty-state container shown for the affiliated-enterprise area; it is bound like the
        // rest and has no click handler.
        target.llAffiliatedEnterprisesNoData = Utils.findRequiredViewAsType(source, R.id.ll_affiliated_enterprises_no_data, "field 'llAffiliatedEnterprisesNoData'", LinearLayout.class);
        // Officials section: its second text is a person-type view, while the other sections use a
        // position view in that slot.
        target.tvOfficialsMemberName = Utils.findRequiredViewAsType(source, R.id.tv_officials_memberName, "field 'tvOfficialsMemberName'", TextView.class);
        target.tvOfficialsPersonType = Utils.findRequiredViewAsType(source, R.id.tv_officials_personType, "field 'tvOfficialsPersonType'", TextView.class);
        target.llOfficialsManagerPosition = Utils.findRequiredViewAsType(source, R.id.ll_officials_manager_position, "field 'llOfficialsManagerPosition'", LinearLayout.class);
        target.tvOfficialsUnitTypeId = Utils.findRequiredViewAsType(source, R.id.tv_officials_unitTypeId, "field 'tvOfficialsUnitTypeId'", TextView.class);
        target.tvOfficialsDepartment = Utils.findRequiredViewAsType(source, R.id.tv_officials_department, "field 'tvOfficialsDepartment'", TextView.class);
        target.llOfficials = Utils.findRequiredViewAsType(source, R.id.ll_officials, "field 'llOfficials'", LinearLayout.class);
        target.cvEnforcementOfficials = Utils.findRequiredViewAsType(source, R.id.cv_enforcement_officials, "field 'cvEnforcementOfficials'", CardView.class);
        // Management, ordinary, club, employed and chef sections below repeat the same ids
        // pattern: member name, position, manager-position container, unit type, department, then
        // the section container.
        target.tvManagementMemberName = Utils.findRequiredViewAsType(source, R.id.tv_management_memberName, "field 'tvManagementMemberName'", TextView.class);
        target.tvManagementPosition = Utils.findRequiredViewAsType(source, R.id.tv_management_position, "field 'tvManagementPosition'", TextView.class);
        target.llManagementManagerPosition = Utils.findRequiredViewAsType(source, R.id.ll_management_manager_position, "field 'llManagementManagerPosition'", LinearLayout.class);
        target.tvManagementUnitTypeId = Utils.findRequiredViewAsType(source, R.id.tv_management_unitTypeId, "field 'tvManagementUnitTypeId'", TextView.class);
        target.tvManagementDepartment = Utils.findRequiredViewAsType(source, R.id.tv_management_department, "field 'tvManagementDepartment'", TextView.class);
        target.llManagement = Utils.findRequiredViewAsType(source, R.id.ll_management, "field 'llManagement'", LinearLayout.class);
        target.cvFoodManagement = Utils.findRequiredViewAsType(source, R.id.cv_food_management, "field 'cvFoodManagement'", CardView.class);
        target.tvOrdinaryMemberName = Utils.findRequiredViewAsType(source, R.id.tv_ordinary_memberName, "field 'tvOrdinaryMemberName'", TextView.class);
        target.tvOrdinaryPosition = Utils.findRequiredViewAsType(source, R.id.tv_ordinary_position, "field 'tvOrdinaryPosition'", TextView.class);
        target.llOrdinaryManagerPosition = Utils.findRequiredViewAsType(source, R.id.ll_ordinary_manager_position, "field 'llOrdinaryManagerPosition'", LinearLayout.class);
        target.tvOrdinaryUnitTypeId = Utils.findRequiredViewAsType(source, R.id.tv_ordinary_unitTypeId, "field 'tvOrdinaryUnitTypeId'", TextView.class);
        target.tvOrdinaryDepartment = Utils.findRequiredViewAsType(source, R.id.tv_ordinary_department, "field 'tvOrdinaryDepartment'", TextView.class);
        target.llOrdinary = Utils.findRequiredViewAsType(source, R.id.ll_ordinary, "field 'llOrdinary'", LinearLayout.class);
        target.cvFoodOrdinary = Utils.findRequiredViewAsType(source, R.id.cv_food_ordinary, "field 'cvFoodOrdinary'", CardView.class);
        // Here the whole certification card, not a text view, is the click target. A tap anywhere
        // on the card reaches onCvCertificationClicked.
        view = Utils.findRequiredView(source, R.id.cv_certification, "field 'cvCertification' and method 'onCvCertificationClicked'");
        target.cvCertification = Utils.castView(view, R.id.cv_certification, "field 'cvCertification'", CardView.class);
        viewCvCertification = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCvCertificationClicked();
            }
        });
        target.tvClubMemberName = Utils.findRequiredViewAsType(source, R.id.tv_club_memberName, "field 'tvClubMemberName'", TextView.class);
        target.tvClubPosition = Utils.findRequiredViewAsType(source, R.id.tv_club_position, "field 'tvClubPosition'", TextView.class);
        target.llClubManagerPosition = Utils.findRequiredViewAsType(source, R.id.ll_club_manager_position, "field 'llClubManagerPosition'", LinearLayout.class);
        target.tvClubUnitTypeId = Utils.findRequiredViewAsType(source, R.id.tv_club_unitTypeId, "field 'tvClubUnitTypeId'", TextView.class);
        target.tvClubDepartment = Utils.findRequiredViewAsType(source, R.id.tv_club_department, "field 'tvClubDepartment'", TextView.class);
        target.llClub = Utils.findRequiredViewAsType(source, R.id.ll_club, "field 'llClub'", LinearLayout.class);
        target.cvFoodOrdinaryClub = Utils.findRequiredViewAsType(source, R.id.cv_food_ordinary_club, "field 'cvFoodOrdinaryClub'", CardView.class);
        target.tvEmployedMemberName = Utils.findRequiredViewAsType(source, R.id.tv_employed_memberName, "field 'tvEmployedMemberName'", TextView.class);
        target.tvEmployedPosition = Utils.findRequiredViewAsType(source, R.id.tv_employed_position, "field 'tvEmployedPosition'", TextView.class);
        target.llEmployedManagerPosition = Utils.findRequiredViewAsType(source, R.id.ll_employed_manager_position, "field 'llEmployedManagerPosition'", LinearLayout.class);
        target.tvEmployedUnitTypeId = Utils.findRequiredViewAsType(source, R.id.tv_employed_unitTypeId, "field 'tvEmployedUnitTypeId'", TextView.class);
        target.tvEmployedDepartment = Utils.findRequiredViewAsType(source, R.id.tv_employed_department, "field 'tvEmployedDepartment'", TextView.class);
        target.llEmployed = Utils.findRequiredViewAsType(source, R.id.ll_employed, "field 'llEmployed'", LinearLayout.class);
        // Detail link inside the employed section; it is bound and wired the same way as the other
        // clickable views.
        view = Utils.findRequiredView(source, R.id.tv_detailed, "field 'tvDetailed' and method 'onTvDetailedClicked'");
        target.tvDetailed = Utils.castView(view, R.id.tv_detailed, "field 'tvDetailed'", TextView.class);
        viewTvDetailed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvDetailedClicked();
            }
        });
        // The employed, chef and club sections each have their own remove view, each wired to a
        // separate handler on the activity.
        view = Utils.findRequiredView(source, R.id.tv_employed_remove, "field 'tvEmployedRemove' and method 'onTvEmployedRemoveClicked'");
        target.tvEmployedRemove = Utils.castView(view, R.id.tv_employed_remove, "field 'tvEmployedRemove'", TextView.class);
        viewTvEmployedRemove = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvEmployedRemoveClicked();
            }
        });
        target.cvEmployedPersonnel = Utils.findRequiredViewAsType(source, R.id.cv_employed_personnel, "field 'cvEmployedPersonnel'", CardView.class);
        target.tvChefMemberName = Utils.findRequiredViewAsType(source, R.id.tv_chef_memberName, "field 'tvChefMemberName'", TextView.class);
        target.tvChefPosition = Utils.findRequiredViewAsType(source, R.id.tv_chef_position, "field 'tvChefPosition'", TextView.class);
        target.llChefManagerPosition = Utils.findRequiredViewAsType(source, R.id.ll_chef_manager_position, "field 'llChefManagerPosition'", LinearLayout.class);
        target.tvChefUnitTypeId = Utils.findRequiredViewAsType(source, R.id.tv_chef_unitTypeId, "field 'tvChefUnitTypeId'", TextView.class);
        target.tvChefDepartment = Utils.findRequiredViewAsType(source, R.id.tv_chef_department, "field 'tvChefDepartment'", TextView.class);
        target.llChef = Utils.findRequiredViewAsType(source, R.id.ll_chef, "field 'llChef'", LinearLayout.class);
        target.cvFlowChef = Utils.findRequiredViewAsType(source, R.id.cv_flow_chef, "field 'cvFlowChef'", CardView.class);
        // Container for the food-security-office area, bound as a ConstraintLayout, so the layout
        // must use that type for this id.
        target.clFoodSecurityOffice = Utils.findRequiredViewAsType(source, R.id.cl_food_security_office, "field 'clFoodSecurityOffice'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_chef_employed_remove, "field 'tvChefEmployedRemove' and method 'onTvChefEmployedRemoveClicked'");
        target.tvChefEmployedRemove = Utils.castView(view, R.id.tv_chef_employed_remove, "field 'tvChefEmployedRemove'", TextView.class);
        viewTvChefEmployedRemove = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvChefEmployedRemoveClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_club_employed_remove, "field 'tvClubEmployedRemove' and method 'onTvClubEmployedRemoveClicked'");
        target.tvClubEmployedRemove = Utils.castView(view, R.id.tv_club_employed_remove, "field 'tvClubEmployedRemove'", TextView.class);
        viewTvClubEmployedRemove = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvClubEmployedRemoveClicked();
            }
        });
        // Last required lookup; lookups run in order, so when several ids are missing, the first
        // one reached is the one reported.
        target.clPractitioners = Utils.findRequiredViewAsType(source, R.id.cl_practitioners, "field 'clPractitioners'", ConstraintLayout.class);
    }

    /**
     * Clears the bindings made by the constructor; the activity's view fields read null
     * afterwards.
     */
    @Override
    public void unbind() {
        IdentifyInfoActivity target = this.target;
        // A second call throws instead of doing nothing, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the guard above also catches a call made while this one
        // is still running.
        this.target = null;

        // Dropping these references lets the views be released with the activity; any activity
        // code that touches a field after unbind will find null.
        target.tbIdentifyInfo = null;
        target.tvAffiliatedEnterprises = null;
        target.llAffiliatedEnterprisesNoData = null;
        target.tvOfficialsMemberName = null;
        target.tvOfficialsPersonType = null;
        target.llOfficialsManagerPosition = null;
        target.tvOfficialsUnitTypeId = null;
        target.tvOfficialsDepartment = null;
        target.llOfficials = null;
        target.cvEnforcementOfficials = null;
        target.tvManagementMemberName = null;
        target.tvManagementPosition = null;
        target.llManagementManagerPosition = null;
        target.tvManagementUnitTypeId = null;
        target.tvManagementDepartment = null;
        target.llManagement = null;
        target.cvFoodManagement = null;
        target.tvOrdinaryMemberName = null;
        target.tvOrdinaryPosition = null;
        target.llOrdinaryManagerPosition = null;
        target.tvOrdinaryUnitTypeId = null;
        target.tvOrdinaryDepartment = null;
        target.llOrdinary = null;
        target.cvFoodOrdinary = null;
        target.cvCertification = null;
        target.tvClubMemberName = null;
        target.tvClubPosition = null;
        target.llClubManagerPosition = null;
        target.tvClubUnitTypeId = null;
        target.tvClubDepartment = null;
        target.llClub = null;
        target.cvFoodOrdinaryClub = null;
        target.tvEmployedMemberName = null;
        target.tvEmployedPosition = null;
        target.llEmployedManagerPosition = null;
        target.tvEmployedUnitTypeId = null;
        target.tvEmployedDepartment = null;
        target.llEmployed = null;
        target.tvDetailed = null;
        target.tvEmployedRemove = null;
        target.cvEmployedPersonnel = null;
        target.tvChefMemberName = null;
        target.tvChefPosition = null;
        target.llChefManagerPosition = null;
        target.tvChefUnitTypeId = null;
        target.tvChefDepartment = null;
        target.llChef = null;
        target.cvFlowChef = null;
        target.clFoodSecurityOffice = null;
        target.tvChefEmployedRemove = null;
        target.tvClubEmployedRemove = null;
        target.clPractitioners = null;

        // Listeners are removed through the saved views, because the activity fields are already
        // null here. Without this, a late click could still call a handler on the unbound
        // activity.
        viewTvAffiliatedEnterprises.setOnClickListener(null);
        viewTvAffiliatedEnterprises = null;
        viewCvCertification.setOnClickListener(null);
        viewCvCertification = null;
        viewTvDetailed.setOnClickListener(null);
        viewTvDetailed = null;
        viewTvEmployedRemove.setOnClickListener(null);
        viewTvEmployedRemove = null;
        viewTvChefEmployedRemove.setOnClickListener(null);
        viewTvChefEmployedRemove = null;
        viewTvClubEmployedRemove.setOnClickListener(null);
        viewTvClubEmployedRemove = null;
    }
}
