/*
 * A purchase screen that shows a class product passed in through intent extras and lets the user
 * pay for it with Alipay or WeChat Pay. Tapping the pay button first checks the agreement toggle,
 * then calls joinPremiumClass on the server. On a "00" result, the product id returned by the
 * server is used to create an order for whichever payment method is selected. An Alipay order's
 * payment string goes to PayTask on a worker thread, and the result comes back to alipayHandler on
 * the main thread. A WeChat order's fields are copied into a PayReq and sent through IWXAPI, and
 * every request subscription is added to compositeSubscription.
 */
package com.fenvonia.modulepay.activity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulepay.R;
import com.fenvonia.modulepay.R2;
import com.fenvonia.modulepay.alipay.PayResult;
import com.fenvonia.modulepay.bean.CreateOrderResponseBean;
import com.fenvonia.modulepay.bean.CreateWxOrderResponseBean;
import com.fenvonia.modulepay.bean.JoinPremiumClassBean;
import com.fenvonia.modulepay.order.OrderApi;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.SnackBarUtil;
import com.yh.extra.util.ThrowableUtil;

import java.util.Map;

/**
 * 付费购买页面
 */

@Route(path = "/pay/PayActivity")
public class PayActivity extends BaseActivity {
    @BindView(R2.id.tb_pay)
    Toolbar tbPay;
    @BindView(R2.id.iv_product)
    ImageView ivProduct;
    @BindView(R2.id.tv_class_name)
    TextView tvClassName;
    @BindView(R2.id.tv_product_name)
    TextView tvProductName;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_price2)
    TextView tvPrice2;
    @BindView(R2.id.tv_price3)
    TextView tvPrice3;
    @BindView(R2.id.tv_payV2)
    TextView tvPayV2;
    @BindView(R2.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R2.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R2.id.tv_protocol_selector)
    TextView tvProtocolSelector;
    @BindView(R2.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R2.id.ll_protocol)
    LinearLayout llProtocol;
    @BindView(R2.id.ll_pay)
    LinearLayout llPay;
    @BindView(R2.id.iv_wxpay)
    ImageView ivWxpay;
    @BindView(R2.id.rl_wxpay)
    RelativeLayout rlWxpay;

    /**
     * Display and order data, read from the launching intent in onCreate; each is null when its
     * extra is absent, since getStringExtra returns null for a missing key.
     */
    private String className;
    private String price;
    private String productId;
    private String imageId;
    private String productName;
    private String classId;

    /**
     * Created in onCreate from HttpMethod, so every network call in the click handlers depends on
     * onCreate having run first.
     */
    private OrderApi payApi;
    /**
     * Stays null until a WeChat order returns "00"; it is created and registered again on each
     * such success.
     */
    private IWXAPI wxApi;

    /**
     * Runs on the main thread and receives the Alipay result map posted by the pay thread in
     * createAlipayOrder. Only messages with what == 1 are handled.
     */
    @SuppressLint("HandlerLeak")
    private Handler alipayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // msg.obj is the Map returned by PayTask.payV2, which is why the unchecked cast
                // holds.
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // Only "9000" counts as success. TextUtils.equals returns false for a null status,
                // so a missing status takes the failure branch.
                if (android.text.TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(LCApplication.getContext(), "支付成功",
                            Toast.LENGTH_SHORT).show();
                    // The completion screen gets type "class" so it knows this purchase came from
                    // the class flow.
                    Intent intent = new Intent(PayActivity.this, OrderCompleteActivity.class);
                    intent.putExtra("type", "class");
                    startActivity(intent);
                } else {
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    Toast.makeText(LCApplication.getContext(), "支付失败",
                            Toast.LENGTH_SHORT).show();

                }
            }
        }

        ;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);

        // payApi must be assigned before any click handler can fire, because every payment path
        // starts with a call on it.
        payApi = HttpMethod.getInstance(LCApplication.getContext()).create(OrderApi.class);

        tbPay.setTitle("付费购买");
        setSupportActionBar(tbPay);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        className = getIntent().getStringExtra("className");
        price = getIntent().getStringExtra("price");
        productId = getIntent().getStringExtra("productId");
        imageId = getIntent().getStringExtra("imageId");
        productName = getIntent().getStringExtra("name");
        classId = getIntent().getStringExtra("classId");

        tvPrice.setText("¥" + price);
        tvPrice2.setText("¥" + price);
        tvPrice3.setText("¥" + price);
        tvClassName.setText(className);
        tvProductName.setText(productName);
        // The product image is loaded only when an imageId was passed. The query suffix asks the
        // image host for a copy resized to 560 px wide, and no_img shows until the load finishes.
        if (!TextUtils.isEmpty(imageId)) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.no_img).centerCrop();
            Glide.with(this).load(imageId + "?x-oss-process=image/resize,w_560")
                    .apply(options)
                    .into(ivProduct);
        }
        // Alipay starts selected. onTvPayV2Clicked reads ivAlipay's selected flag to choose the
        // path, so each row and its icon must be switched together.
        rlAlipay.setSelected(true);
        ivAlipay.setSelected(true);
        rlWxpay.setSelected(false);
        ivWxpay.setSelected(false);

        // The agreement starts as accepted. Paying is refused whenever tvProtocolSelector is
        // unselected.
        llProtocol.setSelected(true);
        tvProtocolSelector.setSelected(true);
    }

    /**
     * Disables the pay button while joinPremiumClass is in flight so repeated taps do not start
     * parallel joins. It is re-enabled on error and on any response, before the result code is
     * checked.
     */
    @OnClick(R2.id.tv_payV2)
    public void onTvPayV2Clicked() {
        if (tvProtocolSelector.isSelected()) {
            tvPayV2.setEnabled(false);
            // Any state other than ivAlipay selected falls to the WeChat branch. Both branches
            // send the same join request and differ only in which order call follows.
            if (ivAlipay.isSelected()) {
                Subscription s = payApi.joinPremiumClass(String.valueOf(classId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<JoinPremiumClassBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                tvPayV2.setEnabled(true);
                                ThrowableUtil.showSnackBar(e, tbPay);
                            }

                            @Override
                            public void onNext(JoinPremiumClassBean o) {
                                onJoinedForAlipay(o);
                            }

                            public void onJoinedForAlipay(JoinPremiumClassBean bean) {
                                tvPayV2.setEnabled(true);
                                // "00" goes on with the product id from the response, not the one
                                // from the intent. "91" sends the user to log in again, and any
                                // other code shows the server's message.
                                if ("00".equals(bean.getResultCd())) {
                                    createAlipayOrder(bean.getProduct().getProductId());
                                } else if ("91".equals(bean.getResultCd())) {
                                    ReLoginUtil.reLogin();
                                } else {
                                    SnackBarUtil.show(tvPayV2, bean.getResultMsg(),
                                            R.color.colorWarning);
                                }
                            }
                        });
                // The subscription is kept in compositeSubscription together with this screen's
                // other requests.
                compositeSubscription.add(s);
            } else {
                Subscription s = payApi.joinPremiumClass(String.valueOf(classId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<JoinPremiumClassBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                tvPayV2.setEnabled(true);
                                ThrowableUtil.showSnackBar(e, tbPay);
                            }

                            @Override
                            public void onNext(JoinPremiumClassBean o) {
                                onJoinedForWxpay(o);
                            }

                            public void onJoinedForWxpay(JoinPremiumClassBean bean) {
                                tvPayV2.setEnabled(true);
                                if ("00".equals(bean.getResultCd())) {
                                    // Same outcome rules as the Alipay branch, except that a "00"
                                    // result leads to a WeChat order.
                                    createWxpayOrder(bean.getProduct().getProductId());
                                } else if ("91".equals(bean.getResultCd())) {
                                    ReLoginUtil.reLogin();
                                } else {
                                    SnackBarUtil.show(tvPayV2, bean.getResultMsg(),
                                            R.color.colorWarning);
                                }
                            }
                        });
                compositeSubscription.add(s);
            }
        } else {
            // Shown when the agreement toggle is off; no request is sent.
            SnackBarUtil.show(llPay, "请先阅读并同意《用户协议》", R.color.colorWarning);
        }
    }

    /**
     * 生成支付宝订单
     */
    private void createAlipayOrder(String productId) {
        // The last argument is "0" here and "1" in createWxpayOrder, which is the only difference
        // between the two order requests. Both use "27" as the second argument.
        Subscription s = payApi.createOrder(productId, "27", "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CreateOrderResponseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tbPay);
                    }

                    @Override
                    public void onNext(CreateOrderResponseBean o) {
                        onAlipayOrderCreated(o);
                    }

                    public void onAlipayOrderCreated(CreateOrderResponseBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // A "00" response whose result is null starts no payment.
                            if (bean.getResult() != null) {
                                final String payInfo = bean.getResult();
                                // PayTask.payV2 waits until the Alipay flow ends, so it runs on
                                // its own thread instead of the main thread.
                                Runnable payRunnable = new Runnable() {

                                    @Override
                                    public void run() {
                                        PayTask alipay = new PayTask(PayActivity.this);
                                        Map<String, String> result = alipay.payV2(payInfo, true);
                                        Log.i("msp", result.toString());

                                        // The result map is passed back with what = 1, the only
                                        // value alipayHandler acts on.
                                        Message msg = new Message();
                                        msg.what = 1;
                                        msg.obj = result;
                                        alipayHandler.sendMessage(msg);
                                    }
                                };
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });

        compositeSubscription.add(s);
    }

    /**
     * 生成微信订单
     */
    private void createWxpayOrder(String productId) {
        // Creates a WeChat Pay order for the product id confirmed by joinPremiumClass. A "00"
        // response is turned straight into a payment request to the WeChat SDK.
        Subscription s = payApi.createWxOrder(productId, "27", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CreateWxOrderResponseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tbPay);
                    }

                    @Override
                    public void onNext(CreateWxOrderResponseBean o) {
                        onWxpayOrderCreated(o);
                    }

                    public void onWxpayOrderCreated(CreateWxOrderResponseBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // The API object is created and registered with the app id before the
                            // request is sent; sendReq needs both steps.
                            wxApi = WXAPIFactory.createWXAPI(PayActivity.this, "YOUR_WX_APP_ID");
                            wxApi.registerApp("YOUR_WX_APP_ID");
                            // All PayReq fields except packageValue and extData are copied from
                            // the server's result. packageValue is the fixed "Sign=WXPay" value
                            // the WeChat SDK uses for app payments.
                            PayReq payReq = new PayReq();
                            payReq.appId = bean.getResult().getAppid();
                            payReq.partnerId = bean.getResult().getPartnerid();
                            payReq.packageValue = "Sign=WXPay";
                            payReq.prepayId = bean.getResult().getPrepayid();
                            payReq.nonceStr = bean.getResult().getNoncestr();
                            payReq.timeStamp = bean.getResult().getTimestamp();
                            payReq.sign = bean.getResult().getSign();
                            payReq.extData = "app data";
                            wxApi.sendReq(payReq);
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            SnackBarUtil.show(tvPayV2, bean.getResultMsg(),
                                    R.color.colorWarning);
                        }
                    }
                });
        compositeSubscription.add(s);
    }

    /**
     * Selects Alipay and clears WeChat Pay, so exactly one method is selected after either handler
     * runs.
     */
    @OnClick(R2.id.rl_alipay)
    public void onRlAlipayClicked() {
        rlAlipay.setSelected(true);
        ivAlipay.setSelected(true);
        rlWxpay.setSelected(false);
        ivWxpay.setSelected(false);
    }

    /**
     * Mirror of onRlAlipayClicked; ivWxpay is not read when paying, but it keeps the icon in line
     * with the row.
     */
    @OnClick(R2.id.rl_wxpay)
    public void onRlWxpayClicked() {
        rlWxpay.setSelected(true);
        ivWxpay.setSelected(true);
        rlAlipay.setSelected(false);
        ivAlipay.setSelected(false);
    }

    @OnClick(R2.id.tv_protocol)
    public void onTvProtocolClicked() {
        startActivity(new Intent(this, ProtocolActivity.class));
    }

    /**
     * Toggles acceptance. llProtocol and tvProtocolSelector always change together, but only
     * tvProtocolSelector is checked in onTvPayV2Clicked.
     */
    @OnClick(R2.id.ll_protocol)
    public void onLlProtocolClicked() {
        if (tvProtocolSelector.isSelected()) {
            llProtocol.setSelected(false);
            tvProtocolSelector.setSelected(false);
        } else {
            llProtocol.setSelected(true);
            tvProtocolSelector.setSelected(true);
        }
    }
}
