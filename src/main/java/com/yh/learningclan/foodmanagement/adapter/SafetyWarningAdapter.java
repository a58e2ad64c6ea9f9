/*
 * Feeds a RecyclerView with one warning row per GetMsaAdminModelBean.MsaAdminModelBaseListBean,
 * using a single view type and no footer. Binding shows the title and a formatted creation time,
 * and keeps the title and content on the holder.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminModelBean;
import com.yh.librarycommon.util.TimeUtil;

import java.util.List;

public class SafetyWarningAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Every element must be a GetMsaAdminModelBean.MsaAdminModelBaseListBean at runtime, because
     * binding casts to it.
     */
    private List<T> items;

    public SafetyWarningAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_safety_warning, parent, false);
        return new SafetyWarningViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SafetyWarningViewHolder viewHolder = (SafetyWarningViewHolder)holder;
        GetMsaAdminModelBean.MsaAdminModelBaseListBean item= (GetMsaAdminModelBean.MsaAdminModelBaseListBean)items.get(position);
        viewHolder.tvWarningName.setText(item.getTitle());
        // createTime must be a decimal long string, or Long.parseLong throws. The TimeUtil result
        // is shown after the 时间： prefix.
        viewHolder.tvWarningTime.setText("时间：" + TimeUtil.getShortTime(Long.parseLong(item.getCreateTime())));
        // content is stored on the holder but not shown in the row. Both values are replaced on
        // every bind.
        viewHolder.title = item.getTitle();
        viewHolder.content = item.getContent();
    }

    @Override
    public int getItemCount() {
        // Exactly the list size. A null list counts as empty.
        return items == null?0:items.size();
    }

    public static class SafetyWarningViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_data)
        ImageView ivData;
        @BindView(R.id.tv_warning_name)
        TextView tvWarningName;
        @BindView(R.id.tv_warning_time)
        TextView tvWarningTime;
        public String title;
        public String content;

        public SafetyWarningViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
