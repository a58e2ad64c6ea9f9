/*
 * Lists course groups, each row showing the group name and a nested list of lessons rebuilt on
 * every bind. onBindViewHolder keeps only the group's lessons whose learning count is null or "0",
 * prefixes each with its lesson number, and hands these copies to a new TeachingVoListAdapter,
 * which handles the nested expand and collapse. Items are cast to
 * ListGatherAndTeachingRefBean.TeachingGatherVoListBean.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.bean.ListGatherAndTeachingRefBean;

import java.util.ArrayList;
import java.util.List;

public class TeachingGatherVoListAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    private Context context;

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public TeachingGatherVoListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teaching_gather_volist, parent, false);
        return new TeachingGatherVoListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeachingGatherVoListViewHolder teachingGatherVoListViewHolder = (TeachingGatherVoListViewHolder) holder;
        ListGatherAndTeachingRefBean.TeachingGatherVoListBean dataBean = (ListGatherAndTeachingRefBean.TeachingGatherVoListBean) items.get(position);
        teachingGatherVoListViewHolder.tvTeachingGatherName.setText("课程:" + dataBean.getTeachingGatherName());
        // Only lessons not yet learned are listed
        List<ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean>teachingVoListBeans=new ArrayList<>();
        // getTeachingVoList must not return null, because size() is called on it directly.
        for(int i=0;i<dataBean.getTeachingVoList().size();i++){
            // A null count is treated as not learned; any other value, even "00", is skipped.
            if((dataBean.getTeachingVoList().get(i).getCountLearning()==null)||"0".equals(dataBean.getTeachingVoList().get(i).getCountLearning())){
                // Copies are made so the numbered label does not change the source bean.
                ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean teachingVoListBean=new ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean();
                // Numbering uses the index in the full list, so skipped lessons leave gaps: if
                // lesson 2 is learned, the rows read lesson 1 then lesson 3.
                teachingVoListBean.setPlanName("       第"+(i+1)+"课时："+dataBean.getTeachingVoList().get(i).getPlanName());
                teachingVoListBean.setCountLearning(dataBean.getTeachingVoList().get(i).getCountLearning());
                teachingVoListBean.setTeachingRefId(dataBean.getTeachingVoList().get(i).getTeachingRefId());
                teachingVoListBeans.add(teachingVoListBean);
            }
        }
        // A new nested adapter and layout manager are made on each bind, so a recycled row loses
        // the earlier group's expanded state.
        TeachingVoListAdapter teachingVoListAdapter = new TeachingVoListAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        teachingGatherVoListViewHolder.rvTeachingVolist.setAdapter(teachingVoListAdapter);
        teachingGatherVoListViewHolder.rvTeachingVolist.setLayoutManager(linearLayoutManager);
        teachingVoListAdapter.setItems(teachingVoListBeans);

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class TeachingGatherVoListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_teaching_gather_name)
        TextView tvTeachingGatherName;
        @BindView(R.id.rv_teaching_volist)
        RecyclerView rvTeachingVolist;

        TeachingGatherVoListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
