/*
 * Adapts a list of platform course beans to RecyclerView rows, each inflated from
 * item_share_course and bound through ShareCourseViewHolder. Callers pass the list to setItems,
 * which replaces it and refreshes the whole list. onBindViewHolder then reads one bean per
 * position to set the cover image, name, HOT/NEW badges, price text and colour, update time, and
 * the course id kept on the holder. Although the class is generic, binding casts every item to
 * ListPlatformGatherReturnBean.ListPlatformGatherBean.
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
 * 分享的课程
 */
public class ShareCourseAdapter<T> extends RecyclerView.Adapter {


    /**
     * Used for Glide loads and colour lookups when a row binds.
     */
    private Context context;//上下文
    /**
     * Null until setItems is first called; getItemCount treats null as zero rows.
     */
    private List<T> items;//响应的数据列表

    public ShareCourseAdapter(Context context) {
        this.context = context ;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show only after another
     * notify call; notifyDataSetChanged makes every visible row rebind.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView, not the inflater, adds the row to the
        // parent, while the parent still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_course,parent,false);
        return new ShareCourseAdapter.ShareCourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ShareCourseAdapter.ShareCourseViewHolder holder = (ShareCourseAdapter.ShareCourseViewHolder) viewHolder;

        // Throws ClassCastException if the list holds any other type.
        ListPlatformGatherReturnBean.ListPlatformGatherBean listPlatformGatherBean  = (ListPlatformGatherReturnBean.ListPlatformGatherBean) items.get(i);

        // The placeholder shows no_img while the image loads, and centerCrop fills the ImageView
        // bounds, cropping the overflow.
        RequestOptions options = new RequestOptions();
        options
                .placeholder(R.drawable.no_img) //默认图片
                .centerCrop();

        //使用Glide加载课程图片
        Glide.with(context).load(listPlatformGatherBean.getTeachingGatherImgId()).apply(options).into(holder.ivTeachingGatherImg);
        //获取课程名字
        holder.tvTeachingGatherName.setText(listPlatformGatherBean.getTeachingGatherName());

        //1是新
        //1是热
        if("1".equals(listPlatformGatherBean.getIsHot()) && "1".equals(listPlatformGatherBean.getIsNew())){ //是热门也是新
            // Flags are compared against the string "1", so null or any other value counts as not
            // set. Every branch sets visibility on both badges because a recycled holder keeps the
            // previous row's state.
            holder.tvHot.setVisibility(View.VISIBLE);
            holder.tvNew.setVisibility(View.VISIBLE);
            holder.tvHot.setText("HOT");
            holder.tvNew.setText("NEW");
        }else if ("1".equals(listPlatformGatherBean.getIsHot())){ //只是热门
            // When only one flag is "1", the single tvHot badge is reused, with its text set to
            // "HOT" or "NEW", and tvNew is hidden.
            holder.tvHot.setVisibility(View.VISIBLE);
            holder.tvNew.setVisibility(View.GONE);
            holder.tvHot.setText("HOT");
        }else if("1".equals(listPlatformGatherBean.getIsNew())){   //只是新课
            holder.tvHot.setVisibility(View.VISIBLE);
            holder.tvNew.setVisibility(View.GONE);
            holder.tvHot.setText("NEW");
        }else{  //既不是新课也不是热门
            holder.tvHot.setVisibility(View.GONE);
            holder.tvNew.setVisibility(View.GONE);
        }

        // A null or empty price shows 免费 in green. Otherwise privilege decides: price "99" with
        // privilege "0" shows "¥ 99" in red, while privilege "2" shows 点击学习 instead. privilege
        // must parse as an int, or Integer.parseInt throws NumberFormatException.
        if(listPlatformGatherBean.getPrice()==null || listPlatformGatherBean.getPrice().isEmpty()){
            holder.tvPrice.setTextColor(context.getResources().getColor(R.color.color13D275));
            holder.tvPrice.setText("免费");
        }else {

            if(Integer.parseInt(listPlatformGatherBean.getPrivilege()) > 0){ //特权
                holder.tvPrice.setTextColor(context.getResources().getColor(R.color.colorF11515));
                holder.tvPrice.setText("点击学习");
            }else {
                holder.tvPrice.setTextColor(context.getResources().getColor(R.color.colorF11515));
                holder.tvPrice.setText("¥ " + listPlatformGatherBean.getPrice());
            }
        }

        //获取课程更新时间
        holder.tvUpdateTime.setText(TimeUtil.getShortTime(Long.parseLong(listPlatformGatherBean.getUpdateTime())));

        // updateTime, parsed just above with Long.parseLong for TimeUtil.getShortTime, must be a
        // whole number or it throws. The course id stored here overwrites the previous row's value
        // on each rebind.
        holder.teachingGatherId = listPlatformGatherBean.getTeachingGatherId(); //课程Id

    }


    @Override
    public int getItemCount() {
        // Zero rows before setItems is called, or after it is given null.
        return items == null ? 0 : items.size();
    }


    //分享课程的ViewHolder
    public static class ShareCourseViewHolder extends RecyclerView.ViewHolder{



        /** 课程图片*/
        @BindView(R.id.iv_teaching_gather_img)
        ImageView ivTeachingGatherImg;
        /** 新课标记*/
        @BindView(R.id.tv_new)
        TextView tvNew;
        /** 热门标记*/
        @BindView(R.id.tv_hot)
        TextView tvHot;
        /** 课程图片区域*/
        @BindView(R.id.rl_course_img)
        RelativeLayout rlCourseImg;
        /** 标题*/
        @BindView(R.id.tv_teaching_gather_name)
        TextView tvTeachingGatherName;
        /** 价格*/
        @BindView(R.id.tv_price)
        TextView tvPrice;
        /** 更新时间*/
        @BindView(R.id.tv_update_time)
        TextView tvUpdateTime;


        /** 课程的ID*/
        public String teachingGatherId;

        /** 内容区域*/
        @BindView(R.id.ll_content)
        RelativeLayout llContent;

        ShareCourseViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
