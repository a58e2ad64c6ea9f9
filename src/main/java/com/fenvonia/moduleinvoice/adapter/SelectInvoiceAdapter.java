/*
 * Lists orders that can be picked for an invoice, each with a toggleable check marker. Selection
 * lives in `selectedFlags`, one Boolean per position, rather than in the views, so it survives
 * holder recycling. `onBindViewHolder` restores each row's marker from it. A tap flips one flag
 * and posts a `SelectChangeEvent` carrying whether every flag is true and the flag list object
 * itself. `setSelectedFlags` lets a caller replace the whole list, for example for a select-all.
 */
package com.fenvonia.moduleinvoice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleinvoice.R;
import com.fenvonia.moduleinvoice.bean.ListInvoiceOrderBean;
import com.fenvonia.moduleinvoice.event.SelectChangeEvent;
import com.yh.librarycommon.client.ClientHolder;
import com.yh.librarycommon.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectInvoiceAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private List<T> items;
    /**
     * Null until `setItems` or `setSelectedFlags` runs, so one of them must come before a bind or
     * before `isAllSelected`.
     */
    private List<Boolean> selectedFlags;
    /**
     * Holds the result of the last `isAllSelected` call and is rewritten on every call.
     */
    private boolean allSelected = false;

    public SelectInvoiceAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
        // Flags are reset to one unselected entry per item, so they cover every position before
        // the list is scrolled.
        selectedFlags = new ArrayList<>();
        // The null check makes a null list produce an empty flag list instead of throwing.
        for (int i = 0; items != null && i < items.size(); i++) {
            selectedFlags.add(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_select_by_invoice, parent, false);
        return new SelectInvoiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final SelectInvoiceViewHolder selectInvoiceViewHolder = (SelectInvoiceViewHolder) holder;
        // Items of any other type fail this cast.
        ListInvoiceOrderBean.OrderVoListBean bean = (ListInvoiceOrderBean.OrderVoListBean) items.get(position);
        selectInvoiceViewHolder.tvOrderName.setText(bean.getOrderName());
        if (!TextUtils.isEmpty(bean.getPayTime())) {
            // `payTime` is parsed only when it is non-empty, and must then be all digits.
            selectInvoiceViewHolder.tvPayTime.setText(TimeUtil.getTime(Long.parseLong(bean.getPayTime())));
        } else {
            selectInvoiceViewHolder.tvPayTime.setText("");
        }
        selectInvoiceViewHolder.tvOrderPrice.setText("¥" + bean.getOrderPrice());
        // A position bound for the first time starts unselected
        while (selectedFlags.size() < position + 1) {
            // Each pass appends one false. For example, flags of size 2 and a bind at position 4
            // append three entries, giving size 5, so that `get` and the later `set` at that
            // position are in range.
            selectedFlags.add(false);
        }
        // The marker comes from the flag, not from the holder, because a recycled holder may still
        // carry another position's state.
        if (selectedFlags.get(position)) {
            selectInvoiceViewHolder.selected = true;
            selectInvoiceViewHolder.tvSelected.setSelected(true);
        } else {
            selectInvoiceViewHolder.selected = false;
            selectInvoiceViewHolder.tvSelected.setSelected(false);
        }
        // The listener captures this bind's position, so the tap updates the flag for the row as
        // bound now.
        selectInvoiceViewHolder.llItemOrderSelectByInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder field is flipped first and then written into the flags, which keeps
                // the two equal.
                selectInvoiceViewHolder.selected = !selectInvoiceViewHolder.selected;
                selectedFlags.set(position, selectInvoiceViewHolder.selected);
                selectInvoiceViewHolder.tvSelected.setSelected(selectInvoiceViewHolder.selected);
                // Every flag is checked, including padded ones. For example, flags [true, true,
                // false] with a tap on the third row become all true, and the event carries true.
                if (isAllSelected()) {
                    // The event carries the adapter's own list object, so later taps change what a
                    // receiver holding it sees.
                    ClientHolder.getClient().post(new SelectChangeEvent(true, selectedFlags));
                } else {
                    ClientHolder.getClient().post(new SelectChangeEvent(false, selectedFlags));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Replaces the flags, for example after a select-all. Positions beyond the list start
     * unselected when they bind.
     */
    public void setSelectedFlags(List<Boolean> selectedFlags) {
        // The list is used as given. A list shorter than the items is padded with false entries
        // when rows bind.
        this.selectedFlags = selectedFlags;
        notifyDataSetChanged();
    }

    /**
     * This is true when no flag is false, including when no flags exist yet.
     */
    public boolean isAllSelected() {
        // There is no early exit; every entry is checked, and any false leaves the result false.
        allSelected = true;
        for (int i = 0; i < selectedFlags.size(); i++) {
            if (!selectedFlags.get(i)) {
                allSelected = false;
            }
        }
        return allSelected;
    }

    public static class SelectInvoiceViewHolder extends RecyclerView.ViewHolder {
        public SelectInvoiceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.ll_item_order_select_by_invoice)
        LinearLayout llItemOrderSelectByInvoice;
        @BindView(R.id.tv_selected)
        TextView tvSelected;
        @BindView(R.id.tv_order_name)
        TextView tvOrderName;
        @BindView(R.id.tv_pay_time)
        TextView tvPayTime;
        @BindView(R.id.tv_order_price)
        TextView tvOrderPrice;

        /**
         * Mirrors the flag of the position last bound to this holder and is flipped on each tap.
         */
        public boolean selected;
    }
}
