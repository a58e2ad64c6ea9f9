/*
 * Shows the orders linked to one invoice record. Each row has the order id with a label prefix,
 * the order name, the pay time and the price with a "¥" prefix. Items from `setItems` are cast to
 * `GetInvoiceRecordByIdBean.InvoiceRecordDetailBean.OrderListBean` when bound, and a null list
 * gives zero rows.
 */
package com.fenvonia.moduleinvoice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleinvoice.R;
import com.fenvonia.moduleinvoice.bean.GetInvoiceRecordByIdBean;
import com.yh.librarycommon.util.TimeUtil;

import java.util.List;

public class LinkedOrderListAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    private Context context;

    public LinkedOrderListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_linked, parent, false);
        return new LinkedOrderListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinkedOrderListViewHolder linkedOrderListViewHolder = (LinkedOrderListViewHolder) holder;
        GetInvoiceRecordByIdBean.InvoiceRecordDetailBean.OrderListBean bean = (GetInvoiceRecordByIdBean.InvoiceRecordDetailBean.OrderListBean) items.get(position);
        // The label text is prepended to the raw order id.
        linkedOrderListViewHolder.tvOrderId.setText("订单编号:" + bean.getOrderId());
        linkedOrderListViewHolder.tvOrderName.setText(bean.getOrderName());
        // An empty or null pay time shows blank text, so `Long.parseLong` is reached only when
        // there is text. That text must still be all digits.
        if (!TextUtils.isEmpty(bean.getPayTime())) {
            linkedOrderListViewHolder.tvPayTime.setText(TimeUtil.getTime(Long.parseLong(bean.getPayTime())));
        } else {
            linkedOrderListViewHolder.tvPayTime.setText("");
        }
        // The price string is shown as received, with a "¥" prefix, for example "30" becomes
        // "¥30".
        linkedOrderListViewHolder.tvOrderPrice.setText("¥" + bean.getOrderPrice());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class LinkedOrderListViewHolder extends RecyclerView.ViewHolder {
        public LinkedOrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.tv_order_id)
        TextView tvOrderId;
        @BindView(R.id.tv_order_name)
        TextView tvOrderName;
        @BindView(R.id.tv_pay_time)
        TextView tvPayTime;
        @BindView(R.id.tv_order_price)
        TextView tvOrderPrice;
    }
}
