/*
 * Shows a list of images, one per row, and opens a viewer dialog when an image is tapped. setItems
 * replaces the list and redraws every row. onBindViewHolder loads each item's image URL through
 * Glide into the row and attaches a tap handler bound to that item.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.bean.GetTeachingRefItemLearningInfoBean;
import com.fenvonia.modulecourse.dialog.PhotoViewDialog;

import java.util.List;

public class PiListAdapter<T> extends RecyclerView.Adapter<PiListAdapter.PiListViewHolder> {
    /**
     * 列表数据
     */
    private List<T> items;
    private Context context;

    public PiListAdapter(Context context) {
        this.context = context;
    }

    /**
     * 给列表设置数据
     *
     * @param items 数据
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public PiListAdapter.PiListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pilist, parent, false);
        return new PiListAdapter.PiListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PiListAdapter.PiListViewHolder holder, final int position) {
        // Every item is cast to PiListBean whatever T is, so the list must hold only those beans.
        final GetTeachingRefItemLearningInfoBean.LearningItemListBean.PiListBean item = (GetTeachingRefItemLearningInfoBean.LearningItemListBean.PiListBean) items.get(position);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.no_img);
        // The suffix asks for a copy resized to 480 wide, and no_img shows until loading finishes.
        // Each bind starts a new load into the same view, so a reused row switches to the new
        // item's image.
        Glide.with(context).load(item.getImageId() + "?x-oss-process=image/resize,w_480").apply(options).into(holder.ivPilist);
        holder.ivPilist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoViewDialog photoViewDialog = new PhotoViewDialog(context);
                // The dialog receives the URL without the resize suffix.
                photoViewDialog.setImageUrl(item.getImageId());
                photoViewDialog.loadImage();
                photoViewDialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list that was never set yields zero rows.
        return items == null ? 0 : items.size();
    }

    public static class PiListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pilist)
        ImageView ivPilist;

        public PiListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
