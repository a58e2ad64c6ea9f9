/*
 * Hosts ClassFragment as a child fragment and adds a search button and a scan button, which are
 * shown only when a CertStatusEvent carries status "3". A scan result whose part after the last
 * "=" starts with "C" is looked up with getClassByCode. A successful lookup opens
 * ApplyJoinClassDialog, and tapping OK sends applyJoinClass. A direct join posts RefreshClassEvent
 * on the bus, which the child fragment handles by reloading its list. The fragment is registered
 * on the bus from onCreateView until onDestroyView.
 */
package com.fenvonia.moduleclass.fragment;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.squareup.otto.Subscribe;
import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.R2;
import com.fenvonia.moduleclass.activity.ScanActivity;
import com.fenvonia.moduleclass.activity.SearchClassActivity;
import com.fenvonia.moduleclass.api.ClassApi;
import com.fenvonia.moduleclass.bean.ApplyJoinClassBean;
import com.fenvonia.moduleclass.bean.GetClassByCodeBean;
import com.fenvonia.moduleclass.dialog.ApplyJoinClassDialog;
import com.fenvonia.moduleclass.entity.ApplyJoinClassEntity;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.event.CertStatusEvent;
import com.yh.extra.event.RefreshClassEvent;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.SnackBarUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.librarycommon.client.ClientHolder;

/**
 * 功能：班级外层Fragment
 */
@Route(path = "/class/ClassWrapFragment")
public class ClassWrapFragment extends Fragment {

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
    private Fragment childFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_wrap, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The scan lookup and the join request both go through this service, so it is created
        // before any click can reach them.
        classApi = HttpMethod.getInstance(LCApplication.getContext()).create(ClassApi.class);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (childFragment == null) {
            // Looking the child up in the child fragment manager first means a restored
            // ClassFragment is reused rather than a second one being added.
            childFragment = getChildFragmentManager().findFragmentById(R.id.id_class_content);
        }
        // 仅首次添加子Fragment
        if (childFragment == null) {
            childFragment = new ClassFragment();
            transaction.add(R.id.id_class_content, childFragment);
        }
        // commit() schedules the transaction, so the child's view is created after this method
        // returns rather than at once.
        transaction.show(childFragment);
        transaction.commit();
        ClientHolder.getClient().register(this);
        return view;
    }

    /** 搜索班级*/
    @OnClick(R2.id.iv_search)
    public void onIvSearchClicked() {
        startActivity(new Intent(getActivity(), SearchClassActivity.class));
    }

    /** 扫码 */
    @OnClick(R2.id.iv_scan)
    public void onIvScanClicked() {
        // The scan opens ScanActivity, and its result comes back through onActivityResult(int, int, Intent).
        IntentIntegrator.forSupportFragment(this).setCaptureActivity(ScanActivity.class).initiateScan();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that are not from the scan, and those are
        // passed on to the superclass.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // Null contents mean the scan was cancelled, which only shows a notice.
            if (result.getContents() == null) {
                SnackBarUtil.show(ivScan, "您取消了操作", R.color.colorAccent);
            } else {
                // The single character after the last "=" picks the branch, e.g. "x=C123" gives
                // "C". If no "=" is present the index starts at 0; an empty tail goes to default.
                String tail = result.getContents().substring(result.getContents().lastIndexOf("=") + 1);
                switch (tail.isEmpty() ? "" : tail.substring(0, 1)) {
                    case "C":
                        // The whole tail after the last "=" is sent as the class code, leading "C"
                        // included, so "x=C123" sends "C123".
                        showClassByCode(result.getContents().substring(result.getContents().lastIndexOf("=") + 1));
                        break;
                    default:
                        // Any other text with an http or https scheme is opened as a URI; if not,
                        // or if no app can open it, the raw text is shown.
                        Uri uri = Uri.parse(result.getContents());
                        if ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme())) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                            } catch (ActivityNotFoundException e) {
                                SnackBarUtil.show(ivScan, result.getContents(), R.color.colorWarning);
                            }
                        } else {
                            SnackBarUtil.show(ivScan, result.getContents(), R.color.colorWarning);
                        }
                        break;
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** 通过班级编码查询班级信息 */
    private void showClassByCode(String classCode) {
        // Runs the lookup on the IO thread and handles the reply on the main thread. The
        // subscription joins the host BaseActivity's compositeSubscription.
        Subscription subscription = classApi.getClassByCode(classCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetClassByCodeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request failures are shown as a snackbar anchored on the scan button.
                        ThrowableUtil.showSnackBar(e, ivScan);
                    }

                    @Override
                    public void onNext(GetClassByCodeBean bean) {
                        handleResult(bean);
                    }

                    public void handleResult(GetClassByCodeBean bean) {
                        // Code "00" opens the join dialog, "91" sends the user to log in again and
                        // any other code shows the server's message.
                        if ("00".equals(bean.getResultCd())) {
                            // The name is cut after the first "年", e.g. "三年二班" gives "二班". A name
                            // without it stays whole, since indexOf returns -1. It is read only
                            // when class info is present.
                            ApplyJoinClassDialog dialog = new ApplyJoinClassDialog(ClassWrapFragment.this.getActivity());
                            // Without class info the dialog opens with no school, code, name or
                            // icon set, and OK still works from the scanned code.
                            if (bean.getClassInfo() != null) {
                                String displayName = bean.getClassInfo().getClassName().substring(bean.getClassInfo().getClassName().indexOf("年") + 1, bean.getClassInfo().getClassName().length());
                                dialog.setSchoolName(bean.getClassInfo().getSchoolName());
                                dialog.setClassCode(bean.getClassInfo().getClassCode());
                                dialog.setClassName(displayName);
                                dialog.loadClassIcon(bean.getClassInfo().getImageId());
                            }

                            // Cancel only closes the dialog, and no request is sent.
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
                                    // taps OK; without class info the scanned code is sent.
                                    entity.setClassCode(bean.getClassInfo() != null ? bean.getClassInfo().getClassCode() : classCode);
                                    // The join request is started before the dialog closes, and
                                    // its reply is handled inside applyJoinClass.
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
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /** 申请加入班级 */
    private void applyJoinClass(ApplyJoinClassEntity entity) {
        // Sends the join request off the main thread and reports the outcome with snackbars
        // anchored on the scan button.
        Subscription subscription = classApi.applyJoinClass(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApplyJoinClassBean>() {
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
                            // isOpen "1" means a direct join, so RefreshClassEvent is posted and
                            // the registered ClassFragment reloads. Any other value means the
                            // request awaits approval, and no refresh is posted.
                            if ("1".equals(bean.getIsOpen())) {
                                SnackBarUtil.show(ivScan, "成功加入该班级。", R.color.colorAccent);
                                ClientHolder.getClient().post(new RefreshClassEvent());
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
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /** 校验认证状态 */
    @Subscribe
    public void getAuthenticationStatus(CertStatusEvent event) {
        // Only status "3" shows search and scan. Every other value, null included, hides both
        // buttons.
        String status = event.getStatus();
        if ("3".equals(status)) {
            ivSearch.setVisibility(View.VISIBLE);
            ivScan.setVisibility(View.VISIBLE);
        } else {
            ivSearch.setVisibility(View.GONE);
            ivScan.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null, and unregistering stops further certification
        // events from reaching this fragment.
        unbinder.unbind();
        ClientHolder.getClient().unregister(this);
    }
}
