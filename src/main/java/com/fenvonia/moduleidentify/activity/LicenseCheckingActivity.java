/*
 * Shows one linked enterprise's license details passed in by the launching Intent: unit name,
 * license number, street, upload status and a person-type label. Every value comes from a string
 * extra; nothing is loaded here.
 */
package com.fenvonia.moduleidentify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import butterknife.ButterKnife;

import com.fenvonia.moduleidentify.R;
import com.fenvonia.moduleidentify.R2;
import com.yh.extra.activity.BaseActivity;

/**
 * 显示关联企业的证照信息
 */
@Route(path = "/identify/LicenseCheckingActivity")
public class LicenseCheckingActivity extends BaseActivity {

    @BindView(R2.id.tb_search_result)
    Toolbar tbSearchResult;
    @BindView(R2.id.tv_license_checking_title)
    TextView tvLicenseCheckingTitle;
    @BindView(R2.id.tv_unit_name)
    TextView tvUnitName;
    @BindView(R2.id.cv_search_result)
    CardView cvSearchResult;
    @BindView(R2.id.cv_license_photo)
    CardView cvLicensePhoto;
    @BindView(R2.id.cv_person_type)
    CardView cvPersonType;
    @BindView(R2.id.tv_license_number)
    TextView tvLicenseNumber;
    @BindView(R2.id.tv_street)
    TextView tvStreet;
    @BindView(R2.id.tv_upload_status)
    TextView tvUploadStatus;
    @BindView(R2.id.tv_person_type)
    TextView tvPersonType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the binder looks the views up inside it.
        setContentView(R.layout.activity_license_checking);
        ButterKnife.bind(this);

        // The title is set on the toolbar before it becomes the action bar, and the up arrow is
        // enabled on it.
        tbSearchResult.setTitle("关联企业");
        setSupportActionBar(tbSearchResult);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();

        //单位名称
        String unitName = intent.getStringExtra("unitName");
        tvUnitName.setText(unitName);

        //营业执照号
        String licneseNumber = intent.getStringExtra("licneseNumber");
        tvLicenseNumber.setText(licneseNumber);

        //街道
        String street = intent.getStringExtra("street");
        tvStreet.setText(street);

        //上传状态
        String photoFront = intent.getStringExtra("photoFront");
        // Only the presence of the extra is checked, so any value, even an empty string, shows as
        // uploaded. When the extra is absent, the view keeps the text from the layout.
        if (photoFront != null) {//已上传
            tvUploadStatus.setText("已上传");
        }

        //人员类型
        String personType = intent.getStringExtra("personType");
        // Maps a code string to a label; for example "5" shows 流动厨师. Code "3" or any other value
        // reaches default and leaves the layout's text in place.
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
            default:
                break;
        }
    }

}
