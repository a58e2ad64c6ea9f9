/*
 * Shows one homework question with its images and selectable options, and lets the student pick an
 * option while the answer window is open. onCreateView reads the page index from the fragment
 * arguments and the homework ids, status and deadline from the host activity's intent. It then
 * either requests the question through HomeworkApi or redraws a cached copy. showItemDetail fills
 * the views and stores the option list and item id that the option-click handler packs into an
 * AnswerRecord posted through ClientHolder's client. Menu actions post navigation events the same
 * way, and the cached question is cleared after answering or submitting so the next view loads it
 * again.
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
import butterknife.Unbinder;

import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.adapter.SingleImgAdapter;
import com.fenvonia.modulehomework.adapter.SingleOptionAdapter;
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
import com.yh.extra.util.ThrowableUtil;
import com.yh.librarycommon.client.ClientHolder;
import com.yh.librarycommon.listener.RecyclerItemClickListener;
import com.yh.librarycommon.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class SingleFragment extends Fragment {

    @BindView(R.id.tv_single_type)
    TextView tvSingleType;
    @BindView(R.id.tv_single_count)
    TextView tvSingleCount;
    @BindView(R.id.rl_single_head)
    RelativeLayout rlSingleHead;
    @BindView(R.id.tv_single_name)
    TextView tvSingleName;
    @BindView(R.id.rv_single_img)
    RecyclerView rvSingleImg;
    @BindView(R.id.rv_single_option)
    RecyclerView rvSingleOption;
    @BindView(R.id.tv_single_right_answer)
    TextView tvSingleRightAnswer;
    @BindView(R.id.tv_single_your_answer)
    TextView tvSingleYourAnswer;
    @BindView(R.id.tv_single_your_answer_title)
    TextView tvSingleYourAnswerTitle;
    @BindView(R.id.tv_single_analysis)
    TextView tvSingleAnalysis;
    @BindView(R.id.ll_single_analysis_area)
    LinearLayout llSingleAnalysisArea;
    @BindView(R.id.ll_single_right_answer)
    LinearLayout llSingleRightAnswer;

    private SingleImgAdapter imgAdapter;
    private SingleOptionAdapter optionAdapter;
    private HomeworkApi homeworkService;
    /**
     * Cached question detail, set only when a request returns code "00"; while non-null, a
     * recreated view redraws it without a network call.
     */
    private SelectItemPoolDetailByHomeworkIdBean poolDetailBean;
    /**
     * Option list of the shown question, replaced by showItemDetail and reused when a tap redraws
     * the options with a new selection.
     */
    private List<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolAnswerListBean> poolAnswerList = new ArrayList<>();
    /**
     * Zero-based index of this question, taken from the "currentPage" argument; it is sent as the
     * item number and shown plus one.
     */
    private int currentPage;
    private int totalQuestions;
    private String homeworkId;
    private String homeworkClassId;
    private String classId;
    private String homeworkResultId;
    private String studentRoleId;
    /**
     * Filled by showItemDetail and read by buildAnswer, so it stays null until a question has been
     * shown.
     */
    private String itemId;
    private LinearLayoutManager imgLayoutManager;
    private LinearLayoutManager optionLayoutManager;
    private String status;  //答题状态,如果是0  1  2, 且还是规定时间内,则可以继续答题
    private String finishTime;  //需要对比有效时间
    private Unbinder unbinder;
    private Subscription poolSubscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_single, container, false);
        unbinder = ButterKnife.bind(this, view);
        homeworkService = HttpMethod.getInstance(LCApplication.getInstance()).create(HomeworkApi.class);

        Bundle bundle = getArguments();
        // Without arguments currentPage and totalQuestions stay 0, so the counter reads "1/0".
        if (bundle != null) {
            currentPage = bundle.getInt("currentPage");
            totalQuestions = bundle.getInt("sizeAllQuestion");
        }
        homeworkId = getActivity().getIntent().getStringExtra("homeworkId");
        homeworkClassId = getActivity().getIntent().getStringExtra("homeworkClassId");
        classId = getActivity().getIntent().getStringExtra("classId");
        homeworkResultId = getActivity().getIntent().getStringExtra("homeworkResultId");
        studentRoleId = getActivity().getIntent().getStringExtra("studentRoleId");
        status = getActivity().getIntent().getStringExtra("status");
        finishTime = getActivity().getIntent().getStringExtra("finishTime");

        // The option list does not take part in nested scrolling, so a scrolling parent handles
        // the gestures.
        rvSingleOption.setNestedScrollingEnabled(false);

        imgAdapter = new SingleImgAdapter(getActivity());
        imgLayoutManager = new LinearLayoutManager(getActivity());
        imgLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSingleImg.setAdapter(imgAdapter);
        rvSingleImg.setLayoutManager(imgLayoutManager);

        optionAdapter = new SingleOptionAdapter(getActivity());
        optionLayoutManager = new LinearLayoutManager(getActivity());
        rvSingleOption.setAdapter(optionAdapter);
        rvSingleOption.setLayoutManager(optionLayoutManager);

        // Fields outlive the view, so a recreated view can reuse the loaded question; the cache is
        // dropped after an answer or a submit so those cases fetch again.
        if (poolDetailBean == null) {
            loadPoolDetail(buildRequest());
        } else {
            showItemDetail(poolDetailBean);
        }

        //调起图片浏览器
        rvSingleImg.addOnItemTouchListener(new RecyclerItemClickListener(rvSingleImg) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only image rows open the viewer, and the tapped row's ImageView is handed to the
                // dialog.
                if (vh instanceof SingleImgAdapter.SingleImgViewHolder) {
                    SingleImgAdapter.SingleImgViewHolder holder = (SingleImgAdapter.SingleImgViewHolder) vh;
                    PhotoViewDialog dialog = new PhotoViewDialog(getActivity());
                    dialog.setImageView(holder.ivSingleImg);
                    dialog.showPhoto();
                    dialog.show();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        //如果答题状态是0,1,2,且在规定作答时间内,则可以选择选项作答
        if (("0".equals(status) || "1".equals(status) || "2".equals(status))
                && TimeUtil.getCurrentTimeInLong() < Long.parseLong(finishTime)) {
            // The listener is set only inside the window, e.g. status "1" with finishTime later
            // than now; otherwise the options get no click listener from this fragment.
            optionAdapter.setOnOptionClickListener(new SingleOptionAdapter.OnOptionClickListener() {
                @Override
                public void onOptionClick(RecyclerView.ViewHolder vh) {
                    SingleOptionAdapter.SingleSelectOptionViewHolder holder = (SingleOptionAdapter.SingleSelectOptionViewHolder) vh;
                    // Redraws the options with the tapped option's text as the selection and no
                    // stored result, so the highlight follows the latest tap.
                    optionAdapter.setData(poolAnswerList, null, holder.tvSingleOption.getText().toString());
                    AnswerRecord answerRecord = new AnswerRecord();
                    answerRecord.setAnswer(buildAnswer(holder.optionNo));
                    answerRecord.setText("single");
                    // Count carries the zero-based page, so the receiver can tell which question
                    // was answered.
                    answerRecord.setCount(currentPage);
                    ClientHolder.getClient().post(answerRecord);
                    // Clears the cache so a recreated view requests this question again instead of
                    // redrawing the state from before the tap.
                    poolDetailBean = null;
                }
            });
        }
        setHasOptionsMenu(true);  //打开Fragment的menu
        return view;
    }

    //构建作答结果的实体类
    private AnswerHomeworkItemV2Entity buildAnswer(String optionNo) {
        // itemId is whatever showItemDetail last stored; content and image are set to null because
        // only the option number is sent.
        AnswerHomeworkItemV2Entity entity = new AnswerHomeworkItemV2Entity();
        entity.setItemId(itemId);
        entity.setHomeworkClassId(homeworkClassId);
        entity.setHomeworkId(homeworkId);
        entity.setClassId(classId);
        entity.setHomeworkResultId(homeworkResultId);
        entity.setOptionNo(optionNo);
        entity.setAnswerContent(null);
        entity.setAnswerImage(null);
        return entity;
    }

    private SelectItemPoolDetailByHomeworkIdEntity buildRequest() {
        SelectItemPoolDetailByHomeworkIdEntity selectItemPoolDetailByHomeworkIdEntity = new SelectItemPoolDetailByHomeworkIdEntity();
        // itemNo is the zero-based page as text, e.g. currentPage 2 gives "2".
        selectItemPoolDetailByHomeworkIdEntity.setItemNo(currentPage + "");
        selectItemPoolDetailByHomeworkIdEntity.setHomeworkId(homeworkId);
        selectItemPoolDetailByHomeworkIdEntity.setHomeworkClassId(homeworkClassId);
        selectItemPoolDetailByHomeworkIdEntity.setMemberRoleId(studentRoleId);
        return selectItemPoolDetailByHomeworkIdEntity;
    }

    private void loadPoolDetail(SelectItemPoolDetailByHomeworkIdEntity selectItemPoolDetailByHomeworkIdEntity) {
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // the views are touched.
        Subscription subscription = homeworkService.selectItemPoolDetailByHomeworkId(selectItemPoolDetailByHomeworkIdEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectItemPoolDetailByHomeworkIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors only show a snackbar anchored on the option list; nothing is
                        // cached, so a later view tries again.
                        ThrowableUtil.showSnackBar(throwable, rvSingleOption);
                    }

                    @Override
                    public void onNext(SelectItemPoolDetailByHomeworkIdBean o) {
                        handleResult(o);
                    }
                });
        // Kept here for onDestroyView to cancel and also added to the activity's list.
        poolSubscription = subscription;
        ((BaseActivity) getActivity()).subscriptions.add(subscription);
    }

    private void handleResult(SelectItemPoolDetailByHomeworkIdBean selectItemPoolDetailByHomeworkIdBean) {
        // Only code "00" is cached and shown; "91" starts a re-login, and any other code leaves
        // the views unfilled.
        if ("00".equals(selectItemPoolDetailByHomeworkIdBean.getResultCd())) {
            poolDetailBean = selectItemPoolDetailByHomeworkIdBean;
            showItemDetail(poolDetailBean);
        } else if ("91".equals(selectItemPoolDetailByHomeworkIdBean.getResultCd())) {
            ReLoginUtil.reLogin();
        }
    }

    private void showItemDetail(SelectItemPoolDetailByHomeworkIdBean selectItemPoolDetailByHomeworkIdBean) {
        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean itemPoolDetail = selectItemPoolDetailByHomeworkIdBean.getItemPoolDetail();

        tvSingleType.setText(itemPoolDetail.getItemTypeName());
        // The counter is one-based: page 0 of 10 reads "1/10".
        tvSingleCount.setText((currentPage + 1) + "/" + totalQuestions);
        tvSingleName.setText(itemPoolDetail.getItemContent());

        // After the deadline, the student's option, the correct answer and the analysis are shown;
        // at or before it, the analysis area is hidden. When the current time equals finishTime
        // exactly, the options also get no listener.
        if (TimeUtil.getCurrentTimeInLong() > Long.parseLong(finishTime)) {
            tvSingleYourAnswerTitle.setVisibility(View.VISIBLE);
            tvSingleYourAnswer.setVisibility(View.VISIBLE);
            if (itemPoolDetail.getHomeworkItemResult() != null && !TextUtils.isEmpty(itemPoolDetail.getHomeworkItemResult().getOptionNo())) {
                tvSingleYourAnswer.setText(itemPoolDetail.getHomeworkItemResult().getOptionNo());
            }
            // Hiding only the right-answer row keeps the student's answer and the analysis
            // visible.
            if (itemPoolDetail.getItemAnswer() == null || itemPoolDetail.getItemAnswer().isEmpty()) {
                llSingleRightAnswer.setVisibility(View.GONE);
            } else {
                tvSingleRightAnswer.setText(itemPoolDetail.getItemAnswer());
            }
            if (!TextUtils.isEmpty(itemPoolDetail.getItemAnalysis())) {
                tvSingleAnalysis.setText(itemPoolDetail.getItemAnalysis());
            }
        } else {
            llSingleAnalysisArea.setVisibility(View.GONE);
        }

        imgAdapter.setItems(itemPoolDetail.getPoolImageList());
        // Passing the stored result lets the adapter show an earlier answer; the selected-text
        // argument stays null until a tap supplies one.
        optionAdapter.setData(itemPoolDetail.getPoolAnswerList(), itemPoolDetail.getHomeworkItemResult(), null);
        poolAnswerList = itemPoolDetail.getPoolAnswerList();
        itemId = itemPoolDetail.getItemId();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // next_question returns true to consume the item; submit_answer posts the current index,
        // clears the cache and then falls through to the default handling.
        if (item.getItemId() == R.id.next_question) {
            ClientHolder.getClient().post(new NextQuestionEvent());
            return true;
        } else if (item.getItemId() == R.id.submit_answer) {
            AnswerCursor answerCursor = new AnswerCursor();
            answerCursor.setIndex(currentPage);
            ClientHolder.getClient().post(answerCursor);
            poolDetailBean = null;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A question still loading is dropped with the unbound views; the next view loads it again.
        if (poolSubscription != null) {
            poolSubscription.unsubscribe();
        }
        // Unbinding runs last and clears the bound view fields; a second unbind would throw from
        // the binding class.
        unbinder.unbind();
    }
}
