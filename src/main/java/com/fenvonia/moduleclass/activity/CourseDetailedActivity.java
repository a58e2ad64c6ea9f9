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

import com.bumptech.glide.c_2;
import com.bumptech.glide.f.e;
import com.fenvonia.moduleclass.ModuleResources;
import com.yh.extra.LCApplication;
import com.yh.librarycommon.util.TimeUtil;

/**
 * Shows one course's name, class, time and image, all taken from intent extras. Tapping the pay
 * text opens the class detail for classId.
 */
public class CourseDetailedActivity  extends AppCompatActivity {

    @BindView(ModuleResources.Id.tb_class_detail)
    Toolbar tbClassDetail;
    @BindView(ModuleResources.Id.iv_class_img)
    ImageView ivClassImg;
    @BindView(ModuleResources.Id.tv_course_name)
    TextView tvCourseName;
    @BindView(ModuleResources.Id.tv_class_name)
    TextView tvClassName;
    @BindView(ModuleResources.Id.tv_class_pay)
    TextView tvClassPay;
    @BindView(ModuleResources.Id.tv_class_time)
    TextView tvClassTime;
    private String classId;
    private String updateTime;
    private String teachingGatherImgId;
    private String className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ModuleResources.Layout.activity_course_detailed);
        ButterKnife.a(this);

        tbClassDetail.setTitle("课程详情");
        setSupportActionBar(tbClassDetail);
        getSupportActionBar().a(true);

        Intent in = getIntent();
        classId = in.getStringExtra("classId");
        // updateTime must be a decimal number string of epoch time, because it is parsed with
        // Long.parseLong below. If it is null or not numeric, onCreate throws.
        updateTime = in.getStringExtra("updateTime");
        teachingGatherImgId = in.getStringExtra("teachingGatherImgId");
        className = in.getStringExtra("className");


        tvCourseName.setText(in.getStringExtra("teachingGatherName"));
        tvClassName.setText(className);
        tvClassTime.setText(TimeUtil.getShortTime(Long.parseLong(updateTime)));
        // The pay text shows the class name, underlined below, and it is the tap target that opens
        // the class detail.
        tvClassPay.setText(className);
        // The null check is redundant, since TextUtils.isEmpty already returns true for null.
        // Without an image id, a fixed placeholder drawable is shown and no load starts.
        if (TextUtils.isEmpty(teachingGatherImgId) || null == teachingGatherImgId) {
            ivClassImg.setImageResource(ModuleResources.Drawable.no_img_color);
        } else {
            e requestOptions = new e();
            // no_img is used as the placeholder while Glide loads the image from
            // teachingGatherImgId.
            requestOptions.a(ModuleResources.Drawable.no_img).e();
            c_2.b(LCApplication.getContext()).a(teachingGatherImgId).a(requestOptions).a(ivClassImg);
        }
        tvClassPay.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvClassPay.getPaint().setAntiAlias(true);
    }

    @OnClick(ModuleResources.Id.tv_class_pay)
    public void onTvClassPayClicked() {
        Intent intent = new Intent(this,ClassDetailActivity.class);
        intent.putExtra("classId",classId);
        startActivity(intent);
    }
}
