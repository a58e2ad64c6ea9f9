/*
 * Shows a paged list of announcements followed by a footer row that takes space only while
 * loadingMore is set. getItemCount reserves one slot past the data, getItemViewType marks that
 * last slot as type 1, and onCreateViewHolder and onBindViewHolder choose the footer or the
 * announcement row from that type. The delete button calls deleteAnnouncement on the io scheduler;
 * on result code "00" it posts AnnouncementDeletedEvent, removes the bean from the list given to
 * setItems and notifies the removal. Tapping the row body opens GetAnnouncementActivity. The
 * context must be a BaseActivity, since every delete subscription is added to its
 * compositeSubscription.
 */
package com.fenvonia.modulemessage.adapter;

import rx.Subscriber;
import rx.Subscription;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.activity.GetAnnouncementActivity;
import com.fenvonia.modulemessage.api.MessageApi;
import com.fenvonia.modulemessage.bean.ListAnnouncementBean;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.event.AnnouncementDeletedEvent;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.bean.ResultBean;
import com.yh.librarycommon.client.ClientHolder;
import com.yh.librarycommon.util.TimeUtil;
import com.yh.librarycommon.view.SwipeLayout;

import java.util.List;

public class ListAnnouncementAdapter<T> extends RecyclerView.Adapter {

    private List<T> items; //列表数据集合
    /**
     * Read only when binding the footer, to decide whether it is shown or collapsed.
     */
    private boolean loadingMore;
    /**
     * Created once in the constructor and shared by the delete click of every row.
     */
    private MessageApi apiService;
    private Context context;

    public ListAnnouncementAdapter(Context context) {
        this.context = context;
        apiService = HttpMethod.getInstance(context).create(MessageApi.class);
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * notifyDataSetChanged redraws every row, not just the footer, whenever the flag changes.
     */
    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
        notifyDataSetChanged();
    }

    /**
     * With 3 items getItemCount is 4, so positions 0 to 2 get type 0 and position 3 gets type 1;
     * with a null list the count is 0 and no position is asked for.
     */
    @Override
    public int getItemViewType(int position) {

        //判断是否是最后一个item
        if (position + 1 == getItemCount()) {
            //最后一个item为上拉加载更多
            return 1;
        } else {
            //非最后一个item为list
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 0) {
            //list item
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_announcement, parent, false);
            return new ListAnnouncementViewHolder(view);
        } else if (viewType == 1) {
            //footview: 上拉加载更多
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot_refresh, parent, false);
            return new FootViewHolder(view);
        }

        // getItemViewType only yields 0 or 1, so this return is not reached by RecyclerView.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {

        // The type is recomputed from the current count, so the last position is bound as the
        // footer.
        switch (getItemViewType(position)) {
            case 1:
                //footview
                FootViewHolder footViewHolder = (FootViewHolder) viewholder;
                // Both branches pass the flag through unchanged, so the footer's visibility simply
                // follows loadingMore.
                if (loadingMore) {
                    footViewHolder.setLoadingVisible(loadingMore);
                } else {
                    footViewHolder.setLoadingVisible(loadingMore);
                }
                break;

            case 0:
                //list item
                ListAnnouncementViewHolder holder = (ListAnnouncementViewHolder) viewholder;
                // Here position is below items.size() because only the last slot is the footer;
                // each element must be an AnnouncementVoListBean or the cast throws.
                ListAnnouncementBean.AnnouncementVoListBean announcementVoListBean = (ListAnnouncementBean.AnnouncementVoListBean) items.get(position);
                holder.tvAnnouncementTitle.setText(announcementVoListBean.getTitle());
                holder.tvAnnouncementContent.setText(announcementVoListBean.getContent());

                // getCreateTime must be a decimal number string; a null or non-numeric value makes
                // parseLong throw NumberFormatException during binding.
                String createTime = TimeUtil.getShortTime(Long.parseLong(announcementVoListBean.getCreateTime()));
                holder.tvAnnouncementCreateTime.setText(createTime);
                // Stored on the holder so the row click reads the id of whatever bean this
                // recycled holder was last bound with.
                holder.announcementId = announcementVoListBean.getId();

                // A fresh listener is set on every bind, replacing the one from the holder's
                // previous row; its three callbacks do nothing.
                holder.slAnnouncement.setDragChangeListener(new SwipeLayout.DragChangeListener() {
                    @Override
                    public void onOpen() {
                    }

                    @Override
                    public void onClose() {
                    }

                    @Override
                    public void onDrag(float percent) {
                    }
                });

                //删除公告
                holder.tvDeleteAnnouncement.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The click uses the bean captured at this bind, not
                        // holder.announcementId. The request runs on the io scheduler and results
                        // arrive on the main thread, where the toasts and adapter notifications
                        // below have to run.
                        Subscription subscription = apiService.deleteAnnouncement(announcementVoListBean.getId())
                                .subscribeOn(rx.schedulers.Schedulers.io())
                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<ResultBean>() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    // A failed request shows a toast and the row stays.
                                    @Override
                                    public void onError(Throwable e) {
                                        ToastUtil.showShortToast("删除失败");
                                    }

                                    @Override
                                    public void onNext(ResultBean o) {
                                        handleResult(o);
                                    }

                                    public void handleResult(ResultBean resultBean) {

                                        // "00" is the only code treated as success; any other code
                                        // shows the server's resultMsg as a toast and leaves the
                                        // row in place.
                                        if ("00".equals(resultBean.getResultCd())) {
                                            // The event is posted through ClientHolder's client
                                            // before the list changes, so it goes out even when
                                            // the bean is no longer found below.
                                            ClientHolder.getClient().post(new AnnouncementDeletedEvent());

                                            ToastUtil.showShortToast("删除成功");
                                            // Looks up the row's current position, since earlier
                                            // rows may have been removed since binding.
                                            int index = items.indexOf(announcementVoListBean);
                                            // indexOf is -1 when no element equals the bean, for
                                            // example after setItems replaced the list, and then
                                            // nothing is removed or notified.
                                            if (index >= 0) {
                                                // This changes the list the caller passed to
                                                // setItems. The range refresh from index over
                                                // items.size() rows rebinds the shifted rows and the
                                                // footer; with 5 items and index 1, 4 remain and
                                                // positions 1 to 4 are rebound.
                                                items.remove(index);
                                                //局部刷新，移除该位置的item
                                                notifyItemRemoved(index);
                                                //刷新删除位置之后数据的位置
                                                notifyItemRangeChanged(index, items.size());
                                            }
                                        } else {

                                            ToastUtil.showShortToast(resultBean.getResultMsg());
                                        }
                                    }
                                });
                        ((BaseActivity)context).compositeSubscription.add(subscription);
                    }
                });

                //跳到公告详情
                holder.rlAnnoncement.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id is read when the row is tapped, so it matches the bean this
                        // holder currently shows; isSender is passed as true for every row.
                        Intent intent = new Intent(context, GetAnnouncementActivity.class);
                        intent.putExtra("id", holder.announcementId);
                        intent.putExtra("isSender", true);
                        context.startActivity(intent);
                    }
                });
                break;
        }
    }

    /**
     * A non-null empty list gives one slot, the footer alone, while a null list gives none.
     */
    @Override
    public int getItemCount() {
        //添加了上拉加载更多Footer，所以getItemCount计算总数时需要加1
        return items == null ? 0 : items.size() + 1;
    }

    public static class ListAnnouncementViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_delete_announcement)
        TextView tvDeleteAnnouncement;
        @BindView(R.id.rl_delete_announcement)
        RelativeLayout rlDeleteAnnouncement;
        @BindView(R.id.rl_announcement)
        RelativeLayout rlAnnoncement;
        @BindView(R.id.tv_announcement_title)
        TextView tvAnnouncementTitle;
        @BindView(R.id.tv_announcement_content)
        TextView tvAnnouncementContent;
        @BindView(R.id.tv_announcement_create_time)
        TextView tvAnnouncementCreateTime;
        @BindView(R.id.sl_announcement)
        SwipeLayout slAnnouncement;
        /**
         * Set in onBindViewHolder and read by the row click to open the matching announcement.
         */
        public String announcementId;

        public ListAnnouncementViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }


        /**
         * Hiding combines GONE with zero width and height so the footer takes no space in the
         * list; showing restores wrap-content height and full width.
         */
        public void setLoadingVisible(boolean visible) {

            // The cast relies on RecyclerView having given the inflated row its own LayoutParams
            // type, since the row was inflated against the parent.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();

            if (visible) {
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }

            // Setting the params again makes the new size take effect in the next layout pass.
            itemView.setLayoutParams(layoutParams);
        }
    }
}
