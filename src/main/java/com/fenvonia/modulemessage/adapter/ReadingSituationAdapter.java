/*
 * Lists members with their read status for one notice, one row per element of the list given to
 * setItems. Each element is cast to SelectNoticeDetailBean.DataBean.NoticeMemberListBean when
 * bound, whatever T is. A status of "0" hides the reading time and shows one label in colorF11515;
 * any other value shows updateTime and the other label in color13D275.
 */
package com.fenvonia.modulemessage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.bean.SelectNoticeDetailBean;

import java.util.List;

public class ReadingSituationAdapter<T> extends RecyclerView.Adapter{

    private List<T> items;
    private Context context;

    public ReadingSituationAdapter(Context context){
        this.context = context;
    }

    public void setItems(List<T> items){
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the adapter's context; attachToRoot is false because RecyclerView adds the
        // row to itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_reading_situation, viewGroup,false);
        return new ReadingSituationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ReadingSituationViewHolder readingSituationViewHolder = (ReadingSituationViewHolder) holder;
        SelectNoticeDetailBean.DataBean.NoticeMemberListBean bean = (SelectNoticeDetailBean.DataBean.NoticeMemberListBean) items.get(i);
        readingSituationViewHolder.tvMemberName.setText(bean.getMemberName());
        // Holders are reused, so both branches set the reading time's visibility; dropping either
        // would let a recycled row keep the other state. A null status falls to the else branch.
        if ("0".equals(bean.getReadStatus())){
            readingSituationViewHolder.tvReadingTime.setVisibility(View.GONE);
            readingSituationViewHolder.tvReadStatus.setText("未阅读");
            readingSituationViewHolder.tvReadStatus.setTextColor(context.getResources().getColor(R.color.colorF11515));
        } else {
            readingSituationViewHolder.tvReadingTime.setVisibility(View.VISIBLE);
            readingSituationViewHolder.tvReadStatus.setText("已阅读");
            readingSituationViewHolder.tvReadStatus.setTextColor(context.getResources().getColor(R.color.color13D275));
            readingSituationViewHolder.tvReadingTime.setText(bean.getUpdateTime());
        }
    }

    @Override
    public int getItemCount() {
        // Before setItems the list is null, which gives zero rows.
        return items == null ? 0 : items.size();
    }

    public static class ReadingSituationViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_memberName)
        TextView tvMemberName;
        @BindView(R.id.tv_readStatus)
        TextView tvReadStatus;
        @BindView(R.id.tv_reading_time)
        TextView tvReadingTime;

        public ReadingSituationViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
