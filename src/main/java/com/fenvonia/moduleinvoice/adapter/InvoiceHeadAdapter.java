/*
 * Shows invoice heads (title and taxpayer id) in a RecyclerView, marks the default one, and gives
 * each row edit, delete and make-default actions. Items come in through `setItems` and are cast to
 * `ListInvoiceInfoBean.InvoiceInfoListBean` when bound. The delete and set-default requests run on
 * an IO thread and deliver on the main thread. On result code "00" they post a `MarkerEvent`
 * through the shared client, and on "91" they start a re-login. The context must be a
 * `BaseActivity`, because the row actions cast it to start the edit screen and to register their
 * subscriptions.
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

import com.fenvonia.moduleinvoice.R;
import com.fenvonia.moduleinvoice.activity.AddInvoiceHeadActivity;
import com.fenvonia.moduleinvoice.api.InvoiceApi;
import com.fenvonia.moduleinvoice.bean.ListInvoiceInfoBean;
import com.fenvonia.moduleinvoice.event.MarkerEvent;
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

public class InvoiceHeadAdapter<T> extends RecyclerView.Adapter {
    /**
     * Used for inflating rows, building dialogs, making HTTP calls and starting the edit screen.
     */
    private Context context;
    /**
     * Null until `setItems` is called, and `getItemCount` reports zero until then.
     */
    private List<T> items;

    public InvoiceHeadAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        // The given list itself is kept. Passing null empties the list.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing `false` inflates with the parent's layout params without attaching; RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_invoice_head, parent, false);
        return new InvoiceHeadViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final InvoiceHeadViewHolder invoiceHeadViewHolder = (InvoiceHeadViewHolder) holder;
        // A list holding any other type fails here with a `ClassCastException`.
        final ListInvoiceInfoBean.InvoiceInfoListBean bean = (ListInvoiceInfoBean.InvoiceInfoListBean) items.get(position);
        invoiceHeadViewHolder.tvTitle.setText(bean.getTitle());
        invoiceHeadViewHolder.tvTaxpayerId.setText(bean.getTaxpayerId());
        // "0" marks a normal head, "1" the default one
        if ("0".equals(bean.getSelected())) {
            // The container, icon and label always get the same selected state, so the whole
            // marker switches together.
            invoiceHeadViewHolder.llSelected.setSelected(false);
            invoiceHeadViewHolder.tvSelectedIcon.setSelected(false);
            invoiceHeadViewHolder.tvSelected.setSelected(false);
        } else if ("1".equals(bean.getSelected())) {
            invoiceHeadViewHolder.llSelected.setSelected(true);
            invoiceHeadViewHolder.tvSelectedIcon.setSelected(true);
            invoiceHeadViewHolder.tvSelected.setSelected(true);
        }
        // Copies of the bound item's values, kept on the holder.
        invoiceHeadViewHolder.title = bean.getTitle();
        invoiceHeadViewHolder.taxpayerId = bean.getTaxpayerId();
        // Listeners are set again on every bind so that they capture this position's bean; a
        // recycled holder would otherwise act on the item it showed before.
        invoiceHeadViewHolder.tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit screen gets the head's id, title and taxpayer id, and its result
                // returns to the hosting activity under request code 1.
                Intent intent = new Intent(context, AddInvoiceHeadActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("taxpayerId", bean.getTaxpayerId());
                ((BaseActivity) context).startActivityForResult(intent, 1);
            }
        });
        invoiceHeadViewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete confirmation has a confirm button and a cancel button. Only the
                // confirm button sends a request.
                new com.afollestad.materialdialogs.AlertDialogWrapper.Builder(context)
                        .setMessage("确定删除?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The subscription is added to the activity's
                                // `CompositeSubscription`, so that it can be unsubscribed together
                                // with the activity's other requests.
                                Subscription subscription = HttpMethod.getInstance(context).create(InvoiceApi.class)
                                        .deleteInvoiceInfo(bean.getId())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Subscriber<ResultBean>() {
                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // A failed request only shows a toast, and the list
                                                // stays as it is.
                                                ThrowableUtil.showToast(e);
                                            }

                                            @Override
                                            public void onNext(ResultBean resultBean) {
                                                handleResult(resultBean);
                                            }

                                            // This handler does not remove the row. On "00" it
                                            // only posts a `MarkerEvent`. On "91" it re-logs in,
                                            // and any other code is ignored.
                                            public void handleResult(ResultBean resultBean) {
                                                if ("00".equals(resultBean.getResultCd())) {
                                                    ClientHolder.getClient().post(new MarkerEvent());
                                                } else if ("91".equals(resultBean.getResultCd())) {
                                                    ReLoginUtil.reLogin();
                                                }
                                            }
                                        });
                                ((BaseActivity) context).compositeSubscription.add(subscription);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            // Cancel does nothing beyond the dialog closing.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .show();
            }
        });
        invoiceHeadViewHolder.llSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a head that is not yet the default can be made the default
                if ("0".equals(bean.getSelected())) {
                    // The request is registered with the activity in the same way as the delete
                    // request.
                    Subscription subscription = HttpMethod.getInstance(context).create(InvoiceApi.class)
                            .setDefaultInvoiceInfo(bean.getId())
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
                                public void onNext(ResultBean resultBean) {
                                    handleResult(resultBean);
                                }

                                public void handleResult(ResultBean resultBean) {
                                    // On success a short toast is shown and a `MarkerEvent` is
                                    // posted; the row's selected look is not changed here.
                                    if ("00".equals(resultBean.getResultCd())) {
                                        ToastUtil.showShortToast("修改默认成功");
                                        ClientHolder.getClient().post(new MarkerEvent());
                                    } else if ("91".equals(resultBean.getResultCd())) {
                                        ReLoginUtil.reLogin();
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
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public static class InvoiceHeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_taxpayer_id)
        TextView tvTaxpayerId;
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
        public String title;
        public String taxpayerId;

        public InvoiceHeadViewHolder(View itemView) {
            super(itemView);
            // The fields must be bound here, before `onBindViewHolder` reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
