/*
 * Fills a read-only order screen entirely from intent extras and makes no network call. The image
 * is loaded with Glide, each text gets a fixed label in front, and the payment-type code is mapped
 * to a payment name.
 */
package com.fenvonia.modulemine.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulemine.R;
import com.yh.extra.activity.BaseActivity;

/**
 * One bought order, from the extras the purchase list hands on: the product's image, name and
 * price, the order number, the payment time and the payment type ("0" Alipay, "1" WeChat Pay).
 */
public class OrderDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_order_detail);
        toolbar.setTitle("订单详情");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Appends a resize query to the image address, so a 480-pixel-wide copy is fetched. The
        // no_img drawable shows while it loads, and the image is center-cropped.
        Glide.with(this).load(getIntent().getStringExtra("imageId") + "?x-oss-process=image/resize,w_480")
                .apply(new RequestOptions().placeholder(R.drawable.no_img).centerCrop())
                .into((ImageView) findViewById(R.id.iv_product));
        ((TextView) findViewById(R.id.tv_product_name)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.tv_product_price)).setText("¥" + getIntent().getStringExtra("price"));
        ((TextView) findViewById(R.id.tv_order_id)).setText("订单编号：" + getIntent().getStringExtra("orderId"));
        ((TextView) findViewById(R.id.tv_pay_time)).setText("支付时间：" + getIntent().getStringExtra("payTime"));
        // Any code other than "0" or "1", including a missing extra, leaves nothing after the
        // label's colon.
        String paymentType = getIntent().getStringExtra("paymentType");
        ((TextView) findViewById(R.id.tv_payment_type)).setText("支付方式："
                + ("0".equals(paymentType) ? "支付宝" : "1".equals(paymentType) ? "微信支付" : ""));
    }
}
