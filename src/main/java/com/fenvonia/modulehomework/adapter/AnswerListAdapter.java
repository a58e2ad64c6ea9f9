/*
 * Shows a numbered list of homework items in a RecyclerView. setItems stores the list and triggers
 * a full redraw, and getItemCount reports its size. onCreateViewHolder inflates one row layout
 * whose views ButterKnife binds into the holder. onBindViewHolder then fills that row from the
 * item at its position.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.bean.SelectSingleHomeworkItemBean;

import java.util.List;

/**
 * @function:答案列表
 */

public class AnswerListAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;
    private Context context;

    public AnswerListAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is kept by reference, not copied, and passing null empties the view because
     * getItemCount then returns 0.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_question_list, parent, false);
        return new AnswerListAdapter.AnswerListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnswerListAdapter.AnswerListViewHolder viewHolder = (AnswerListAdapter.AnswerListViewHolder) holder;
        // Items are cast to SelectSingleHomeworkItemBean.DataBean whatever T is declared as, so
        // the list given to setItems must hold that type.
        SelectSingleHomeworkItemBean.DataBean bean = (SelectSingleHomeworkItemBean.DataBean) items.get(position);
        // Numbering is one-based: position 0 with type name X shows "1、X".
        viewHolder.tvQuestionListType.setText((position + 1) + "、" + bean.getItemTypeName());
        viewHolder.tvQuestionListName.setText(bean.getItemContent());
        // The status icon is hidden on every bind, so a recycled row never shows it.
        viewHolder.ivQuestionListStatus.setVisibility(View.GONE);
        viewHolder.position = position;
    }
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class AnswerListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_question_list_type)
        TextView tvQuestionListType;
        @BindView(R.id.tv_question_list_name)
        TextView tvQuestionListName;
        @BindView(R.id.iv_question_list_status)
        ImageView ivQuestionListStatus;

        /**
         * Index of the row this holder was last bound to, written in onBindViewHolder.
         */
        public int position;

        public AnswerListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
