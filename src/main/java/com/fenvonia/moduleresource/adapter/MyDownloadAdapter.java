/*
 * Shows a list of download folders, one row per MyDownloadTypeBean, each with an icon, the folder
 * name and its file count. Callers hand in the list through setData, which replaces the whole list
 * and redraws every row. onBindViewHolder casts each element to MyDownloadTypeBean, so the list
 * must hold only that type despite the generic parameter. A selected bean gets an accent
 * background at reduced opacity and white text; the others get a white background and the
 * colorText3 and colorText6 resource colours.
 */
package com.fenvonia.moduleresource.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.R2;
import com.fenvonia.moduleresource.bean.MyDownloadTypeBean;

import java.util.List;

public class MyDownloadAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<T> data;
    private Context context;

    public MyDownloadAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list without copying it and redraws all rows; a null list yields zero
     * rows through getItemCount.
     */
    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_download, parent, false);
        return new MyDownloadAdapter.MyDownloadViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyDownloadViewHolder viewHolder = (MyDownloadViewHolder) holder;
        MyDownloadTypeBean bean = (MyDownloadTypeBean) data.get(position);
        viewHolder.ivMyDownload.setImageResource(bean.getImgMipmap());
        viewHolder.tvMyDownloadType.setText(bean.getFolderName());
        // Kept on the holder alongside the label, so the folder name can be read back from the
        // holder itself.
        viewHolder.folderName = bean.getFolderName();
        // The count and the suffix 项 are joined as text, so a count of 3 shows "3项".
        viewHolder.tvMyDownloadCount.setText(bean.getFileCount() + "项");
        if (bean.isSelected()) {
            viewHolder.llMyDownload.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            // Alpha 100 of 255 (about 39% opacity) applies to the background drawable that
            // setBackgroundColor has just set, so it is applied fresh on each bind.
            viewHolder.llMyDownload.getBackground().setAlpha(100);
            viewHolder.tvMyDownloadType.setTextColor(Color.WHITE);
            viewHolder.tvMyDownloadCount.setTextColor(Color.WHITE);
        } else {
            viewHolder.llMyDownload.setBackgroundColor(Color.WHITE);
            viewHolder.tvMyDownloadType.setTextColor(context.getResources().getColor(R.color.colorText3));
            viewHolder.tvMyDownloadCount.setTextColor(context.getResources().getColor(R.color.colorText6));
        }
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setData, counts as empty.
        return data == null ? 0 : data.size();
    }

    public static class MyDownloadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.iv_my_download)
        ImageView ivMyDownload;
        @BindView(R2.id.tv_my_download_type)
        TextView tvMyDownloadType;
        @BindView(R2.id.tv_my_download_count)
        TextView tvMyDownloadCount;
        @BindView(R2.id.ll_my_download)
        LinearLayout llMyDownload;

        /**
         * Set on each bind to the row's folder name; it is not bound to a view.
         */
        public String folderName;

        /**
         * ButterKnife.bind after super fills the four annotated fields from itemView through
         * MyDownloadAdapter$MyDownloadViewHolder_ViewBinding.
         */
        public MyDownloadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
