/*
 * Shows a list of course sets in a RecyclerView, one row per item inflated from item_share_course.
 * setItems swaps in the list and redraws every row. onBindViewHolder then reads the item at a
 * position, loads its image through Glide, picks the hot/new labels and the price text from string
 * fields, and copies several values into public fields of TypeCourseViewHolder so code holding
 * only the holder can read them. The Context given to the constructor serves both the image loads
 * and the colour lookups.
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
import com.fenvonia.modulecourse.bean.ListPlatformGatherReturnBean;
import com.yh.librarycommon.util.TimeUtil;

import java.util.List;

/**
 * The type parameter is not checked: onBindViewHolder casts every element to
 * ListPlatformGatherReturnBean.ListPlatformGatherBean, so a list of any other type throws
 * ClassCastException when a row is bound.
 */
public class TypeCourseAdapter<T> extends RecyclerView.Adapter {
    private List<T> items; // RecyclerView的数据源
    private Context context;

    public TypeCourseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show only after
     * another notify call.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { // 创建视图
        // attachToRoot is false because RecyclerView adds the row view to parent itself; parent is
        // still passed so the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_course, parent, false);
        //返回自定义的ViewHolder对象
        return new TypeCourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TypeCourseViewHolder typeCourseViewHolder = (TypeCourseViewHolder) holder;
        ListPlatformGatherReturnBean.ListPlatformGatherBean data = (ListPlatformGatherReturnBean.ListPlatformGatherBean) items.get(position);//获取数据源
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.no_img).centerCrop();//加载适配中的显示的图片
        // The load targets a reused ImageView, so Glide replaces any earlier request on it and the
        // placeholder shows until the new image arrives.
        Glide.with(context).load(data.getTeachingGatherImgId()).apply(options).into(typeCourseViewHolder.ivTeachingGatherImg);
        typeCourseViewHolder.tvTeachingGatherName.setText(data.getTeachingGatherName());//内容

        // Both flags "1" makes both labels visible, with tvHot showing the hot label.
        if ("1".equals(data.getIsHot()) && "1".equals(data.getIsNew())) {
            typeCourseViewHolder.tvHot.setVisibility(View.VISIBLE);
            typeCourseViewHolder.tvHot.setText("HOT");
            typeCourseViewHolder.tvNew.setVisibility(View.VISIBLE);
        } else if ("1".equals(data.getIsHot())) {
            typeCourseViewHolder.tvHot.setVisibility(View.VISIBLE);
            typeCourseViewHolder.tvHot.setText("HOT");
            typeCourseViewHolder.tvNew.setVisibility(View.GONE);
        } else if ("1".equals(data.getIsNew())) {
            typeCourseViewHolder.tvHot.setVisibility(View.VISIBLE);
            typeCourseViewHolder.tvHot.setText("NEW");
            typeCourseViewHolder.tvNew.setVisibility(View.GONE);
        } else {
            typeCourseViewHolder.tvHot.setVisibility(View.GONE);
            typeCourseViewHolder.tvNew.setVisibility(View.GONE);
        }
        // A null or empty price means free whatever privilege holds; privilege is parsed only when
        // the price is non-empty.
        if (data.getPrice() == null || data.getPrice().isEmpty()) {
            typeCourseViewHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.color13D275));
            typeCourseViewHolder.tvPrice.setText("免费");
            typeCourseViewHolder.price = "";
            typeCourseViewHolder.isFree = true;
        } else {
            // privilege must be an integer string here, or parseInt throws. For example, privilege
            // "2" shows 点击学习, while "0" with price "30" shows ¥30.
            if (Integer.parseInt(data.getPrivilege()) > 0) {
                typeCourseViewHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.colorF11515));
                typeCourseViewHolder.tvPrice.setText("点击学习");
            } else {
                typeCourseViewHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.colorF11515));
                typeCourseViewHolder.tvPrice.setText("¥" + data.getPrice());
                typeCourseViewHolder.price = data.getPrice();
                typeCourseViewHolder.isFree = false;
            }
        }

        // updateTime must parse as a long, or binding throws NumberFormatException.
        typeCourseViewHolder.tvUpdateTime.setText(TimeUtil.getShortTime(Long.parseLong(data.getUpdateTime())));
        typeCourseViewHolder.teachingGatherId = data.getTeachingGatherId();
        typeCourseViewHolder.shortUpdateTime = TimeUtil.getShortTime(Long.parseLong(data.getUpdateTime()));
        typeCourseViewHolder.teachingGatherName = data.getTeachingGatherName();
        typeCourseViewHolder.privilege=data.getPrivilege();
    }

    @Override
    public int getItemCount() {
        // Returns 0 while no list has been set, so no row is bound before setItems.
        return items == null ? 0 : items.size();//数据源的长度
    }

    public static class TypeCourseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_teaching_gather_img)
        ImageView ivTeachingGatherImg;
        @BindView(R.id.tv_new)
        TextView tvNew;
        @BindView(R.id.tv_hot)
        TextView tvHot;
        @BindView(R.id.rl_course_img)
        RelativeLayout rlCourseImg;
        @BindView(R.id.tv_teaching_gather_name)
        TextView tvTeachingGatherName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_update_time)
        TextView tvUpdateTime;
        @BindView(R.id.ll_content)
        RelativeLayout llContent;
        /**
         * Per-row values copied during binding. isFree and price are written only by the free
         * branch and the plain-price branch.
         */
        public boolean isFree;
        public String price;
        public String teachingGatherId;
        public String shortUpdateTime;
        public String teachingGatherName;
        public String privilege;

        TypeCourseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
