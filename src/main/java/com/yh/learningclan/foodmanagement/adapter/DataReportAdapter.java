/*
 * Lists GetMsaAdminReportBean.MsaAdminReportBaseListBean reports, showing each file name and a
 * formatted creation time, and copies the file name and url onto the holder. The list arrives
 * through setItems. RecyclerView then inflates item_data_report for each holder and binds the bean
 * at each position.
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
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminReportBean;
import com.yh.librarycommon.util.TimeUtil;

import java.util.List;

public class DataReportAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    private List<T> items;

    public DataReportAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_data_report, parent, false);
        return new DataReportViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DataReportViewHolder viewHolder = (DataReportViewHolder) holder;
        // Elements must be MsaAdminReportBaseListBean whatever T is, or the cast throws
        // ClassCastException.
        GetMsaAdminReportBean.MsaAdminReportBaseListBean bean = (GetMsaAdminReportBean.MsaAdminReportBaseListBean) items.get(position);

        viewHolder.tvReportName.setText(bean.getFileName());
        // createTime is a numeric string passed through Long.parseLong to TimeUtil.getShortTime,
        // and a null or non-digit value throws NumberFormatException and stops binding. The result
        // is shown after the label "时间：".
        viewHolder.tvReportTime.setText("时间：" + TimeUtil.getShortTime(Long.parseLong(bean.getCreateTime())));
        viewHolder.fileName = bean.getFileName();
        // fileName and url are public so code holding the row's holder can read which report it
        // shows without going back to the list.
        viewHolder.url = bean.getUrl();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class DataReportViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_data)
        ImageView ivData;
        @BindView(R.id.tv_report_name)
        TextView tvReportName;
        @BindView(R.id.tv_report_time)
        TextView tvReportTime;
        public String fileName;
        public String url;

        public DataReportViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
