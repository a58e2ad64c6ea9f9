/*
 * Shows one class's details, fetched by the classId intent extra, and lets the user join the
 * class, pay or renew for it, open its courses, assessments, notices and members, or leave it.
 * onCreate builds the ClassApi client and starts the detail request. Its response fills the views
 * and the fields className, classCode, schoolName, isOpen, productId and premiumTime, which the
 * join and order-screen handlers read later. The from extra and isOpen choose which panels show:
 * join or pay panels when the screen comes from search, and membership, renewal or expiry panels
 * otherwise. Leaving runs a confirm dialog, then an authority check, then the quit request, each
 * step started by the one before. Every request runs on an IO thread, delivers on the main thread
 * and is added to the inherited subscriptions.
 */
package com.fenvonia.moduleclass.activity;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.R2;
import com.fenvonia.moduleclass.api.ClassApi;
import com.fenvonia.moduleclass.bean.ApplyJoinClassBean;
import com.fenvonia.moduleclass.bean.QuitclassBean;
import com.fenvonia.moduleclass.bean.SelectAuthorityEntity;
import com.fenvonia.moduleclass.bean.SelectClassDetailBean;
import com.fenvonia.moduleclass.dialog.ExitReminderDialog;
import com.fenvonia.moduleclass.dialog.JoinClassDialog;
import com.fenvonia.moduleclass.entity.ApplyJoinClassEntity;
import com.fenvonia.moduleclass.entity.AuthorityFormEntity;
import com.fenvonia.moduleclass.entity.QuitclassEntity;
import com.fenvonia.moduleclass.entity.SelectClassDetailEntity;
import com.fenvonia.moduleclass.holder.ClassRefreshEvent;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.event.RefreshClassEvent;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.SnackBarUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.client.ClientHolder;
import com.yh.librarycommon.util.TimeUtil;

import java.util.Calendar;

@Route(path = "/class/ClassDetailActivity")
public class ClassDetailActivity extends BaseActivity {

    @BindView(R2.id.tb_class_detail)
    Toolbar tbClassDetail;
    @BindView(R2.id.tv_class_name)
    TextView tvClassName;
    @BindView(R2.id.rl_class)
    RelativeLayout rlClass;
    @BindView(R2.id.tv_class_number)
    TextView tvClassNumber;
    @BindView(R2.id.tv_number)
    TextView tvNumber;
    @BindView(R2.id.tv_class_alias)
    TextView tvClassAlias;
    @BindView(R2.id.tv_quit_class)
    TextView tvQuitClass;
    @BindView(R2.id.rl_renewals)
    RelativeLayout rlRenewals;
    @BindView(R2.id.tv_renewals)
    TextView tvRenewals;
    @BindView(R2.id.iv_class_code)
    ImageView ivClassCode;
    @BindView(R2.id.rl_class_type)
    RelativeLayout rlClassType;
    @BindView(R2.id.tv_type_content)
    TextView tvTypeContent;
    @BindView(R2.id.tv_join)
    TextView tvJoin;
    @BindView(R2.id.ll_no_join_or_pay)
    LinearLayout llNoJoinOrPay;
    @BindView(R2.id.tv_pay_time_limit)
    TextView tvPayTimeLimit;
    @BindView(R2.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R2.id.tv_pay_add)
    TextView tvPayAdd;
    @BindView(R2.id.tv_join_or_renewals)
    TextView tvJoinOrRenewals;
    @BindView(R2.id.ll_curriculum)
    LinearLayout llCurriculum;
    @BindView(R2.id.iv_curriculum)
    ImageView ivCurriculum;
    @BindView(R2.id.ll_assessment)
    LinearLayout llAssessment;
    @BindView(R2.id.iv_assessment)
    ImageView ivAssessment;
    @BindView(R2.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R2.id.iv_notice)
    ImageView ivNotice;
    @BindView(R2.id.ll_personnel)
    LinearLayout llPersonnel;
    @BindView(R2.id.iv_personnel)
    ImageView ivPersonnel;
    @BindView(R2.id.ll_expire_renewals)
    LinearLayout llExpireRenewals;
    @BindView(R2.id.tv_expire_renewals)
    TextView tvExpireRenewals;
    @BindView(R2.id.tv_renewals_price)
    TextView tvRenewalsPrice;

    /**
     * These six strings are filled only by the detail response. Until it arrives they are null, so
     * a join or order-screen click made first sends null values.
     */
    private String className;
    private String classCode;
    private String productId;
    private String premiumTime;
    private String schoolName;
    /**
     * Created once in onCreate and shared by the detail, join, authority and quit requests.
     */
    private ClassApi classApi;
    private String classId;
    private String isOpen;
    /**
     * Only the value searchClass switches the screen to the join and pay panels; any other value,
     * null included, gives the member layout.
     */
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_detail);
        ButterKnife.bind(this);
        tbClassDetail.setTitle("班级详情");
        setSupportActionBar(tbClassDetail);
        // The action bar is non-null here because the toolbar was just installed as the action
        // bar, which lets the up arrow show.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        classApi = HttpMethod.getInstance(LCApplication.getInstance()).create(ClassApi.class);
        // A missing extra leaves classId null, and that null is then sent in every request and
        // navigation below.
        classId = getIntent().getStringExtra("classId");
        from = getIntent().getStringExtra("from");
        // The views are already bound at this point, so the response handler can write to them.
        loadClassDetail();
    }

    /**
     * Requests the class detail and lays out the screen from the reply. It is the only place the
     * shared class fields are set.
     */
    private void loadClassDetail() {
        SelectClassDetailEntity selectClassDetailEntity = new SelectClassDetailEntity();
        selectClassDetailEntity.setClassId(classId);
        selectClassDetailEntity.setGroupType("0");
        Subscription subscribe = classApi.selectClassDetail(selectClassDetailEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectClassDetailBean>() {
                    @Override
                    public void onNext(SelectClassDetailBean o) {
                        handleDetail(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows a snackbar on the toolbar and leaves every
                        // panel in its layout state.
                        ThrowableUtil.showSnackBar(e, tbClassDetail);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    public void handleDetail(SelectClassDetailBean bean) {
                        // Only code 00 updates the screen, and 91 sends the user to log in again.
                        // Any other code is dropped with no message and no change.
                        if ("00".equals(bean.getResultCd())) {

                            // The class data may be absent. The product and privilege blocks
                            // further down are still read in that case.
                            if (bean.getClassPooldata() != null) {
                                className = bean.getClassPooldata().getClassName();
                                tvClassName.setText(className);
                                tvClassNumber.setText("人数：" + bean.getClassPooldata().getStudentCount());
                                tvNumber.setText("代号：" + bean.getClassPooldata().getClassCode());
                                // The text shown is the class description. An empty description
                                // shows the label alone.
                                if(bean.getClassPooldata().getClassDesc() == null || bean.getClassPooldata().getClassDesc().isEmpty()) {
                                    tvClassAlias.setText("简介：");
                                }else{
                                    tvClassAlias.setText("简介：" + bean.getClassPooldata().getClassDesc());
                                }
                                byte[] bitmapArray;
                                // The QR code arrives as a Base64 string and is decoded to bytes,
                                // then to a bitmap. BitmapFactory returns null for bytes that are
                                // not an image, and that null clears the image view.
                                bitmapArray = Base64.decode(bean.getClassPooldata().getQrcode(), Base64.DEFAULT);
                                Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
                                ivClassCode.setImageBitmap(bitmap);
                                // Kept for the order screen; classCode is also the only value the
                                // join request sends.
                                schoolName = bean.getClassPooldata().getSchoolName();
                                classCode = bean.getClassPooldata().getClassCode();
                                isOpen = bean.getClassPooldata().getIsOpen();

                                if ("searchClass".equals(from)) {
                                    // Value 0 shows the type row with its layout text and button
                                    // left unchanged.
                                    if ("0".equals(isOpen)) {
                                        rlClassType.setVisibility(View.VISIBLE);
                                    } else if ("1".equals(isOpen)) {
                                        // Value 1 rewrites the row to say the class is open and
                                        // relabels the button, whose click joins at once.
                                        rlClassType.setVisibility(View.VISIBLE);
                                        tvTypeContent.setText("该班级为开放式班级可直接加入！");
                                        tvJoin.setText("立即加入");
                                    } else if ("2".equals(isOpen)) {
                                        // Value 2 shows the pay panel. Any other isOpen value
                                        // leaves every panel in this branch hidden.
                                        llNoJoinOrPay.setVisibility(View.VISIBLE);
                                        Calendar instance = Calendar.getInstance();
                                        int year = instance.get(Calendar.YEAR);
                                        // Calendar months count from 0, hence the +1. There is no
                                        // zero padding, so month 3 and day 5 print as 3-5, and the
                                        // range ends on the same month and day one year later.
                                        int month = instance.get(Calendar.MONTH) + 1;
                                        int day = instance.get(Calendar.DAY_OF_MONTH);
                                        tvPayTimeLimit.setText("时间期限：" + year + "-" + month + "-" + day + "至" + (year + 1) + "-" + month + "-" + day);
                                    }
                                } else {
                                    // For a paid class with no privilege record, only the renew
                                    // panel is shown, with the price when a product came.
                                    if ("2".equals(isOpen) && bean.getClassPrivilegeBase() == null) {
                                        llExpireRenewals.setVisibility(View.VISIBLE);
                                        if (bean.getProduct() != null) {
                                            tvRenewalsPrice.setText("价格：" + bean.getProduct().getPrice());
                                        }
                                        rlClass.setVisibility(View.GONE);
                                        tvQuitClass.setVisibility(View.GONE);
                                    } else if ("2".equals(isOpen) && TimeUtil.getCurrentTimeInLong() < Long.parseLong(bean.getClassPrivilegeBase().getPremiumTime())) {
                                        rlRenewals.setVisibility(View.VISIBLE);
                                        tvRenewals.setText("班级使用权限到期时间：" + TimeUtil.getShortTime(Long.parseLong(bean.getClassPrivilegeBase().getPremiumTime())));
                                        rlClass.setVisibility(View.VISIBLE);
                                        tvQuitClass.setVisibility(View.VISIBLE);
                                    } else {
                                        // Reached for any isOpen other than 2, and for paid
                                        // classes whose premium time has passed. The class row and
                                        // the quit button show without the renewal row.
                                        rlClass.setVisibility(View.VISIBLE);
                                        tvQuitClass.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                            // Read whether or not class data came, so productId and the pay price
                            // are set even when the pay panel stays hidden.
                            if (bean.getProduct() != null) {
                                productId = bean.getProduct().getProductId();
                                tvPayPrice.setText("价格：" + bean.getProduct().getPrice());
                            }

                            if (bean.getClassPrivilegeBase() != null) {
                                // Kept as the raw string and passed on unchanged to the order
                                // screen.
                                premiumTime = bean.getClassPrivilegeBase().getPremiumTime();
                            }

                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        // The request is kept in the inherited subscriptions set along with the others this screen
        // starts.
        subscriptions.add(subscribe);
    }

    @OnClick(R2.id.tv_join)
    public void onTvJoinClicked() {
        // Sends a join request that carries only the class code taken from the detail response.
        ApplyJoinClassEntity applyJoinClassEntity = buildJoinEntity();
        applyJoin(applyJoinClassEntity);
    }

    private ApplyJoinClassEntity buildJoinEntity() {
        ApplyJoinClassEntity applyJoinClassEntity = new ApplyJoinClassEntity();
        applyJoinClassEntity.setClassCode(classCode);
        return applyJoinClassEntity;
    }

    private void applyJoin(ApplyJoinClassEntity entity) {
        // Posts the join request. The reply either closes the screen, marks the button as applied,
        // or shows the server message.
        Subscription subscribe = classApi.applyJoinClass(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApplyJoinClassBean>() {
                    @Override
                    public void onNext(ApplyJoinClassBean o) {
                        handleApply(o);
                    }

                    // Network errors here are shown in a snackbar.
                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tbClassDetail);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    public void handleApply(ApplyJoinClassBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // An open class ("1") is joined at once, so the screen closes and the
                            // class list and the search list are told to reload. Any other value means an application is
                            // pending, and the button is disabled so it can't be sent twice.
                            if ("1".equals(bean.getIsOpen())) {
                                ToastUtil.showShortToast("成功加入该班级。");
                                // finish does not stop this method, so both refresh events below
                                // are still posted after it.
                                finish();
                                ClientHolder.getClient()
                                        .post(new RefreshClassEvent());
                                ClientHolder.getClient().post(new ClassRefreshEvent());
                            } else {
                                tvJoin.setText("已提交申请");
                                // Greys, selects and disables the button, which is the only guard
                                // against sending the request twice.
                                tvJoin.setTextColor(getResources().getColor(R.color.color8A8A8A));
                                tvJoin.setSelected(true);
                                tvJoin.setEnabled(false);
                                JoinClassDialog dialog = new JoinClassDialog(ClassDetailActivity.this);
                                // The dialog can't be cancelled, so it closes only through the
                                // listener given to setKnowListener.
                                dialog.setCancelable(false);
                                dialog.setKnowListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            // Any code other than 00 or 91 shows the server's message in a warning
                            // snackbar on the join button.
                            SnackBarUtil.show(tvJoin, bean.getResultMsg(), R.color.colorWarning);
                        }
                    }
                });
        subscriptions.add(subscribe);
    }

    @OnClick(R2.id.tv_pay_add)
    public void onTvPayAddClicked() {
        // Opens the order screen with the fields from the detail response; type is always class.
        // Each of the three pay handlers sends these same extras.
        ARouter.getInstance().build("/pay/OrderDetailsActivity")
                .withString("type", "class")
                .withString("productId", productId)
                .withString("className", className)
                .withString("schoolName", schoolName)
                .withString("classCode", classCode)
                .withString("premiumTime", premiumTime)
                .navigation();
    }

    @OnClick(R2.id.tv_join_or_renewals)
    public void onTvJoinOrRenewalsClicked() {
        // Uses the same extras as the pay button. It differs only in which panel holds the button.
        ARouter.getInstance().build("/pay/OrderDetailsActivity")
                .withString("type", "class")
                .withString("productId", productId)
                .withString("className", className)
                .withString("schoolName", schoolName)
                .withString("classCode", classCode)
                .withString("premiumTime", premiumTime)
                .navigation();
    }

    @OnClick(R2.id.tv_expire_renewals)
    public void onTvExpireRenewalsClicked() {
        // Also identical. This button sits in the expiry panel, which shows for a paid class with
        // no privilege record.
        ARouter.getInstance().build("/pay/OrderDetailsActivity")
                .withString("type", "class")
                .withString("productId", productId)
                .withString("className", className)
                .withString("schoolName", schoolName)
                .withString("classCode", classCode)
                .withString("premiumTime", premiumTime)
                .navigation();
    }

    @OnClick(R2.id.ll_curriculum)
    public void onLlCurriculumClicked() {
        // The course, assessment and notice screens are reached by route path and get only the
        // class id.
        ARouter.getInstance().build("/course/CourseInClassActivity")
                .withString("classId", classId)
                .navigation();
    }

    @OnClick(R2.id.ll_assessment)
    public void onLlAssessmentClicked() {
        ARouter.getInstance().build("/homework/HomeworkInClassActivity")
                .withString("classId", classId)
                .navigation();
    }

    @OnClick(R2.id.ll_notice)
    public void onLlNoticeClicked() {
        ARouter.getInstance().build("/message/NoticeActivity")
                .withString("classId", classId)
                .withString("groupId", classId)
                .navigation();
    }

    @OnClick(R2.id.ll_personnel)
    public void onLlPersonnelClicked() {
        // Started by an explicit Intent to the class in this package, not by a route path.
        Intent intent = new Intent(ClassDetailActivity.this, PeopleInClassActivity.class);
        intent.putExtra("classId", classId);
        startActivity(intent);
    }

    @OnClick(R2.id.tv_quit_class)
    public void onTvQuitClassClicked() {
        // First step of leaving. Cancel only closes the dialog, and confirm starts the authority
        // check.
        ExitReminderDialog dialog = new ExitReminderDialog(ClassDetailActivity.this);
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This only starts the request. The dialog closes at once while the check runs in
                // the background.
                checkQuitAuthority();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Checks the user's rights for this class before any quit request is sent. quitClass is called
     * only from its handler.
     */
    private void checkQuitAuthority() {
        AuthorityFormEntity entity = new AuthorityFormEntity();
        entity.setClassId(classId);
        entity.setType("0");
        Subscription subscribe = classApi.selectAuthority(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectAuthorityEntity>() {
                    @Override
                    public void onNext(SelectAuthorityEntity o) {
                        handleAuthority(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tbClassDetail);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    public void handleAuthority(SelectAuthorityEntity entity) {
                        if ("00".equals(entity.getResultCd())) {
                            // A reply with no data block does nothing at all.
                            if (entity.getData() != null) {
                                // Administrators are refused, and a member with a pending leave
                                // application is told to wait. Only the remaining members reach
                                // quitClass.
                                if ("1".equals(entity.getData().getIsAdministrator())) {
                                    ToastUtil.showShortToast("管理员不能退出当前班级");
                                } else {
                                    if ("1".equals(entity.getData().getIsApplyLeave())) {
                                        ToastUtil.showShortToast("已提交申请，请耐心等待");
                                    } else {
                                        quitClass();
                                    }
                                }
                            }
                        } else if ("91".equals(entity.getResultCd())) {
                            // As in the detail handler, codes other than 00 and 91 are dropped
                            // with no message.
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        subscriptions.add(subscribe);
    }

    /**
     * Sends the quit request for classId. The isOpen value in the reply decides whether the screen
     * stays open or closes.
     */
    private void quitClass() {
        QuitclassEntity entity = new QuitclassEntity();
        entity.setClassId(classId);
        Subscription subscribe = classApi.quitClass(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<QuitclassBean>() {
                    @Override
                    public void onNext(QuitclassBean o) {
                        handleQuit(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tbClassDetail);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    public void handleQuit(QuitclassBean bean) {
                        if (("00").equals(bean.getResultCd())) {
                            // For a class with isOpen "0", quitting needs approval, so the screen
                            // stays open. Otherwise the member has left, the class list is told to
                            // reload and the screen closes.
                            if ("0".equals(bean.getIsOpen())) {
                                ToastUtil.showShortToast("已提交申请，请等待审批");
                            } else {
                                ToastUtil.showShortToast("已退出班级");
                                // The event is posted before finish so the class list reloads
                                // without this class.
                                ClientHolder.getClient()
                                        .post(new RefreshClassEvent());
                                finish();
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            // Other result codes are ignored, and the screen stays open with no
                            // message.
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        subscriptions.add(subscribe);
    }
}
