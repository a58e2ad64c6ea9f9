/*
 * Lets the member look up a unit and link to it. The search button trims the input and calls
 * getUnitByLicenseNumber, and showUnit then fills the result card or opens DoubtDialog. The link
 * button opens a bottom sheet of person types, and the chosen type goes to saveMemberCert.
 * licenseNumber is the state shared between lookup and save, so a save names the unit from the
 * latest successful lookup. A saved result opens LinkSuccessActivity and closes this screen; every
 * other outcome leaves it open with a toast.
 */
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
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ToastUtil;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 关联企业: looks a unit up by its licence number and certifies the member for it, as the person
 * type picked; an unknown number opens DoubtDialog.
 */
public class SearchLicenseActivity extends BaseActivity {
    /**
     * Paired with PERSON_TYPES by index, so row i sends PERSON_TYPES[i], for example
     * tv_network_transport sends "4". The two arrays must keep the same length and order, because
     * pickPersonType loops over the row count and indexes PERSON_TYPES with it.
     */
    private static final int[] PERSON_TYPE_ROWS = {R.id.tv_food_safety_supervisor, R.id.tv_head,
            R.id.tv_key_link_operators, R.id.tv_network_transport, R.id.tv_flow_chef};
    private static final String[] PERSON_TYPES = {"0", "1", "2", "4", "5"};

    private MemberCertApi memberCertApi;
    private EditText etLicenseNumber;
    private View cvSearchResult;
    /**
     * The licence number from the reply of the last lookup whose resultCd was "00", not the typed
     * text. saveMemberCert sends it, and it stays null until a lookup succeeds.
     */
    private String licenseNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_license);
        memberCertApi = HttpMethod.getInstance(LCApplication.getInstance()).create(MemberCertApi.class);
        Toolbar toolbar = findViewById(R.id.tb_search_result);
        toolbar.setTitle("关联企业");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        etLicenseNumber = findViewById(R.id.et_license_number);
        cvSearchResult = findViewById(R.id.cv_search_result);
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input of spaces alone counts as empty and is never sent.
                search(etLicenseNumber.getText().toString().trim());
            }
        });
        findViewById(R.id.tv_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickPersonType();
            }
        });
    }

    private void search(String number) {
        if (number.isEmpty()) {
            ToastUtil.showShortToast("请输入许可证号");
            return;
        }
        // The request runs on the io scheduler and the reply is delivered on the main thread,
        // where showUnit can change views.
        compositeSubscription.add(memberCertApi.getUnitByLicenseNumber(number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetUnitByLicenseNumberBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure ends here with the same toast, and the result card is left
                        // as it was.
                        ToastUtil.showShortToast("网络异常");
                    }

                    @Override
                    public void onNext(GetUnitByLicenseNumberBean unit) {
                        showUnit(unit);
                    }
                }));
    }

    private void showUnit(GetUnitByLicenseNumberBean unit) {
        // Any code other than "00", null included, counts as not found: the card is hidden and
        // DoubtDialog opens, and its OK button only dismisses it. licenseNumber keeps whatever an
        // earlier lookup stored.
        if (!"00".equals(unit.getResultCd())) {
            cvSearchResult.setVisibility(View.GONE);
            final DoubtDialog doubtDialog = new DoubtDialog(this);
            doubtDialog.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doubtDialog.dismiss();
                }
            });
            doubtDialog.show();
            return;
        }
        licenseNumber = unit.getLicenseNumber();
        ((TextView) findViewById(R.id.tv_unit_name)).setText(unit.getUnitName());
        ((TextView) findViewById(R.id.tv_license_number)).setText(unit.getLicenseNumber());
        ((TextView) findViewById(R.id.tv_street)).setText(unit.getStreet());
        cvSearchResult.setVisibility(View.VISIBLE);
    }

    private void pickPersonType() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = View.inflate(this, R.layout.dialog_person_type, null);
        bottomSheetDialog.setContentView(view);
        // Each listener captures its own final personType, so tapping a row dismisses the sheet
        // and then sends that row's value.
        for (int i = 0; i < PERSON_TYPE_ROWS.length; i++) {
            final String personType = PERSON_TYPES[i];
            view.findViewById(PERSON_TYPE_ROWS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                    saveMemberCert(personType);
                }
            });
        }
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
    }

    private void saveMemberCert(String personType) {
        SaveMemberCertEntity entity = new SaveMemberCertEntity();
        entity.setLicenseNumber(licenseNumber);
        entity.setPersonType(personType);
        compositeSubscription.add(memberCertApi.saveMemberCert(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBeans>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("网络异常");
                    }

                    @Override
                    public void onNext(ResultBeans result) {
                        // "00" opens LinkSuccessActivity and finishes, so going back does not
                        // return here. Any other code keeps the page open and shows resultMsg.
                        if ("00".equals(result.getResultCd())) {
                            startActivity(new Intent(SearchLicenseActivity.this, LinkSuccessActivity.class));
                            finish();
                        } else {
                            ToastUtil.showShortToast(result.getResultMsg());
                        }
                    }
                }));
    }
}
