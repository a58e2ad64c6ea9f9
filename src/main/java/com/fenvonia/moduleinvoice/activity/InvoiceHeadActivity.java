/*
 * Shows the user's invoice titles in a list loaded from InvoiceApi, and lets the user add titles
 * or, when opened with a non-empty "from" extra, pick one. onCreate builds the list, starts
 * loadInvoiceHeads and registers the activity with the ClientHolder client. The list is reloaded
 * when the add screen returns result code 1 and whenever a MarkerEvent arrives. Picking a title
 * posts an InvoiceHeadEvent with its title and taxpayer id, then finishes the screen. onDestroy
 * undoes the registration made in onCreate.
 */
package com.fenvonia.moduleinvoice.activity;

import rx.Subscriber;
import rx.Subscription;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.squareup.otto.Subscribe;
import com.fenvonia.moduleinvoice.R;
import com.fenvonia.moduleinvoice.adapter.InvoiceHeadAdapter;
import com.fenvonia.moduleinvoice.api.InvoiceApi;
import com.fenvonia.moduleinvoice.event.InvoiceHeadEvent;
import com.fenvonia.moduleinvoice.event.MarkerEvent;
import com.fenvonia.moduleinvoice.bean.ListInvoiceInfoBean;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.librarycommon.listener.RecyclerItemTouchListener;
import com.yh.librarycommon.client.ClientHolder;

/**
 * 发票抬头管理页面
 */

@Route(path = "/invoice/InvoiceHeadActivity")
public class InvoiceHeadActivity extends BaseActivity {

    @BindView(R.id.tb_invoice_head)
    Toolbar tbInvoiceHead;
    @BindView(R.id.tv_add_invoice_head)
    TextView tvAddInvoiceHead;
    @BindView(R.id.rv_invoice_head)
    RecyclerView rvInvoiceHead;

    private InvoiceHeadAdapter adapter;
    private LinearLayoutManager layoutManager;
    private InvoiceApi invoiceService;

    //不为空时，点击抬头后回传所选抬头并关闭页面
    private String source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_head);
        ButterKnife.bind(this);

        // An empty "from" extra leaves source null, which onItemClick treats the same as a missing
        // extra.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("from"))) {
            this.source = getIntent().getStringExtra("from");
        }

        tbInvoiceHead.setTitle("\u53d1\u7968\u62ac\u5934\u7ba1\u7406");
        setSupportActionBar(tbInvoiceHead);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // One service instance is created here and reused by every reload.
        invoiceService = HttpMethod.getInstance(LCApplication.getInstance()).create(InvoiceApi.class);
        adapter = new InvoiceHeadAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvInvoiceHead.setLayoutManager(layoutManager);

        rvInvoiceHead.setAdapter(adapter);

        loadInvoiceHeads();

        rvInvoiceHead.addOnItemTouchListener(new RecyclerItemTouchListener(rvInvoiceHead) {
            // Long presses are ignored.
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                //选择抬头时，点击后回传所选抬头并关闭页面
                if (!TextUtils.isEmpty(source)) {
                    // Clicks on view holders of any other type are ignored, and so is any click
                    // when source is empty.
                    if (vh instanceof InvoiceHeadAdapter.InvoiceHeadViewHolder) {
                        InvoiceHeadAdapter.InvoiceHeadViewHolder invoiceHeadViewHolder =
                                (InvoiceHeadAdapter.InvoiceHeadViewHolder) vh;
                        ClientHolder.getClient()
                                .post(new InvoiceHeadEvent(invoiceHeadViewHolder.title,
                                        invoiceHeadViewHolder.taxpayerId));
                        // The screen closes right after posting, so the title reaches the caller
                        // only through the event.
                        finish();
                    }
                }
            }
        });

        // Registration is needed for updateInvoiceHead to receive MarkerEvent posts. It is undone
        // in onDestroy.
        ClientHolder.getClient().register(this);
    }

    @OnClick(R.id.tv_add_invoice_head)
    public void onAddInvoiceHeadClicked() {
        Intent intent = new Intent(this, AddInvoiceHeadActivity.class);
        // The request code is not checked later; onActivityResult looks only at the result code.
        startActivityForResult(intent, 1);
    }

    private void loadInvoiceHeads() {
        // The request runs on the io scheduler and its result comes back on the main thread, so
        // the handlers can touch the adapter and views.
        Subscription subscription = invoiceService.listInvoiceInfo(new Object())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListInvoiceInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure a snackbar is anchored to the list, and any items already
                        // shown stay.
                        ThrowableUtil.showSnackBar(e, rvInvoiceHead);
                    }

                    @Override
                    public void onNext(ListInvoiceInfoBean listInvoiceInfoBean) {
                        handleInvoiceHeads(listInvoiceInfoBean);
                    }
                });

        // The subscription is kept in the inherited compositeSubscription with the other requests.
        compositeSubscription.add(subscription);
    }

    private void handleInvoiceHeads(ListInvoiceInfoBean bean) {
        String resultCd = bean.getResultCd();
        // "00" fills the list and "91" starts re-login. Any other code changes nothing on screen.
        if ("00".equals(resultCd)) {
            adapter.setItems(bean.getInvoiceInfoList());

            // The add button is hidden once five or more titles exist: 5 titles hide it, 4 show
            // it.
            if (bean.getInvoiceInfoList().size() >= 5) {
                tvAddInvoiceHead.setVisibility(View.GONE);
            } else {
                tvAddInvoiceHead.setVisibility(View.VISIBLE);
            }

        } else if ("91".equals(resultCd)) {
            ReLoginUtil.reLogin();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 triggers a reload; RESULT_CANCELED is 0, so backing out of the add
        // screen leaves the list as it is.
        if (resultCode == 1) {
            loadInvoiceHeads();
        }
    }

    @Subscribe
    public void updateInvoiceHead(MarkerEvent event) {
        // Any MarkerEvent reloads the whole list, whatever the event holds.
        loadInvoiceHeads();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ClientHolder.getClient().unregister(this);
    }
}
