/*
 * One screen serves both adding and editing, and the id extra decides which. It picks the toolbar
 * title and whether save calls addReceiving or updateReceiving on InvoiceApi. onCreate fills the
 * three fields from the extras. The save button checks them and hands the chosen request to save,
 * which runs it on the io scheduler and handles the result code on the main thread.
 */
package com.fenvonia.moduleinvoice.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.fenvonia.moduleinvoice.R;
import com.fenvonia.moduleinvoice.api.InvoiceApi;
import com.fenvonia.moduleinvoice.entity.ReceivingEntity;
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
 * Adds a delivery address, or edits the one given in the extras id, name, phone and address; the
 * result code 1 tells the list to reload.
 */
public class AddAddressActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        // Null when the extra is missing, which means add mode. The same value goes into
        // ReceivingEntity, so an update carries the id of the address it changes.
        final String id = getIntent().getStringExtra("id");
        final EditText etName = findViewById(R.id.et_name);
        final EditText etPhone = findViewById(R.id.et_phone);
        final EditText etAddress = findViewById(R.id.et_address);
        // A missing extra gives null, which the EditText shows as empty, so add mode starts with
        // blank fields.
        etName.setText(getIntent().getStringExtra("name"));
        etPhone.setText(getIntent().getStringExtra("phone"));
        etAddress.setText(getIntent().getStringExtra("address"));

        Toolbar toolbar = findViewById(R.id.tb_add_address);
        toolbar.setTitle(id == null ? "添加收货地址" : "编辑收货地址");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                String address = etAddress.getText().toString().trim();
                // Fields are checked in order after trimming, so only the first empty one is
                // reported, and a name of only spaces counts as empty.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showShortToast("请填写收件人");
                } else if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast("请填写联系电话");
                } else if (TextUtils.isEmpty(address)) {
                    ToastUtil.showShortToast("请填写收件地址");
                } else {
                    // A new api object is built on each valid tap; nothing is kept between taps.
                    InvoiceApi api = HttpMethod.getInstance(LCApplication.getInstance()).create(InvoiceApi.class);
                    ReceivingEntity entity = new ReceivingEntity(id, name, phone, address);
                    save(id == null ? api.addReceiving(entity) : api.updateReceiving(entity), v);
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
                        // Errors go to a snackbar anchored on the tapped save button, and the form
                        // stays as filled.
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
