/*
 * Connects PermissionsTransferActivity's annotated fields and click handlers to the views of its
 * inflated layout. The constructor looks up each view by id in source, casts it to the field's
 * type and stores it on the target. The three clickable views also get a debouncing listener that
 * forwards to the matching onTv...Clicked method, and are kept in fields of their own. unbind
 * reverses all of this: it nulls every target field, detaches the three listeners and drops the
 * target, throwing if it is called a second time.
 */
package com.fenvonia.moduleidentify.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class PermissionsTransferActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as the sign that the bindings
     * were already cleared.
     */
    private PermissionsTransferActivity target;

    /**
     * Kept apart from the typed target fields so unbind can still remove the click listeners after
     * it has nulled target.tvSearch and the other two fields.
     */
    private View viewSearch;
    private View viewPersonTransfer;
    private View viewTransfer;

    /**
     * source is the view tree searched for every id; for an activity, ButterKnife.bind passes the
     * window's decor view here.
     */
    public PermissionsTransferActivity_ViewBinding(final PermissionsTransferActivity target, View source) {
        this.target = target;

        // Each lookup is required. If the id is absent from source, or the view there has a
        // different type, an IllegalStateException naming the quoted field is thrown, and binding
        // stops inside onCreate.
        target.tbIdentifyInfo = Utils.findRequiredViewAsType(source, R.id.tb_identify_info, "field 'tbIdentifyInfo'", Toolbar.class);
        target.tvTransferObject = Utils.findRequiredViewAsType(source, R.id.tv_transfer_object, "field 'tvTransferObject'", TextView.class);
        target.etTransferObject = Utils.findRequiredViewAsType(source, R.id.et_transfer_object, "field 'etTransferObject'", EditText.class);
        target.cvPermissionsTransfer = Utils.findRequiredViewAsType(source, R.id.cv_permissions_transfer, "field 'cvPermissionsTransfer'", CardView.class);
        target.clPermissionsTransfer = Utils.findRequiredViewAsType(source, R.id.cl_permissions_transfer, "field 'clPermissionsTransfer'", ConstraintLayout.class);
        target.rlTransferInformation = Utils.findRequiredViewAsType(source, R.id.rl_transfer_information, "field 'rlTransferInformation'", RelativeLayout.class);
        target.rlLawEnforcers = Utils.findRequiredViewAsType(source, R.id.rl_law_enforcers, "field 'rlLawEnforcers'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
        target.rlRegistered = Utils.findRequiredViewAsType(source, R.id.rl_registered, "field 'rlRegistered'", RelativeLayout.class);
        target.rlConnectionFailure = Utils.findRequiredViewAsType(source, R.id.rl_connection_failure, "field 'rlConnectionFailure'", RelativeLayout.class);
        target.rlReconfirm = Utils.findRequiredViewAsType(source, R.id.rl_reconfirm, "field 'rlReconfirm'", RelativeLayout.class);
        target.tvNames = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tvNames'", TextView.class);
        target.llNames = Utils.findRequiredViewAsType(source, R.id.ll_names, "field 'llNames'", LinearLayout.class);
        target.rlRegistereds = Utils.findRequiredViewAsType(source, R.id.rl_registereds, "field 'rlRegistereds'", RelativeLayout.class);
        target.rlAssociatedSuccess = Utils.findRequiredViewAsType(source, R.id.rl_associated_success, "field 'rlAssociatedSuccess'", RelativeLayout.class);
        target.rlConfirm = Utils.findRequiredViewAsType(source, R.id.rl_confirm, "field 'rlConfirm'", RelativeLayout.class);
        target.tvNames1 = Utils.findRequiredViewAsType(source, R.id.tv_names1, "field 'tvNames1'", TextView.class);
        target.llNames1 = Utils.findRequiredViewAsType(source, R.id.ll_names1, "field 'llNames1'", LinearLayout.class);
        target.rlRegistereds1 = Utils.findRequiredViewAsType(source, R.id.rl_registereds1, "field 'rlRegistereds1'", RelativeLayout.class);
        target.rlAssociatedSuccess1 = Utils.findRequiredViewAsType(source, R.id.rl_associated_success1, "field 'rlAssociatedSuccess1'", RelativeLayout.class);
        target.rlHavePermission = Utils.findRequiredViewAsType(source, R.id.rl_have_permission, "field 'rlHavePermission'", RelativeLayout.class);
        target.rlConfirm1 = Utils.findRequiredViewAsType(source, R.id.rl_confirm1, "field 'rlConfirm1'", RelativeLayout.class);
        target.tvNames2 = Utils.findRequiredViewAsType(source, R.id.tv_names2, "field 'tvNames2'", TextView.class);
        target.llNames2 = Utils.findRequiredViewAsType(source, R.id.ll_names2, "field 'llNames2'", LinearLayout.class);
        target.rlRegistereds2 = Utils.findRequiredViewAsType(source, R.id.rl_registereds2, "field 'rlRegistereds2'", RelativeLayout.class);
        target.rlAssociatedSuccess2 = Utils.findRequiredViewAsType(source, R.id.rl_associated_success2, "field 'rlAssociatedSuccess2'", RelativeLayout.class);
        target.rlHavePermission1 = Utils.findRequiredViewAsType(source, R.id.rl_have_permission1, "field 'rlHavePermission1'", RelativeLayout.class);
        target.rlConfirm2 = Utils.findRequiredViewAsType(source, R.id.rl_confirm2, "field 'rlConfirm2'", RelativeLayout.class);
        // Views with a click handler are fetched untyped first so one lookup serves both the field
        // and the listener; the description names both so a missing view reports each.
        View view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onTvSearchClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        viewSearch = view;
        // DebouncingOnClickListener shares one enabled flag across all such listeners and
        // re-enables it on the next frame. A second tap on any debounced view in that window is
        // therefore dropped, so a double tap cannot open two dialogs or start two searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvSearchClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_person_transfer, "field 'tvPersonTransfer' and method 'onTvPersonTransferClicked'");
        target.tvPersonTransfer = Utils.castView(view, R.id.tv_person_transfer, "field 'tvPersonTransfer'", TextView.class);
        viewPersonTransfer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvPersonTransferClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_transfer, "field 'tvTransfer' and method 'onTvTransferClicked'");
        target.tvTransfer = Utils.castView(view, R.id.tv_transfer, "field 'tvTransfer'", TextView.class);
        viewTransfer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvTransferClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared first; a second unbind then finds null and
        // throws instead of writing into the activity again.
        PermissionsTransferActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields releases the activity's references to the views; code that reads
        // these fields after unbind gets null.
        target.tbIdentifyInfo = null;
        target.tvTransferObject = null;
        target.etTransferObject = null;
        target.cvPermissionsTransfer = null;
        target.clPermissionsTransfer = null;
        target.rlTransferInformation = null;
        target.rlLawEnforcers = null;
        target.tvName = null;
        target.llName = null;
        target.rlRegistered = null;
        target.rlConnectionFailure = null;
        target.rlReconfirm = null;
        target.tvNames = null;
        target.llNames = null;
        target.rlRegistereds = null;
        target.rlAssociatedSuccess = null;
        target.rlConfirm = null;
        target.tvNames1 = null;
        target.llNames1 = null;
        target.rlRegistereds1 = null;
        target.rlAssociatedSuccess1 = null;
        target.rlHavePermission = null;
        target.rlConfirm1 = null;
        target.tvNames2 = null;
        target.llNames2 = null;
        target.rlRegistereds2 = null;
        target.rlAssociatedSuccess2 = null;
        target.rlHavePermission1 = null;
        target.rlConfirm2 = null;
        target.tvSearch = null;
        target.tvPersonTransfer = null;
        target.tvTransfer = null;

        // The listeners capture target, so they are detached from the saved views; otherwise taps
        // would keep being forwarded to the activity.
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewPersonTransfer.setOnClickListener(null);
        viewPersonTransfer = null;
        viewTransfer.setOnClickListener(null);
        viewTransfer = null;
    }
}
