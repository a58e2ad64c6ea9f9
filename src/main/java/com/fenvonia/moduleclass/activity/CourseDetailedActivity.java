/*
 * Shows a read-only summary of one course, taken from the launching Intent's extras, and lets the
 * user jump to the class it belongs to. onCreate binds the views, reads classId, updateTime,
 * teachingGatherImgId, className and teachingGatherName, and fills the text and image views. The
 * stored classId is forwarded later, when the underlined class text is tapped.
 */
package com.fenvonia.moduleclass.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.moduleclass.R;
import com.yh.extra.LCApplication;
import com.yh.librarycommon.util.TimeUtil;

/**
 * Registered under this ARouter path so that other modules can open the screen by its route
 * string.
 */
@Route(path = "/class/CourseDetailedActivity")
public class CourseDetailedActivity  extends AppCompatActivity {

    @BindView(R.id.tb_class_detail)
    Toolbar tbClassDetail;
    @BindView(R.id.iv_class_img)
    ImageView ivClassImg;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_class_pay)
    TextView tvClassPay;
    @BindView(R.id.tv_class_time)
    TextView tvClassTime;
    private String classId;
    private String updateTime;
    private String teachingGatherImgId;
    private String className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detailed);
        ButterKnife.bind(this);

        tbClassDetail.setTitle("课程详情");
        setSupportActionBar(tbClassDetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent in = getIntent();
        classId = in.getStringExtra("classId");
        updateTime = in.getStringExtra("updateTime");
        teachingGatherImgId = in.getStringExtra("teachingGatherImgId");
        className = in.getStringExtra("className");


        tvCourseName.setText(in.getStringExtra("teachingGatherName"));
        tvClassName.setText(className);
        // updateTime must hold a numeric string. A missing or non-numeric extra makes
        // Long.parseLong throw, and onCreate fails.
        tvClassTime.setText(TimeUtil.getShortTime(Long.parseLong(updateTime)));
        tvClassPay.setText(className);
        // With no image id, a fixed drawable is shown. Otherwise Glide loads the id as its source,
        // centre-cropped, and shows no_img until the load completes.
        if (TextUtils.isEmpty(teachingGatherImgId) || null == teachingGatherImgId) {
            ivClassImg.setImageResource(R.drawable.no_img_color);
        } else {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.no_img).centerCrop();
            Glide.with(LCApplication.getContext()).load(teachingGatherImgId).apply(requestOptions).into(ivClassImg);
        }
        // setFlags replaces all paint flags, so anti-aliasing is switched back on right after the
        // underline is set.
        tvClassPay.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvClassPay.getPaint().setAntiAlias(true);
    }

    /**
     * Opens ClassDetailActivity for the classId stored in onCreate. The extra is passed on even if
     * it was absent from the launching Intent.
     */
    @OnClick(R.id.tv_class_pay)
    public void onTvClassPayClicked() {
        Intent intent = new Intent(this,ClassDetailActivity.class);
        intent.putExtra("classId",classId);
        startActivity(intent);
    }
}
