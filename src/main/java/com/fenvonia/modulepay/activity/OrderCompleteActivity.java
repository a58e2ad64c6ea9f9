/*
 * Shows the screen reached after a successful payment and sends the user on from there, based on
 * the "type" extra the caller passes. onCreate stores that extra in orderType and adjusts the
 * return label and tvContent. onTvReturnClicked reads the same field to choose an ARouter route,
 * an event to post through ClientHolder's client, and a slide animation. Pressing back opens the
 * home launcher instead of returning to the payment screen.
 */
package com.fenvonia.modulepay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.modulepay.R;
import com.fenvonia.modulepay.R2;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.event.IChangePageEvent;
import com.yh.extra.event.IRefreshShareCourseEvent;
import com.yh.librarycommon.client.ClientHolder;

/**
 * 订单完成页面
 */
public class OrderCompleteActivity extends BaseActivity {

    @BindView(R2.id.tb_order_complete)
    Toolbar tbOrderComplete;
    @BindView(R2.id.tv_return)
    TextView tvReturn;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    //判断是课程还是班级
    private String orderType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_complete);
        ButterKnife.bind(this);
        tbOrderComplete.setTitle("订单完成");
        //对toolbar设置支持
        setSupportActionBar(tbOrderComplete);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Null when the extra is missing; every check here and in onTvReturnClicked puts the
        // literal first, so a null or unknown type keeps the layout's default text and makes the
        // return button do nothing.
        orderType = getIntent().getStringExtra("type");
        //根据判断体修改文字
        if ("course".equals(orderType)) {
            //如果是课程，修改文字
            tvReturn.setText("返回课程查看");
            // Only course orders hide tvContent; classCourse changes just the label, and class
            // keeps both defaults.
            tvContent.setVisibility(View.GONE);
        } else if ("classCourse".equals(orderType)) {
            //如果是班级里面赠送的课程,修改文字
            tvReturn.setText("返回课程");
        }
    }

    @OnClick(R2.id.tv_return)
    public void onTvReturnClicked() {
        //判断返回的位置
        if ("class".equals(orderType)) {
            //返回我的课程中的班级
            ARouter.getInstance().build("/main/MainActivity").withString("from", "wxpay").navigation();
            //跳转事件
            IChangePageEvent event = new IChangePageEvent();
            // Posted right after the MainActivity route with the from=wxpay extra is started; the
            // classCourse branch below goes to the same route with neither the extra nor an event.
            ClientHolder.getClient().post(event);
            //开启Activity的动画效果,从右往左滑动
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if ("course".equals(orderType)) {
            //跳转
            ARouter.getInstance().build("/course/ShareCourseSeeActivity").navigation();
            //跳转事件
            IRefreshShareCourseEvent event = new IRefreshShareCourseEvent();
            ClientHolder.getClient().post(event);
            //开启Activity的动画效果,从右往左滑动
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if ("classCourse".equals(orderType)) {
            ARouter.getInstance().build("/main/MainActivity").navigation();
            //开启Activity的动画效果,从右往左滑动
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Does not call super, so this activity is not popped; instead the home intent sends the whole
     * app to the background.
     */
    @Override
    public void onBackPressed() {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        // setFlags replaces any flags already set, leaving only CLEAR_TOP on this intent.
        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(home);
    }
}
