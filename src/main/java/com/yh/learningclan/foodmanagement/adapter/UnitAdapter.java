/*
 * Shows a list of units in a RecyclerView followed by one extra footer row whose visibility
 * follows hasMore. Each unit row is filled from its item, reports swipe open and close into a
 * shared set that closeOpenItems() empties, and its action button sends an attention update
 * through the API on an io thread with the result handled on the main thread. A successful result
 * flips the row's label and state and writes the new value back to the item. setItems() must run
 * before appendItems(), and the context must be a BaseActivity, because each request's
 * subscription is added to that activity's subscriptions.
 */
package com.yh.learningclan.foodmanagement.adapter;

import rx.Subscriber;
import rx.Subscription;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.R2;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.ListUnitBean;
import com.yh.learningclan.foodmanagement.entity.UpdateAttentionUnitEntity;
import com.yh.librarycommon.bean.ResultBean;
import com.yh.librarycommon.view.SwipeLayout;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * T is not used for typing the rows: every unit position is cast to ListUnitBean.UnitListBean when
 * bound, so the list must hold that type.
 */
public class UnitAdapter<T> extends RecyclerView.Adapter {
    /**
     * Starts true, so the footer is shown until setHasMore(false) is called.
     */
    private boolean hasMore = true;
    private List<T> items;
    private Context context;
    private final FoodManagementApi api;
    /**
     * Holds the swipe layouts currently open; the drag listeners add and remove entries and
     * closeOpenItems() empties it.
     */
    private Set<SwipeLayout> openItems;


    public UnitAdapter(Context context) {
        this.context = context;
        this.openItems = new HashSet<>();
        // One API proxy per adapter, built from the HttpMethod instance for this context and
        // reused by every row click.
        this.api = HttpMethod.getInstance(context).create(FoodManagementApi.class);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so appendItems() later adds into that
     * same list, and the full refresh rebinds every row including the footer.
     */
    public void setItems(List<T> items) {
        this.items = items;
       notifyDataSetChanged();
    }

    public void appendItems(List<T> items) {
        this.items.addAll(items);
       // With 10 items and 5 appended the size becomes 15, so positions 10 to 14 are reported
       // inserted and the footer moves from position 10 to 15.
       notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    /**
     * With 3 items the count is 4, so position 3 returns 1 and positions 0 to 2 return 0.
     */
    @Override
    public int getItemViewType(int position) {
        // the last position holds the load-more footer
        return position + 1 == this.getItemCount() ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Type 0 inflates a unit row and type 1 the footer; both are inflated with the parent so
        // their layout params come from the RecyclerView.
        if (viewType == 0) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attention_unit, parent, false);
            return new UnitViewHolder(v);
        } else if (viewType == 1) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot_refresh, parent, false);
            return new UnitAdapter.FootViewHolder(v);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch(this.getItemViewType(position)) {
            case 0:
                final UnitViewHolder unitHolder = (UnitViewHolder) holder;
                // Unit positions are all below items.size(), since only the last position, which
                // equals the list size, is the footer.
                final ListUnitBean.UnitListBean unit = (ListUnitBean.UnitListBean) this.items.get(position);
                unitHolder.tvUnitName.setText(unit.getUnitName());
                unitHolder.tvLicenseNumber.setText(unit.getLicenseNumber());
                unitHolder.tvUnitType.setText(unit.getUnitType());
                // Only the exact string "0" yields state "0"; any other value, null included,
                // shows the second label and yields state "1".
                if("0".equals(unit.getAttention())){
                    unitHolder.tvAttentionUnitDelete.setText("关注");
                    unitHolder.attentionState= "0";
                }else {
                    unitHolder.tvAttentionUnitDelete.setText("取消关注");
                    unitHolder.attentionState= "1";
                }
                // The final local lets the listener add and remove exactly this holder's layout;
                // the listener is set again on each bind, replacing the previous one.
                final SwipeLayout swipeLayout = unitHolder.slAttentionUnit;
                unitHolder.slAttentionUnit.setDragChangeListener(new SwipeLayout.DragChangeListener() {
                    @Override
                    public void onOpen() {
                        openItems.add(swipeLayout);
                    }

                    @Override
                    public void onClose() {
                        openItems.remove(swipeLayout);
                    }
                });
                unitHolder.tvAttentionUnitDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request carries only the unit id; which way the label flips on
                        // success is decided from attentionState when the response arrives.
                        UpdateAttentionUnitEntity entity = new UpdateAttentionUnitEntity();
                        entity.setId(unit.getId());
                        Subscription subscription = api.updateAttentionUnit(entity)
                                .subscribeOn(rx.schedulers.Schedulers.io())
                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<ResultBean>() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                       // A failed request only closes the row, leaving the label,
                                       // the holder state and the item unchanged.
                                       unitHolder.slAttentionUnit.close();

                                    }

                                    @Override
                                    public void onNext(ResultBean resultBean) {
                                       handleAttentionResult(resultBean);

                                    }

                                    public void handleAttentionResult(ResultBean resultBean){
                                        // "00" flips the label, the state and the unit's
                                        // attention, so a rebound row keeps it, "91" starts a
                                        // re-login and leaves the row open, and any other code
                                        // closes the row without a change.
                                        if ("00".equals(resultBean.getResultCd())) {
                                            if("0".equals(unitHolder.attentionState)){
                                                ToastUtil.showShortToast("关注成功");
                                                unitHolder.tvAttentionUnitDelete.setText("取消关注");
                                                unitHolder.slAttentionUnit.close();
                                                unitHolder.attentionState = "1";
                                            }else {
                                                ToastUtil.showShortToast("取消关注成功");
                                                unitHolder.tvAttentionUnitDelete.setText("关注");
                                                unitHolder.slAttentionUnit.close();
                                                unitHolder.attentionState = "0";
                                            }
                                            unit.setAttention(unitHolder.attentionState);
                                        }else  if ("91".equals(resultBean.getResultCd())) {
                                            ReLoginUtil.reLogin();
                                        } else {
                                            unitHolder.slAttentionUnit.close();
                                        }
                                    }
                                });
                        ((BaseActivity)context).subscriptions.add(subscription);
                    }
                });
                // Stored on the holder for code outside this file; nothing here reads them.
                unitHolder.unitId = unit.getId();
                unitHolder.unitName = unit.getUnitName();

                break;
            case 1:
                UnitAdapter.FootViewHolder footHolder = (UnitAdapter.FootViewHolder)holder;
                // The footer is shown when hasMore is true and collapsed otherwise, since both
                // branches pass hasMore through.
                if (this.hasMore) {
                    footHolder.setFooterVisible(this.hasMore);
                } else {
                    footHolder.setFooterVisible(this.hasMore);
                }
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows with no footer, while an empty list gives 1 row that is only
        // the footer; 5 items give 6 rows.
        return this.items == null ? 0 : this.items.size() + 1;
    }

    /**
     * Full refresh so that the footer row is rebound with the new flag.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
       notifyDataSetChanged();
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R2.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Hiding needs both GONE and zero-size params; WRAP_CONTENT and MATCH_PARENT restore the
         * size when it is shown again.
         */
        public void setFooterVisible(boolean visible) {
            // The cast holds because the footer was inflated with the RecyclerView as parent,
            // which gives it RecyclerView.LayoutParams.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)this.itemView.getLayoutParams();
            if (visible) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                this.itemView.setVisibility(View.VISIBLE);
            } else {
                this.itemView.setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
            }

            // The params object is set back so the changed width and height make the view lay out
            // again.
            this.itemView.setLayoutParams(params);
        }
    }
    /**
     * Returns whether any row was open when called, after closing each of them.
     */
    public boolean closeOpenItems(){
        boolean hadOpenItems = !openItems.isEmpty();
        for (final SwipeLayout item : openItems) {
            item.close();
        }
        // Cleared after the loop, so the set ends empty whether or not close() fires the onClose
        // callback.
        openItems.clear();
        return hadOpenItems;
    }

    public static class UnitViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.sl_attention_unit)
        SwipeLayout slAttentionUnit;
        @BindView(R2.id.tv_attention_unit_delete)
        TextView tvAttentionUnitDelete;
        @BindView(R2.id.rl_attention_unit_delete)
        RelativeLayout rlAttentionUnitDelete;
        @BindView(R2.id.iv_unit_icon)
        ImageView ivUnitIcon;
        @BindView(R2.id.tv_unit_name)
        TextView tvUnitName;
        @BindView(R2.id.tv_license_number)
        TextView tvLicenseNumber;
        @BindView(R2.id.tv_unit_type)
        TextView tvUnitType;

        public String unitId;
        public String unitName;
        /**
         * Holds "0" or "1", set on every bind from the item and flipped after each successful
         * update.
         */
        public String attentionState;

        UnitViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
