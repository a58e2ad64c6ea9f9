/*
 * Shows the unfinished lessons of one course set as clickable rows, each displaying its prepared
 * plan-name label. Each bind attaches a click listener that splits that label into a lesson number
 * and title. It then opens the "/course/TeachFileActivity" route through ARouter with the lesson's
 * teachingRefId, number and title as extras. Items are expected in the label format that
 * UnfinishedCourseAdapter builds.
 */
package com.fenvonia.modulemine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.bean.ListUnfinishedGatherAndTeachingRefByClassIdBean;

import java.util.List;

public class UnfinishedTeachingAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;
    private Context context;

    public UnfinishedTeachingAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the list by reference; null shows no rows.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_unfinished_teaching, parent, false);
        return new UnfinishedTeachingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        UnfinishedTeachingViewHolder viewHolder = (UnfinishedTeachingViewHolder) vh;
        // bean is final so the listener below can capture it. Each bind replaces the row's
        // listener, so a recycled row opens the lesson it now shows.
        final ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean.TeachingVoListBean bean = (ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean.TeachingVoListBean) items.get(position);
        viewHolder.tvPlanName.setText(bean.getPlanName());
        viewHolder.llItemTeaching.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String planName = bean.getPlanName();
                // The lesson number sits between "第" and "课"; the title follows the full-width colon
                String teachingNo = planName.substring(planName.indexOf("第")+1,planName.indexOf("课"));
                // Everything after the full-width colon becomes the title, "Intro" in the example.
                // A label with no colon gives indexOf -1, so the whole label is used.
                String substring = planName.substring(planName.indexOf("：")+1);
                ARouter.getInstance().build("/course/TeachFileActivity")
                        .withString("teachingRefId", bean.getTeachingRefId())
                        .withInt("teachingNo", Integer.parseInt(teachingNo))
                        .withString("planName", substring)
                        .navigation();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty.
        return null == items ? 0 : items.size();
    }

    /**
     * Non-static, so each holder keeps a reference to its enclosing adapter.
     */
    class UnfinishedTeachingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_plan_name)
        TextView tvPlanName;
        @BindView(R.id.ll_item_teaching)
        LinearLayout llItemTeaching;

        public UnfinishedTeachingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
