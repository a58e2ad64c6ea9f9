/*
 * Lists invoice records in a RecyclerView. Each row shows the title, the price with a currency
 * suffix, the formatted creation time and a coloured status. Items set through `setItems` are cast
 * to `ListInvoiceRecordBean.InvoiceRecordVoListBean` when they are bound.
 */
package com.fenvonia.moduleinvoice.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleinvoice.R;
import com.fenvonia.moduleinvoice.bean.ListInvoiceRecordBean;
import com.yh.librarycommon.util.TimeUtil;

import java.util.List;

public class InvoiceRecordAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private List<T> items;

    public InvoiceRecordAdapter(Context context) {
        this.context = context;
    }

    /**
     * Takes a raw `List`, so the element type is only checked by the cast in `onBindViewHolder`. A
     * null list means zero rows.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_invoice, parent, false);
        return new InvoiceRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InvoiceRecordViewHolder invoiceRecordViewHolder = (InvoiceRecordViewHolder) holder;
        ListInvoiceRecordBean.InvoiceRecordVoListBean bean = (ListInvoiceRecordBean.InvoiceRecordVoListBean) items.get(position);
        invoiceRecordViewHolder.tvTitle.setText(bean.getTitle());
        // The price string gets a currency suffix, for example "12.5" becomes "12.5元".
        invoiceRecordViewHolder.tvPrice.setText(bean.getPrice() + "元");
        // `createTime` must be a decimal number string. `Long.parseLong` throws
        // `NumberFormatException` on null, empty or non-digit text.
        invoiceRecordViewHolder.tvCreateTime.setText(TimeUtil.getDateTime(Long.parseLong(bean.getCreateTime())));
        // Status "0" shows as in progress in orange, and "1" as processed in the accent color. Any
        // other status shows no status text.
        if ("0".equals(bean.getStatus())) {
            invoiceRecordViewHolder.tvStatus.setText("处理中");
            invoiceRecordViewHolder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorOrange));
        } else if ("1".equals(bean.getStatus())) {
            invoiceRecordViewHolder.tvStatus.setText("已处理");
            invoiceRecordViewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
        } else {
            invoiceRecordViewHolder.tvStatus.setText("");
        }
        // The bound record's id is kept on the holder.
        invoiceRecordViewHolder.id = bean.getId();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class InvoiceRecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        public String id;

        public InvoiceRecordViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
