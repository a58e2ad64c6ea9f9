/*
 * Shows one food-management unit, identified by the "unitId" intent extra, as a header card plus
 * three switchable tabs (basic info, personnel, change records) that share the FrameLayout
 * fl_unit. onCreate starts an asynchronous detail request, whose callback fills the header and
 * sets the follow label and attentionState. It then shows the basic tab at once, without waiting
 * for that request. Each tab fragment is created lazily on its first selection, receives unitId as
 * an argument, and is later only hidden or shown, never replaced. The follow button flips
 * attentionState, which must match the label the server last reported.
 */
package com.yh.learningclan.foodmanagement.activity;

import rx.Subscriber;
import rx.Subscription;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.R2;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.GetUnitByIdBean;
import com.yh.learningclan.foodmanagement.entity.GetUnitByIdEntity;
import com.yh.learningclan.foodmanagement.entity.UpdateAttentionUnitEntity;
import com.yh.learningclan.foodmanagement.fragment.ChangeRecordFragment;
import com.yh.learningclan.foodmanagement.fragment.PersonnelManagementFragment;
import com.yh.learningclan.foodmanagement.fragment.UnitBasicFragment;
import com.yh.librarycommon.bean.ResultBean;

public class UnitActivity extends BaseActivity {

    private FoodManagementApi unitApi;
    // 关注状态："1" 已关注，"0" 未关注
    private String unitId, unitName, attentionState = "0";
    /**
     * Kept as a field but rebuilt by every tab method, because a FragmentTransaction can be
     * committed only once.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * The three fragment fields stay null until their tab is first opened; hideFragments relies on
     * those null checks.
     */
    private UnitBasicFragment basicFragment;
    private PersonnelManagementFragment personnelFragment;
    private ChangeRecordFragment changeRecordFragment;

    @BindView(R2.id.tl_title) Toolbar tlTitle;
    @BindView(R2.id.iv_unit_figure) ImageView ivUnitFigure;
    @BindView(R2.id.tv_company_name) TextView tvCompanyName;
    @BindView(R2.id.tv_license_number) TextView tvLicenseNumber;
    @BindView(R2.id.tv_unit_category) TextView tvUnitCategory;
    @BindView(R2.id.tv_unit_address) TextView tvUnitAddress;
    @BindView(R2.id.tv_unit_regulatory) TextView tvUnitRegulatory;
    @BindView(R2.id.tv_basic_situation) TextView tvBasicSituation;
    @BindView(R2.id.tv_personnel_management) TextView tvPersonnelManagement;
    @BindView(R2.id.tv_change_record) TextView tvChangeRecord;
    @BindView(R2.id.fl_unit) FrameLayout flUnit;
    @BindView(R2.id.tv_attention) TextView tvAttention;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit);
        ButterKnife.bind(this);

        // This placeholder title is replaced by unitName below; if the extra is absent, the title
        // becomes null.
        tlTitle.setTitle("单位详情");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        unitApi = HttpMethod.getInstance(this).create(FoodManagementApi.class);
        // Both extras may be null; unitId is passed unchanged into both requests and every
        // fragment's arguments.
        unitId = getIntent().getStringExtra("unitId");
        unitName = getIntent().getStringExtra("unitName");
        tlTitle.setTitle(unitName);

        // The request is asynchronous, so the header views keep their layout text until the
        // response arrives on the main thread.
        loadUnitDetail(buildUnitByIdEntity());

        // Marks the first tab as selected to match the fragment shown next, since no click has run
        // clearTabSelection yet.
        tvBasicSituation.setSelected(true);
        showBasicFragment();
    }

    /**
     * 初始化 基本信息 fragment
     */
    private void showBasicFragment() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (basicFragment == null) {
            basicFragment = new UnitBasicFragment();
            Bundle bundle = new Bundle();
            bundle.putString("unitId", unitId);
            basicFragment.setArguments(bundle);
            // The fragment is added here, so the hideFragments call below also hides it, because
            // the field is now non-null.
            fragmentTransaction.add(R.id.fl_unit, basicFragment);
        }
        hideFragments(fragmentTransaction);
        // show is queued after hide within the same transaction, so the basic fragment ends up
        // visible.
        fragmentTransaction.show(basicFragment);
        fragmentTransaction.commit();
    }

    @OnClick(R2.id.tv_attention)
    public void onTvAttentionClicked() {
        // Example: with attentionState "0", a "00" reply toasts 关注成功, sets the state to "1" and
        // relabels the button 取消关注. A second click then reverses this.
        Subscription subscription = unitApi.updateAttentionUnit(buildAttentionEntity())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    // On a network error nothing changes, so the state and label stay as they
                    // were.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ResultBean object) {
                        handleAttentionResult(object);
                    }

                    public void handleAttentionResult(ResultBean resultBean) {

                        // "00" is success and "91" triggers re-login; any other result code leaves
                        // the state and UI untouched.
                        if ("00".equals(resultBean.getResultCd())) {
                            switch (attentionState) {
                                case "0":
                                    ToastUtil.showShortToast("关注成功");
                                    attentionState = "1";
                                    tvAttention.setText("取消关注");
                                    break;

                                case "1":
                                    ToastUtil.showShortToast("取消关注成功");
                                    attentionState = "0";
                                    tvAttention.setText("关注");
                                    break;
                            }
                        } else if ("91".equals(resultBean.getResultCd())){
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        // The subscription goes into the subscriptions collection inherited from BaseActivity.
        subscriptions.add(subscription);
    }

    @OnClick(R2.id.tv_basic_situation)
    public void onTvBasicSituationClicked() {
        // The three tab handlers share one pattern: hide every existing fragment, reset all tab
        // highlights, highlight this tab, then add the fragment or show it.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        clearTabSelection();
        tvBasicSituation.setSelected(true);
        if (basicFragment == null) {
            basicFragment = new UnitBasicFragment();
            Bundle bundle = new Bundle();
            bundle.putString("unitId", unitId);
            basicFragment.setArguments(bundle);
            // A freshly added fragment is visible by default, so no show call is needed in this
            // branch.
            fragmentTransaction.add(R.id.fl_unit, basicFragment);
        } else {
            // Only this branch calls show, because the fragment was hidden by hideFragments above.
            fragmentTransaction.show(basicFragment);
        }
        fragmentTransaction.commit();
    }

    @OnClick(R2.id.tv_personnel_management)
    public void onTvPersonnelManagementClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        clearTabSelection();
        tvPersonnelManagement.setSelected(true);
        if (personnelFragment == null) {
            personnelFragment = new PersonnelManagementFragment();
            Bundle bundle = new Bundle();
            bundle.putString("unitId", unitId);
            personnelFragment.setArguments(bundle);
            fragmentTransaction.add(R.id.fl_unit, personnelFragment);
        } else {
            fragmentTransaction.show(personnelFragment);
        }
        fragmentTransaction.commit();
    }

    @OnClick(R2.id.tv_change_record)
    public void onTvChangeRecordClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        clearTabSelection();
        tvChangeRecord.setSelected(true);
        if (changeRecordFragment == null) {
            changeRecordFragment = new ChangeRecordFragment();
            Bundle bundle = new Bundle();
            bundle.putString("unitId", unitId);
            changeRecordFragment.setArguments(bundle);
            fragmentTransaction.add(R.id.fl_unit, changeRecordFragment);
        } else {
            fragmentTransaction.show(changeRecordFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * 隐藏所有 fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Each check skips fragments whose tab has never been opened, because hiding a null
        // fragment would throw.
        if (basicFragment != null) {
            transaction.hide(basicFragment);
        }
        if (personnelFragment != null) {
            transaction.hide(personnelFragment);
        }
        if (changeRecordFragment != null) {
            transaction.hide(changeRecordFragment);
        }
    }

    /**
     * 清除 tab 选中状态
     */
    public void clearTabSelection() {
        // Selection state drives the tab's selected styling; exactly one tab is reselected by the
        // caller right after this.
        tvBasicSituation.setSelected(false);
        tvPersonnelManagement.setSelected(false);
        tvChangeRecord.setSelected(false);
    }

    /**
     * 构造请求参数，关注操作
     */
    private UpdateAttentionUnitEntity buildAttentionEntity() {
        UpdateAttentionUnitEntity entity = new UpdateAttentionUnitEntity();
        // The request carries only the unit id and no desired state, so the follow-or-unfollow
        // direction is not sent from here.
        entity.setId(unitId);
        return entity;
    }

    /**
     * 构造请求参数，根据单位 id 查询详情
     */
    private GetUnitByIdEntity buildUnitByIdEntity() {
        GetUnitByIdEntity entity = new GetUnitByIdEntity();
        entity.setId(unitId);
        return entity;
    }

    /**
     * 根据单位 id 查询详情
     */
    private void loadUnitDetail(GetUnitByIdEntity entity) {
        Subscription subscription = unitApi.getUnitById(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetUnitByIdBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetUnitByIdBean object) {
                        handleUnitResult(object);
                    }

                    public void handleUnitResult(GetUnitByIdBean getUnitByIdBean) {
                        // Same codes as the follow request: "00" success and "91" re-login; a
                        // success with a null unitVo changes nothing.
                        if ("00".equals(getUnitByIdBean.getResultCd())) {
                            if (getUnitByIdBean.getUnitVo() != null) {
                                // Only the exact string "1" counts as followed; null or any other
                                // value shows 关注 and resets attentionState to "0".
                                if (getUnitByIdBean.getUnitVo().getAttention() != null && "1".equals(getUnitByIdBean.getUnitVo().getAttention())) {
                                    tvAttention.setText("取消关注");
                                    attentionState = "1";
                                } else {
                                    tvAttention.setText("关注");
                                    attentionState = "0";
                                }

                                // A null name, license or type leaves that view's existing text in
                                // place instead of clearing it.
                                if (getUnitByIdBean.getUnitVo().getUnitName() != null) {
                                    tvCompanyName.setText(getUnitByIdBean.getUnitVo().getUnitName());
                                }
                                if (getUnitByIdBean.getUnitVo().getLicenseNumber() != null) {
                                    tvLicenseNumber.setText(getUnitByIdBean.getUnitVo().getLicenseNumber());
                                }
                                if (getUnitByIdBean.getUnitVo().getUnitType() != null) {
                                    tvUnitCategory.setText(getUnitByIdBean.getUnitVo().getUnitType());
                                }
                                // Null and empty addresses both render as the bare prefix 单位地址：.
                                if (getUnitByIdBean.getUnitVo().getAddress() != null && !getUnitByIdBean.getUnitVo().getAddress().isEmpty()) {
                                    tvUnitAddress.setText("单位地址：" + getUnitByIdBean.getUnitVo().getAddress());
                                } else {
                                    tvUnitAddress.setText("单位地址：");
                                }
                                // The regulator line is only ever made visible here, never hidden,
                                // so with no department it keeps its layout visibility.
                                if (getUnitByIdBean.getUnitVo().getDepartment() != null && !getUnitByIdBean.getUnitVo().getDepartment().isEmpty()) {
                                    tvUnitRegulatory.setVisibility(View.VISIBLE);
                                    tvUnitRegulatory.setText("监管单位：" + getUnitByIdBean.getUnitVo().getDepartment());
                                }
                            }
                        } else if ("91".equals(getUnitByIdBean.getResultCd())){
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        // Added to the same inherited subscriptions collection as the follow request.
        subscriptions.add(subscription);
    }

}
