/*
 * Shows one quiz question in a dialog and collects the user's choice from its option grid.
 * showItem fills the question text with a type label and sets the navigation and submit buttons
 * from the question's position and answered state. It then builds a new PalistAdapter, fed either
 * the item's own options or a generated T/F pair, and replaces the grid's touch listener. That
 * listener builds selectedAnswer from taps and ignores them while optionsLocked is true;
 * showAnalysis sets this flag and hideAnalysis clears it. The caller attaches button listeners
 * through the setters and, after showItem, reads getAnswer, getItemId and getTeachingItemLinkId.
 */
package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.R2;
import com.fenvonia.modulecourse.adapter.PalistAdapter;
import com.fenvonia.modulecourse.bean.GetTeachingRefItemLearningInfoBean;
import com.yh.librarycommon.listener.RecyclerItemTouchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题卡弹窗
 */

public class PalistDialog extends Dialog {
    @BindView(R2.id.tv_item_content)
    TextView tvItemContent;
    @BindView(R2.id.rv_palist)
    RecyclerView rvPalist;
    @BindView(R2.id.tv_item_answer)
    TextView tvItemAnswer;
    @BindView(R2.id.tv_item_analysis)
    TextView tvItemAnalysis;
    @BindView(R2.id.ll_analysis)
    LinearLayout llAnalysis;
    @BindView(R2.id.btn_cancel)
    Button btnCancel;
    @BindView(R2.id.btn_submit)
    Button btnSubmit;
    @BindView(R2.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R2.id.btn_dismiss)
    Button btnDismiss;
    @BindView(R2.id.ll_dismiss)
    LinearLayout llDismiss;
    @BindView(R2.id.ll_item_answer)
    LinearLayout llItemAnswer;
    @BindView(R2.id.tv_fork)
    TextView tvFork;
    @BindView(R2.id.btn_submits)
    Button btnSubmits;
    /**
     * Built up by taps in the grid listener. Single-choice taps replace it and multiple-choice
     * taps add or remove one letter. showItem resets it to empty for each new question.
     */
    private String selectedAnswer = "";//默认未选择答案
    private String itemId;
    private String teachingItemLinkId;
    private String itemType;
    /**
     * Set by showAnalysis and cleared by hideAnalysis; showItem leaves it unchanged. While true,
     * the grid listener returns before changing selectedAnswer.
     */
    private boolean optionsLocked;
    /**
     * Kept in a field so that the next showItem call can remove it from rvPalist before adding its
     * replacement.
     */
    private RecyclerView.OnItemTouchListener itemTouchListener;
    @BindView(R2.id.btn_on_question)
    Button btnOnQuestion;
    @BindView(R2.id.btn_complete)
    Button btnComplete;
    @BindView(R2.id.btn_next_page)
    Button btnNextPage;
    @BindView(R2.id.btn_next_question)
    Button btnNextQuestion;

    public PalistDialog(Context context) {
        // Uses the module's DialogStyle theme, and the views are bound in the constructor, so
        // every bound field is usable as soon as the dialog exists.
        super(context, R.style.DialogStyle);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.dialog_palist);
        // Must follow setContentView: ButterKnife looks up the views in the layout that was just
        // set and assigns them to the @BindView fields.
        ButterKnife.bind(this);
    }

    public void hideAnalysis() {
        llAnalysis.setVisibility(View.GONE);
        // Unlocking here lets grid taps change selectedAnswer again.
        optionsLocked = false;
        rvPalist.setEnabled(true);
    }

    public void showAnalysis(String correctAnswer, String analysis) {

        llAnalysis.setVisibility(View.VISIBLE);
        // correctAnswer must not be null, because isEmpty is called on it below; an empty string
        // hides only the answer row, while the analysis text stays visible.
        tvItemAnswer.setText(correctAnswer);
        tvItemAnalysis.setText(analysis);

        //没有答案时隐藏答案栏
        if (correctAnswer.isEmpty()) {
            llItemAnswer.setVisibility(View.GONE);
        } else {
            llItemAnswer.setVisibility(View.VISIBLE);
        }
        // The flag does the real blocking: the touch listener checks optionsLocked on each tap,
        // independently of the enabled and clickable state set next.
        optionsLocked = true;
        rvPalist.setEnabled(false);
        rvPalist.setClickable(false);

    }

    public void showItem(GetTeachingRefItemLearningInfoBean.LearningItemListBean item, int currentPos, int endPos, boolean hasUnanswered) {
        // The label is chosen from the type code, and any unknown code is labelled as a
        // single-choice question. A null type would throw here, because Java's switch on a String
        // dereferences it.
        switch (item.getItemType()) {
            case "0":
                tvItemContent.setText("[" + "单选题" + "]" + item.getItemContent());
                break;
            case "1":
                tvItemContent.setText("[" + "多选题" + "]" + item.getItemContent());
                break;
            case "2":
                tvItemContent.setText("[" + "开放型单选题" + "]" + item.getItemContent());
                break;
            case "3":
                tvItemContent.setText("[" + "开放型多选题" + "]" + item.getItemContent());
                break;
            case "4":
                tvItemContent.setText("[" + "判断题" + "]" + item.getItemContent());
                break;
            default:
                tvItemContent.setText("[" + "单选题" + "]" + item.getItemContent());
                break;
        }

        // When there is no earlier answer, an empty string is passed to the adapter instead of
        // null.
        String answer = "";
        if (item.getUserAnswer() != null) {
            answer = item.getUserAnswer();
        }

        // Stored so the caller can read the ids through the getters when it submits.
        itemId = item.getItemId();
        teachingItemLinkId = item.getTeachingItemLinkid();

        // On the last question (currentPos + 1 == endPos), complete and next-page are shown only
        // when hasUnanswered is false; otherwise they stay hidden.
        if (currentPos == 0) {
            //判断当前位置来隐藏或显示上一题下一题按钮
            btnOnQuestion.setVisibility(View.GONE);
            //判断总的题目个数
            if (endPos == 1) {
                // endPos is compared with currentPos + 1, so it acts as the question count: with
                // endPos 1 the only question has neither previous nor next, and complete and
                // next-page follow hasUnanswered.
                btnNextQuestion.setVisibility(View.GONE);
            } else {
                btnNextQuestion.setVisibility(View.VISIBLE);
            }
            //判断是否为最后一题
            if (currentPos + 1 == endPos) {
                //判断是否为最后一页知识
                if (hasUnanswered) {
                    btnComplete.setVisibility(View.GONE);
                    btnNextPage.setVisibility(View.GONE);
                } else {
                    btnComplete.setVisibility(View.VISIBLE);
                    btnNextPage.setVisibility(View.VISIBLE);
                }
            } else {
                btnComplete.setVisibility(View.GONE);
                btnNextPage.setVisibility(View.GONE);
            }
        } else if (currentPos == 1) {
            // From the second question on, "previous" is always shown; "next" is hidden only when
            // there are exactly two questions (endPos 2).
            btnOnQuestion.setVisibility(View.VISIBLE);
            if (endPos == 2) {
                btnNextQuestion.setVisibility(View.GONE);
            } else {
                btnNextQuestion.setVisibility(View.VISIBLE);
            }
            if (currentPos + 1 == endPos) {
                if (hasUnanswered) {
                    btnComplete.setVisibility(View.GONE);
                    btnNextPage.setVisibility(View.GONE);
                } else {
                    btnComplete.setVisibility(View.VISIBLE);
                    btnNextPage.setVisibility(View.VISIBLE);
                }
            } else {
                btnComplete.setVisibility(View.GONE);
                btnNextPage.setVisibility(View.GONE);
            }
        } else if (currentPos == 2) {
            // At the third position "next" is hidden whatever endPos is. For example, with endPos
            // 3 this is the last question, and complete and next-page then depend only on
            // hasUnanswered. Only positions 0, 1 and 2 are handled; for any other position these
            // buttons keep their previous visibility.
            btnNextQuestion.setVisibility(View.GONE);
            btnOnQuestion.setVisibility(View.VISIBLE);
            if (currentPos + 1 == endPos) {
                if (hasUnanswered) {
                    btnComplete.setVisibility(View.GONE);
                    btnNextPage.setVisibility(View.GONE);
                } else {
                    btnComplete.setVisibility(View.VISIBLE);
                    btnNextPage.setVisibility(View.VISIBLE);
                }
            } else {
                btnComplete.setVisibility(View.GONE);
                btnNextPage.setVisibility(View.GONE);
            }
        }

        // Submit is offered only for a question that has no stored user answer yet.
        if (item.getUserAnswer() == null) {
            btnSubmit.setVisibility(View.VISIBLE);
        } else {
            btnSubmit.setVisibility(View.GONE);
        }

        //题目类型
        itemType = "";
        // Kept in a field because the touch listener reads it at tap time to decide between
        // replacing and toggling the answer.
        itemType = item.getItemType();

        // A new adapter is built for every question, given the earlier answer and the type code;
        // it is final so the listener below can call setAnswers on it.
        final PalistAdapter palistAdapter = new PalistAdapter<>(getContext(), answer, itemType);
        // Options are laid out in two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rvPalist.setAdapter(palistAdapter);
        rvPalist.setLayoutManager(gridLayoutManager);

        //判断是否为判断题
        if ("4".equals(item.getItemType())) {
            //创建两个paList实体类，并配好真假题的选项
            GetTeachingRefItemLearningInfoBean.LearningItemListBean.PaListBean itemOne = new GetTeachingRefItemLearningInfoBean.LearningItemListBean.PaListBean();
            // Judgement questions get the two options "T" and "F", built locally, in place of the
            // item's own option list.
            itemOne.setOptionNo("T");
            GetTeachingRefItemLearningInfoBean.LearningItemListBean.PaListBean itemTwo = new GetTeachingRefItemLearningInfoBean.LearningItemListBean.PaListBean();
            itemTwo.setOptionNo("F");
            //创建一个集合
            List paList = new ArrayList<>();
            //把两个真假题的实体类保存到集合里面，再传到适配器里面
            paList.add(itemOne);
            paList.add(itemTwo);
            //把集合设置到适配器。
            palistAdapter.setItems(paList);
        } else {
            // All other types show the option list that came with the item.
            palistAdapter.setItems(item.getPaList());
        }

        //全局变量初始值
        selectedAnswer = "";

        // The previous question's touch listener is removed before the new one is added, so one
        // tap runs a single listener.
        if (itemTouchListener != null) {
            // Without this removal each shown question would stack another listener, and one tap
            // would run all of them.
            rvPalist.removeOnItemTouchListener(itemTouchListener);
        }
        // Each tap is passed here with the tapped row's holder. The cast assumes the grid only
        // ever holds PalistAdapter.PalistViewHolder rows, which holds because the adapter is set
        // just above.
        itemTouchListener = new RecyclerItemTouchListener(rvPalist) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (optionsLocked) {
                    return;
                }
                PalistAdapter.PalistViewHolder holder = (PalistAdapter.PalistViewHolder) vh;

                switch (itemType) {
                    case "0":
                    case "2":
                        // Single choice and open single choice keep only the last tapped option
                        // letter; tapping B after A gives "B".
                        selectedAnswer = holder.tvSingleOptionNo.getText().toString();
                        break;
                    case "1":
                    case "3":
                        // A white text colour counts as "already selected" (PalistAdapter paints
                        // selected options white). Tapping then removes that option letter;
                        // otherwise it is appended. For example, with "AB" selected, tapping B
                        // gives "A".
                        if (Color.WHITE == holder.tvMultipleOptionNo.getCurrentTextColor()) {
                            selectedAnswer = selectedAnswer.replace(holder.tvMultipleOptionNo.getText().toString(), "");
                        } else {
                            selectedAnswer = selectedAnswer + holder.tvMultipleOptionNo.getText().toString();
                        }
                        break;
                    default:
                        // Judgement questions ("4") and unknown types fall here and behave like
                        // single choice, so a judgement answer is "T" or "F".
                        selectedAnswer = holder.tvSingleOptionNo.getText().toString();
                }

                // Passes the new selection to the adapter. The next multiple-choice tap reads the
                // option's text colour, which the adapter sets from this value.
                palistAdapter.setAnswers(selectedAnswer);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        };
        // Added after the old listener is removed, so exactly one listener is attached per shown
        // question.
        rvPalist.addOnItemTouchListener(itemTouchListener);
    }

    public void setDismissClickListener(View.OnClickListener onClickListener) {
        // Each of these setters only attaches the caller's listener to its view; none of them
        // dismisses the dialog, so the caller must do that where needed.
        btnDismiss.setOnClickListener(onClickListener);
    }

    public void setCancelClickListener(View.OnClickListener onClickListener) {
        btnCancel.setOnClickListener(onClickListener);
    }

    public void setSubmitClickListener(View.OnClickListener onClickListener) {
        btnSubmit.setOnClickListener(onClickListener);
    }

    public void setForkClickListener(View.OnClickListener onClickListener) {
        tvFork.setOnClickListener(onClickListener);
    }

    public void setNextQuestionClickListener(View.OnClickListener onClickListener) {
        btnNextQuestion.setOnClickListener(onClickListener);
    }

    public void setOnQuestionClickListener(View.OnClickListener onClickListener) {
        btnOnQuestion.setOnClickListener(onClickListener);
    }

    public void setCompleteClickListener(View.OnClickListener onClickListener) {
        btnComplete.setOnClickListener(onClickListener);
    }

    public void setNextPageClickListener(View.OnClickListener onClickListener) {
        btnNextPage.setOnClickListener(onClickListener);
    }

    /**
     * Duplicate letters are removed so the same option is not reported more than once. For
     * example, "ABB" becomes "AB".
     */
    public String getAnswer() {
        // Returns an empty string when nothing has been tapped since the last showItem.
        return removeDuplicateChars(selectedAnswer);
    }

    //设置提交按钮是否可点击
    public void setSubmitEnabled(boolean enabled) {
        // Both the enabled and the clickable flag are set, so a disabled button neither looks
        // active nor receives clicks.
        btnSubmit.setEnabled(enabled);
        btnSubmit.setClickable(enabled);
    }

    //获取当前题目id
    public String getItemId() {
        // Null until showItem has run at least once.
        return itemId;
    }

    //获取当前题目连接id
    public String getTeachingItemLinkId() {
        return teachingItemLinkId;
    }

    //去除多选题重复答案的方法
    String removeDuplicateChars(String s) {
        // Removes repeats in place while keeping the first occurrence of each character, and runs
        // in O(n²) time. Tracing "ABAB": the second A is shifted out, and then the extra B, so
        // count ends at 2 and the output is "AB". An empty string returns "".
        int length = s.length();
        /*
         * 转成char数组统计
         */
        char[] arr = new char[length];
        /*
         * 把字符串的char元素添加到数组中
         */
        for (int i = 0; i < length; i++) {
            arr[i] = s.charAt(i);
        }
        /*
         * 统计并移除重复的字符
         */
        int count = 0;
        for (int i = 0; i < length; i = i + 1) {
            for (int j = i + 1; j < length - count; j = j + 1) {
                if (arr[i] == arr[j]) {
                    // Shifting the tail left overwrites the duplicate at j. The last slot keeps a
                    // stale copy, but it is never read, because only the first length - count
                    // characters are output.
                    for (int m = j; m < length - 1; m = m + 1) {
                        arr[m] = arr[m + 1];
                    }
                    count = count + 1;
                    // Steps j back so that the character just shifted into position j is compared
                    // again; without this, two duplicates in a row would leave one of them behind.
                    j = j - 1;
                }
            }
        }
        String ms = "";
        /*
         * 把统计好的数据输出
         */
        for (int i = 0; i < length - count; i++) {
            // Builds the result from the first length - count characters, which are the
            // deduplicated ones.
            ms += (String.valueOf(arr[i]));
        }
        return ms;
    }
}
