/*
 * One screen serves both adding and editing, and the id extra decides which. It picks the toolbar
 * title and whether save calls addInvoiceInfo or updateInvoiceInfo on InvoiceApi. onCreate fills
 * the title and taxpayer fields from the extras. The save button validates them and passes the
 * chosen request to save, which runs it on the io scheduler and handles the result code on the
 * main thread.
 */
package com.fenvonia.moduleinvoice.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.fenvonia.moduleinvoice.R;
import com.fenvonia.moduleinvoice.api.InvoiceApi;
import com.fenvonia.moduleinvoice.entity.InvoiceInfoEntity;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.bean.ResultBean;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Adds an invoice head, or edits the one given in the extras id, title and taxpayerId; the result
 * code 1 tells the list to reload.
 */
public class AddInvoiceHeadActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_invoice_head);
        // Null when the extra is missing, which means add mode. The same value goes into
        // InvoiceInfoEntity, so an update names the head it changes.
        final String id = getIntent().getStringExtra("id");
        final EditText etTitle = findViewById(R.id.et_invoice_head);
        final EditText etTaxpayerId = findViewById(R.id.et_taxpayer_id);
        // Missing extras give null, which the EditText shows as empty, so add mode starts blank.
        etTitle.setText(getIntent().getStringExtra("title"));
        etTaxpayerId.setText(getIntent().getStringExtra("taxpayerId"));

        Toolbar toolbar = findViewById(R.id.tb_add_invoice_head);
        toolbar.setTitle(id == null ? "添加发票抬头" : "编辑发票抬头");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = etTitle.getText().toString().trim();
                String taxpayerId = etTaxpayerId.getText().toString().trim();
                // the same checks as the invoice form's for an organisation's head
                if (TextUtils.isEmpty(title)) {
                    ToastUtil.showShortToast("请填写发票抬头");
                } else if (TextUtils.isEmpty(taxpayerId)) {
                    ToastUtil.showShortToast("请填写税号");
                } else if (taxpayerId.length() < 15 || taxpayerId.length() > 20) {
                    ToastUtil.showShortToast("请检查税号");
                } else {
                    // A new api object is built on each valid tap; nothing is kept between taps.
                    InvoiceApi api = HttpMethod.getInstance(LCApplication.getInstance()).create(InvoiceApi.class);
                    InvoiceInfoEntity entity = new InvoiceInfoEntity(id, title, taxpayerId);
                    save(id == null ? api.addInvoiceInfo(entity) : api.updateInvoiceInfo(entity), v);
                }
            }
        });
    }

    private void save(Observable<ResultBean> request, final View anchor) {
        compositeSubscription.add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to a snackbar anchored on the tapped save button, and the
                        // entered values stay in place.
                        ThrowableUtil.showSnackBar(e, anchor);
                    }

                    @Override
                    public void onNext(ResultBean bean) {
                        // "00" sets result 1 and closes the screen. "91" hands over to ReLoginUtil
                        // and leaves the screen open. Any other code toasts resultMsg.
                        if ("00".equals(bean.getResultCd())) {
                            setResult(1);
                            finish();
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            ToastUtil.showShortToast(bean.getResultMsg());
                        }
                    }
                }));
    }
}
