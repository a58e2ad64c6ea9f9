/*
 * Shows four card types in a radio group and, on submit, opens VerifyActivity with the chosen type
 * passed as the string extra "idcardType". onCreate sets the layout, binds the views and installs
 * the toolbar. The click handler compares the group's checked id with each button's id in turn.
 * The route path lets other modules open this screen through ARouter.
 */
package com.fenvonia.modulemine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.R2;
import com.yh.extra.activity.BaseActivity;

@Route(path = "/mine/SelectCardTypeActivity")
public class SelectCardTypeActivity extends BaseActivity {

    @BindView(R2.id.tb_select_card_type) Toolbar tbSelectCardType;
    @BindView(R2.id.view_color_accent) View viewColorAccent;
    @BindView(R2.id.tv_select_card_type_title) TextView tvSelectCardTypeTitle;
    @BindView(R2.id.v_divider) View vDivider;
    /**
     * Buttons rbPt0 to rbPt3 map in order to the extra values "0" to "3".
     */
    @BindView(R2.id.rb_pt0) RadioButton rbPt0;
    @BindView(R2.id.rb_pt1) RadioButton rbPt1;
    @BindView(R2.id.rb_pt2) RadioButton rbPt2;
    @BindView(R2.id.rb_pt3) RadioButton rbPt3;
    @BindView(R2.id.rg_select_card_type) RadioGroup rgSelectCardType;
    @BindView(R2.id.tv_submit_card_type) TextView tvSubmitCardType;
    @BindView(R2.id.cv_not_link) CardView cvNotLink;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置布局内容
        setContentView(R.layout.activity_select_card_type);
        // ButterKnife
        ButterKnife.bind(this);
        // 设置toolbar
        tbSelectCardType.setTitle("实名认证");
        // The getSupportActionBar call on the next line depends on this toolbar having been
        // installed as the action bar first.
        setSupportActionBar(tbSelectCardType);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvSubmitCardType.setSelected(true);
    }


    @OnClick(R2.id.tv_submit_card_type)
    public void onTvSubmitCardTypeClicked() {
        Intent intent = new Intent(this, VerifyActivity.class);
        // If no button is checked, this id is -1, no branch matches, and VerifyActivity starts
        // without an "idcardType" extra. Checking rbPt2 instead sends "2".
        int radioButtonId = rgSelectCardType.getCheckedRadioButtonId();
        if (radioButtonId == rbPt0.getId()) {
            intent.putExtra("idcardType", "0");
        }else if (radioButtonId == rbPt1.getId()) {
            intent.putExtra("idcardType", "1");
        }else if (radioButtonId == rbPt2.getId()) {
            intent.putExtra("idcardType", "2");
        }else if (radioButtonId == rbPt3.getId()) {
            intent.putExtra("idcardType", "3");
        }
        // The activity is started in every case, whether or not an extra was added.
        startActivity(intent);
    }
}
