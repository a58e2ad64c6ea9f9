/*
 * Shows one multiple-choice homework question and collects the student's answer. onCreateView
 * reads the page index and total from the fragment arguments, and the homework ids, status and
 * deadline from the activity's intent. It then fetches the question detail through HomeworkApi, or
 * reuses a cached detailBean, and showDetail fills the header, images, options and, after the
 * deadline, the answer review. Option taps toggle letters in selectedOption, which the click
 * listener, the menu handler and setUserVisibleHint all share. The answer leaves the fragment only
 * as events posted on ClientHolder's client: an AnswerCursor from the submit menu item, or an
 * AnswerRecord when the page is hidden with an unsent change.
 */
package com.fenvonia.modulehomework.fragment;

import rx.Subscriber;
import rx.Subscription;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.adapter.MultipleImgAdapter;
import com.fenvonia.modulehomework.adapter.MultipleOptionAdapter;
import com.fenvonia.modulehomework.api.HomeworkApi;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;
import com.fenvonia.modulehomework.dialog.PhotoViewDialog;
import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;
import com.fenvonia.modulehomework.entity.SelectItemPoolDetailByHomeworkIdEntity;
import com.fenvonia.modulehomework.event.AnswerCursor;
import com.fenvonia.modulehomework.event.AnswerRecord;
import com.fenvonia.modulehomework.event.NextQuestionEvent;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.StringUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.client.ClientHolder;
import com.yh.librarycommon.listener.RecyclerItemClickListener;
import com.yh.librarycommon.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class MultipleFragment extends Fragment {
    @BindView(R.id.tv_multiple_type)
    TextView tvMultipleType;
    @BindView(R.id.tv_multiple_count)
    TextView tvMultipleCount;
    @BindView(R.id.rl_multiple_head)
    RelativeLayout rlMultipleHead;
    @BindView(R.id.tv_multiple_name)
    TextView tvMultipleName;
    @BindView(R.id.rv_multiple_img)
    RecyclerView rvMultipleImg;
    @BindView(R.id.rv_multiple_option)
    RecyclerView rvMultipleOption;
    @BindView(R.id.tv_multiple_your_answer)
    TextView tvMultipleYourAnswer;
    @BindView(R.id.tv_multiple_your_answer_title)
    TextView tvMultipleYourAnswerTitle;
    @BindView(R.id.tv_multiple_analysis)
    TextView tvMultipleAnalysis;
    @BindView(R.id.ll_multiple_analysis_area)
    LinearLayout llMultipleAnalysisArea;
    @BindView(R.id.tv_multiple_right_answer)
    TextView tvMultipleRightAnswer;
    @BindView(R.id.ll_multiple_right_answer)
    LinearLayout llMultipleRightAnswer;

    /**
     * Options of the current question, kept from showDetail so the click listener can redraw the
     * adapter with the same list.
     */
    private List<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolAnswerListBean> poolAnswerList = new ArrayList<>();

    /**
     * Concatenated texts of the options currently picked, in tap order; the empty string means
     * nothing is picked. It is passed through StringUtil.sortString only when an answer entity is
     * built.
     */
    private String selectedOption;
    /**
     * Value of selectedOption at the last submit from the menu, compared so the same selection is
     * not sent again.
     */
    private String submittedOption;
    private String homeworkId;
    private int questionCount;
    private int currentPage;
    private MultipleImgAdapter imgAdapter;
    private LinearLayoutManager imgLayoutManager;
    private MultipleOptionAdapter optionAdapter;
    private LinearLayoutManager optionLayoutManager;
    private HomeworkApi homeworkService;
    private String homeworkClassId;
    private String classId;
    private String homeworkResultId;
    private String studentRoleId;
    /**
     * Homework status from the intent; only "0", "1" and "2", together with a deadline not yet
     * reached, allow answering.
     */
    private String status;
    /**
     * Last successful detail response. onCreateView reuses it instead of sending a new request,
     * and it is set to null after an answer is posted so the next view creation reloads.
     */
    private SelectItemPoolDetailByHomeworkIdBean detailBean;
    /**
     * Deadline as a decimal string, parsed with Long.parseLong and compared with
     * TimeUtil.getCurrentTimeInLong().
     */
    private String finishTime;
    private String itemId;
    /**
     * Set by any option tap and cleared when setUserVisibleHint posts an AnswerRecord, so a hidden
     * page does not repost an untouched answer.
     */
    private boolean optionChanged = false;

    /**
     * When the page becomes invisible while answering is still open, posts the current selection
     * as an AnswerRecord, so swiping away saves it.
     */
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (!visible) {
            // 不可见的时候
            if (("0".equals(status) || "1".equals(status) || "2".equals(status)) && TimeUtil.getCurrentTimeInLong() < Long.parseLong(finishTime)) {
                // Only a non-empty selection that a tap has changed is sent.
                if (optionChanged && !TextUtils.isEmpty(selectedOption)) {
                    // Skips sending when the selection equals the last submitted one or the
                    // optionNo stored in HomeworkItemResult. Any null link in that chain counts as
                    // no stored answer, so the selection is sent.
                    if ((submittedOption == null || !submittedOption.equals(selectedOption)) && (detailBean == null || detailBean.getItemPoolDetail() == null || detailBean.getItemPoolDetail().getHomeworkItemResult() == null || detailBean.getItemPoolDetail().getHomeworkItemResult().getOptionNo() == null || !selectedOption.equals(detailBean.getItemPoolDetail().getHomeworkItemResult().getOptionNo()))) {
                        // Cleared before posting, so a second hide without new taps sends nothing.
                        optionChanged = false;
                        // The same sortString step as on submit, so both paths send the selection
                        // in the same form.
                        String sortedOption = StringUtil.sortString(selectedOption);
                        AnswerRecord answerRecord = new AnswerRecord();
                        answerRecord.setAnswer(buildAnswerEntity(sortedOption));
                        answerRecord.setText("multi");
                        answerRecord.setCount(currentPage);
                        ClientHolder.getClient().post(answerRecord);
                        // Forces the next onCreateView to request the detail again instead of
                        // drawing the old copy.
                        detailBean = null;

                    }
                }

            }
        }
    }

    /**
     * Binds views, reads arguments and intent extras, and sets up both lists, then loads or reuses
     * the detail. The extras are read before the load because buildDetailRequest,
     * buildAnswerEntity and showDetail use them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_multiple, container, false);
        ButterKnife.bind(this, view);
        homeworkService = HttpMethod.getInstance(LCApplication.getContext()).create(HomeworkApi.class);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // currentPage is zero-based: showDetail prints currentPage + 1, so page 0 of 5 reads
            // "1/5".
            currentPage = bundle.getInt("currentPage");
            questionCount = bundle.getInt("sizeAllQuestion");
        }
        homeworkId = getActivity().getIntent().getStringExtra("homeworkId");
        homeworkClassId = getActivity().getIntent().getStringExtra("homeworkClassId");
        classId = getActivity().getIntent().getStringExtra("classId");
        homeworkResultId = getActivity().getIntent().getStringExtra("homeworkResultId");
        studentRoleId = getActivity().getIntent().getStringExtra("studentRoleId");
        status = getActivity().getIntent().getStringExtra("status");
        finishTime = getActivity().getIntent().getStringExtra("finishTime");
        rvMultipleOption.setNestedScrollingEnabled(false);
        imgAdapter = new MultipleImgAdapter<Object>(getActivity());
        imgLayoutManager = new LinearLayoutManager(getActivity());
        // Images run in one horizontal row; the options list keeps the default vertical
        // orientation.
        imgLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMultipleImg.setAdapter(imgAdapter);
        rvMultipleImg.setLayoutManager(imgLayoutManager);
        optionAdapter = new MultipleOptionAdapter(getActivity());
        optionLayoutManager = new LinearLayoutManager(getActivity());
        rvMultipleOption.setAdapter(optionAdapter);
        rvMultipleOption.setLayoutManager(optionLayoutManager);

        // detailBean outlives view recreation while the fragment instance lives, so a returning
        // page is redrawn without a request unless an answer post has cleared it.
        if (detailBean == null) {
            SelectItemPoolDetailByHomeworkIdEntity entity = buildDetailRequest();
            requestDetail(entity);
        } else {
            showDetail(detailBean);
        }
        //点击放大图片
        rvMultipleImg.addOnItemTouchListener(new RecyclerItemClickListener(rvMultipleImg) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only image rows open the zoom dialog; other holder types are ignored.
                if (vh instanceof MultipleImgAdapter.MultipleImgViewHolder) {
                    MultipleImgAdapter.MultipleImgViewHolder realVh = (MultipleImgAdapter.MultipleImgViewHolder) vh;
                    PhotoViewDialog dialog = new PhotoViewDialog(MultipleFragment.this.getActivity());
                    dialog.setImageView(realVh.ivMultipleImg);
                    dialog.showPhoto();
                    dialog.show();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
        // Options become clickable only under the same status and deadline test as in
        // setUserVisibleHint, so an expired or closed homework is read-only.
        if (("0".equals(status) || "1".equals(status) || "2".equals(status)) && TimeUtil.getCurrentTimeInLong() < Long.parseLong(finishTime)) {
            optionAdapter.setOnOptionClickListener(new MultipleOptionAdapter.OptionClickListener() {
                @Override
                public void onOptionClick(RecyclerView.ViewHolder vh) {
                    // Marks the page as changed so that hiding it will auto-save.
                    optionChanged = true;
                    MultipleOptionAdapter.MultipleOptionViewHolder realVh = (MultipleOptionAdapter.MultipleOptionViewHolder) vh;
                    // Toggle: a selected option's text is removed from selectedOption, otherwise
                    // it is appended. With "AB" picked, tapping B leaves "A" and tapping C gives
                    // "ABC".
                    if (realVh.tvMultipleOption.isSelected()) {
                        selectedOption = selectedOption.replace(realVh.tvMultipleOption.getText()
                                .toString(), "");
                    } else {
                        selectedOption += realVh.tvMultipleOption.getText()
                                .toString();
                    }
                    // Redraws with a null result and the local selection, so highlighting follows
                    // selectedOption rather than the stored server answer.
                    optionAdapter.setData(poolAnswerList, null, selectedOption);
                }
            });
        }
        // Lets this fragment take part in the options menu, which onOptionsItemSelected() handles.
        setHasOptionsMenu(true);
        return view;
    }

    /**
     * Request for the question at currentPage; the zero-based index is sent as the item number
     * string.
     */
    private SelectItemPoolDetailByHomeworkIdEntity buildDetailRequest() {
        SelectItemPoolDetailByHomeworkIdEntity entity = new SelectItemPoolDetailByHomeworkIdEntity();
        entity.setItemNo(currentPage + "");
        entity.setHomeworkId(homeworkId);
        entity.setHomeworkClassId(homeworkClassId);
        entity.setMemberRoleId(studentRoleId);
        return entity;
    }

    /**
     * Answer body for this question type: only optionNo carries the answer, while text and image
     * stay null. itemId must already have been set by showDetail.
     */
    private AnswerHomeworkItemV2Entity buildAnswerEntity(String option) {
        AnswerHomeworkItemV2Entity entity = new AnswerHomeworkItemV2Entity();
        entity.setItemId(itemId);
        entity.setHomeworkClassId(homeworkClassId);
        entity.setHomeworkId(homeworkId);
        entity.setClassId(classId);
        entity.setHomeworkResultId(homeworkResultId);
        entity.setOptionNo(option);
        entity.setAnswerContent(null);
        entity.setAnswerImage(null);
        return entity;
    }


    /**
     * Runs the request on an IO thread and handles the result on the main thread. Result code "00"
     * caches and shows the detail, "91" calls ReLoginUtil.reLogin(), and other codes are ignored;
     * errors show a snackbar on the options list. The subscription is added to the host's list, so
     * the host must be a BaseActivity.
     */
    private void requestDetail(SelectItemPoolDetailByHomeworkIdEntity entity) {
        Subscription subscription = homeworkService.selectItemPoolDetailByHomeworkId(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectItemPoolDetailByHomeworkIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvMultipleOption);
                    }

                    @Override
                    public void onNext(SelectItemPoolDetailByHomeworkIdBean selectItemPoolDetailByHomeworkIdBean) {
                        handleResponse(selectItemPoolDetailByHomeworkIdBean);
                    }

                    public void handleResponse(SelectItemPoolDetailByHomeworkIdBean selectItemPoolDetailByHomeworkIdBean) {
                        if ("00".equals(selectItemPoolDetailByHomeworkIdBean.getResultCd())) {
                            detailBean = selectItemPoolDetailByHomeworkIdBean;
                            showDetail(detailBean);
                        } else if ("91".equals(selectItemPoolDetailByHomeworkIdBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).subscriptions.add(subscription);
    }

    /**
     * Fills the page from a detail response and seeds the local state used for answering.
     */
    private void showDetail(SelectItemPoolDetailByHomeworkIdBean selectItemPoolDetailByHomeworkIdBean) {
        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean itemPoolDetail = selectItemPoolDetailByHomeworkIdBean.getItemPoolDetail();
        tvMultipleType.setText(itemPoolDetail.getItemTypeName());
        tvMultipleCount.setText((currentPage + 1) + "/" + questionCount);
        tvMultipleName.setText(itemPoolDetail.getItemContent());
        //答案解析
        if (TimeUtil.getCurrentTimeInLong() > Long.parseLong(finishTime)) {
            // 答完分析
            tvMultipleYourAnswerTitle.setVisibility(View.VISIBLE);
            tvMultipleYourAnswer.setVisibility(View.VISIBLE);
            if (itemPoolDetail.getHomeworkItemResult() != null && !TextUtils.isEmpty(itemPoolDetail.getHomeworkItemResult().getOptionNo()))
                tvMultipleYourAnswer.setText(itemPoolDetail.getHomeworkItemResult().getOptionNo());
            if (itemPoolDetail.getItemAnswer() != null && !itemPoolDetail.getItemAnswer().isEmpty()) {
                tvMultipleRightAnswer.setText(itemPoolDetail.getItemAnswer());
            } else {
                // When there is no correct-answer text, its row is hidden.
                llMultipleRightAnswer.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(itemPoolDetail.getItemAnalysis()))
                tvMultipleAnalysis.setText(itemPoolDetail.getItemAnalysis());
        } else {
            // 答题中
            llMultipleAnalysisArea.setVisibility(View.GONE);
        }

        //题目很多图
        imgAdapter.setItems(itemPoolDetail.getPoolImageList());
        //多选题的选项内容
        optionAdapter.setData(itemPoolDetail.getPoolAnswerList(), itemPoolDetail.getHomeworkItemResult(), null);
        // selectedOption starts from the stored answer, or "" when there is none, so later taps
        // toggle on top of what the server holds.
        if (itemPoolDetail.getHomeworkItemResult() == null || itemPoolDetail.getHomeworkItemResult().getOptionNo() == null) {
            selectedOption = "";
        } else {
            selectedOption = itemPoolDetail.getHomeworkItemResult().getOptionNo();
        }
        // Kept for the click listener, and itemId for buildAnswerEntity.
        poolAnswerList = itemPoolDetail.getPoolAnswerList();
        itemId = itemPoolDetail.getItemId();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Moving on only posts an event; saving on leave is left to setUserVisibleHint.
        if (item.getItemId() == R.id.next_question) {
            ClientHolder.getClient().post(new NextQuestionEvent());
            return true;
        } else if (item.getItemId() == R.id.submit_answer) {
            // An empty selection shows a prompt instead of submitting.
            if (TextUtils.isEmpty(selectedOption)) {
                ToastUtil.showShortToast("请先选择答案");
            } else {
                AnswerCursor answerCursor = new AnswerCursor();
                // When the selection equals the last submit, the AnswerCursor is still posted with
                // the index but without an answer entity.
                if (submittedOption == null || !submittedOption.equals(selectedOption)) {
                    String sortedOption = StringUtil.sortString(selectedOption);
                    answerCursor.setAnswer(buildAnswerEntity(sortedOption));
                }
                answerCursor.setIndex(currentPage);
                ClientHolder.getClient().post(answerCursor);
                // Remembered so that setUserVisibleHint will not send the same answer again when the
                // page is hidden.
                submittedOption = selectedOption;
                detailBean = null;

            }

        }
        // Reached for submit and any other item; next_question returns true above instead.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Adds nothing to the superclass behaviour.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
