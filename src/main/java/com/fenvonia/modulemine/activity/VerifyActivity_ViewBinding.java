/*
 * Binds VerifyActivity's view fields and click handlers to its inflated layout, and releases them
 * again. The constructor assigns every annotated field from source by layout id. For the four
 * clickable views, it also keeps the view and installs a listener that forwards to the matching
 * activity method. unbind reverses all of this and may run only once per binding: the first call
 * clears target, and a second call throws IllegalStateException.
 */
package com.fenvonia.modulemine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.modulemine.R;

import butterknife.internal.Utils;

public class VerifyActivity_ViewBinding implements Unbinder {
  private VerifyActivity target;

  /**
   * These four views are kept only so unbind can remove their click listeners after the activity
   * fields have been nulled.
   */
  private View viewIvFacade;

  private View viewIvObverse;

  private View viewTvSubmitVerify;

  private View viewTvAgreement;

  public VerifyActivity_ViewBinding(final VerifyActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field being bound, and for clickable views the handler as well.
    target.tbVerify = Utils.findRequiredViewAsType(source, R.id.tb_verify, "field 'tbVerify'", Toolbar.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.tvIdCardHint = Utils.findRequiredViewAsType(source, R.id.tv_id_card_hint, "field 'tvIdCardHint'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    // For a clickable view, the same view is assigned to the activity field, stored in
    // viewIvFacade and given a listener. A tap calls onIvFacadeClicked, which checks permissions
    // before showing the photo sheet.
    view = Utils.findRequiredView(source, R.id.iv_facade, "field \'ivFacade\' and method \'onIvFacadeClicked\'");
    target.ivFacade = Utils.castView(view, R.id.iv_facade, "field \'ivFacade\'", ImageView.class);
    viewIvFacade = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvFacadeClicked();
      }
    });
    target.vCrossFacade = Utils.findRequiredView(source, R.id.v_cross_facade, "field 'vCrossFacade'");
    target.tvFacade = Utils.findRequiredViewAsType(source, R.id.tv_facade, "field 'tvFacade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_obverse, "field \'ivObverse\' and method \'onIvObverseClicked\'");
    target.ivObverse = Utils.castView(view, R.id.iv_obverse, "field \'ivObverse\'", ImageView.class);
    viewIvObverse = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvObverseClicked();
      }
    });
    target.vCrossObverse = Utils.findRequiredView(source, R.id.v_cross_obverse, "field 'vCrossObverse'");
    target.tvObverse = Utils.findRequiredViewAsType(source, R.id.tv_obverse, "field 'tvObverse'", TextView.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    // Taps on the submit view always reach onTvSubmitVerifyClicked, which itself checks the
    // selected state set by the agreement checkbox.
    view = Utils.findRequiredView(source, R.id.tv_submit_verify, "field 'tvSubmitVerify' and method 'onTvSubmitVerifyClicked'");
    target.tvSubmitVerify = Utils.castView(view, R.id.tv_submit_verify, "field 'tvSubmitVerify'", TextView.class);
    viewTvSubmitVerify = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSubmitVerifyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onTvAgreementClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    viewTvAgreement = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAgreementClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VerifyActivity target = this.target;
    // Copying target into a local before clearing the member lets the fields be nulled after the
    // guard; a repeated unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbVerify = null;
    target.tv1 = null;
    target.etName = null;
    target.tv2 = null;
    target.etIdCard = null;
    target.tvIdCardHint = null;
    target.tv3 = null;
    target.ivFacade = null;
    target.vCrossFacade = null;
    target.tvFacade = null;
    target.ivObverse = null;
    target.vCrossObverse = null;
    target.tvObverse = null;
    target.cbAgree = null;
    target.tvSubmitVerify = null;
    target.tvAgreement = null;

    // Detaching the listeners stops later taps from calling into the unbound activity.
    viewIvFacade.setOnClickListener(null);
    viewIvFacade = null;
    viewIvObverse.setOnClickListener(null);
    viewIvObverse = null;
    viewTvSubmitVerify.setOnClickListener(null);
    viewTvSubmitVerify = null;
    viewTvAgreement.setOnClickListener(null);
    viewTvAgreement = null;
  }
}
