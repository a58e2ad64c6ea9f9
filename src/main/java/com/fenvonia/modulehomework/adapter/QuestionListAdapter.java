/*
 * Lists a set of homework questions in a RecyclerView, one row per question, with its number and
 * type, its content and a correct or wrong icon. setItems replaces the list and redraws every row.
 * Each bind casts its entry to SelectSingleHomeworkItemFinishedBean.DataBean, fills the two texts,
 * picks the icon from the answer result and records the position on the holder. Entries of any
 * other type fail at that cast.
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
import com.fenvonia.modulehomework.bean.SelectSingleHomeworkItemFinishedBean;

import java.util.List;

public class QuestionListAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;
    private Context context;

    public QuestionListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context, not the parent's, so that context's theme
        // applies to the rows.
        View view = LayoutInflater.from(context).inflate(R.layout.item_question_list, parent, false);
        return new QuestionListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuestionListViewHolder questionViewHolder = (QuestionListViewHolder) holder;
        SelectSingleHomeworkItemFinishedBean.DataBean item = (SelectSingleHomeworkItemFinishedBean.DataBean) items.get(position);
        // Numbering starts at 1 and uses the "、" separator. For example, position 2 with type name
        // "Judge" shows "3、Judge".
        questionViewHolder.tvQuestionListType.setText((position + 1)  + "、" + item.getItemTypeName());
        questionViewHolder.tvQuestionListName.setText(item.getItemContent());
        if (item.getAnswerResult() != null) {
            switch (item.getAnswerResult()) {
                // Results "0" and "3" both show the correct icon. Every other value, including
                // null, shows the wrong icon, so the "2" case and the default case end up the
                // same.
                case "0":
                case "3":
                    questionViewHolder.ivQuestionListStatus.setVisibility(View.VISIBLE);
                    questionViewHolder.ivQuestionListStatus.setImageResource(R.drawable.icon_true);
                    break;
                case "2":
                    questionViewHolder.ivQuestionListStatus.setVisibility(View.VISIBLE);
                    questionViewHolder.ivQuestionListStatus.setImageResource(R.drawable.icon_false);
                    break;
                // Unlisted result codes are shown as wrong.
                default:
                    questionViewHolder.ivQuestionListStatus.setVisibility(View.VISIBLE);
                    questionViewHolder.ivQuestionListStatus.setImageResource(R.drawable.icon_false);
                    break;
            }
        } else {
            // A missing result is shown as wrong. The icon is made visible on every path, so a
            // recycled row never keeps a hidden icon.
            questionViewHolder.ivQuestionListStatus.setVisibility(View.VISIBLE);
            questionViewHolder.ivQuestionListStatus.setImageResource(R.drawable.icon_false);
        }
        // The position is stored for code outside this adapter. It changes only when the row is
        // bound again, so it can go stale after items move.
        questionViewHolder.position = position;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class QuestionListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_question_list_type)
        TextView tvQuestionListType;
        @BindView(R.id.tv_question_list_name)
        TextView tvQuestionListName;
        @BindView(R.id.iv_question_list_status)
        ImageView ivQuestionListStatus;
        /**
         * The position as of the last bind, set by onBindViewHolder.
         */
        public int position;

        public QuestionListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
