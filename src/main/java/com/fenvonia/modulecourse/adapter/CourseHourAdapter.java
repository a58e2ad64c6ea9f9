/*
 * Lists the lessons of a course as numbered rows, one per TeachingRefLearningBoListBean, with no
 * footer. setItems replaces the list and redraws. Each bind renders a bold, coloured "lesson N:"
 * prefix plus the plan name through Html.fromHtml, and stores the plan name, one-based number and
 * teachingRefId on the holder. It shows the not-finished label when countLearning is null or "0".
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.R2;
import com.fenvonia.modulecourse.bean.ListTeachingRefBean;

import java.util.List;

public class CourseHourAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    private Context context;

    public CourseHourAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_course_hour, parent, false);
        return new CourseHourViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseHourViewHolder mHolder = (CourseHourViewHolder)holder;
        ListTeachingRefBean.TeachingRefLearningBoListBean item = (ListTeachingRefBean.TeachingRefLearningBoListBean)items.get(position);
        // The colour is inserted as the decimal int returned by getColor, and N is position + 1,
        // so position 0 reads as lesson 1. The plan name is appended as-is into the HTML source.
        mHolder.tvCourseListName.setText(Html.fromHtml(
                "<strong><font color='"
                        +context.getResources().getColor(R.color.colorText3)
                        +"'>第" + (position+1) + "课时：</font></strong>"
                        + item.getPlanName()));
        mHolder.planName = item.getPlanName();
        // One-based, matching the number shown in the title.
        mHolder.position = position + 1;
        mHolder.teachingRefId = item.getTeachingRefId();
        //当前这节课是否结束
        if(item.getCountLearning() == null || "0".equals(item.getCountLearning()))
            mHolder.tvNoFinish.setVisibility(View.VISIBLE);
        else mHolder.tvNoFinish.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // Null items gives an empty list rather than an exception.
        return items == null ? 0 : items.size();
    }

    public static class CourseHourViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_course_list_name) TextView tvCourseListName;
        @BindView(R2.id.tv_no_finish) TextView tvNoFinish;
        /**
         * planName, position and teachingRefId are rewritten on every bind, so they always
         * describe the row currently shown.
         */
        public String planName;
        public int position;
        public String teachingRefId;

        public CourseHourViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
