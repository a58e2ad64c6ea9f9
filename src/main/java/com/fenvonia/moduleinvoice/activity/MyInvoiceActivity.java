/*
 * Shows the user's invoice amount and list of invoice records, and turns the apply button on or
 * off. onCreate binds the views and saves the apply button's original background and text colors.
 * It then builds the API service and the list, starts the first load, and registers the activity
 * with the ClientHolder client; onDestroy undoes that registration. Every load goes through
 * loadRecords, which fetches on an I/O thread and applies the response on the main thread in
 * handleResult. Loads are repeated when a started screen returns result code 1 or when a
 * RefreshInvoiceEvent reaches refreshData. Tapping a record opens its details, the question icon
 * opens a hint screen and the apply button opens the application form.
 */
package com.fenvonia.moduleinvoice.activity;

import rx.Subscriber;

import android.content.Intent;
import android.os.Bundle;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.fenvonia.moduleinvoice.R;
import com.fenvonia.moduleinvoice.adapter.InvoiceRecordAdapter;
import com.fenvonia.moduleinvoice.api.InvoiceApi;
import com.fenvonia.moduleinvoice.bean.ListInvoiceRecordBean;
import com.fenvonia.moduleinvoice.entity.ListInvoiceRecordEntity;
import com.fenvonia.moduleinvoice.event.RefreshInvoiceEvent;
import com.squareup.otto.Subscribe;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.librarycommon.client.ClientHolder;
import com.yh.librarycommon.listener.RecyclerItemClickListener;

import java.math.BigDecimal;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registered under this path with the routing library, so other modules can open the screen by its
 * path instead of its class.
 */
@Route(path = "/invoice/MyInvoiceActivity")
public class MyInvoiceActivity extends BaseActivity {

    @BindView(R.id.tb_my_invoice)
    Toolbar tbMyInvoice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_invoice_value)
    TextView tvInvoiceValue;
    @BindView(R.id.iv_invoice_question)
    ImageView ivInvoiceQuestion;
    @BindView(R.id.tv_require_invoice)
    TextView tvRequireInvoice;
    @BindView(R.id.tv_invoice_title)
    TextView tvInvoiceTitle;
    @BindView(R.id.rv_invoice_record)
    RecyclerView rvInvoiceRecord;

    /**
     * Built once in onCreate and reused by every loadRecords call.
     */
    private InvoiceApi apiService;//api

    private InvoiceRecordAdapter invoiceAdapter;//发票记录adapter
    private LinearLayoutManager layoutManager;//线表布局管理器
    /**
     * Captured before any handleResult call recolors the button, so the enabled look can be
     * restored later; null when the button had no background.
     */
    private Drawable.ConstantState requireInvoiceBackground;
    private ColorStateList requireInvoiceTextColors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invoice);
        ButterKnife.bind(this);
        // setBackgroundColor below replaces the background drawable, so its constant state is
        // saved here; newDrawable later yields a fresh drawable instead of reusing one instance.
        Drawable background = tvRequireInvoice.getBackground();
        requireInvoiceBackground = background == null ? null : background.getConstantState();
        requireInvoiceTextColors = tvRequireInvoice.getTextColors();
        tbMyInvoice.setTitle("我的发票");
        setSupportActionBar(tbMyInvoice);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = HttpMethod.getInstance(LCApplication.getInstance()).create(InvoiceApi.class);

        //初始化adapter
        invoiceAdapter = new InvoiceRecordAdapter(this);
        //初始化layoutManager
        layoutManager = new LinearLayoutManager(this);
        //设置ReCycleView
        rvInvoiceRecord.setAdapter(invoiceAdapter);
        rvInvoiceRecord.setLayoutManager(layoutManager);
        // The first load starts here, before the row click listener and the event registration
        // below are set up.
        loadRecords(buildRecordEntity());
        //ReCycleView的点击事件
        rvInvoiceRecord.addOnItemTouchListener(new RecyclerItemClickListener(rvInvoiceRecord) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only record rows carry an id; other holder types are ignored.
                if (vh instanceof InvoiceRecordAdapter.InvoiceRecordViewHolder) {
                    InvoiceRecordAdapter.InvoiceRecordViewHolder viewHolder = (InvoiceRecordAdapter.InvoiceRecordViewHolder) vh;
                    Intent intent = new Intent(MyInvoiceActivity.this, InvoiceInfoActivity.class);
                    intent.putExtra("id", viewHolder.id);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
        // Lets refreshData receive posted RefreshInvoiceEvent objects; it must stay paired with
        // the unregister in onDestroy.
        ClientHolder.getClient().register(this);
    }

    @OnClick(R.id.iv_invoice_question)
    public void onIvInvoiceQuestionClicked() {
        startActivity(new Intent(this, InvoiceHintActivity.class));
    }

    @OnClick(R.id.tv_require_invoice)
    public void onTvRequireInvoiceClicked() {
        //跳转至申请发票界面
        startActivityForResult(new Intent(this, FillInvoiceActivity.class), 1);
    }

    //构造发票记录请求实体
    private ListInvoiceRecordEntity buildRecordEntity() {
        // No fields are set, so every load sends the same default request.
        ListInvoiceRecordEntity entity = new ListInvoiceRecordEntity();
        return entity;
    }

    //请求发票记录列表
    private void loadRecords(ListInvoiceRecordEntity entity) {
        // Network work runs on an I/O thread and results arrive on the main thread, which
        // handleResult needs because it changes views.
        Subscription subscription = apiService.listInvoiceRecord(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListInvoiceRecordBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures appear as a snackbar anchored to the list; the values already
                        // shown stay as they were.
                        ThrowableUtil.showSnackBar(e, rvInvoiceRecord);
                    }

                    @Override
                    public void onNext(ListInvoiceRecordBean bean) {
                        handleResult(bean);
                    }

                    public void handleResult(ListInvoiceRecordBean bean) {
                        // Only "00" updates the screen and "91" starts a new login; any other
                        // result code is ignored, leaving the old values shown.
                        if ("00".equals(bean.getResultCd())) {
                            // An empty or null amount shows "0.00" and greys out the button.
                            // setClickable(false) takes effect because the click listener was
                            // attached at bind time; attaching a listener again would make the
                            // view clickable again.
                            if (TextUtils.isEmpty(bean.getInvoiceValue())) {
                                tvInvoiceValue.setText("0.00");
                                tvRequireInvoice.setBackgroundColor(ContextCompat.getColor(LCApplication.getInstance(), R.color.colorTextC));
                                tvRequireInvoice.setTextColor(ContextCompat.getColor(LCApplication.getInstance(), R.color.colorText3));
                                tvRequireInvoice.setClickable(false);
                            } else {
                                tvInvoiceValue.setText(bean.getInvoiceValue());
                                // Amounts under 100 disable applying, for example "99.50" is
                                // disabled and "100" stays enabled. A value BigDecimal cannot
                                // parse throws inside onNext. Otherwise the button's original
                                // look is restored and it is enabled again.
                                if (BigDecimal.valueOf(100).compareTo(new BigDecimal(bean.getInvoiceValue())) == 1) {
                                    tvRequireInvoice.setBackgroundColor(ContextCompat.getColor(LCApplication.getInstance(), R.color.colorTextC));
                                    tvRequireInvoice.setTextColor(ContextCompat.getColor(LCApplication.getInstance(), R.color.colorText3));
                                    tvRequireInvoice.setClickable(false);
                                } else {
                                    ViewCompat.setBackground(tvRequireInvoice, requireInvoiceBackground == null ? null : requireInvoiceBackground.newDrawable());
                                    tvRequireInvoice.setTextColor(requireInvoiceTextColors);
                                    tvRequireInvoice.setClickable(true);
                                }
                            }
                            //刷新Recycle的items
                            invoiceAdapter.setItems(bean.getInvoiceRecordVoList());
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        // Kept in the base activity's composite subscription together with this screen's other
        // requests.
        compositeSubscription.add(subscription);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen started from here that returns result code 1 causes a reload, whatever
        // request code was used.
        if (resultCode == 1) {
            //刷新列表
            loadRecords(buildRecordEntity());
        }
    }

    @Subscribe
    public void refreshData(RefreshInvoiceEvent event) {
        loadRecords(buildRecordEntity());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the register in onCreate so no further events reach the destroyed activity.
        ClientHolder.getClient().unregister(this);
    }
}
