/*
 * Wires UnitActivity's annotated fields and click handlers to the views in its inflated layout
 * using ButterKnife's helpers. The constructor looks up each view by id; a missing id or wrong
 * type fails with an error naming the field. Four views also get debounced click listeners that
 * call the matching UnitActivity method. unbind then reverses this, clearing every field and
 * listener, and may run only once.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class UnitActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null in unbind, which then serves as the "already unbound" marker.
   */
  private UnitActivity target;

  /**
   * The four clickable views are kept so unbind can detach their listeners after the target's
   * fields are nulled.
   */
  private View basicSituationView;

  private View personnelManagementView;

  private View changeRecordView;

  private View attentionView;

  public UnitActivity_ViewBinding(final UnitActivity target, View source) {
    this.target = target;

    View view;
    // Plain views use findRequiredViewAsType, which fetches and type-checks the view in one step.
    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
    target.ivUnitFigure = Utils.findRequiredViewAsType(source, R.id.iv_unit_figure, "field 'ivUnitFigure'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvLicenseNumber = Utils.findRequiredViewAsType(source, R.id.tv_license_number, "field 'tvLicenseNumber'", TextView.class);
    target.tvUnitCategory = Utils.findRequiredViewAsType(source, R.id.tv_unit_category, "field 'tvUnitCategory'", TextView.class);
    target.tvUnitAddress = Utils.findRequiredViewAsType(source, R.id.tv_unit_address, "field 'tvUnitAddress'", TextView.class);
    target.tvUnitRegulatory = Utils.findRequiredViewAsType(source, R.id.tv_unit_regulatory, "field 'tvUnitRegulatory'", TextView.class);
    // Clickable views are fetched untyped first, so the same View can both be cast into the field
    // and keep the listener.
    view = Utils.findRequiredView(source, R.id.tv_basic_situation, "field 'tvBasicSituation' and method 'onTvBasicSituationClicked'");
    target.tvBasicSituation = Utils.castView(view, R.id.tv_basic_situation, "field 'tvBasicSituation'", TextView.class);
    basicSituationView = view;
    // DebouncingOnClickListener forwards clicks through doClick and suppresses rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvBasicSituationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personnel_management, "field 'tvPersonnelManagement' and method 'onTvPersonnelManagementClicked'");
    target.tvPersonnelManagement = Utils.castView(view, R.id.tv_personnel_management, "field 'tvPersonnelManagement'", TextView.class);
    personnelManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvPersonnelManagementClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_record, "field 'tvChangeRecord' and method 'onTvChangeRecordClicked'");
    target.tvChangeRecord = Utils.castView(view, R.id.tv_change_record, "field 'tvChangeRecord'", TextView.class);
    changeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvChangeRecordClicked();
      }
    });
    // flUnit has no click handler, so it is looked up like the plain views.
    target.flUnit = Utils.findRequiredViewAsType(source, R.id.fl_unit, "field 'flUnit'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onTvAttentionClicked'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAttentionClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UnitActivity target = this.target;
    // A second unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any UnitActivity code that reads these view fields gets null.
    target.tlTitle = null;
    target.ivUnitFigure = null;
    target.tvCompanyName = null;
    target.tvLicenseNumber = null;
    target.tvUnitCategory = null;
    target.tvUnitAddress = null;
    target.tvUnitRegulatory = null;
    target.tvBasicSituation = null;
    target.tvPersonnelManagement = null;
    target.tvChangeRecord = null;
    target.flUnit = null;
    target.tvAttention = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // activity.
    basicSituationView.setOnClickListener(null);
    basicSituationView = null;
    personnelManagementView.setOnClickListener(null);
    personnelManagementView = null;
    changeRecordView.setOnClickListener(null);
    changeRecordView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
  }
}
