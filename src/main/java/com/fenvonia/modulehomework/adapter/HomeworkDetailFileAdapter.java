/*
 * Lists the attached files of a homework detail by name. setItems stores the list and redraws.
 * Each bound row casts its item to FileIdListBean, shows the part of its address after the last
 * slash, and keeps the full address on the holder.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.bean.SelectMyHomeworkDetailBean;

import java.util.List;

/**
 * @function:作业详情列表
 */

public class HomeworkDetailFileAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;
    private Context context;

    public HomeworkDetailFileAdapter(Context context) {
        this.context = context;
    }

    /**
     * Kept by reference, not copied; null empties the list.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_homework_detail_file, parent, false);
        return new HomeworkDetailFileAdapter.HomeworkDetailFileViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeworkDetailFileAdapter.HomeworkDetailFileViewHolder viewHolder = (HomeworkDetailFileAdapter.HomeworkDetailFileViewHolder) holder;
        SelectMyHomeworkDetailBean.HomeworkDetaildataBean.FileIdListBean bean = (SelectMyHomeworkDetailBean.HomeworkDetaildataBean.FileIdListBean) items.get(position);
        // lastIndexOf returns -1 when there is no slash, so the whole string is shown: "a/b/c.pdf"
        // shows "c.pdf" and "c.pdf" also shows "c.pdf". A null getImageId throws.
        viewHolder.tvHomeworkDetailFile.setText(bean.getImageId().substring(bean.getImageId().lastIndexOf("/") + 1));
        viewHolder.imageId = bean.getImageId();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class HomeworkDetailFileViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_homework_detail_file)
        TextView tvHomeworkDetailFile;
        /**
         * Public, so it can be reached from outside this package, unlike the name view.
         */
        @BindView(R.id.tv_homework_detail_file_label)
        public TextView tvHomeworkDetailFileLabel;

        /**
         * Full address of the bound file, rewritten on every bind.
         */
        public String imageId;

        public HomeworkDetailFileViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
