/*
 * Binds the activity's view fields to views found by resource ID under a root view, and connects
 * nine clickable views to the activity's click handlers. The constructor does every lookup at once
 * and sets every listener. unbind undoes the work: it clears the target, nulls each activity
 * field, then detaches each listener. Each clickable view is also kept in a field of this binding,
 * so unbind can still reach it after the activity's own fields are nulled. The constructor runs
 * once, and unbind may follow it once; a second unbind throws.
 */
package com.fenvonia.moduleclass.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

public class ClassDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here is the sign that the bindings were already cleared.
   */
  private ClassDetailActivity target;
  /**
   * This and the fields below hold the views that carry click listeners. They are the same objects
   * assigned to the matching activity fields, kept here so unbind can remove their listeners.
   */
  private View joinView;
  private View payAddView;
  private View expireRenewalsView;
  private View joinOrRenewalsView;
  private View curriculumView;
  private View assessmentView;
  private View noticeView;
  private View personnelView;
  private View quitClassView;

  /**
   * paramView is the root that every ID is looked up under. Each lookup passes a description
   * string naming the field, and for clickable views also the handler method, so a failed binding
   * can say which one it was.
   */
  public ClassDetailActivity_ViewBinding(ClassDetailActivity paramClassDetailActivity, View paramView)
  {
    this.target = paramClassDetailActivity;
    paramClassDetailActivity.tbClassDetail = Utils.findRequiredViewAsType(paramView, R.id.tb_class_detail, "field 'tbClassDetail'", Toolbar.class);
    paramClassDetailActivity.tvClassName = Utils.findRequiredViewAsType(paramView, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    paramClassDetailActivity.tvClassNumber = Utils.findRequiredViewAsType(paramView, R.id.tv_class_number, "field 'tvClassNumber'", TextView.class);
    paramClassDetailActivity.tvNumber = Utils.findRequiredViewAsType(paramView, R.id.tv_number, "field 'tvNumber'", TextView.class);
    paramClassDetailActivity.tvClassAlias = Utils.findRequiredViewAsType(paramView, R.id.tv_class_alias, "field 'tvClassAlias'", TextView.class);
    paramClassDetailActivity.ivClassCode = Utils.findRequiredViewAsType(paramView, R.id.iv_class_code, "field 'ivClassCode'", ImageView.class);
    paramClassDetailActivity.tvTypeContent = Utils.findRequiredViewAsType(paramView, R.id.tv_type_content, "field 'tvTypeContent'", TextView.class);
                  // The clickable view is looked up once and reused for the activity field, the
                  // saved reference and the listener, so all three refer to the same object.
                  View view = Utils.findRequiredView(paramView, R.id.tv_join, "field 'tvJoin' and method 'onTvJoinClicked'");
                        paramClassDetailActivity.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
                        // Without this reference, unbind would have no way to clear this listener
                        // once the activity field is set to null.
                        this.joinView = view;
                        // Butter Knife's DebouncingOnClickListener ignores a second click that
                        // arrives before its re-enable is posted to the main thread, so a fast
                        // double tap runs the handler once.
                        view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        // Calls through the captured constructor parameter rather than this.target; unbind removes
        // this listener, so nothing calls it after the target is cleared.
        paramClassDetailActivity.onTvJoinClicked();

      }
    });
                  paramClassDetailActivity.rlClassType = Utils.findRequiredViewAsType(paramView, R.id.rl_class_type, "field 'rlClassType'", RelativeLayout.class);
                  paramClassDetailActivity.tvPayTimeLimit = Utils.findRequiredViewAsType(paramView, R.id.tv_pay_time_limit, "field 'tvPayTimeLimit'", TextView.class);
                  paramClassDetailActivity.tvPayPrice = Utils.findRequiredViewAsType(paramView, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
                  // The local view variable is reused for each clickable view; the value it held
                  // before is already saved in joinView.
                  view = Utils.findRequiredView(paramView, R.id.tv_pay_add, "field 'tvPayAdd' and method 'onTvPayAddClicked'");
                        paramClassDetailActivity.tvPayAdd = Utils.castView(view, R.id.tv_pay_add, "field 'tvPayAdd'", TextView.class);
                        this.payAddView = view;
                        view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        paramClassDetailActivity.onTvPayAddClicked();
      }
    });

                  paramClassDetailActivity.llNoJoinOrPay = Utils.findRequiredViewAsType(paramView, R.id.ll_no_join_or_pay, "field 'llNoJoinOrPay'", LinearLayout.class);
                  paramClassDetailActivity.tvRenewalsPrice = Utils.findRequiredViewAsType(paramView, R.id.tv_renewals_price, "field 'tvRenewalsPrice'", TextView.class);
                  view = Utils.findRequiredView(paramView, R.id.tv_expire_renewals, "field 'tvExpireRenewals' and method 'onTvExpireRenewalsClicked'");
                        paramClassDetailActivity.tvExpireRenewals = Utils.castView(view, R.id.tv_expire_renewals, "field 'tvExpireRenewals'", TextView.class);
                        this.expireRenewalsView = view;
                        view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        paramClassDetailActivity.onTvExpireRenewalsClicked();
      }
    });

                  paramClassDetailActivity.llExpireRenewals = Utils.findRequiredViewAsType(paramView, R.id.ll_expire_renewals, "field 'llExpireRenewals'", LinearLayout.class);
                  paramClassDetailActivity.tvRenewals = Utils.findRequiredViewAsType(paramView, R.id.tv_renewals, "field 'tvRenewals'", TextView.class);
                  view = Utils.findRequiredView(paramView, R.id.tv_join_or_renewals, "field 'tvJoinOrRenewals' and method 'onTvJoinOrRenewalsClicked'");
                        paramClassDetailActivity.tvJoinOrRenewals = Utils.castView(view, R.id.tv_join_or_renewals, "field 'tvJoinOrRenewals'", TextView.class);
                        this.joinOrRenewalsView = view;
                        view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        paramClassDetailActivity.onTvJoinOrRenewalsClicked();
      }
    });
                  paramClassDetailActivity.rlRenewals = Utils.findRequiredViewAsType(paramView, R.id.rl_renewals, "field 'rlRenewals'", RelativeLayout.class);
                  paramClassDetailActivity.ivCurriculum = Utils.findRequiredViewAsType(paramView, R.id.iv_curriculum, "field 'ivCurriculum'", ImageView.class);
                  // The whole curriculum row layout is clickable, not only its icon, which is
                  // bound separately on the line above.
                  view = Utils.findRequiredView(paramView, R.id.ll_curriculum, "field 'llCurriculum' and method 'onLlCurriculumClicked'");
                        paramClassDetailActivity.llCurriculum = Utils.castView(view, R.id.ll_curriculum, "field 'llCurriculum'", LinearLayout.class);
                        this.curriculumView = view;
                        view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        paramClassDetailActivity.onLlCurriculumClicked();
      }
    });
                  paramClassDetailActivity.ivAssessment = Utils.findRequiredViewAsType(paramView, R.id.iv_assessment, "field 'ivAssessment'", ImageView.class);
                  view = Utils.findRequiredView(paramView, R.id.ll_assessment, "field 'llAssessment' and method 'onLlAssessmentClicked'");
                        paramClassDetailActivity.llAssessment = Utils.castView(view, R.id.ll_assessment, "field 'llAssessment'", LinearLayout.class);
                        this.assessmentView = view;
                        view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        paramClassDetailActivity.onLlAssessmentClicked();
      }
    });
                  paramClassDetailActivity.ivNotice = Utils.findRequiredViewAsType(paramView, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
                  view = Utils.findRequiredView(paramView, R.id.ll_notice, "field 'llNotice' and method 'onLlNoticeClicked'");
                        paramClassDetailActivity.llNotice = Utils.castView(view, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
                        this.noticeView = view;
                        view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        paramClassDetailActivity.onLlNoticeClicked();
      }
    });

                  paramClassDetailActivity.ivPersonnel = Utils.findRequiredViewAsType(paramView, R.id.iv_personnel, "field 'ivPersonnel'", ImageView.class);
                  view = Utils.findRequiredView(paramView, R.id.ll_personnel, "field 'llPersonnel' and method 'onLlPersonnelClicked'");
                        paramClassDetailActivity.llPersonnel = Utils.castView(view, R.id.ll_personnel, "field 'llPersonnel'", LinearLayout.class);
                        this.personnelView = view;
                        view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        paramClassDetailActivity.onLlPersonnelClicked();
      }
    });
                  paramClassDetailActivity.rlClass = Utils.findRequiredViewAsType(paramView, R.id.rl_class, "field 'rlClass'", RelativeLayout.class);
                  // Last clickable binding. The quit view follows the same pattern as the join
                  // view: field, saved reference, then debounced handler.
                  view = Utils.findRequiredView(paramView, R.id.tv_quit_class, "field 'tvQuitClass' and method 'onTvQuitClassClicked'");
                        paramClassDetailActivity.tvQuitClass = Utils.castView(view, R.id.tv_quit_class, "field 'tvQuitClass'", TextView.class);
                        this.quitClassView = view;
                        view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        paramClassDetailActivity.onTvQuitClassClicked();
      }
    });
  }

  /**
   * Copies target to a local so the field can be cleared first and the activity fields can still
   * be reached through the local.
   */
  @Override
  public void unbind()
  {
    ClassDetailActivity localClassDetailActivity = this.target;
    // A second call finds target null and throws here, before it could call setOnClickListener on
    // views that were already set to null.
    if (localClassDetailActivity == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding counts as unbound from this point on.
    this.target = null;
    localClassDetailActivity.tbClassDetail = null;
    localClassDetailActivity.tvClassName = null;
    localClassDetailActivity.tvClassNumber = null;
    localClassDetailActivity.tvNumber = null;
    localClassDetailActivity.tvClassAlias = null;
    localClassDetailActivity.ivClassCode = null;
    localClassDetailActivity.tvTypeContent = null;
    localClassDetailActivity.tvJoin = null;
    localClassDetailActivity.rlClassType = null;
    localClassDetailActivity.tvPayTimeLimit = null;
    localClassDetailActivity.tvPayPrice = null;
    localClassDetailActivity.tvPayAdd = null;
    localClassDetailActivity.llNoJoinOrPay = null;
    localClassDetailActivity.tvRenewalsPrice = null;
    localClassDetailActivity.tvExpireRenewals = null;
    localClassDetailActivity.llExpireRenewals = null;
    localClassDetailActivity.tvRenewals = null;
    localClassDetailActivity.tvJoinOrRenewals = null;
    localClassDetailActivity.rlRenewals = null;
    localClassDetailActivity.ivCurriculum = null;
    localClassDetailActivity.llCurriculum = null;
    localClassDetailActivity.ivAssessment = null;
    localClassDetailActivity.llAssessment = null;
    localClassDetailActivity.ivNotice = null;
    localClassDetailActivity.llNotice = null;
    localClassDetailActivity.ivPersonnel = null;
    localClassDetailActivity.llPersonnel = null;
    localClassDetailActivity.rlClass = null;
    localClassDetailActivity.tvQuitClass = null;
    // Listeners are removed through this binding's saved views. This works even though the
    // activity's matching fields are already null.
    this.joinView.setOnClickListener(null);
    this.joinView = null;
    this.payAddView.setOnClickListener(null);
    this.payAddView = null;
    this.expireRenewalsView.setOnClickListener(null);
    this.expireRenewalsView = null;
    this.joinOrRenewalsView.setOnClickListener(null);
    this.joinOrRenewalsView = null;
    this.curriculumView.setOnClickListener(null);
    this.curriculumView = null;
    this.assessmentView.setOnClickListener(null);
    this.assessmentView = null;
    this.noticeView.setOnClickListener(null);
    this.noticeView = null;
    this.personnelView.setOnClickListener(null);
    this.personnelView = null;
    this.quitClassView.setOnClickListener(null);
    this.quitClassView = null;
  }
}
