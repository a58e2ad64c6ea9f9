/*
 * Binds MyDataActivity's view fields to views found by id under the source view, and routes taps
 * on six rows to the activity's click handlers. The constructor does every lookup in order. Each
 * clickable row is cast into its field, kept in a private View field, and given a debouncing
 * listener from the binding library. unbind works only once: it nulls the activity's fields, then
 * detaches the six listeners through the stored views, since the activity's own fields are already
 * null by then.
 */
package com.fenvonia.modulemine.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyDataActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null also marks the bindings as
   * already cleared.
   */
  private MyDataActivity target;

  /**
   * Holds the icon row so unbind can remove its listener after the activity's field is nulled; the
   * other five View fields below do the same for their rows.
   */
  private View rlMyDataIconView;

  private View rlMyDataNicknameView;

  private View rlMyDataGenderView;

  private View rlMyDataBirthdayView;

  private View rlMyDataSloganView;

  private View rlVerifyView;

  /**
   * Each required lookup throws if its id is missing under source or the view has the wrong type,
   * so a failure leaves earlier fields assigned and later ones unset.
   */
  public MyDataActivity_ViewBinding(final MyDataActivity target, View source) {
    this.target = target;

    View view;
    target.tbMyData = Utils.findRequiredViewAsType(source, R.id.tb_my_data, "field 'tbMyData'", Toolbar.class);
    target.civMyDataIcon = Utils.findRequiredViewAsType(source, R.id.civ_my_data_icon, "field 'civMyDataIcon'", CircleImageView.class);
    // One plain lookup is shared by the field cast, the stored view and the listener, which is why
    // the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.rl_my_data_icon, "field 'rlMyDataIcon' and method 'rlMyDataIconOnclick'");
    target.rlMyDataIcon = Utils.castView(view, R.id.rl_my_data_icon, "field 'rlMyDataIcon'", RelativeLayout.class);
    rlMyDataIconView = view;
    // The listener calls the final constructor parameter, not this.target, so it would keep
    // reaching the activity after unbind nulls this.target; unbind removes it for that reason.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlMyDataIconOnclick();
      }
    });
    target.tvMyDataId = Utils.findRequiredViewAsType(source, R.id.tv_my_data_id, "field 'tvMyDataId'", TextView.class);
    target.tvMyDataAccount = Utils.findRequiredViewAsType(source, R.id.tv_my_data_account, "field 'tvMyDataAccount'", TextView.class);
    target.tvMyDataNickname = Utils.findRequiredViewAsType(source, R.id.tv_my_data_nickname, "field 'tvMyDataNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_data_nickname, "field 'rlMyDataNickname' and method 'rlMyDataNicknameOnclick'");
    target.rlMyDataNickname = Utils.castView(view, R.id.rl_my_data_nickname, "field 'rlMyDataNickname'", RelativeLayout.class);
    rlMyDataNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlMyDataNicknameOnclick();
      }
    });
    target.tvMyDataGender = Utils.findRequiredViewAsType(source, R.id.tv_my_data_gender, "field 'tvMyDataGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_data_gender, "field 'rlMyDataGender' and method 'rlMyDataGenderOnclick'");
    target.rlMyDataGender = Utils.castView(view, R.id.rl_my_data_gender, "field 'rlMyDataGender'", RelativeLayout.class);
    rlMyDataGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlMyDataGenderOnclick();
      }
    });
    target.tvMyDataBirthday = Utils.findRequiredViewAsType(source, R.id.tv_my_data_birthday, "field 'tvMyDataBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_data_birthday, "field 'rlMyDataBirthday' and method 'rlMyDataBirthdayOnclick'");
    target.rlMyDataBirthday = Utils.castView(view, R.id.rl_my_data_birthday, "field 'rlMyDataBirthday'", RelativeLayout.class);
    rlMyDataBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlMyDataBirthdayOnclick();
      }
    });
    target.tvMyDataSlogan = Utils.findRequiredViewAsType(source, R.id.tv_my_data_slogan, "field 'tvMyDataSlogan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_data_slogan, "field 'rlMyDataSlogan' and method 'rlMyDataSloganOnclick'");
    target.rlMyDataSlogan = Utils.castView(view, R.id.rl_my_data_slogan, "field 'rlMyDataSlogan'", RelativeLayout.class);
    rlMyDataSloganView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlMyDataSloganOnclick();
      }
    });
    target.srlMyData = Utils.findRequiredViewAsType(source, R.id.srl_my_data, "field 'srlMyData'", SwipeRefreshLayout.class);
    target.tvMyDataIconArrow = Utils.findRequiredViewAsType(source, R.id.tv_my_data_icon_arrow, "field 'tvMyDataIconArrow'", TextView.class);
    target.tvVerifyArrow = Utils.findRequiredViewAsType(source, R.id.tv_verify_arrow, "field 'tvVerifyArrow'", TextView.class);
    target.tvVerifyStatus = Utils.findRequiredViewAsType(source, R.id.tv_verify_status, "field 'tvVerifyStatus'", TextView.class);
    // The verify row goes through the same find, cast, store and listen steps as the five rows
    // above, with onRlVerifyClicked as its handler.
    view = Utils.findRequiredView(source, R.id.rl_verify, "field 'rlVerify' and method 'onRlVerifyClicked'");
    target.rlVerify = Utils.castView(view, R.id.rl_verify, "field 'rlVerify'", RelativeLayout.class);
    rlVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlVerifyClicked();
      }
    });
    target.tvMyDataNicknameArrow = Utils.findRequiredViewAsType(source, R.id.tv_my_data_nickname_arrow, "field 'tvMyDataNicknameArrow'", TextView.class);
    target.tvMyDataGenderArrow = Utils.findRequiredViewAsType(source, R.id.tv_my_data_gender_arrow, "field 'tvMyDataGenderArrow'", TextView.class);
    target.tvMyDataBirthdayArrow = Utils.findRequiredViewAsType(source, R.id.tv_my_data_birthday_arrow, "field 'tvMyDataBirthdayArrow'", TextView.class);
    target.tvMyDataSloganArrow = Utils.findRequiredViewAsType(source, R.id.tv_my_data_slogan_arrow, "field 'tvMyDataSloganArrow'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so the lines below can still clear the
    // activity's fields.
    MyDataActivity target = this.target;
    // A second unbind throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMyData = null;
    target.civMyDataIcon = null;
    target.rlMyDataIcon = null;
    target.tvMyDataId = null;
    target.tvMyDataAccount = null;
    target.tvMyDataNickname = null;
    target.rlMyDataNickname = null;
    target.tvMyDataGender = null;
    target.rlMyDataGender = null;
    target.tvMyDataBirthday = null;
    target.rlMyDataBirthday = null;
    target.tvMyDataSlogan = null;
    target.rlMyDataSlogan = null;
    target.srlMyData = null;
    target.tvMyDataIconArrow = null;
    target.tvVerifyArrow = null;
    target.tvVerifyStatus = null;
    target.rlVerify = null;
    target.tvMyDataNicknameArrow = null;
    target.tvMyDataGenderArrow = null;
    target.tvMyDataBirthdayArrow = null;
    target.tvMyDataSloganArrow = null;

    // The stored views are needed here because the activity's RelativeLayout fields were set to
    // null above.
    rlMyDataIconView.setOnClickListener(null);
    rlMyDataIconView = null;
    rlMyDataNicknameView.setOnClickListener(null);
    rlMyDataNicknameView = null;
    rlMyDataGenderView.setOnClickListener(null);
    rlMyDataGenderView = null;
    rlMyDataBirthdayView.setOnClickListener(null);
    rlMyDataBirthdayView = null;
    rlMyDataSloganView.setOnClickListener(null);
    rlMyDataSloganView = null;
    rlVerifyView.setOnClickListener(null);
    rlVerifyView = null;
  }
}
