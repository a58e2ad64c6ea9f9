/*
 * Lists file paths as rows that show only the file name. setData replaces the list and redraws all
 * rows. onBindViewHolder casts each element to String, and the full path and the position are kept
 * on the holder next to the displayed name.
 */
package com.fenvonia.moduleresource.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.R2;

import java.util.List;

public class MyDownloadContentAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<T> data;
    private Context context;

    public MyDownloadContentAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<T> t) {
        this.data = t;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_download_content, viewGroup, false);
        return new MyDownloadContentAdapter.MyDownloadContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyDownloadContentAdapter.MyDownloadContentViewHolder holder = (MyDownloadContentAdapter.MyDownloadContentViewHolder) viewHolder;
        String content = (String) data.get(position);
        holder.filePath = content;
        // The name is the text after the last '/', so "dl/docs/a.pdf" shows "a.pdf". A path
        // without '/' gives lastIndexOf -1, and the whole string is shown.
        String fileName = content.substring(content.lastIndexOf("/") + 1, content.length());
        holder.tvMyDownloadContent.setText(fileName);
        // Recorded at bind time only, like filePath.
        holder.position = position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    public static class MyDownloadContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_my_download_content)
        TextView tvMyDownloadContent;
        public int position;
        public String filePath;

        public MyDownloadContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
