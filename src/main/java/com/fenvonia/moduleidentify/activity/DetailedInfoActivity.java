/*
 * Shows a unit's certification details. On creation it inflates the layout, binds the annotated
 * views and builds a MemberCertApi from the shared HttpMethod instance. It then starts one
 * request, which runs on the io scheduler and is delivered on the main thread. There the
 * subscriber copies each non-null field of the returned certificate into its text view and maps
 * the person-type code to a fixed label. Separately, onActivityResult marks the upload status when
 * a result with request code 3 and non-null data arrives.
 */
package com.fenvonia.moduleidentify.activity;

import rx.Subscriber;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.moduleidentify.R;
import com.fenvonia.moduleidentify.R2;
import com.fenvonia.moduleidentify.api.MemberCertApi;
import com.fenvonia.moduleidentify.bean.GetMemberCertBean;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ThrowableUtil;

public class DetailedInfoActivity extends BaseActivity {

    /**
     * These fields are filled when ButterKnife.bind runs and set back to null by the binding's
     * unbind, so they hold views only between those two calls.
     */
    @BindView(R2.id.tv_unit_name)
    TextView tvUnitName;
    @BindView(R2.id.tv_license_number)
    TextView tvLicenseNumber;
    @BindView(R2.id.tv_unit_type)
    TextView tvUnitType;
    @BindView(R2.id.tv_street)
    TextView tvStreet;
    @BindView(R2.id.tv_department)
    TextView tvDepartment;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.tv_upload_status)
    TextView tvUploadStatus;
    @BindView(R2.id.tv_person_type)
    TextView tvPersonType;
    @BindView(R2.id.cv_person_type)
    CardView cvPersonType;
    @BindView(R2.id.cv_identify_info)
    CardView cvIdentifyInfo;
    @BindView(R2.id.cv_license_photo)
    CardView cvLicensePhoto;
    @BindView(R2.id.tb_identify_info)
    Toolbar tbIdentifyInfo;


    /**
     * Assigned in onCreate before loadMemberCert runs, which depends on it being non-null.
     */
    private MemberCertApi memberCertApi;
    private boolean loadOnStart = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before bind, because the binding looks each view up by id
        // and fails if a required one is absent.
        setContentView(R.layout.activity_identify_info);
        ButterKnife.bind(this);
        memberCertApi = HttpMethod.getInstance(LCApplication.getContext()).create(MemberCertApi.class);

        tbIdentifyInfo.setTitle("认证信息");
        // setSupportActionBar has to come first so that getSupportActionBar returns the bar backed
        // by this toolbar rather than null.
        setSupportActionBar(tbIdentifyInfo);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Started last, once the views and memberCertApi exist, because the response handler
        // writes straight into the bound views.
        loadMemberCert();

    }


    /**
     * Requests the certificate with the fixed area code "130700" and adds the subscription to the
     * inherited subscriptions collection.
     */
    private void loadMemberCert() {
        // subscribe on the io scheduler, observe on the main thread
        subscriptions.add(memberCertApi.getMemberCertV2("130700")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMemberCertBean>() {
                    // Nothing to do on completion; all screen updates happen in onNext.
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are reported to the user with a short message.
                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showToast(e);
                    }

                    @Override
                    public void onNext(GetMemberCertBean getMemberCertBean) {
                        showMemberCert(getMemberCertBean);
                    }

                    // Runs on the main thread because of observeOn, so it may touch views
                    // directly. Only a result code of "00" updates the screen; any other code
                    // leaves every view as it was and shows nothing.
                    public void showMemberCert(GetMemberCertBean getMemberCertBean) {
                        if ("00".equals(getMemberCertBean.getResultCd())) {
                            GetMemberCertBean.MemberCertVoBean memberCertVoBean = getMemberCertBean.getMemberCertVo();
                            // Each field is written only when non-null, so a missing value keeps
                            // whatever text the layout already gave that view.
                            if (memberCertVoBean.getUnitName() != null) {
                                tvUnitName.setText(memberCertVoBean.getUnitName());
                            }
                            if (memberCertVoBean.getBusinessLincense() != null) {
                                tvLicenseNumber.setText(memberCertVoBean.getBusinessLincense());
                            }
                            if (memberCertVoBean.getUnitType() != null) {
                                tvUnitType.setText(memberCertVoBean.getUnitType());
                            }
                            if (memberCertVoBean.getStreet() != null) {
                                tvStreet.setText(memberCertVoBean.getStreet());
                            }
                            if (memberCertVoBean.getDepartment() != null) {
                                tvDepartment.setText(memberCertVoBean.getDepartment());
                            }
                            if (memberCertVoBean.getAddress() != null) {
                                tvAddress.setText(memberCertVoBean.getAddress());
                            }
                            String personType = memberCertVoBean.getPersonType();
                            if (personType != null) {
                                // The code is matched as a string, for example "2" selects the
                                // third label. A code with no case here, such as "3", leaves
                                // tvPersonType unchanged.
                                switch (personType) {
                                    case "0":
                                        tvPersonType.setText("食品安全管理员");
                                        break;
                                    case "1":
                                        tvPersonType.setText("负责人");
                                        break;
                                    case "2":
                                        tvPersonType.setText("关键环节操作人员");
                                        break;
                                    case "4":
                                        tvPersonType.setText("网络运输");
                                        break;
                                    case "5":
                                        tvPersonType.setText("流动厨师");
                                        break;
                                }

                            }
                        }
                    }
                }));
    }

    /**
     * Wired to the person-type card by the binding's click listener; the body is empty, so a tap
     * currently has no effect.
     */
    @OnClick(R2.id.cv_person_type)
    public void onCvPersonTypeClicked() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 3 with non-null data is handled, and resultCode is not examined.
        if (data != null && requestCode == 3) {
            String licensePhotoName = data.getStringExtra("licensePhoto");
            tvUploadStatus.setSelected(true);
            tvUploadStatus.setText("已选择");

        }
    }
}
