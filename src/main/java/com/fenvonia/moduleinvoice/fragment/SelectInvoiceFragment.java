/*
 * First step of invoicing: lists the user's orders with status UNDRAWED, lets the user pick some
 * or all, and keeps a running total and the picked order IDs. The total is summed with BigDecimal
 * from each order's price string, both on the select-all toggle and on each SelectChangeEvent
 * received on the bus. Next continues only for totals from 100 to 100000 inclusive, then asks
 * FillInvoiceActivity to show the fill step, which reads the total and IDs through the getters. A
 * RefreshInvoiceEvent resets the selection and reloads the list.
 */
package com.fenvonia.moduleinvoice.fragment;

import rx.Subscriber;
import rx.Subscription;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.fenvonia.moduleinvoice.R;
import com.fenvonia.moduleinvoice.activity.FillInvoiceActivity;
import com.fenvonia.moduleinvoice.adapter.SelectInvoiceAdapter;
import com.fenvonia.moduleinvoice.api.InvoiceApi;
import com.fenvonia.moduleinvoice.bean.ListInvoiceOrderBean;
import com.fenvonia.moduleinvoice.entity.ListInvoiceOrderEntity;
import com.fenvonia.moduleinvoice.event.RefreshInvoiceEvent;
import com.fenvonia.moduleinvoice.event.SelectChangeEvent;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.client.ClientHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SelectInvoiceFragment extends Fragment {
    @BindView(R.id.rv_select_invoice)
    RecyclerView rvSelectInvoice;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.tv_invoice_price)
    TextView tvInvoicePrice;
    @BindView(R.id.tv_next)
    TextView tvNext;
    private SelectInvoiceAdapter adapter;
    private LinearLayoutManager layoutManager;
    private InvoiceApi invoiceApi;
    private List<ListInvoiceOrderBean.OrderVoListBean> orders;
    /**
     * Decimal total as a string, parsed with new BigDecimal in onTvNextClicked, so it must stay a
     * valid number such as "0" or "250.50".
     */
    private String selectedPrice = "0";
    /**
     * Cleared and refilled in place, never reassigned, because getSelectedOrderIds hands out this
     * same list.
     */
    private List<String> selectedOrderIds = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_invoice, container, false);
        ButterKnife.bind(this, view);
        invoiceApi = HttpMethod.getInstance(LCApplication.getInstance()).create(InvoiceApi.class);
        adapter = new SelectInvoiceAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvSelectInvoice.setAdapter(adapter);
        rvSelectInvoice.setLayoutManager(layoutManager);
        tvInvoicePrice.setText("0.00元");
        loadOrders(createQueryEntity());
        ClientHolder.getClient().register(this);
        return view;
    }

    /**
     * Only the status is set; pageSize and curPageNo stay null.
     */
    private ListInvoiceOrderEntity createQueryEntity() {
        ListInvoiceOrderEntity entity = new ListInvoiceOrderEntity();
        entity.setInvoiceStatus(ListInvoiceOrderEntity.UNDRAWED);
        return entity;
    }

    /**
     * 加载用户未开票的订单
     */
    private void loadOrders(ListInvoiceOrderEntity entity) {
        Subscription subscription = invoiceApi.listInvoiceOrder(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListInvoiceOrderBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvNext);
                    }

                    @Override
                    public void onNext(ListInvoiceOrderBean o) {
                        handleOrderList(o);
                    }
                });
        ((BaseActivity)getActivity()).subscriptions.add(subscription);
    }

    /**
     * On "00" replaces the list and the adapter items without touching the total or IDs; "91"
     * calls reLogin and other codes are ignored.
     */
    private void handleOrderList(ListInvoiceOrderBean bean) {
        if ("00".equals(bean.getResultCd())) {
            orders = bean.getOrderVoList();
            adapter.setItems(orders);
        } else if ("91".equals(bean.getResultCd())) {
            ReLoginUtil.reLogin();
        }
    }

    @OnClick(R.id.tv_next)
    public void onTvNextClicked() {
        // compareTo yields -1, 0 or 1: 100 against "99.99" gives 1 and is refused, 100000 against
        // "100000.01" gives -1 and is refused, and exactly 100 or 100000 passes.
        if (BigDecimal.valueOf(100).compareTo(new BigDecimal(selectedPrice)) == 1) {
            ToastUtil.showShortToast("暂不提供100元以下发票");
        } else if (BigDecimal.valueOf(100000).compareTo(new BigDecimal(selectedPrice)) == -1) {
            ToastUtil.showShortToast("暂不提供10万元以上发票");
        } else {
            ((FillInvoiceActivity) getActivity()).showFillInvoice();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ClientHolder.getClient().unregister(this);
    }

    @OnClick(R.id.tv_select_all)
    public void onTvSelectAllClicked() {
        selectedOrderIds.clear();
        List<Boolean> flags = new ArrayList<>();
        // Toggles: if everything is already selected this clears all, otherwise it selects all.
        // Nothing happens while orders is still null because loading has not finished.
        if (orders == null) {
            return;
        }
        if (!adapter.isAllSelected()) {
            tvSelectAll.setSelected(true);
            // Sums every order: prices "30.5" and "80" give 110.5, kept at BigDecimal's own scale
            // and not padded to two decimals.
            BigDecimal total = new BigDecimal(0);
            for (int i = 0; i < orders.size(); i++) {
                total = total.add(new BigDecimal(orders.get(i).getOrderPrice()));
                selectedOrderIds.add(orders.get(i).getOrderId());
                // flags holds one entry per order in list order, and setSelectedFlags receives it
                // in both branches.
                flags.add(i, true);
            }
            tvInvoicePrice.setText(total.toString() + "元");
            selectedPrice = total.toString();
        } else {
            tvSelectAll.setSelected(false);
            for (int i = 0; i < orders.size(); i++) {
                flags.add(i, false);
            }
            tvInvoicePrice.setText("0.00元");
            selectedPrice = "0.00";
        }
        adapter.setSelectedFlags(flags);
    }

    /**
     * Rebuilds total and IDs from scratch, so each event must carry the full selection, with index
     * i of selections matching index i of orders.
     */
    @Subscribe
    public void changeSelect(SelectChangeEvent event) {
        selectedOrderIds.clear();
        if (event.selectAll) {
            tvSelectAll.setSelected(true);
        } else {
            tvSelectAll.setSelected(false);
        }
        BigDecimal total = new BigDecimal(0);
        for (int i = 0; i < event.selections.size(); i++) {
            if (event.selections.get(i)) {
                total = total.add(new BigDecimal(orders.get(i).getOrderPrice()));
                selectedOrderIds.add(orders.get(i).getOrderId());
            }
        }
        tvInvoicePrice.setText(total.toString() + "元");
        selectedPrice = total.toString();
    }

    public String getSelectedPrice() {
        return selectedPrice;
    }

    /**
     * Returns the live list, not a copy; FillInvoiceFragment keeps this reference.
     */
    public List<String> getSelectedOrderIds() {
        return selectedOrderIds;
    }

    /**
     * 收到刷新事件后重新加载订单列表
     */
    @Subscribe
    public void refreshData(RefreshInvoiceEvent event) {
        // Clears total, IDs and the select-all label before reloading, so no selection from the
        // old list survives.
        selectedPrice = "0";
        selectedOrderIds.clear();
        tvSelectAll.setSelected(false);
        tvInvoicePrice.setText("0.00元");
        loadOrders(createQueryEntity());
    }
}
