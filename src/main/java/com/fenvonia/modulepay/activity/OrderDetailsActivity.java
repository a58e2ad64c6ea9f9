/*
 * Lets the user confirm and pay for one product. onCreate reads the product id and header details
 * from intent extras, fills the header by order type, preselects Alipay and the user agreement,
 * then fetches the product to show its prices. The place-order click checks the agreement toggle
 * and which payment icon is selected, then asks OrderApi to create an order for Alipay or WeChat
 * Pay. The Alipay payment runs on a new thread and hands its result to payHandler on the main
 * thread, which opens OrderCompleteActivity with the same type on success. Every Rx subscription
 * is added to the inherited subscriptions collection.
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
import android.view.View;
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
import com.fenvonia.modulepay.bean.ProductIdBean;
import com.fenvonia.modulepay.order.OrderApi;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.NoDoubleClickUtils;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.SnackBarUtil;
import com.yh.extra.util.ThrowableUtil;

import java.text.DecimalFormat;
import java.util.Map;

/**
 * 订单详情页
 */
@Route(path = "/pay/OrderDetailsActivity")
public class OrderDetailsActivity extends BaseActivity {

    @BindView(R2.id.tb_content)
    Toolbar tbContent;
    @BindView(R2.id.iv_order_img)
    ImageView ivOrderImg;
    @BindView(R2.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R2.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R2.id.tv_product_name)
    TextView tvProductName;
    @BindView(R2.id.tv_product_description)
    TextView tvProductDescription;
    @BindView(R2.id.tv_expiration_date)
    TextView tvExpirationDate;
    @BindView(R2.id.tv_item_pricing)
    TextView tvItemPricing;
    @BindView(R2.id.tv_favorable_price)
    TextView tvFavorablePrice;
    @BindView(R2.id.rl_favorable_price)
    RelativeLayout rlFavorablePrice;
    @BindView(R2.id.tv_actual_payment)
    TextView tvActualPayment;
    @BindView(R2.id.tv_place_order)
    TextView tvPlaceOrder;
    @BindView(R2.id.tv_class_code)
    TextView tvClassCode;
    @BindView(R2.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R2.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R2.id.iv_wxpay)
    ImageView ivWxpay;
    @BindView(R2.id.rl_wxpay)
    RelativeLayout rlWxpay;
    @BindView(R2.id.tv_protocol_selector)
    TextView tvProtocolSelector;
    @BindView(R2.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R2.id.ll_protocol)
    LinearLayout llProtocol;
    @BindView(R2.id.ll_order)
    LinearLayout llOrder;

    /**
     * Created in onCreate before loadProduct runs; the product lookup and both order-creation
     * calls go through it.
     */
    private OrderApi orderApi;
    /**
     * Taken from the "productId" extra and passed unchanged to loadProduct and to whichever
     * create-order call the user triggers.
     */
    private String productId;
    private String className;
    private String schoolName;
    private String classCode;
    /**
     * Only checked for null or empty, to choose between the first-purchase and renewal expiry
     * wording.
     */
    private String premiumTime;
    //判断是班级订单还是课程订单
    private String orderType;
    /**
     * Replaced with a new instance on every successful WeChat order response.
     */
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        tbContent.setTitle("确认付款");
        //对toolbar设置支持
        setSupportActionBar(tbContent);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must run before loadProduct at the end of onCreate, which uses orderApi at once.
        orderApi = HttpMethod.getInstance(LCApplication.getContext()).create(OrderApi.class);

        // Besides choosing the header below, this value is forwarded as "type" to
        // OrderCompleteActivity after an Alipay success.
        orderType = getIntent().getStringExtra("type");
        productId = getIntent().getStringExtra("productId");
        className = getIntent().getStringExtra("className");
        schoolName = getIntent().getStringExtra("schoolName");
        classCode = getIntent().getStringExtra("classCode");
        premiumTime = getIntent().getStringExtra("premiumTime");
        //班级订单或班级课程订单
        if ("class".equals(orderType) || "classCourse".equals(orderType)) {
            // Class and classCourse orders share the class header: class name, school name and
            // class code.
            tvOrderName.setText(className);
            tvOrderTime.setText(schoolName);
            tvClassCode.setText("代号：" + classCode);
            // A missing or empty premiumTime gets the first-purchase text; any other value, e.g. a
            // date string, gets the renewal text.
            if (premiumTime == null || premiumTime.isEmpty()) {
                tvExpirationDate.setText("支付成功后获得权使用限期限一年");
            } else {
                tvExpirationDate.setText("续费成功后获得使用权限延长一年");
            }
        } else if ("course".equals(orderType)) {
            // Course orders read these two extras only here and do not keep them; any other type
            // leaves every header view at its layout default.
            tvOrderName.setText(getIntent().getStringExtra("teachingGatherName"));
            tvOrderTime.setText(getIntent().getStringExtra("updateTime"));
            // Course orders have no class code or expiry line, so both views are removed from
            // layout.
            tvClassCode.setVisibility(View.GONE);
            tvExpirationDate.setVisibility(View.GONE);
        }
        // 默认选中支付宝支付
        rlAlipay.setSelected(true);
        // The selected state of ivAlipay and ivWxpay is what onTvPlaceOrderClicked reads, so each
        // row and its icon are always set together.
        ivAlipay.setSelected(true);
        rlWxpay.setSelected(false);
        ivWxpay.setSelected(false);
        // 默认选中用户协议
        llProtocol.setSelected(true);
        // tvProtocolSelector's selected state is the agreement flag checked before any payment
        // starts.
        tvProtocolSelector.setSelected(true);
        //加载商品的信息
        loadProduct(productId);
    }

    /**
     * Runs the request on the io scheduler and delivers on the main thread, so bindProduct can
     * write to views directly; a failure only shows a snackbar on the toolbar and leaves the
     * layout text in place.
     */
    private void loadProduct(String productId) {
        Subscription subscription = orderApi.getProductById(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ProductIdBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ThrowableUtil.showSnackBar(throwable, tbContent);
                    }

                    @Override
                    public void onNext(ProductIdBean object) {
                        bindProduct(object);
                    }

                    public void bindProduct(ProductIdBean productIdBean) {
                        // Only "00" fills the views; "91" triggers a re-login, and any other code
                        // leaves the layout unchanged without a message.
                        if ("00".equals(productIdBean.getResultCd())) {
                            DecimalFormat df = new DecimalFormat("0.00");
                            // 原价 = 实付价格 + 优惠金额
                            double totalAmount = Double.parseDouble(productIdBean.getProduct().getPrice()) + Double.parseDouble(productIdBean.getProduct().getDeduct());
                            RequestOptions requestOptions = new RequestOptions();
                            requestOptions.placeholder(R.drawable.no_img).centerCrop();
                            // Glide ties the load to this activity's lifecycle and shows no_img
                            // until the image arrives.
                            Glide.with(OrderDetailsActivity.this).load(productIdBean.getProduct().getImageId()).apply(requestOptions).into(ivOrderImg);
                            tvProductName.setText("商品名称：" + productIdBean.getProduct().getName());
                            tvProductDescription.setText("商品描述：" + productIdBean.getProduct().getDescription());
                            tvItemPricing.setText(df.format(totalAmount) + "");
                            // The comparison is on the raw string, so only the exact text "0.00"
                            // hides the discount row; e.g. "20.00" shows "-20.00".
                            if ("0.00".equals(productIdBean.getProduct().getDeduct())) {
                                rlFavorablePrice.setVisibility(View.GONE);
                            } else {
                                tvFavorablePrice.setText("-" + productIdBean.getProduct().getDeduct());
                            }
                            // Unlike the original price, the amount to pay is shown as the
                            // server's string without DecimalFormat.
                            tvActualPayment.setText("¥ " + productIdBean.getProduct().getPrice());
                        } else if ("91".equals(productIdBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        //Rxjava资源统一管理
        subscriptions.add(subscription);
    }

    /**
     * This handler and the WeChat one below each select their own row and clear the other, so at
     * most one method is selected at a time.
     */
    @OnClick(R2.id.rl_alipay)
    public void onRlAlipayClicked() {
        //选中支付宝支付
        rlAlipay.setSelected(true);
        ivAlipay.setSelected(true);
        rlWxpay.setSelected(false);
        ivWxpay.setSelected(false);
    }

    @OnClick(R2.id.rl_wxpay)
    public void onRlWxpayClicked() {
        //选中微信支付
        rlWxpay.setSelected(true);
        ivWxpay.setSelected(true);
        rlAlipay.setSelected(false);
        ivAlipay.setSelected(false);
    }

    @OnClick(R2.id.tv_protocol)
    public void onTvProtocolClicked() {
        //查看用户协议内容
        Intent toProtocol = new Intent(this, ProtocolActivity.class);
        startActivity(toProtocol);
    }

    /**
     * Toggles the row and the selector mark together, keeping them in step for the check in
     * onTvPlaceOrderClicked.
     */
    @OnClick(R2.id.ll_protocol)
    public void onLlProtocolClicked() {
        // 切换协议的选中状态
        if (tvProtocolSelector.isSelected()) {
            llProtocol.setSelected(false);
            tvProtocolSelector.setSelected(false);
        } else {
            llProtocol.setSelected(true);
            tvProtocolSelector.setSelected(true);
        }
    }

    @OnClick(R2.id.tv_place_order)
    public void onTvPlaceOrderClicked() {
        //防止过快点击
        if (!NoDoubleClickUtils.isDoubleClick()) {
            // Without the agreement selected, no order is created and only the warning snackbar on
            // llOrder is shown.
            if (tvProtocolSelector.isSelected()) {
                // Alipay is checked first; with neither icon selected nothing happens.
                if (ivAlipay.isSelected()) {
                    payByAlipay(productId);
                } else if (ivWxpay.isSelected()) {
                    payByWechat(productId);
                }
            } else {
                //提醒阅读《用户协议》
                SnackBarUtil.show(llOrder, "请先阅读并同意《用户协议》", R.color.colorWarning);
            }
        }
    }

    /**
     * 支付宝支付
     *
     * @param productId 商品id
     */
    private void payByAlipay(String productId) {
        // Same product id for both methods; the third argument is "0" here and "1" in the WeChat
        // call.
        Subscription subscription = orderApi.createOrder(productId, "27", "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CreateOrderResponseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ThrowableUtil.showSnackBar(throwable, tbContent);
                    }

                    @Override
                    public void onNext(CreateOrderResponseBean object) {
                        handleOrderResult(object);
                    }

                    public void handleOrderResult(CreateOrderResponseBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // A success code with a null result ends here with no message.
                            if (bean.getResult() != null) {
                                final String payInfo = bean.getResult();
                                // PayTask.payV2 blocks until the Alipay flow returns, so it runs
                                // on a new thread and reports back through payHandler instead of
                                // touching views.
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        // 构造PayTask 对象
                                        PayTask alipay = new PayTask(OrderDetailsActivity.this);
                                        // 调用支付接口，获取支付结果
                                        Map<String, String> result = alipay.payV2(payInfo, true);
                                        // Logs the whole result map under the tag "msp".
                                        Log.i("msp", result.toString());

                                        // what = 1 is the only case payHandler handles; obj
                                        // carries the raw result map for PayResult to parse.
                                        Message msg = new Message();
                                        msg.what = 1;
                                        msg.obj = result;
                                        payHandler.sendMessage(msg);
                                    }
                                };
                                // A fresh thread is started for every successful order response.
                                new Thread(payRunnable).start();
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        //Rxjava资源统一管理
        subscriptions.add(subscription);
    }

    private void payByWechat(String productId) {
        // Same flow as payByAlipay, but the response carries the fields for a WeChat PayReq
        // instead of a single pay string.
        Subscription subscription = orderApi.createWxOrder(productId, "27", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CreateWxOrderResponseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ThrowableUtil.showSnackBar(throwable, tbContent);
                    }

                    @Override
                    public void onNext(CreateWxOrderResponseBean object) {
                        handleWxOrderResult(object);
                    }

                    public void handleWxOrderResult(CreateWxOrderResponseBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // The SDK instance is created and registered with the same app id
                            // string each time an order succeeds.
                            wxApi = WXAPIFactory.createWXAPI(OrderDetailsActivity.this, "YOUR_WECHAT_APP_ID");
                            wxApi.registerApp("YOUR_WECHAT_APP_ID");
                            PayReq payRequest = new PayReq();
                            payRequest.appId = bean.getResult().getAppid();
                            payRequest.partnerId = bean.getResult().getPartnerid();
                            // Fixed value; every other PayReq field is copied from the server's
                            // result object, which must be non-null here.
                            payRequest.packageValue = "Sign=WXPay";
                            payRequest.prepayId = bean.getResult().getPrepayid();
                            payRequest.nonceStr = bean.getResult().getNoncestr();
                            payRequest.timeStamp = bean.getResult().getTimestamp();
                            payRequest.sign = bean.getResult().getSign();
                            // sendReq hands the request to the WeChat SDK and returns; nothing in
                            // this activity waits for it.
                            wxApi.sendReq(payRequest);
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            // Unlike the Alipay path, other result codes show the server's message
                            // in a snackbar.
                            SnackBarUtil.show(tbContent, bean.getResultMsg(), R.color.colorWarning);
                        }
                    }
                });
        //Rxjava资源统一管理
        subscriptions.add(subscription);
    }

    /**
     * Built without a Looper argument during construction of the activity, so it binds to the main
     * thread and handleMessage can show toasts and start activities.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // PayResult is built from the map that the Alipay thread put in msg.obj.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // TextUtils.equals treats a null status as unequal, so only status "9000"
                    // counts as success and every other value shows the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功，跳转至订单完成页面
                        Toast.makeText(LCApplication.getContext(), "支付成功", Toast.LENGTH_SHORT).show();
                        Intent toOrderComplete = new Intent(OrderDetailsActivity.this, OrderCompleteActivity.class);
                        // Forwards orderType so OrderCompleteActivity shows the matching label and
                        // return route; this screen stays in the back stack.
                        toOrderComplete.putExtra("type", orderType);
                        startActivity(toOrderComplete);
                    } else {
                        // 支付失败
                        Toast.makeText(LCApplication.getContext(), "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };
}
