/*
 * Adapts a list of lesson beans to numbered RecyclerView rows inflated from
 * item_share_course_hour. setItems supplies both the list and a mode flag, and onBindViewHolder
 * picks the badges from that flag. In learn-status mode a not-finished badge shows for lessons
 * with no learning count. Otherwise the open flag chooses between a try-to-learn badge, a greyed
 * title with a lock icon, or no badge. Each bind also stores the plan name, 1-based lesson number,
 * lesson id and open flag on the holder, and every item is cast to
 * ListTeachingRefBean.TeachingRefLearningBoListBean.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.bean.ListTeachingRefBean;

import java.util.List;

/**
 * 课程的课时适配器
 */
public class ShareCourseHourAdapter<T> extends RecyclerView.Adapter {


    private Context context;
    private List<T> items;
    /**
     * 为true时按学习记录显示未完成状态，为false时按是否开启显示
     */
    private boolean showLearnStatus ;

    public ShareCourseHourAdapter(Context context) {
        this.context = context ;
    }

    /**
     * Both values are replaced together and every row rebinds, so switching mode means passing the
     * list again.
     */
    public void setItems(List<T> items,boolean showLearnStatus) {
        this.items = items;
        this.showLearnStatus = showLearnStatus;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_course_hour,parent,false);
        return new ShareCourseHourAdapter.ShareCourseHourViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ShareCourseHourAdapter.ShareCourseHourViewHolder holder = (ShareCourseHourAdapter.ShareCourseHourViewHolder) viewHolder ;

        // Any other item type throws ClassCastException here.
        ListTeachingRefBean.TeachingRefLearningBoListBean refLearningBoListBean = (ListTeachingRefBean.TeachingRefLearningBoListBean) items.get(position);
        if (showLearnStatus){
            // The title is HTML: a bold prefix 第N课时： coloured with colorText3, then the plan name,
            // where N is position + 1, so position 0 gives 第1课时：. The colour int from getColor is
            // written into the font tag as it is.
            holder.tvCourseListName.setText(Html.fromHtml("<strong><font color='" + context.getResources().getColor(R.color.colorText3)+"'>"+"第"+(position+1)+"课时："+"</font></strong>"+refLearningBoListBean.getPlanName()));

            // A null count or the string "0" means no learning record; any other value, such as
            // "3", hides all three badges.
            if(refLearningBoListBean.getCountLearning() != null && !"0".equals(refLearningBoListBean.getCountLearning())){

                //已有学习记录，隐藏所有标记
                holder.tvNoFinish.setVisibility(View.GONE);
                holder.tvTryToLearn.setVisibility(View.GONE);
                holder.ivNotUnlocked.setVisibility(View.GONE);

            }else{

                //没有学习记录，显示未完成
                holder.tvNoFinish.setVisibility(View.VISIBLE);


                // The other two badges are hidden explicitly so that a holder recycled from
                // open-flag mode does not keep them.
                holder.tvTryToLearn.setVisibility(View.GONE);
                holder.ivNotUnlocked.setVisibility(View.GONE);

            }

        }else {
            // tvNoFinish is used only in learn-status mode, so it is hidden for every row here.
            holder.tvNoFinish.setVisibility(View.GONE);
            // getIsOpen is compared as a string. "0" shows the try-to-learn badge, "1" greys the
            // whole title with colorAFAFAF and shows the lock icon, and null or any other value
            // shows the plain title with no badge.
            if("0".equals(refLearningBoListBean.getIsOpen())){

                //第1课时：课时3
                holder.tvCourseListName.setText(Html.fromHtml("<strong><font color='" + context.getResources().getColor(R.color.colorText3)+"'>"+"第"+(position+1)+"课时："+"</font></strong>"+refLearningBoListBean.getPlanName()));

                holder.tvTryToLearn.setVisibility(View.VISIBLE);

                holder.ivNotUnlocked.setVisibility(View.GONE);

            }else if ("1".equals(refLearningBoListBean.getIsOpen())){


                //第1课时：课时3
                holder.tvCourseListName.setText(Html.fromHtml("<strong><font color='" + context.getResources().getColor(R.color.colorAFAFAF)+"'>"+"第"+(position+1)+"课时："+"</font></strong>"+ "<font color='"+context.getResources().getColor(R.color.colorAFAFAF)+"'>" + refLearningBoListBean.getPlanName()+ "</font>"));

                holder.tvTryToLearn.setVisibility(View.GONE);

                holder.ivNotUnlocked.setVisibility(View.VISIBLE);


            }else {
                holder.tvCourseListName.setText(Html.fromHtml("<strong><font color='" + context.getResources().getColor(R.color.colorText3)+"'>"+"第"+(position+1)+"课时："+"</font></strong>"+refLearningBoListBean.getPlanName()));
                holder.tvTryToLearn.setVisibility(View.GONE);
                holder.ivNotUnlocked.setVisibility(View.GONE);
            }

        }


        /**
         * 课时名称
         */
        holder.planName = refLearningBoListBean.getPlanName();

        // Stored 1-based to match the number shown in the title, so position 4 is stored as 5.
        holder.position = position + 1;
        /**
         * 课时的Id
         */
        holder.teachingRefId = refLearningBoListBean.getTeachingRefId();

        holder.isOpen = refLearningBoListBean.getIsOpen(); //是否开启
    }

    /**
     * 返回数据条数
     */
    @Override
    public int getItemCount() {
        // Zero rows while no list has been set.
        return items == null ? 0 : items.size();
    }


    public static class ShareCourseHourViewHolder extends RecyclerView.ViewHolder{

        /**
         * 课时名称
         */
        @BindView(R.id.tv_course_list_name)
        TextView tvCourseListName;

        /**
         * 未完成标记
         */
        @BindView(R.id.tv_no_finish)
        TextView tvNoFinish;

        /**
         * 试学标记
         */

        @BindView(R.id.tv_try_to_learn)
        TextView tvTryToLearn;

        /**
         * 未解锁图标
         */

        @BindView(R.id.iv_not_unlocked)
        ImageView ivNotUnlocked;

        /**
         * 课时名称
         */
        public String planName;

        /**
         * 是否开启
         */
        public  String isOpen;
        /**
         * 课时ID
         */
        public String teachingRefId;

        /**
         * 课时序号，从1开始
         */
        public int position;




        public ShareCourseHourViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }

}
