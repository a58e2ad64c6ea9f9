/*
 * Shows one homework assignment to a student and lets them submit it. Identifiers, status and
 * deadline come from the launching Intent. The detail header and the item list are then requested
 * through HomeworkApi, each on the io scheduler with results delivered on the main thread. The
 * deadline decides the list: before it, answerable items fill the answer list; after it, graded
 * results fill the question list and the progress ring. Both loaders fill totalCount,
 * finishedCount and itemTypeList, which the row-tap handlers and the submit action read. A tap on
 * either list opens QuestionDetailActivity. The submit menu item sends the submission only once
 * every item is finished, then closes the screen.
 */
package com.fenvonia.modulehomework.activity;

import rx.Subscriber;
import rx.Subscription;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.adapter.AnswerListAdapter;
import com.fenvonia.modulehomework.adapter.QuestionListAdapter;
import com.fenvonia.modulehomework.api.HomeworkApi;
import com.fenvonia.modulehomework.bean.SelectMyHomeworkDetailBean;
import com.fenvonia.modulehomework.bean.SelectSingleHomeworkItemBean;
import com.fenvonia.modulehomework.bean.SelectSingleHomeworkItemFinishedBean;
import com.fenvonia.modulehomework.bean.SubmitHomeworkItemBean;
import com.fenvonia.modulehomework.entity.SelectMyHomeworkDetailEntity;
import com.fenvonia.modulehomework.entity.SelectSingleHomeworkItemEntity;
import com.fenvonia.modulehomework.entity.SubmitHomeworkItemEntity;
import com.fenvonia.modulehomework.event.HomeworkSubmittedEvent;
import com.fenvonia.modulehomework.view.FractionView;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.SnackBarUtil;
import com.yh.extra.util.StringUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.librarycommon.client.ClientHolder;
import com.yh.librarycommon.listener.RecyclerItemClickListener;
import com.yh.librarycommon.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseActivity, which supplies the inherited subscriptions collection that each request
 * below is added to.
 */
public class HomeworkDetailActivity extends BaseActivity {

    @BindView(R.id.tb_homework_detail)
    Toolbar tbHomeworkDetail;

    @BindView(R.id.tv_homework_detail_score)
    TextView tvHomeworkDetailScore;

    @BindView(R.id.rl_homework_detail_score)
    RelativeLayout rlHomeworkDetailScore;

    @BindView(R.id.tv_homework_detail_subject)
    TextView tvHomeworkDetailSubject;

    @BindView(R.id.tv_homework_detail_teacher)
    TextView tvHomeworkDetailTeacher;

    @BindView(R.id.tv_homework_detail_create_time)
    TextView tvHomeworkDetailCreateTime;

    @BindView(R.id.tv_homework_detail_finish_time)
    TextView tvHomeworkDetailFinishTime;

    @BindView(R.id.tv_homework_detail_claim)
    TextView tvHomeworkDetailClaim;

    @BindView(R.id.rv_homework_detail_question)
    RecyclerView rvHomeworkDetailQuestion;

    private QuestionListAdapter questionAdapter;

    private LinearLayoutManager questionLayoutManager;

    @BindView(R.id.ll_homework_detail_content)
    LinearLayout llHomeworkDetailContent;

    @BindView(R.id.fv_fraction)
    FractionView fvFraction;

    @BindView(R.id.rv_answer_question)
    RecyclerView rvAnswerQuestion;

    private AnswerListAdapter answerAdapter;

    private LinearLayoutManager answerLayoutManager;

    /**
     * Item types in list order, rebuilt by whichever item loader ran last and passed on row taps.
     * The ArrayList casts at the click sites hold because this field is created as an ArrayList.
     */
    private List<String> itemTypeList = new ArrayList<>();

    /**
     * Zero-based positions of items whose finished flag is "1"; for example, flags "1", "0", "1"
     * give [0, 2]. Only loadItems fills this list.
     */
    private List<Integer> hasAnswerList = new ArrayList<>();

    private String homeworkId;

    private String homeworkClassId;

    private String classId;

    private String homeworkResultId;

    private String status;

    private String finishTime;

    private String homeworkName;

    /**
     * Totals are kept as strings from the item response and stay null until an item load succeeds,
     * which makes the submit action do nothing.
     */
    private String totalCount;

    private String finishedCount;

    /**
     * True only when the launching status is "0". It is cleared before a submit request and set
     * back on failure, so repeated taps cannot send a second request while one is pending.
     */
    private boolean canSubmit;

    private HomeworkApi homeworkApi;

    /**
     * Running count of graded items whose answer result is "0" or "3". Each graded-results
     * response adds to it.
     */
    private int correctCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_homework_detail);
        // Binding must follow setContentView, because the generated binding looks up views in the
        // inflated layout.
        ButterKnife.bind(this);
        tbHomeworkDetail.setTitle("作业详情");

        setSupportActionBar(tbHomeworkDetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        homeworkApi = HttpMethod.getInstance(LCApplication.getInstance()).create(HomeworkApi.class);

        rvHomeworkDetailQuestion.setNestedScrollingEnabled(false);

        // finishTime must hold a number that Long.parseLong accepts, in the same unit as
        // TimeUtil.getCurrentTimeInLong(). Otherwise the deadline checks here, in onRestart and in
        // the menu throw NumberFormatException.
        classId = getIntent().getStringExtra("classId");
        homeworkClassId = getIntent().getStringExtra("homeworkClassId");
        homeworkId = getIntent().getStringExtra("homeworkId");
        homeworkResultId = getIntent().getStringExtra("homeworkResultId");
        status = getIntent().getStringExtra("status");
        finishTime = getIntent().getStringExtra("finishTime");
        homeworkName = getIntent().getStringExtra("homeworkName");

        tbHomeworkDetail.setTitle(homeworkName);

        if ("0".equals(status)) {
            canSubmit = true;
        } else {
            canSubmit = false;
        }

        answerAdapter = new AnswerListAdapter(HomeworkDetailActivity.this);
        answerLayoutManager = new LinearLayoutManager(HomeworkDetailActivity.this);
        rvAnswerQuestion.setAdapter(answerAdapter);
        rvAnswerQuestion.setLayoutManager(answerLayoutManager);

        questionAdapter = new QuestionListAdapter(HomeworkDetailActivity.this);
        questionLayoutManager = new LinearLayoutManager(HomeworkDetailActivity.this);
        rvHomeworkDetailQuestion.setAdapter(questionAdapter);
        rvHomeworkDetailQuestion.setLayoutManager(questionLayoutManager);

        // past the deadline the graded results are loaded, otherwise the answerable items
        if (TimeUtil.getCurrentTimeInLong() > Long.parseLong(finishTime)) {
            // A time exactly equal to finishTime counts as not past the deadline, the same as the
            // <= checks in onRestart and onCreateOptionsMenu. Both branches send the same item
            // request.
            loadFinishedItems(buildItemEntity());
        } else {
            loadItems(buildItemEntity());
        }

        // The header request runs independently of the item request, and their responses may
        // arrive in either order, since they update different views and fields.
        loadDetail(buildDetailEntity());

        // A tapped answer row opens QuestionDetailActivity. It carries the lists gathered by
        // loadItems, the tapped position and every identifier read from the launching Intent.
        rvAnswerQuestion.addOnItemTouchListener(new RecyclerItemClickListener(rvAnswerQuestion) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                if (holder instanceof AnswerListAdapter.AnswerListViewHolder) {
                    AnswerListAdapter.AnswerListViewHolder vh = (AnswerListAdapter.AnswerListViewHolder) holder;

                    Intent intent = new Intent(HomeworkDetailActivity.this, QuestionDetailActivity.class);
                    intent.putStringArrayListExtra("itemTypeList", (ArrayList<String>) itemTypeList);
                    intent.putIntegerArrayListExtra("hasAnswerList", (ArrayList<Integer>) hasAnswerList);
                    // The holder's position field becomes currentPage, so the detail screen can
                    // start on the tapped item.
                    intent.putExtra("currentPage", vh.position);
                    intent.putExtra("homeworkId", homeworkId);
                    intent.putExtra("homeworkClassId", homeworkClassId);
                    intent.putExtra("classId", classId);
                    intent.putExtra("homeworkResultId", homeworkResultId);
                    intent.putExtra("status", status);
                    intent.putExtra("finishTime", finishTime);

                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder) {

            }
        });

        // Same launch for graded-result rows. On this path loadFinishedItems does not fill
        // hasAnswerList, so whatever it already holds is what gets sent.
        rvHomeworkDetailQuestion.addOnItemTouchListener(new RecyclerItemClickListener(rvHomeworkDetailQuestion) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                if (holder instanceof QuestionListAdapter.QuestionListViewHolder) {
                    QuestionListAdapter.QuestionListViewHolder vh = (QuestionListAdapter.QuestionListViewHolder) holder;

                    Intent intent = new Intent(HomeworkDetailActivity.this, QuestionDetailActivity.class);
                    intent.putStringArrayListExtra("itemTypeList", (ArrayList<String>) itemTypeList);
                    intent.putIntegerArrayListExtra("hasAnswerList", (ArrayList<Integer>) hasAnswerList);
                    intent.putExtra("currentPage", vh.position);
                    intent.putExtra("homeworkId", homeworkId);
                    intent.putExtra("homeworkClassId", homeworkClassId);
                    intent.putExtra("classId", classId);
                    intent.putExtra("homeworkResultId", homeworkResultId);
                    intent.putExtra("status", status);
                    intent.putExtra("finishTime", finishTime);

                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder) {

            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (TimeUtil.getCurrentTimeInLong() <= Long.parseLong(finishTime)) {
            loadItems(buildItemEntity());
        }
    }

    /**
     * Carries the same four identifiers as buildSubmitEntity, all taken from the launching Intent.
     */
    private SelectMyHomeworkDetailEntity buildDetailEntity() {
        SelectMyHomeworkDetailEntity entity = new SelectMyHomeworkDetailEntity();
        entity.setClassId(classId);
        entity.setHomeworkClassId(homeworkClassId);
        entity.setHomeworkId(homeworkId);
        entity.setHomeworkResultId(homeworkResultId);
        return entity;
    }

    /**
     * The request runs on the io scheduler and the result is handled on the main thread, which is
     * required because handleDetail writes to views.
     */
    private void loadDetail(SelectMyHomeworkDetailEntity entity) {
        final Subscription detailSubscription = homeworkApi.selectMyHomeworkDetailFinished(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectMyHomeworkDetailBean>() {
                    @Override
                    public void onNext(SelectMyHomeworkDetailBean bean) {
                        handleDetail(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvHomeworkDetailQuestion);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    public void handleDetail(SelectMyHomeworkDetailBean bean) {
                        // "00" fills the header and "91" triggers ReLoginUtil. Any other code
                        // leaves the header unchanged and shows no message.
                        if ("00".equals(bean.getResultCd())) {
                            tvHomeworkDetailSubject.setText("科目：" + bean.getHomeworkDetaildata().getSubjectName());

                            // The teacher line is only written when a name is present; otherwise
                            // the layout's own text stays.
                            if (bean.getHomeworkDetaildata().getTeacherName() != null && !TextUtils.isEmpty(bean.getHomeworkDetaildata().getTeacherName())) {
                                tvHomeworkDetailTeacher.setText("布置教师：" + bean.getHomeworkDetaildata().getTeacherName());
                            }

                            // The server's sendTime and finishTime are parsed as longs before
                            // formatting, so a non-numeric value throws inside onNext.
                            tvHomeworkDetailCreateTime.setText("布置时间：" + TimeUtil.getDateTime(Long.parseLong(bean.getHomeworkDetaildata().getSendTime())));
                            tvHomeworkDetailFinishTime.setText("截止时间：" + TimeUtil.getDateTime(Long.parseLong(bean.getHomeworkDetaildata().getFinishTime())));
                            tvHomeworkDetailClaim.setText(bean.getHomeworkDetaildata().getHomeworkContent());

                            // The score panel is shown only when the score is non-empty, status is
                            // "2" and the current time is past the finishTime from the Intent, not
                            // the server's. Every other case hides the panel.
                            if (bean.getHomeworkDetaildata().getScore() != null &&
                                    !TextUtils.isEmpty(bean.getHomeworkDetaildata().getScore()) &&
                                    "2".equals(status) &&
                                    TimeUtil.getCurrentTimeInLong() > Long.parseLong(finishTime)) {
                                rlHomeworkDetailScore.setVisibility(View.VISIBLE);

                                // Numeric scores get the unit suffix appended, so "85" becomes
                                // "85分". Any other text is shown as it is.
                                if (StringUtil.isStr2Num(bean.getHomeworkDetaildata().getScore())) {
                                    tvHomeworkDetailScore.setText(bean.getHomeworkDetaildata().getScore() + "分");
                                } else {
                                    tvHomeworkDetailScore.setText(bean.getHomeworkDetaildata().getScore());
                                }
                            } else {
                                rlHomeworkDetailScore.setVisibility(View.GONE);
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        subscriptions.add(detailSubscription);
    }


    /**
     * Always requests page 1 with a page size of 100, so items beyond the first 100 are never
     * loaded. That limit also caps itemTypeList and hasAnswerList.
     */
    private SelectSingleHomeworkItemEntity buildItemEntity() {
        SelectSingleHomeworkItemEntity entity = new SelectSingleHomeworkItemEntity();
        entity.setCurPageNo("1");
        entity.setHomeworkId(homeworkId);
        entity.setHomeworkClassId(homeworkClassId);
        entity.setPageSize("100");
        return entity;
    }

    private void loadItems(SelectSingleHomeworkItemEntity entity) {
        final Subscription subscription = homeworkApi.selectSingleHomeworkItem(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectSingleHomeworkItemBean>() {
                    @Override
                    public void onNext(SelectSingleHomeworkItemBean bean) {
                        handleItems(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvHomeworkDetailQuestion);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    public void handleItems(SelectSingleHomeworkItemBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // Only the answer list is made visible here. The graded question list
                            // keeps the visibility it has in the layout.
                            rvAnswerQuestion.setVisibility(View.VISIBLE);
                            List<SelectSingleHomeworkItemBean.DataBean> items = bean.getData();
                            answerAdapter.setItems(items);

                            totalCount = bean.getTotalCount();
                            finishedCount = bean.getFinishedCount();

                            // Both lists are cleared before refilling, so a reload from onRestart
                            // replaces their contents instead of appending to them.
                            hasAnswerList.clear();
                            itemTypeList.clear();

                            // An index loop is used because hasAnswerList records positions, not
                            // items.
                            for (int i = 0; i < items.size(); i++) {
                                SelectSingleHomeworkItemBean.DataBean item = items.get(i);
                                itemTypeList.add(item.getItemType());
                                if ("1".equals(item.getFinished())) {
                                    hasAnswerList.add(i);
                                }
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Used only after the deadline. It fills the question list and the progress ring instead of
     * the answer list.
     */
    private void loadFinishedItems(SelectSingleHomeworkItemEntity entity) {
        final Subscription finishedSubscription = homeworkApi.selectSingleHomeworkItemFinished(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectSingleHomeworkItemFinishedBean>() {
                    @Override
                    public void onNext(SelectSingleHomeworkItemFinishedBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            rvHomeworkDetailQuestion.setVisibility(View.VISIBLE);
                            List<SelectSingleHomeworkItemFinishedBean.DataBean> items = bean.getData();
                            questionAdapter.setItems(items);

                            totalCount = bean.getTotalCount();
                            finishedCount = bean.getFinishedCount();

                            // Only itemTypeList is rebuilt on this path; hasAnswerList is left as
                            // it is.
                            itemTypeList.clear();
                            for (SelectSingleHomeworkItemFinishedBean.DataBean item : items) {
                                itemTypeList.add(item.getItemType());
                            }

                            // answer results "0" and "3" count towards the progress ring
                            for (SelectSingleHomeworkItemFinishedBean.DataBean item : bean.getData()) {
                                if ("0".equals(item.getAnswerResult()) || "3".equals(item.getAnswerResult())) {
                                    correctCount = correctCount + 1;
                                }
                            }

                            fvFraction.setVisibility(View.VISIBLE);
                            fvFraction.setRoundProgressColor(getResources().getColor(R.color.color13D275));
                            // Multiplying by 1.0 forces floating division. For example, 3 of 4
                            // gives 0.75, then 75.0, then 75; 2 of 3 gives 66.66…, truncated to
                            // 66. With empty data, 0/0 is NaN, and the int cast turns NaN into 0.
                            fvFraction.setProgress((int) (correctCount * 1.0 / bean.getData().size() * 100));
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvHomeworkDetailQuestion);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        subscriptions.add(finishedSubscription);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The options menu is built when it is first created, so the submit action appears only
        // for status "0", "1" or "2" before the deadline. It is not re-evaluated as time passes.
        if (("0".equals(status) || "1".equals(status) || "2".equals(status)) && TimeUtil.getCurrentTimeInLong() <= Long.parseLong(finishTime)) {
            getMenuInflater().inflate(R.menu.menu_submit_answer, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The two counts are compared as strings. For example, "5" and "3" show the unfinished
        // warning, while "5" and "5" submit if canSubmit is set and otherwise just close the
        // screen.
        if (item.getItemId() == R.id.submit_answer) {
            if (totalCount != null && finishedCount != null) {
                if (totalCount.equals(finishedCount)) {
                    if (canSubmit) {
                        // The flag is cleared before the request starts, so a second tap while it
                        // is in flight takes the finish() branch instead of submitting again.
                        canSubmit = false;
                        submitHomework(buildSubmitEntity());
                    } else {
                        finish();
                    }
                } else {
                    SnackBarUtil.show(rvHomeworkDetailQuestion, "还有未完成的题目哦！", R.color.colorWarning);
                }
            }
        }
        // Every item, including submit, is also passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    private SubmitHomeworkItemEntity buildSubmitEntity() {
        SubmitHomeworkItemEntity entity = new SubmitHomeworkItemEntity();
        entity.setHomeworkId(homeworkId);
        entity.setHomeworkClassId(homeworkClassId);
        entity.setClassId(classId);
        entity.setHomeworkResultId(homeworkResultId);
        return entity;
    }

    private void submitHomework(SubmitHomeworkItemEntity entity) {
        final Subscription submitSubscription = homeworkApi.submitHomeworkItem(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SubmitHomeworkItemBean>() {
                    @Override
                    public void onNext(SubmitHomeworkItemBean bean) {
                        handleSubmit(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Re-enabled so the user can retry after a network or parsing failure.
                        canSubmit = true;
                        ThrowableUtil.showSnackBar(e, rvHomeworkDetailQuestion);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    public void handleSubmit(SubmitHomeworkItemBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // The event is posted before the screen closes. The one-second delay
                            // lets the success snackbar show first, and canSubmit stays false so
                            // no second submit can start during that delay.
                            ClientHolder.getClient().post(new HomeworkSubmittedEvent());
                            SnackBarUtil.show(rvHomeworkDetailQuestion, "作业提交成功！", R.color.colorAccent);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    HomeworkDetailActivity.this.finish();
                                }
                            }, 1000);
                        } else if ("91".equals(bean.getResultCd())) {
                            // Submitting is re-enabled so the user can try again after logging in.
                            canSubmit = true;
                            ReLoginUtil.reLogin();
                        } else {
                            canSubmit = true;
                            // Any other result code shows the server's error message and allows a
                            // retry.
                            SnackBarUtil.show(rvHomeworkDetailQuestion, bean.getError_msg(), R.color.colorWarning);
                        }
                    }
                });
        subscriptions.add(submitSubscription);
    }
}
