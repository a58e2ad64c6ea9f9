/*
 * Shows a strip of teaching-file tiles and shades or highlights them by position. Callers pass the
 * list to setData, then move progress with setMaskPosition and setHighlightPosition. Each setter
 * stores an int and forces a full rebind, and onBindViewHolder reads both ints to choose each
 * row's overlay and background. Each row also picks its media view from the item's content type
 * and shows the serial number.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.bean.SelectTeachingRefForLearningBean;

import java.util.List;

public class TeachFileScanAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    /**
     * Declared as List<T>, but onBindViewHolder casts every element to TrcListBean, so only that
     * type may be stored here.
     */
    private List<T> items;

    /**
     * Rows at or before this index stay clear and later rows are masked. It starts at 0, so before
     * any call only row 0 is unshaded.
     */
    private int maskPosition;
    /**
     * Also starts at 0, so row 0 has the blue background until a caller moves it.
     */
    private int highlightPosition;

    public TeachFileScanAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teach_file_scan,
                parent, false);
        return new TeachFileScanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SelectTeachingRefForLearningBean.TeachingRefDtoBean.TrcListBean t =
                (SelectTeachingRefForLearningBean.TeachingRefDtoBean.TrcListBean) items.get(position);
        TeachFileScanViewHolder holder = (TeachFileScanViewHolder) viewHolder;

        // A String switch needs a non-null type. Any value other than 0 to 3 sets neither image
        // view, so a recycled holder keeps its previous visibility.
        switch (t.getContenType()) {
            case "0":
                holder.ivFileUrl.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.no_img);
                String urlImg = t.getFileUrl();
                // Appends a fixed w_270 resize query to the stored URL, so the tile requests a
                // reduced-width image.
                String newImg = urlImg + "?x-oss-process=image/resize,w_270";
                Glide.with(context).load(newImg).apply(options).into(holder.ivFileUrl);

                holder.ivContentType.setVisibility(View.INVISIBLE);
                break;
            case "1":
                holder.ivFileUrl.setVisibility(View.INVISIBLE);
                holder.ivContentType.setVisibility(View.VISIBLE);
                holder.ivContentType.setImageResource(R.drawable.icon_question_scan);
                break;
            case "2":
                holder.ivFileUrl.setVisibility(View.INVISIBLE);
                holder.ivContentType.setVisibility(View.INVISIBLE);
                break;
            case "3":
                holder.ivFileUrl.setVisibility(View.INVISIBLE);
                holder.ivContentType.setVisibility(View.VISIBLE);
                holder.ivContentType.setImageResource(R.drawable.icon_play_scan);
                break;
        }
        holder.tvSerialNo.setText(t.getSerialNo());

        // Example: with maskPosition 2, rows 0 to 2 hide the mask and rows 3 onward show it.
        if (position <= maskPosition) { //没有看完的添加阴影
            holder.vMask.setVisibility(View.INVISIBLE);
        } else {
            holder.vMask.setVisibility(View.VISIBLE);
        }


        if (position == highlightPosition) {    //正在看的加高亮
            holder.rlItemTeachFileScan.setBackgroundColor(context.getResources().getColor(R.color.colorBlue));
        } else {
            holder.rlItemTeachFileScan.setBackgroundColor(context.getResources().getColor(R.color.colorTranslucentWhite));
        }
        // Rewritten on every bind, so it always holds the position this holder was last bound to.
        holder.position = position;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setMaskPosition(int maskPosition) {
        this.maskPosition = maskPosition;
        notifyDataSetChanged();
    }

    public void setHighlightPosition(int highlightPosition) {
        this.highlightPosition = highlightPosition;
        notifyDataSetChanged();
    }

    public static class TeachFileScanViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file_url)
        ImageView ivFileUrl;
        @BindView(R.id.v_mask)
        View vMask;
        @BindView(R.id.iv_content_type)
        ImageView ivContentType;
        @BindView(R.id.tv_serialNo)
        TextView tvSerialNo;
        @BindView(R.id.rl_item_teach_file_scan)
        RelativeLayout rlItemTeachFileScan;
        public int position;

        public TeachFileScanViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
