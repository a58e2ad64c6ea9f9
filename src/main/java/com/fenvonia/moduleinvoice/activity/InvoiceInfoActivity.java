/*
 * Shows the details of one invoice record fetched by the "id" intent extra: its status, request
 * time, recipient, title, taxpayer id, price, invoice type and linked orders. onCreate binds the
 * views, sets up the toolbar and the linked-order list, then calls loadInvoiceInfo.
 * loadInvoiceInfo queries InvoiceApi off the main thread and passes the response to
 * handleInvoiceRecord on the main thread. handleInvoiceRecord fills the views only when the result
 * code is "00", and starts re-login on "91".
 */
package com.fenvonia.moduleinvoice.activity;

import rx.Subscriber;
import rx.Subscription;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleinvoice.R;
import com.fenvonia.moduleinvoice.adapter.LinkedOrderListAdapter;
import com.fenvonia.moduleinvoice.api.InvoiceApi;
import com.fenvonia.moduleinvoice.bean.GetInvoiceRecordByIdBean;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.librarycommon.util.TimeUtil;

/**
 * 发票明细页面
 */

public class InvoiceInfoActivity extends BaseActivity {

    @BindView(R.id.tb_invoice_info)
    Toolbar tbInvoiceInfo;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_status_content)
    TextView tvStatusContent;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_taxpayer_id)
    TextView tvTaxpayerId;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_shipping_type)
    TextView tvShippingType;
    @BindView(R.id.rv_linked_order_list)
    RecyclerView rvLinkedOrderList;

    private LinkedOrderListAdapter adapter;
    private LinearLayoutManager layoutManager;

    private InvoiceApi invoiceService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_info);

        ButterKnife.bind(this);

        tbInvoiceInfo.setTitle("\u53d1\u7968\u660e\u7ec6");
        setSupportActionBar(tbInvoiceInfo);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        invoiceService = HttpMethod.getInstance(LCApplication.getInstance()).create(InvoiceApi.class);
        // The id is passed to the request exactly as received, including null when the extra is
        // absent.
        String id = getIntent().getStringExtra("id");
        adapter = new LinkedOrderListAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvLinkedOrderList.setAdapter(adapter);
        rvLinkedOrderList.setLayoutManager(layoutManager);

        // The details are fetched once, when the screen is created; nothing in the activity
        // reloads them.
        loadInvoiceInfo(id);
    }

    private void loadInvoiceInfo(String invoiceId) {
        Subscription subscription = invoiceService.getInvoiceRecordById(invoiceId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetInvoiceRecordByIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the views keep their layout defaults, and a snackbar is
                        // anchored to the order list.
                        ThrowableUtil.showSnackBar(e, rvLinkedOrderList);
                    }

                    @Override
                    public void onNext(GetInvoiceRecordByIdBean bean) {
                        handleInvoiceRecord(bean);
                    }
                });

        compositeSubscription.add(subscription);
    }

    private void handleInvoiceRecord(GetInvoiceRecordByIdBean bean) {
        String resultCd = bean.getResultCd();

        if ("00".equals(resultCd)) {

            GetInvoiceRecordByIdBean.InvoiceRecordDetailBean invoiceRecordDetail = bean
                    .getInvoiceRecordDetail();
            // Only statuses "0" and "1" set text. Any other value leaves both status views as the
            // layout defines them, and "1" clears the extra status line.
            if ("0".equals(invoiceRecordDetail.getStatus())) {
                tvStatus.setText("\u5904\u7406\u4e2d");
                tvStatusContent.setText("\u6b63\u5728\u5b89\u6392\u5f00\u7968\uff0c5-7\u4e2a\u5de5\u4f5c\u65e5\u5185\u5b8c\u6210\u3002");
            } else if ("1".equals(invoiceRecordDetail.getStatus())) {
                tvStatus.setText("\u5df2\u5904\u7406");
                tvStatusContent.setText("");
            }
            // createTime must be a decimal integer string for Long.parseLong; null or non-numeric
            // text throws here before the remaining fields are filled.
            tvCreateTime.setText(
                    "\u7533\u8bf7\u65f6\u95f4\uff1a" + TimeUtil.getShortTime(Long.parseLong(
                            invoiceRecordDetail.getCreateTime())));
            tvName.setText(invoiceRecordDetail.getName());
            tvPhone.setText(invoiceRecordDetail.getPhone());
            tvAddress.setText(invoiceRecordDetail.getAddress());
            tvTitle.setText(invoiceRecordDetail.getTitle());
            tvTaxpayerId.setText(invoiceRecordDetail.getTaxpayerId());
            // The price is shown as returned, with a fixed symbol in front; for example, "12.50"
            // becomes that symbol followed by 12.50.
            tvPrice.setText("\u00a5" + invoiceRecordDetail.getPrice());

            // A null or empty shipping type falls back to fixed default text.
            if (!TextUtils.isEmpty(invoiceRecordDetail.getShippingType())) {
                tvShippingType.setText(invoiceRecordDetail.getShippingType());
            } else {
                tvShippingType.setText("\u589e\u503c\u7a0e\u666e\u901a\u53d1\u7968");
            }

            // The linked orders are handed to the adapter last, after all text fields are set.
            adapter.setItems(invoiceRecordDetail.getOrderList());

        } else if ("91".equals(resultCd)) {
            ReLoginUtil.reLogin();
        }
    }
}
