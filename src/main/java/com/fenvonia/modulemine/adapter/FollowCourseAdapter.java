/*
 * Shows followed courses in a RecyclerView. setItems stores the list and redraws it,
 * onCreateViewHolder inflates one row layout, and onBindViewHolder fills the row's image, name,
 * badges, price and update time from the item at that position. Items are typed T, but each one is
 * cast to ListCollectedGathersBean.ListCollectedGatherBean when bound, so the list must hold only
 * that type. Each holder also keeps the teachingGatherId of the course it currently shows.
 */
package com.fenvonia.modulemine.adapter;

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
import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.bean.ListCollectedGathersBean;
import com.yh.librarycommon.util.TimeUtil;

import java.util.List;

public class FollowCourseAdapter<T> extends RecyclerView.Adapter{
    private Context context;
    /**
     * Null until setItems runs; getItemCount treats null as an empty list.
     */
    private List<T> items;

    public FollowCourseAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is stored, not copied, so later changes to it appear only after another notify
     * call.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow_course, parent, false);
        return new FollowCourseViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FollowCourseViewHolder followCourseViewHolder = (FollowCourseViewHolder) holder;
        ListCollectedGathersBean.ListCollectedGatherBean collectedGatherBean = (ListCollectedGathersBean.ListCollectedGatherBean) items.get(position);
        //设置课程图片
        RequestOptions options = new RequestOptions();
        // The placeholder shows while the image loads, and centerCrop fills the view and trims the
        // overflow.
        options.placeholder(R.drawable.no_img).centerCrop();
        Glide.with(context).load(collectedGatherBean.getTeachingGatherImgId()).apply(options).into(followCourseViewHolder.ivTeachingGatherImg);
        //设置课程名称
        followCourseViewHolder.tvTeachingGatherName.setText(collectedGatherBean.getTeachingGatherName());
        //设置是否为hot或者new
        if ("1".equals(collectedGatherBean.getIsHot()) && "1".equals(collectedGatherBean.getIsNew())) {
            followCourseViewHolder.tvHot.setVisibility(View.VISIBLE);
            followCourseViewHolder.tvNew.setVisibility(View.VISIBLE);
            followCourseViewHolder.tvHot.setText("HOT");
            followCourseViewHolder.tvNew.setText("NEW");
        } else if ("1".equals(collectedGatherBean.getIsHot())) {
            followCourseViewHolder.tvHot.setVisibility(View.VISIBLE);
            followCourseViewHolder.tvNew.setVisibility(View.GONE);
            followCourseViewHolder.tvHot.setText("HOT");
        } else if ("1".equals(collectedGatherBean.getIsNew())) {
            followCourseViewHolder.tvHot.setVisibility(View.VISIBLE);
            followCourseViewHolder.tvNew.setVisibility(View.GONE);
            followCourseViewHolder.tvHot.setText("NEW");
        } else {
            followCourseViewHolder.tvHot.setVisibility(View.GONE);
            followCourseViewHolder.tvNew.setVisibility(View.GONE);
        }
        //设置价格
        if (collectedGatherBean.getPrice() != null && !collectedGatherBean.getPrice().isEmpty()) {
            //privilege 大于 0 时显示"点击学习"，否则显示价格
            if (Integer.parseInt(collectedGatherBean.getPrivilege()) > 0) {
                // A non-empty price with privilege above zero shows 点击学习 in red. For example,
                // privilege "2" gives 点击学习, while privilege "0" with price "99" gives ¥99.
                // privilege must parse as an integer, or binding throws NumberFormatException.
                followCourseViewHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.colorF11515));
                followCourseViewHolder.tvPrice.setText("点击学习");
            } else {
                followCourseViewHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.colorF11515));
                followCourseViewHolder.tvPrice.setText("¥" + collectedGatherBean.getPrice());
            }
        } else {
            // A null or empty price shows 免费 in green, and privilege is not read at all.
            followCourseViewHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.color13D275));
            followCourseViewHolder.tvPrice.setText("免费");
        }
        //设置更新时间
        followCourseViewHolder.tvUpdateTime.setText(TimeUtil.getShortTime(Long.parseLong(collectedGatherBean.getUpdateTime())));
        // updateTime above must parse as a long, or binding throws. The id is stored so that the
        // holder carries the course it currently displays.
        followCourseViewHolder.teachingGatherId = collectedGatherBean.getTeachingGatherId();
    }

    @Override
    public int getItemCount() {
        // An empty or unset list yields zero rows.
        return items == null ? 0 : items.size();
    }

    /**
     * Holds one row's views, bound by ButterKnife in the constructor, plus the id of the course
     * last bound to it.
     */
    public static class FollowCourseViewHolder extends RecyclerView.ViewHolder {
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
        public String teachingGatherId;

        FollowCourseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
