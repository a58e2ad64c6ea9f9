/*
 * Displays delivery addresses in a RecyclerView and lets each row be edited, deleted or made the
 * default. setItems supplies the list, onCreateViewHolder inflates and binds a row, and
 * onBindViewHolder fills the row and attaches three click handlers tied to that row's item.
 * Editing starts AddAddressActivity for a result. Deleting, after a confirmation dialog, and
 * selecting call the invoice API and on success post an EmptyEvent through the ClientHolder client
 * instead of changing the list themselves. The context must be a BaseActivity, since requests are
 * started from it and their subscriptions are added to its composite subscription.
 */
package com.fenvonia.moduleinvoice.adapter;

import rx.Subscriber;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.fenvonia.moduleinvoice.R;
import com.fenvonia.moduleinvoice.activity.AddAddressActivity;
import com.fenvonia.moduleinvoice.api.InvoiceApi;
import com.fenvonia.moduleinvoice.bean.ListReceivingBean;
import com.fenvonia.moduleinvoice.event.EmptyEvent;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.bean.ResultBean;
import com.yh.librarycommon.client.ClientHolder;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 收货地址的适配器
 */
public class DeliveryAddressAdapter<T> extends RecyclerView.Adapter {

    /**
     * Used to inflate rows and build the API service and, cast to BaseActivity, to start
     * activities and hold subscriptions.
     */
    private Context context;
    /**
     * Null until setItems is called; elements are cast to ReceivingListBean when bound.
     */
    private List<T> items;

    public DeliveryAddressAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list reference and redraws all rows; later changes to that list show up
     * only after another notify.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent to get the right layout params but not attached, because
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_delivery_address, parent, false);
        DeliveryAddressViewHolder viewHolder = new DeliveryAddressViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeliveryAddressViewHolder viewHolder = (DeliveryAddressViewHolder) holder;
        //设置数据
        final ListReceivingBean.ReceivingListBean item = (ListReceivingBean.ReceivingListBean) items.get(position);
        viewHolder.tvName.setText(item.getName());
        viewHolder.tvPhone.setText(item.getPhone());
        viewHolder.tvAddress.setText(item.getAddress());
        // "0" clears and "1" sets the selected state on both views; any other value keeps whatever
        // the recycled holder had from its previous item.
        if ("0".equals(item.getSelected())) {
            viewHolder.tvSelectedIcon.setSelected(false);
            viewHolder.tvSelected.setSelected(false);
        } else if ("1".equals(item.getSelected())) {
            viewHolder.tvSelectedIcon.setSelected(true);
            viewHolder.tvSelected.setSelected(true);
        }
        // Kept on the holder so code that has the holder can read this row's values.
        viewHolder.name = item.getName();
        viewHolder.phone = item.getPhone();
        viewHolder.address = item.getAddress();

        // Listeners are replaced on every bind, so a recycled holder always acts on the item it
        // was last bound to.
        viewHolder.tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current values go along as extras so the form can be prefilled; request code
                // 1 returns to the hosting activity's onActivityResult.
                Intent intent = new Intent(context, AddAddressActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("name", item.getName());
                intent.putExtra("phone", item.getPhone());
                intent.putExtra("address", item.getAddress());
                ((BaseActivity) context).startActivityForResult(intent, 1);
            }
        });

        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialogWrapper.Builder(context)
                        .setMessage("确定删除?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The dialog closes before the request is sent; the response
                                // arrives later on the main thread.
                                dialog.dismiss();
                                // A new service is created for each request from the HttpMethod
                                // instance for this context.
                                InvoiceApi apiService = HttpMethod.getInstance(context).create(InvoiceApi.class);
                                Subscription subscription = apiService.deleteReceiving(item.getId())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Subscriber<ResultBean>() {
                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // Errors are shown only as a toast; the row stays in
                                                // the list.
                                                ThrowableUtil.showToast(e);
                                            }

                                            @Override
                                            public void onNext(ResultBean o) {
                                                handleResult(o);
                                            }

                                            public void handleResult(ResultBean bean) {
                                                // On "00" the list is not edited here: an EmptyEvent
                                                // is posted and its handler must reload. "91" starts
                                                // a new login, and any other code is ignored.
                                                if ("00".equals(bean.getResultCd())) {
                                                    //删除成功，刷新数据
                                                    ClientHolder.getClient().post(new EmptyEvent());
                                                } else if ("91".equals(bean.getResultCd())) {
                                                    ReLoginUtil.reLogin();//重新登录
                                                }
                                            }
                                        });
                                ((BaseActivity) context).compositeSubscription.add(subscription);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            // The cancel handler does nothing.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .show();//对话框
            }
        });

        viewHolder.llSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an item whose state is "0" sends a request, so tapping the current default
                // does nothing.
                if ("0".equals(item.getSelected())) {
                    InvoiceApi apiService = HttpMethod.getInstance(context).create(InvoiceApi.class);
                    Subscription subscription = apiService.selectReceiving(item.getId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<ResultBean>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    ThrowableUtil.showToast(e);
                                }

                                @Override
                                public void onNext(ResultBean o) {
                                    handleResult(o);
                                }

                                public void handleResult(ResultBean bean) {
                                    if ("00".equals(bean.getResultCd())) {
                                        // After the toast, the same EmptyEvent as for deletion is
                                        // posted, so the reload that marks the new default comes
                                        // from that event's handler.
                                        ToastUtil.showShortToast("修改默认成功");
                                        ClientHolder.getClient().post(new EmptyEvent());
                                    } else if ("91".equals(bean.getResultCd())) {
                                        ReLoginUtil.reLogin();//重新登录
                                    }
                                }
                            });
                    ((BaseActivity) context).compositeSubscription.add(subscription);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 before setItems is called or after setItems(null), so no rows are bound then.
        return items == null ? 0 : items.size();
    }

    /**
     * 收货地址的viewHolder
     */
    public class DeliveryAddressViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set on every onBindViewHolder call; null until the first bind.
         */
        public String name, phone, address;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_selected_icon)
        TextView tvSelectedIcon;
        @BindView(R.id.tv_selected)
        TextView tvSelected;
        @BindView(R.id.ll_selected)
        LinearLayout llSelected;
        @BindView(R.id.tv_update)
        TextView tvUpdate;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        /**
         * ButterKnife.bind fills the annotated fields from this row view, so they can be used as
         * soon as the holder is constructed.
         */
        public DeliveryAddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
