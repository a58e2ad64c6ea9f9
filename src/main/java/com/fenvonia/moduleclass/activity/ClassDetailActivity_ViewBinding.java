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
   * source is the root that every ID is looked up under. Each lookup passes a description
   * string naming the field, and for clickable views also the handler method, so a failed binding
   * can say which one it was.
   */
  public ClassDetailActivity_ViewBinding(ClassDetailActivity target, View source)
  {
    this.target = target;
    target.tbClassDetail = Utils.findRequiredViewAsType(source, R.id.tb_class_detail, "field 'tbClassDetail'", Toolbar.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvClassNumber = Utils.findRequiredViewAsType(source, R.id.tv_class_number, "field 'tvClassNumber'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvClassAlias = Utils.findRequiredViewAsType(source, R.id.tv_class_alias, "field 'tvClassAlias'", TextView.class);
    target.ivClassCode = Utils.findRequiredViewAsType(source, R.id.iv_class_code, "field 'ivClassCode'", ImageView.class);
    target.tvTypeContent = Utils.findRequiredViewAsType(source, R.id.tv_type_content, "field 'tvTypeContent'", TextView.class);
                  // The clickable view is looked up once and reused for the activity field, the
                  // saved reference and the listener, so all three refer to the same object.
                  View view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onTvJoinClicked'");
                        target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
                        // Without this reference, unbind would have no way to clear this listener
                        // once the activity field is set to null.
                        this.joinView = view;
                        // Butter Knife's DebouncingOnClickListener ignores a second click that
                        // arrives before its re-enable is posted to the main thread, so a fast
                        // double tap runs the handler once.
                        view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        // Calls through the captured constructor parameter rather than this.target; unbind removes
        // this listener, so nothing calls it after the target is cleared.
        target.onTvJoinClicked();

      }
    });
                  target.rlClassType = Utils.findRequiredViewAsType(source, R.id.rl_class_type, "field 'rlClassType'", RelativeLayout.class);
                  target.tvPayTimeLimit = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_limit, "field 'tvPayTimeLimit'", TextView.class);
                  target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
                  // The local view variable is reused for each clickable view; the value it held
                  // before is already saved in joinView.
                  view = Utils.findRequiredView(source, R.id.tv_pay_add, "field 'tvPayAdd' and method 'onTvPayAddClicked'");
                        target.tvPayAdd = Utils.castView(view, R.id.tv_pay_add, "field 'tvPayAdd'", TextView.class);
                        this.payAddView = view;
                        view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onTvPayAddClicked();
      }
    });

                  target.llNoJoinOrPay = Utils.findRequiredViewAsType(source, R.id.ll_no_join_or_pay, "field 'llNoJoinOrPay'", LinearLayout.class);
                  target.tvRenewalsPrice = Utils.findRequiredViewAsType(source, R.id.tv_renewals_price, "field 'tvRenewalsPrice'", TextView.class);
                  view = Utils.findRequiredView(source, R.id.tv_expire_renewals, "field 'tvExpireRenewals' and method 'onTvExpireRenewalsClicked'");
                        target.tvExpireRenewals = Utils.castView(view, R.id.tv_expire_renewals, "field 'tvExpireRenewals'", TextView.class);
                        this.expireRenewalsView = view;
                        view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onTvExpireRenewalsClicked();
      }
    });

                  target.llExpireRenewals = Utils.findRequiredViewAsType(source, R.id.ll_expire_renewals, "field 'llExpireRenewals'", LinearLayout.class);
                  target.tvRenewals = Utils.findRequiredViewAsType(source, R.id.tv_renewals, "field 'tvRenewals'", TextView.class);
                  view = Utils.findRequiredView(source, R.id.tv_join_or_renewals, "field 'tvJoinOrRenewals' and method 'onTvJoinOrRenewalsClicked'");
                        target.tvJoinOrRenewals = Utils.castView(view, R.id.tv_join_or_renewals, "field 'tvJoinOrRenewals'", TextView.class);
                        this.joinOrRenewalsView = view;
                        view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onTvJoinOrRenewalsClicked();
      }
    });
                  target.rlRenewals = Utils.findRequiredViewAsType(source, R.id.rl_renewals, "field 'rlRenewals'", RelativeLayout.class);
                  target.ivCurriculum = Utils.findRequiredViewAsType(source, R.id.iv_curriculum, "field 'ivCurriculum'", ImageView.class);
                  // The whole curriculum row layout is clickable, not only its icon, which is
                  // bound separately on the line above.
                  view = Utils.findRequiredView(source, R.id.ll_curriculum, "field 'llCurriculum' and method 'onLlCurriculumClicked'");
                        target.llCurriculum = Utils.castView(view, R.id.ll_curriculum, "field 'llCurriculum'", LinearLayout.class);
                        this.curriculumView = view;
                        view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onLlCurriculumClicked();
      }
    });
                  target.ivAssessment = Utils.findRequiredViewAsType(source, R.id.iv_assessment, "field 'ivAssessment'", ImageView.class);
                  view = Utils.findRequiredView(source, R.id.ll_assessment, "field 'llAssessment' and method 'onLlAssessmentClicked'");
                        target.llAssessment = Utils.castView(view, R.id.ll_assessment, "field 'llAssessment'", LinearLayout.class);
                        this.assessmentView = view;
                        view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onLlAssessmentClicked();
      }
    });
                  target.ivNotice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
                  view = Utils.findRequiredView(source, R.id.ll_notice, "field 'llNotice' and method 'onLlNoticeClicked'");
                        target.llNotice = Utils.castView(view, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
                        this.noticeView = view;
                        view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onLlNoticeClicked();
      }
    });

                  target.ivPersonnel = Utils.findRequiredViewAsType(source, R.id.iv_personnel, "field 'ivPersonnel'", ImageView.class);
                  view = Utils.findRequiredView(source, R.id.ll_personnel, "field 'llPersonnel' and method 'onLlPersonnelClicked'");
                        target.llPersonnel = Utils.castView(view, R.id.ll_personnel, "field 'llPersonnel'", LinearLayout.class);
                        this.personnelView = view;
                        view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onLlPersonnelClicked();
      }
    });
                  target.rlClass = Utils.findRequiredViewAsType(source, R.id.rl_class, "field 'rlClass'", RelativeLayout.class);
                  // Last clickable binding. The quit view follows the same pattern as the join
                  // view: field, saved reference, then debounced handler.
                  view = Utils.findRequiredView(source, R.id.tv_quit_class, "field 'tvQuitClass' and method 'onTvQuitClassClicked'");
                        target.tvQuitClass = Utils.castView(view, R.id.tv_quit_class, "field 'tvQuitClass'", TextView.class);
                        this.quitClassView = view;
                        view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onTvQuitClassClicked();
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
    ClassDetailActivity target = this.target;
    // A second call finds target null and throws here, before it could call setOnClickListener on
    // views that were already set to null.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding counts as unbound from this point on.
    this.target = null;
    target.tbClassDetail = null;
    target.tvClassName = null;
    target.tvClassNumber = null;
    target.tvNumber = null;
    target.tvClassAlias = null;
    target.ivClassCode = null;
    target.tvTypeContent = null;
    target.tvJoin = null;
    target.rlClassType = null;
    target.tvPayTimeLimit = null;
    target.tvPayPrice = null;
    target.tvPayAdd = null;
    target.llNoJoinOrPay = null;
    target.tvRenewalsPrice = null;
    target.tvExpireRenewals = null;
    target.llExpireRenewals = null;
    target.tvRenewals = null;
    target.tvJoinOrRenewals = null;
    target.rlRenewals = null;
    target.ivCurriculum = null;
    target.llCurriculum = null;
    target.ivAssessment = null;
    target.llAssessment = null;
    target.ivNotice = null;
    target.llNotice = null;
    target.ivPersonnel = null;
    target.llPersonnel = null;
    target.rlClass = null;
    target.tvQuitClass = null;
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
