/*
 * Fills the card-type screen's fields from a root view and wires its single click target. Fields
 * declared as plain View are fetched without a type check. The others are fetched with one, so a
 * layout whose view has the wrong class fails at bind time. Only the submit text view gets a
 * listener, and it forwards to onTvSubmitCardTypeClicked. unbind nulls all eleven fields and
 * removes that listener, and a second call throws.
 */
package com.fenvonia.modulemine.activity;

import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.modulemine.R;

public class SelectCardTypeActivity_ViewBinding implements Unbinder {
  private SelectCardTypeActivity target;

  /**
   * Kept separately because unbind nulls the activity's tvSubmitCardType before removing the
   * listener.
   */
  private View submitView;

  public SelectCardTypeActivity_ViewBinding(SelectCardTypeActivity target, View source) {
    this.target = target;

    View view;
    target.tbSelectCardType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tb_select_card_type, "field 'tbSelectCardType'", Toolbar.class);
    // The field is declared as plain View, so no type check or cast is needed here.
    target.viewColorAccent = butterknife.internal.Utils.findRequiredView(source, R.id.view_color_accent, "field 'viewColorAccent'");
    target.tvSelectCardTypeTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_select_card_type_title, "field 'tvSelectCardTypeTitle'", TextView.class);
    target.vDivider = butterknife.internal.Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.rbPt0 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rb_pt0, "field 'rbPt0'", RadioButton.class);
    target.rbPt1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rb_pt1, "field 'rbPt1'", RadioButton.class);
    target.rbPt2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rb_pt2, "field 'rbPt2'", RadioButton.class);
    target.rbPt3 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rb_pt3, "field 'rbPt3'", RadioButton.class);
    target.rgSelectCardType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rg_select_card_type, "field 'rgSelectCardType'", RadioGroup.class);
    // The description names both the field and the handler, so a missing view is reported against
    // both bindings.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_submit_card_type, "field 'tvSubmitCardType' and method 'onTvSubmitCardTypeClicked'");
    target.tvSubmitCardType = butterknife.internal.Utils.castView(view, R.id.tv_submit_card_type, "field 'tvSubmitCardType'", TextView.class);
    submitView = view;
    // Debouncing ignores rapid repeat taps, so one burst starts VerifyActivity only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onTvSubmitCardTypeClicked();
      }
    });
    // Each lookup is independent, so binding this card after the listener setup makes no
    // difference.
    target.cvNotLink = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cv_not_link, "field 'cvNotLink'", CardView.class);
  }

  @Override
  public void unbind() {
    SelectCardTypeActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.tbSelectCardType = null;
    target.viewColorAccent = null;
    target.tvSelectCardTypeTitle = null;
    target.vDivider = null;
    target.rbPt0 = null;
    target.rbPt1 = null;
    target.rbPt2 = null;
    target.rbPt3 = null;
    target.rgSelectCardType = null;
    target.tvSubmitCardType = null;
    target.cvNotLink = null;

    // Removing the listener drops the anonymous object that still references the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
