package com.fenvonia.moduleclass.fragment;

import a.h_2;
import a.i;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.g;
import android.support.v4.app.r;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.b.a.h;
import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.R2;
import com.fenvonia.moduleclass.activity.ScanActivity;
import com.fenvonia.moduleclass.activity.SearchClassActivity;
import com.fenvonia.moduleclass.api.ClassApi;
import com.fenvonia.moduleclass.bean.ApplyJoinClassBean;
import com.fenvonia.moduleclass.bean.GetClassByCodeBean;
import com.fenvonia.moduleclass.dialog.ApplyJoinClassDialog;
import com.fenvonia.moduleclass.entity.ApplyJoinClassEntity;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.event.AuthenticationStatusEvent;
import com.yh.extra.event.RefreshClassEvent;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.SnackBarUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.librarycommon.client.ClientHolder;

/**
 * 功能：班级外层Fragment
 */
public class ClassWrapFragment extends g {

    @BindView(R2.id.iv_search)
    ImageView ivSearch;
    @BindView(R2.id.iv_scan)
    ImageView ivScan;
    @BindView(R2.id.id_class_content)
    FrameLayout idClassContent;
    Unbinder unbinder;
    /** 班级接口 */
    private ClassApi classApi;
    /** 班级Fragment */
    private g childFragment;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_wrap, container, false);
        unbinder = ButterKnife.a(this, view);
        classApi = HttpMethod.getInstance(LCApplication.getContext()).create(ClassApi.class);
        r transaction = m().a();
        // 仅首次添加子Fragment
        if (childFragment == null) {
            childFragment = new ClassFragment();
            transaction.a(R.id.id_class_content, childFragment);
        }
        transaction.c(childFragment);
        // The transaction is committed asynchronously, so the child's view is not ready when this
        // method returns.
        transaction.c();
        // Registration is needed for the status event that shows or hides the search and scan
        // icons.
        ClientHolder.getClient().a(this);
        return view;
    }

    /** 搜索班级*/
    @OnClick(R2.id.iv_search)
    public void onIvSearchClicked() {
        a(new Intent(k(), SearchClassActivity.class));
    }

    /** 扫码 */
    @OnClick(R2.id.iv_scan)
    public void onIvScanClicked() {
        // The scan opens ScanActivity, and its result comes back through a(int, int, Intent).
        com.google.a.e.a.a_2.a(this).a(ScanActivity.class).c();
    }

    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        // A null result means the request was not a scan, so it goes to the superclass.
        com.google.a.e.a.b result = com.google.a.e.a.a_2.a(requestCode, resultCode, data);
        if (result != null) {
            if (result.a() == null) {
                SnackBarUtil.show(ivScan, "您取消了操作", R.color.colorAccent);
            } else {
                // The single character after the last "=" picks the branch, e.g. "x=C123" gives
                // "C". If no "=" is present the index starts at 0, and an empty string throws.
                switch (result.a().substring(result.a().lastIndexOf("=") + 1, result.a().lastIndexOf("=") + 2)) {
                    case "C":
                        // The whole tail after the last "=" is sent as the class code, e.g.
                        // "C123".
                        showClassByCode(result.a().substring(result.a().lastIndexOf("=") + 1));
                        break;
                    default:
                        // Any other text holding "http" is opened as a URI; if not, the raw text
                        // is shown.
                        if (result.a().contains("http")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result.a()));
                            a(intent);
                        } else {
                            SnackBarUtil.show(ivScan, result.a().toString(), R.color.colorWarning);
                        }
                        break;
                }
            }
        } else {
            super.a(requestCode, resultCode, data);
        }
    }

    /** 通过班级编码查询班级信息 */
    private void showClassByCode(String classCode) {
        i subscription = classApi.getClassByCode(classCode)
                .b(a.g.a_2.a())
                .a(a.a.b.a_2.a())
                .b(new h_2<GetClassByCodeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, ivScan);
                    }

                    @Override
                    public void onNext(GetClassByCodeBean bean) {
                        handleResult(bean);
                    }

                    public void handleResult(GetClassByCodeBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // The name is cut after the first "年", e.g. "三年二班" gives "二班". A name
                            // without it stays whole, since indexOf returns -1. This line reads
                            // getClassInfo() before the null check below.
                            String displayName = bean.getClassInfo().getClassName().substring(bean.getClassInfo().getClassName().indexOf("年") + 1, bean.getClassInfo().getClassName().length());
                            ApplyJoinClassDialog dialog = new ApplyJoinClassDialog(ClassWrapFragment.this.k());
                            if (bean.getClassInfo() != null) {
                                dialog.setSchoolName(bean.getClassInfo().getSchoolName());
                                dialog.setClassCode(bean.getClassInfo().getClassCode());
                                dialog.setClassName(displayName);
                                dialog.loadClassIcon(bean.getClassInfo().getImageId());
                            }

                            dialog.setCancelListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.setOkListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ApplyJoinClassEntity entity = new ApplyJoinClassEntity();
                                    // The class code is read again from the bean when the user
                                    // taps OK.
                                    entity.setClassCode(bean.getClassInfo().getClassCode());
                                    applyJoinClass(entity);
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            SnackBarUtil.show(ivScan, bean.getResultMsg(), R.color.colorWarning);
                        }
                    }
                });
        ((BaseActivity) k()).compositeSubscription.a(subscription);
    }

    /** 申请加入班级 */
    private void applyJoinClass(ApplyJoinClassEntity entity) {
        i subscription = classApi.applyJoinClass(entity)
                .b(a.g.a_2.a())
                .a(a.a.b.a_2.a())
                .b(new h_2<ApplyJoinClassBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, ivScan);
                    }

                    @Override
                    public void onNext(ApplyJoinClassBean applyJoinClassBean) {
                        handleResult(applyJoinClassBean);
                    }

                    public void handleResult(ApplyJoinClassBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            if ("1".equals(bean.getIsOpen())) {
                                SnackBarUtil.show(ivScan, "成功加入该班级。", R.color.colorAccent);
                                // The class list reloads only on direct joins ("1"); a pending
                                // request does not change it.
                                ClientHolder.getClient().c(new RefreshClassEvent());
                            } else {
                                SnackBarUtil.show(ivScan, "您的申请提交成功，请等待班主任审批。", R.color.colorAccent);
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            SnackBarUtil.show(ivScan, bean.getResultMsg(), R.color.colorWarning);
                        }
                    }
                });
        ((BaseActivity) k()).compositeSubscription.a(subscription);
    }

    /** 校验认证状态 */
    @h
    public void getAuthenticationStatus(AuthenticationStatusEvent event) {
        String status = event.getStatus();
        // Search and scan show only for status "3"; every other status hides them.
        if ("3".equals(status)) {
            ivSearch.setVisibility(View.VISIBLE);
            ivScan.setVisibility(View.VISIBLE);
        } else {
            ivSearch.setVisibility(View.GONE);
            ivScan.setVisibility(View.GONE);
        }
    }

    @Override
    public void e() {
        super.e();
        // The bindings are cleared before unregistering from the bus, so an event in between would
        // reach null views.
        unbinder.a();
        ClientHolder.getClient().b(this);
    }
}
