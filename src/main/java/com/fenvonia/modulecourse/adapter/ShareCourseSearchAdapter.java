/*
 * Binds platform course beans into search-result rows, reusing the item_share_course layout with
 * its own ShareCourseSearchViewHolder. setItems swaps in a list and redraws every row.
 * onBindViewHolder fills the cover image, name, HOT/NEW badges, price and update time. It also
 * copies the course id, formatted time, name, price, collected flag, privilege and a free flag
 * onto the holder, so the row's data can be read from the holder alone. Every item is cast to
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
public class ShareCourseSearchAdapter<T> extends RecyclerView.Adapter {


    /**
     * Needed for Glide loads and colour resources while binding.
     */
    private Context context;//上下文
    private List<T> items;//响应的数据列表

    public ShareCourseSearchAdapter(Context context) {
        this.context = context ;
    }

    /**
     * Every visible row rebinds after the swap, since notifyDataSetChanged reports no finer
     * change.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as the plain course list; attachToRoot is false so RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_course,parent,false);
        return new ShareCourseSearchAdapter.ShareCourseSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ShareCourseSearchViewHolder holder = (ShareCourseSearchViewHolder) viewHolder;

        // Any other item type throws ClassCastException here.
        ListPlatformGatherReturnBean.ListPlatformGatherBean listPlatformGatherBean  = (ListPlatformGatherReturnBean.ListPlatformGatherBean) items.get(i);

        // The no_img placeholder shows until the image arrives; centerCrop scales the image to
        // fill the view and crops the rest.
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
            // Badge flags match only the exact string "1". With both set, tvHot reads HOT and
            // tvNew is made visible without its text being set here. With one set, tvHot alone
            // carries HOT or NEW. Each branch sets both visibilities so a recycled row drops old
            // badges.
            holder.tvHot.setVisibility(View.VISIBLE);
            holder.tvHot.setText("HOT");
            holder.tvNew.setVisibility(View.VISIBLE);
        }else if ("1".equals(listPlatformGatherBean.getIsHot())){ //只是热门
            holder.tvHot.setVisibility(View.VISIBLE);
            holder.tvHot.setText("HOT");
            holder.tvNew.setVisibility(View.GONE);
        }else if("1".equals(listPlatformGatherBean.getIsNew())){   //只是新课
            holder.tvHot.setVisibility(View.VISIBLE);
            holder.tvHot.setText("NEW");
            holder.tvNew.setVisibility(View.GONE);
        }else{  //既不是新课也不是热门
            holder.tvHot.setVisibility(View.GONE);
            holder.tvNew.setVisibility(View.GONE);
        }

        // A null or empty price marks the row free, shown as 免费 in green.
        if(listPlatformGatherBean.getPrice()==null || listPlatformGatherBean.getPrice().isEmpty()){
            holder.tvPrice.setTextColor(context.getResources().getColor(R.color.color13D275));
            holder.tvPrice.setText("免费");

            holder.isFree = true;
        }else {

            // privilege is parsed as an int and throws NumberFormatException if it is not one.
            // Above 0 shows 点击学习; otherwise ¥ is followed by the price with no space, so "99"
            // shows ¥99 and priceText keeps "99".
            if(Integer.parseInt(listPlatformGatherBean.getPrivilege()) > 0){ //特权
                holder.tvPrice.setTextColor(context.getResources().getColor(R.color.colorF11515));
                holder.tvPrice.setText("点击学习");
            }else {
                holder.tvPrice.setTextColor(context.getResources().getColor(R.color.colorF11515));
                holder.tvPrice.setText("¥" + listPlatformGatherBean.getPrice());
                holder.priceText = listPlatformGatherBean.getPrice();
                holder.isFree = false;
            }
        }

        //获取课程更新时间
        holder.tvUpdateTime.setText(TimeUtil.getShortTime(Long.parseLong(listPlatformGatherBean.getUpdateTime())));

        // The Long.parseLong on updateTime above throws NumberFormatException unless it is a whole
        // number.
        holder.teachingGatherId = listPlatformGatherBean.getTeachingGatherId(); //课程Id

        // Formats the same timestamp a second time, giving the same text that tvUpdateTime shows.
        holder.shortTime = TimeUtil.getShortTime(Long.parseLong(listPlatformGatherBean.getUpdateTime())); //更新时间

        holder.teachingGatherName = listPlatformGatherBean.getTeachingGatherName();//课程名字

        // The collected and privilege values are stored as the bean's raw strings.
        holder.collected = listPlatformGatherBean.getCollected(); //是否收藏

        holder.privilege = listPlatformGatherBean.getPrivilege(); //特权

    }


    @Override
    public int getItemCount() {
        // Zero until a non-null list is set.
        return items == null ? 0 : items.size();
    }


    //搜索界面的ViewHolder
    public static class ShareCourseSearchViewHolder extends RecyclerView.ViewHolder{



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

        /** 更新时间*/
        public String shortTime;

        /** 课程名字*/
        public String teachingGatherName;

        /** 价格*/
        public String priceText;
        /**收藏状态*/
        public String collected;
        /**特权*/
        public String privilege;

        //是否是免费课程
        public boolean  isFree;
        ShareCourseSearchViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
