/*
 * Lists the interactive questions of one teaching reference and drives a question dialog from each
 * row. Binding shows a type label, an answered or right/wrong mark and the item's picture grid.
 * Tapping a row opens a PalistDialog on that item, and its previous and next buttons walk the
 * shared list through currentPosition. Submitting sends the answer with the ids given at
 * construction, then refetches the learning info, replaces the list, redraws the dialog at the
 * same index and posts a BooleanPair saying whether every item now has an answer.
 */
package com.fenvonia.modulecourse.adapter;

import rx.Subscriber;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.api.CourseApi;
import com.fenvonia.modulecourse.bean.AnswerLearningItemBean;
import com.fenvonia.modulecourse.bean.GetTeachingRefItemLearningInfoBean;
import com.fenvonia.modulecourse.dialog.PalistDialog;
import com.fenvonia.modulecourse.entity.AnswerLearningItemEntity;
import com.fenvonia.modulecourse.entity.GetTeachingRefItemLearningInfoEntity;
import com.fenvonia.modulecourse.model.BooleanPair;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.StringUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.client.ClientHolder;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeachingRefItemAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private List<T> items;
    /**
     * These three ids come from the constructor and are copied into every
     * AnswerLearningItemEntity. The refetch after a submit uses only teachingContentId and
     * teachingRefLearningId.
     */
    private String teachingRefId;
    private String teachingContentId;
    private String teachingRefLearningId;
    /**
     * Created once in the constructor from HttpMethod's instance and reused for both the submit
     * and the refetch calls.
     */
    private CourseApi courseApi;
    /**
     * Index of the item the open dialog shows. It is set from the tapped row, moved by previous
     * and next, and read again after a refetch, so every dialog this adapter opens shares it.
     */
    private int currentPosition;
    // true while at least one item still has no user answer
    private boolean anyUnanswered = false;

    public TeachingRefItemAdapter(Context context, String teachingRefId, String teachingContentId, String teachingRefLearningId) {
        this.context = context;
        this.teachingRefId = teachingRefId;
        this.teachingContentId = teachingContentId;
        this.teachingRefLearningId = teachingRefLearningId;
        courseApi = HttpMethod.getInstance(context).create(CourseApi.class);
    }


    /**
     * Raw List parameter: elements are cast to LearningItemListBean on bind and in the dialog, so
     * only that type may be passed. notifyDataSetChanged rebinds every row, which also rebuilds
     * each row's click listener.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teaching_ref_item,
                parent, false);
        return new TeachingRefItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        TeachingRefItemViewHolder holder = (TeachingRefItemViewHolder) viewHolder;
        final GetTeachingRefItemLearningInfoBean.LearningItemListBean item =
                (GetTeachingRefItemLearningInfoBean.LearningItemListBean) items.get(position);

        String itemType = item.getItemType();
        // Codes 0 to 4 select the single-choice, multiple-choice, open single, open multiple and
        // true/false labels. Any unknown code falls back to the single-choice label, and a null
        // type would throw NullPointerException.
        switch (itemType) {
            case "0":
                holder.tvItemType.setText("互动题目:(单选题)");
                break;
            case "1":
                holder.tvItemType.setText("互动题目:(多选题)");
                break;
            case "2":
                holder.tvItemType.setText("互动题目:(开放型单选题)");
                break;
            case "3":
                holder.tvItemType.setText("互动题目:(开放型多选题)");
                break;
            case "4":
                holder.tvItemType.setText("互动题目:(判断题)");
                break;
            default:
                holder.tvItemType.setText("互动题目:(单选题)");
                break;
        }

        String userAnswer = item.getUserAnswer();
        // Null and empty both count as unanswered here. The anyUnanswered scans treat only null as
        // missing, so an empty answer shows as unanswered yet is not counted as missing.
        if (userAnswer == null || "".equals(userAnswer)) {
            holder.tvHasUserAnswer.setText("未回答");
            holder.tvHasUserAnswer.setVisibility(View.VISIBLE);
            holder.ivRightOrWrong.setVisibility(View.GONE);
            holder.tvShowPalist.setText("回答");
        } else {
            // && binds tighter than ||, so a row is right when the strings are exactly equal, or
            // whenever the type is 2 or 3. Example: user "AB" with key "AB" shows right, while
            // "BA" with key "AB" shows wrong.
            if (item.getUserAnswer() != null && item.getItemAnswer() != null && item.getUserAnswer().equals(item.getItemAnswer())
                    || "2".equals(item.getItemType()) || "3".equals(item.getItemType())) {
                holder.tvHasUserAnswer.setText("回答正确");
                // The text is set but hidden; in both answered branches only the right/wrong image
                // is visible.
                holder.tvHasUserAnswer.setVisibility(View.GONE);
                holder.ivRightOrWrong.setVisibility(View.VISIBLE);
                holder.ivRightOrWrong.setImageResource(R.drawable.right);
            } else {
                holder.tvHasUserAnswer.setText("回答错误");
                holder.tvHasUserAnswer.setVisibility(View.GONE);
                holder.ivRightOrWrong.setVisibility(View.VISIBLE);
                holder.ivRightOrWrong.setImageResource(R.drawable.wrong);
            }
            holder.tvShowPalist.setText("查看");
        }
        holder.tvItemContent.setText(item.getItemContent());
        // A new listener is attached on every bind and captures this row's final position and
        // item. It only sees new data after setItems triggers a rebind.
        holder.tvShowPalist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The scan stops at the first item with a null answer, leaving anyUnanswered true;
                // otherwise each pass sets it false. Example: answers A, null, B give true at
                // index 1. An empty list skips the loop and keeps the old value.
                for (int i = 0; i < items.size(); i++) {
                    GetTeachingRefItemLearningInfoBean.LearningItemListBean e = (GetTeachingRefItemLearningInfoBean.LearningItemListBean) items.get(i);
                    if (e.getUserAnswer() == null) {
                        anyUnanswered = true;
                        break;
                    }
                    anyUnanswered = false;
                }

                // Anchors the shared cursor at the tapped row before the dialog opens; the
                // previous, next and refetch handlers all read it.
                currentPosition = position;
                // A fresh dialog is built for each tap, so nothing from an earlier item needs
                // hiding here, unlike the previous and next handlers that reuse it.
                final PalistDialog dialog = new PalistDialog(context);
                if (item.getItemAnswer() != null && !"".equals(item.getItemAnswer())) {
                    // A missing analysis is shown as the fallback text 无 rather than "null".
                    String itemAnalysis = item.getItemAnalysis() != null ? item.getItemAnalysis() : "无";
                    dialog.showAnalysis("正确答案:" + item.getItemAnswer(), "[解析]\n\b" + itemAnalysis);
                }

                // Runs after the answer-key block, so for an answered open-type item the last
                // showAnalysis call has an empty answer line.
                if (("2".equals(item.getItemType()) || "3".equals(item.getItemType()))
                        && item.getUserAnswer() != null && !item.getUserAnswer().isEmpty()) {
                    String itemAnalysis = item.getItemAnalysis() != null ? item.getItemAnalysis() : "无";
                    dialog.showAnalysis("", "[解析]\n\b" + itemAnalysis);
                }

                dialog.showItem(item, position, items.size(), anyUnanswered);

                dialog.setDismissClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setForkClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setCompleteClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Besides closing the dialog, this posts BooleanPair(true, true) through
                // ClientHolder's client; the submit path posts a different pair.
                dialog.setNextPageClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        ClientHolder.getClient().post(new BooleanPair(true, true));
                    }
                });
                dialog.setOnQuestionClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index is decremented before get with no bounds check, so this must
                        // fire only when currentPosition is above 0. The next handler likewise
                        // needs it below size minus one.
                        currentPosition--;
                        GetTeachingRefItemLearningInfoBean.LearningItemListBean item =
                                (GetTeachingRefItemLearningInfoBean.LearningItemListBean) items.get(currentPosition);

                        if (item.getItemAnswer() != null && !"".equals(item.getItemAnswer())) {
                            String itemAnalysis = item.getItemAnalysis() != null ? item.getItemAnalysis() : "无";
                            dialog.showAnalysis("正确答案:" + item.getItemAnswer(), "[解析]\n\b" + itemAnalysis);
                        } else {
                            // The dialog is reused across items, so the previous item's analysis
                            // is cleared when this one has no key.
                            dialog.hideAnalysis();
                        }

                        if (("2".equals(item.getItemType()) || "3".equals(item.getItemType()))
                                && item.getUserAnswer() != null && !item.getUserAnswer().isEmpty()) {
                            String itemAnalysis = item.getItemAnalysis() != null ? item.getItemAnalysis() : "无";
                            dialog.showAnalysis("", "[解析]\n\b" + itemAnalysis);
                        }

                        dialog.showItem(item, currentPosition, items.size(), anyUnanswered);
                    }
                });
                dialog.setNextQuestionClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentPosition++;
                        GetTeachingRefItemLearningInfoBean.LearningItemListBean item =
                                (GetTeachingRefItemLearningInfoBean.LearningItemListBean) items.get(currentPosition);

                        if (item.getItemAnswer() != null && !"".equals(item.getItemAnswer())) {
                            String itemAnalysis = item.getItemAnalysis() != null ? item.getItemAnalysis() : "无";
                            dialog.showAnalysis("正确答案:" + item.getItemAnswer(), "[解析]\n\b" + itemAnalysis);
                        } else {
                            dialog.hideAnalysis();
                        }

                        if (("2".equals(item.getItemType()) || "3".equals(item.getItemType()))
                                && item.getUserAnswer() != null && !item.getUserAnswer().isEmpty()) {
                            String itemAnalysis = item.getItemAnalysis() != null ? item.getItemAnalysis() : "无";
                            dialog.showAnalysis("", "[解析]\n\b" + itemAnalysis);
                        }
                        dialog.showItem(item, currentPosition, items.size(), anyUnanswered);
                    }
                });
                dialog.setSubmitClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty answer stops here with a toast and sends nothing.
                        if ("".equals(dialog.getAnswer())) {
                            ToastUtil.showShortToast("请做出选择");
                            return;
                        }
                        // Stays disabled until the request answers; onError and onAnswerResult
                        // re-enable it, blocking a second submit while one is pending.
                        dialog.setSubmitEnabled(false);
                        // The answer passes through StringUtil.sortString before it is stored,
                        // whereas the bind-time comparison is a plain equals.
                        String answer = StringUtil.sortString(dialog.getAnswer());
                        AnswerLearningItemEntity answerLearningItemEntity = new AnswerLearningItemEntity();
                        answerLearningItemEntity.setItemAnswer(answer);
                        // Item and link ids come from the dialog's current item, while the
                        // reference, content and learning ids come from the constructor.
                        answerLearningItemEntity.setItemId(dialog.getItemId());
                        answerLearningItemEntity.setTeachingItemLinkId(dialog.getTeachingItemLinkId());
                        answerLearningItemEntity.setTeachingRefId(teachingRefId);
                        answerLearningItemEntity.setTeachingContentId(teachingContentId);
                        answerLearningItemEntity.setTeachingRefLearningId(teachingRefLearningId);
                        courseApi.answerLearningItem(answerLearningItemEntity)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<AnswerLearningItemBean>() {

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                dialog.setSubmitEnabled(true);
                            }

                            @Override
                            public void onNext(AnswerLearningItemBean o) {
                                onAnswerResult(o);
                            }

                            public void onAnswerResult(AnswerLearningItemBean answerLearningItemBean) {
                                dialog.setSubmitEnabled(true);

                                // Only result code "00" shows the returned analysis and triggers
                                // the refetch. Any other code just leaves the button re-enabled.
                                if ("00".equals(answerLearningItemBean.getResultCd())) {
                                    if (answerLearningItemBean.getItemAnswer() != null && !answerLearningItemBean.getItemAnswer().isEmpty()) {
                                        // Uses the key and analysis from the submit response,
                                        // without the 无 fallback used elsewhere.
                                        dialog.showAnalysis("正确答案:" + answerLearningItemBean.getItemAnswer(), "[解析]\n\b" + answerLearningItemBean.getItemAnalysis());
                                    } else {
                                        dialog.showAnalysis("", "[解析]\n\b" + answerLearningItemBean.getItemAnalysis());
                                    }

                                    //获取已经回答的习题
                                    GetTeachingRefItemLearningInfoEntity learningInfoEntity = new GetTeachingRefItemLearningInfoEntity();
                                    learningInfoEntity.setTeachingContentId(teachingContentId);
                                    learningInfoEntity.setTeachingRefLearningId(teachingRefLearningId);
                                    // Refetches the whole item list by content and learning id so
                                    // the rows and the dialog reflect stored answers. Its onError
                                    // is empty, so a failed refetch leaves the list unchanged.
                                    courseApi.getTeachingRefItemLearningInfo(learningInfoEntity)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetTeachingRefItemLearningInfoBean>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onNext(GetTeachingRefItemLearningInfoBean o) {
                                            onLearningInfoResult(o);
                                        }

                                        public void onLearningInfoResult(GetTeachingRefItemLearningInfoBean getTeachingRefItemLearningInfoBean) {
                                            // Replaces the list and rebinds all rows before the
                                            // dialog is redrawn, so the row marks and the dialog
                                            // use the same data.
                                            setItems(getTeachingRefItemLearningInfoBean.getLearningItemList());
                                            // Opposite sense to anyUnanswered: this is true only
                                            // when no item has a null answer. Example: three
                                            // answered items give itemUserAnswered true and
                                            // anyUnanswered false.
                                            boolean itemUserAnswered = true;
                                            for (GetTeachingRefItemLearningInfoBean.LearningItemListBean e : getTeachingRefItemLearningInfoBean.getLearningItemList()) {
                                                if (e.getUserAnswer() == null) {
                                                    itemUserAnswered = false;
                                                }
                                            }

                                            for (int i = 0; i < items.size(); i++) {
                                                GetTeachingRefItemLearningInfoBean.LearningItemListBean e = (GetTeachingRefItemLearningInfoBean.LearningItemListBean) items.get(i);
                                                if (e.getUserAnswer() == null) {
                                                    anyUnanswered = true;
                                                    break;
                                                }
                                                anyUnanswered = false;
                                            }

                                            // The old index picks the item to redraw, so the
                                            // refreshed list must keep the order and length of the
                                            // previous one.
                                            GetTeachingRefItemLearningInfoBean.LearningItemListBean currentItem = getTeachingRefItemLearningInfoBean.getLearningItemList().get(currentPosition);
                                            if (currentItem.getItemAnswer() != null && !"".equals(currentItem.getItemAnswer())) {
                                                String itemAnalysis = currentItem.getItemAnalysis() != null ? currentItem.getItemAnalysis() : "无";
                                                dialog.showAnalysis("正确答案:" + currentItem.getItemAnswer(), "[解析]\n\b" + itemAnalysis);
                                            } else {
                                                dialog.hideAnalysis();
                                            }

                                            if (("2".equals(currentItem.getItemType()) || "3".equals(currentItem.getItemType()))
                                                    && currentItem.getUserAnswer() != null && !currentItem.getUserAnswer().isEmpty()) {
                                                String itemAnalysis = currentItem.getItemAnalysis() != null ? currentItem.getItemAnalysis() : "无";
                                                dialog.showAnalysis("", "[解析]\n\b" + itemAnalysis);
                                            }

                                            dialog.showItem(currentItem, currentPosition, items.size(), anyUnanswered);

                                            // Unlike the next-page post, the second value is
                                            // false, and the first carries whether every item now
                                            // has an answer.
                                            ClientHolder.getClient().post(new BooleanPair(itemUserAnswered, false));
                                        }
                                    });
                                }
                            }
                        });
                    }
                });
                dialog.show();
            }
        });

        // Rows without pictures clear the grid's adapter and return. Rows with pictures get a new
        // PiListAdapter and a three-column GridLayoutManager on every bind.
        if (item.getPiList() == null || item.getPiList().isEmpty()) {
            holder.rvPilist.setAdapter(null);
            return;
        }

        PiListAdapter piListAdapter = new PiListAdapter<>(context);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        holder.rvPilist.setAdapter(piListAdapter);
        holder.rvPilist.setLayoutManager(layoutManager);
        piListAdapter.setItems(item.getPiList());

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class TeachingRefItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_pilist)
        RecyclerView rvPilist;
        @BindView(R.id.tv_item_type)
        TextView tvItemType;
        @BindView(R.id.rl_has_user_answer)
        RelativeLayout rlHasUserAnswer;
        @BindView(R.id.tv_has_user_answer)
        TextView tvHasUserAnswer;
        @BindView(R.id.iv_right_or_wrong)
        ImageView ivRightOrWrong;
        @BindView(R.id.tv_item_content)
        TextView tvItemContent;
        @BindView(R.id.tv_show_palist)
        TextView tvShowPalist;

        public TeachingRefItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
