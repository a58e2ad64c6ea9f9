/*
 * Shows the member's delivery addresses, fetched from listReceiving, and fetches the list again
 * when the add screen returns result code 1 or when an EmptyEvent arrives on the shared Otto bus.
 * Started with a non-empty "from" extra, a tapped row posts a DeliveryAddressEvent with that row's
 * name, phone and address on the same bus and closes the screen; without it, taps do nothing. The
 * activity registers with the bus at the end of onCreate and unregisters in onDestroy. Each load's
 * Subscription is added to the base class's compositeSubscription.
 */
package com.fenvonia.moduleinvoice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvonia.moduleinvoice.R;
import com.fenvonia.moduleinvoice.adapter.DeliveryAddressAdapter;
import com.fenvonia.moduleinvoice.api.InvoiceApi;
import com.fenvonia.moduleinvoice.bean.ListReceivingBean;
import com.fenvonia.moduleinvoice.event.DeliveryAddressEvent;
import com.fenvonia.moduleinvoice.event.EmptyEvent;
import com.squareup.otto.Subscribe;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.librarycommon.client.ClientHolder;
import com.yh.librarycommon.listener.RecyclerItemClickListener;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 收货地址管理页面: lists the delivery addresses; with the extra "from" a tapped address goes back
 * to the invoice form.
 */
@Route(path = "/invoice/DeliveryAddressActivity")
public class DeliveryAddressActivity extends BaseActivity {

    private RecyclerView rvDeliveryAddress;
    private DeliveryAddressAdapter adapter;
    private InvoiceApi invoiceService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_address);
        // Read once and captured by the touch listener; null or empty turns row taps off, so the
        // list is only for managing addresses.
        final String source = getIntent().getStringExtra("from");

        Toolbar toolbar = findViewById(R.id.tb_delivery_address);
        toolbar.setTitle("收货地址管理");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The service must exist before loadAddresses runs below, since that call uses it at once.
        invoiceService = HttpMethod.getInstance(LCApplication.getInstance()).create(InvoiceApi.class);
        adapter = new DeliveryAddressAdapter(this);
        rvDeliveryAddress = findViewById(R.id.rv_delivery_address);
        rvDeliveryAddress.setLayoutManager(new LinearLayoutManager(this));
        rvDeliveryAddress.setAdapter(adapter);
        loadAddresses();

        rvDeliveryAddress.addOnItemTouchListener(new RecyclerItemClickListener(rvDeliveryAddress) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Rows whose holder is not a DeliveryAddressViewHolder are ignored even in picking
                // mode.
                if (!TextUtils.isEmpty(source) && vh instanceof DeliveryAddressAdapter.DeliveryAddressViewHolder) {
                    DeliveryAddressAdapter.DeliveryAddressViewHolder holder = (DeliveryAddressAdapter.DeliveryAddressViewHolder) vh;
                    // The event carries the holder's own name, phone and address fields, not the
                    // bean from the adapter. finish() follows at once, so only one address is sent
                    // per visit.
                    ClientHolder.getClient().post(new DeliveryAddressEvent(holder.name, holder.phone, holder.address));
                    finish();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });
        findViewById(R.id.tv_add_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 is sent, but onActivityResult tests only the result code.
                startActivityForResult(new Intent(DeliveryAddressActivity.this, AddAddressActivity.class), 1);
            }
        });
        // Registering last means refresh cannot run before the service and adapter are set.
        ClientHolder.getClient().register(this);
    }

    private void loadAddresses() {
        // The body is an empty Object. The call runs on the io scheduler and its reply is handled
        // on the main thread, where the adapter and the snackbar touch views.
        Subscription subscription = invoiceService.listReceiving(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListReceivingBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, such as no network or an unreadable reply, only shows a
                        // snackbar on the list; the old items stay.
                        ThrowableUtil.showSnackBar(e, rvDeliveryAddress);
                    }

                    @Override
                    public void onNext(ListReceivingBean bean) {
                        // "00" replaces the adapter's items and "91" starts re-login; any other
                        // code is ignored and the list stays as it was.
                        if ("00".equals(bean.getResultCd())) {
                            adapter.setItems(bean.getReceivingList());
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        // The subscription is kept in the base activity's set rather than dropped.
        compositeSubscription.add(subscription);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 reloads; for example RESULT_OK (-1) or RESULT_CANCELED (0) leaves the
        // list as it is.
        if (resultCode == 1) {
            loadAddresses();
        }
    }

    /** An address was deleted or made the default. */
    @Subscribe
    public void refresh(EmptyEvent event) {
        // Any EmptyEvent posted on the bus reloads the whole list, whatever screen posted it.
        loadAddresses();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it the bus keeps this activity and
        // could call refresh after it is destroyed.
        ClientHolder.getClient().unregister(this);
    }
}
