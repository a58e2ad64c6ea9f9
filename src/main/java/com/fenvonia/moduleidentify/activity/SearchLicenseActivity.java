package com.fenvonia.moduleidentify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvonia.moduleidentify.R;
import com.fenvonia.moduleidentify.api.MemberCertApi;
import com.fenvonia.moduleidentify.bean.GetUnitByLicenseNumberBean;
import com.fenvonia.moduleidentify.bean.ResultBeans;
import com.fenvonia.moduleidentify.dialog.DoubtDialog;
import com.fenvonia.moduleidentify.entity.SaveMemberCertEntity;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.extra.util.ToastUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Links the member to an enterprise: finds the unit by its business licence number (an unknown
 * number gets the doubt dialog), then certifies the member for it in the person type chosen.
 */
public class SearchLicenseActivity extends BaseActivity {
    /** The person-type rows of dialog_person_type, in the order of their codes "0", "1", "2", "4", "5". */
    private static final int[] PERSON_TYPE_ROWS = {R.id.tv_food_safety_supervisor, R.id.tv_head, R.id.tv_key_link_operators,
            R.id.tv_network_transport, R.id.tv_flow_chef};
    private static final String[] PERSON_TYPES = {"0", "1", "2", "4", "5"};

    private Toolbar toolbar;
    private EditText etLicenseNumber;
    private MemberCertApi api;
    private String unitId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_license);
        toolbar = (Toolbar) findViewById(R.id.tb_search_license);
        toolbar.setTitle("关联企业");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        api = HttpMethod.getInstance(this).create(MemberCertApi.class);
        etLicenseNumber = (EditText) findViewById(R.id.et_license_number);
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(etLicenseNumber.getText().toString().trim());
            }
        });
        findViewById(R.id.tv_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePersonType();
            }
        });
    }

    private void search(String licenseNumber) {
        if (licenseNumber.isEmpty()) {
            ToastUtil.showShortToast("请输入许可证号");
            return;
        }
        findViewById(R.id.ll_search_result).setVisibility(View.GONE);
        subscriptions.add(api.getUnitByLicenseNumber(licenseNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetUnitByLicenseNumberBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, toolbar);
                    }

                    @Override
                    public void onNext(GetUnitByLicenseNumberBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            unitId = bean.getUnitId();
                            ((TextView) findViewById(R.id.tv_unit_name)).setText(bean.getUnitName());
                            ((TextView) findViewById(R.id.tv_license_number)).setText(bean.getLicenseNumber());
                            ((TextView) findViewById(R.id.tv_street)).setText(bean.getStreet());
                            findViewById(R.id.ll_search_result).setVisibility(View.VISIBLE);
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            final DoubtDialog dialog = new DoubtDialog(SearchLicenseActivity.this);
                            dialog.setOkClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    }
                }));
    }

    private void choosePersonType() {
        final BottomSheetDialog sheet = new BottomSheetDialog(this);
        View view = View.inflate(this, R.layout.dialog_person_type, null);
        sheet.setContentView(view);
        for (int i = 0; i < PERSON_TYPE_ROWS.length; i++) {
            final String personType = PERSON_TYPES[i];
            view.findViewById(PERSON_TYPE_ROWS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sheet.dismiss();
                    save(personType);
                }
            });
        }
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheet.dismiss();
            }
        });
        sheet.show();
    }

    private void save(String personType) {
        SaveMemberCertEntity entity = new SaveMemberCertEntity();
        entity.setUnitId(unitId);
        entity.setPersonType(personType);
        subscriptions.add(api.saveMemberCert(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBeans>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, toolbar);
                    }

                    @Override
                    public void onNext(ResultBeans bean) {
                        if ("00".equals(bean.getResultCd())) {
                            startActivity(new Intent(SearchLicenseActivity.this, LinkSuccessActivity.class));
                            finish();
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            ToastUtil.showShortToast(bean.getResultMsg());
                        }
                    }
                }));
    }
}
