/*
 * Presents a homework's questions one per ViewPager page and records answers. onCreate reads the
 * question types, the indexes already answered, the start page, the status, the finish time and
 * the ids from the intent, then builds one fragment per question. The fragments reach this
 * activity through events on the ClientHolder bus; answers are sent with answerHomeworkItem, and a
 * question's index joins answeredList only once the server returns "00". After that the pager
 * moves on or the submit dialog opens. answeredList and currentPage are shared by the menu, the
 * dialogs and every event handler, and the homework is submitted only from the confirm dialog.
 */
package com.fenvonia.modulehomework.activity;

import rx.Subscriber;
import rx.Subscription;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.otto.Subscribe;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.api.HomeworkApi;
import com.fenvonia.modulehomework.bean.AnswerHomeworkItemV2Bean;
import com.fenvonia.modulehomework.bean.SubmitHomeworkItemBean;
import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;
import com.fenvonia.modulehomework.entity.SubmitHomeworkItemEntity;
import com.fenvonia.modulehomework.event.AnswerCursor;
import com.fenvonia.modulehomework.event.AnswerRecord;
import com.fenvonia.modulehomework.event.AnswerSlot;
import com.fenvonia.modulehomework.event.HomeworkSubmittedEvent;
import com.fenvonia.modulehomework.event.Position;
import com.fenvonia.modulehomework.event.TurnToNextEvent;
import com.fenvonia.modulehomework.fragment.CommonQuestionFragment;
import com.fenvonia.modulehomework.fragment.JudgeFragment;
import com.fenvonia.modulehomework.fragment.MultipleFragment;
import com.fenvonia.modulehomework.fragment.SingleFragment;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.SnackBarUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.librarycommon.client.ClientHolder;
import com.yh.librarycommon.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class QuestionDetailActivity extends BaseActivity {

    @BindView(R2.id.tb_question_detail) Toolbar tbQuestionDetail;
    @BindView(R2.id.vp_question_detail) ViewPager vpQuestionDetail;

    private HomeworkApi apiService;
    /**
     * One type code per question in page order; its size becomes totalQuestions.
     */
    private List<String> itemTypeList;
    /**
     * Zero-based indexes of answered questions; handlers add an index only if it is absent, so new
     * answers never add duplicates.
     */
    private List<Integer> answeredList;
    private String status;
    private String finishTime;
    private String classId;
    private String homeworkId;
    private String homeworkClassId;
    private String homeworkResultId;
    private String studentRoleId;
    /**
     * Starts from the intent (0 by default) and then follows the pager through the page listener;
     * the handlers read it to decide whether to advance or to open the submit dialog.
     */
    private int currentPage;
    private int totalQuestions;

    private List<Fragment> fragments;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_detail);
        ButterKnife.bind(this);
        apiService = HttpMethod.getInstance(LCApplication.getInstance()).create(HomeworkApi.class);
        tbQuestionDetail.setTitle("答题");
        setSupportActionBar(tbQuestionDetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // itemTypeList must be present, since its size is read a few lines below.
        itemTypeList = getIntent().getStringArrayListExtra("itemTypeList");
        answeredList = getIntent().getIntegerArrayListExtra("hasAnswerList");
        currentPage = getIntent().getIntExtra("currentPage", 0);
        status = getIntent().getStringExtra("status");
        finishTime = getIntent().getStringExtra("finishTime");
        homeworkId = getIntent().getStringExtra("homeworkId");
        homeworkClassId = getIntent().getStringExtra("homeworkClassId");
        classId = getIntent().getStringExtra("classId");
        homeworkResultId = getIntent().getStringExtra("homeworkResultId");
        studentRoleId = getIntent().getStringExtra("studentRoleId");
        totalQuestions = itemTypeList.size();
        setupPager(itemTypeList);
        // Opens at the requested question with no scroll animation.
        vpQuestionDetail.setCurrentItem(currentPage, false);
        // Registered after the pager exists because the @Subscribe handlers below read and move it;
        // unregistered in onDestroy.
        ClientHolder.getClient().register(this);
    }

    @Override protected void onDestroy() {
        ClientHolder.getClient().unregister(this);
        super.onDestroy();
    }

    /**
     * Type codes "0" and "2" get a SingleFragment, "1" and "3" a MultipleFragment, "4" a
     * JudgeFragment, and any other code a CommonQuestionFragment; each receives its index and the
     * total count. For example, ["0", "4", "7"] gives Single, Judge and Common at indexes 0, 1 and
     * 2, each with a total of 3.
     */
    private void setupPager(List<String> itemTypeList) {
        fragments = new ArrayList<>();
        for (int i = 0; i < itemTypeList.size(); i++) {
            switch (itemTypeList.get(i)) {
                case "0":
                case "2":
                    SingleFragment sf = new SingleFragment();
                    Bundle sb = new Bundle();
                    sb.putInt("currentPage", i);
                    sb.putInt("sizeAllQuestion", itemTypeList.size());
                    sf.setArguments(sb);
                    fragments.add(sf);
                    break;
                case "1":
                case "3":
                    MultipleFragment mf = new MultipleFragment();
                    Bundle mb = new Bundle();
                    mb.putInt("currentPage", i);
                    mb.putInt("sizeAllQuestion", itemTypeList.size());
                    mf.setArguments(mb);
                    fragments.add(mf);
                    break;
                case "4":
                    JudgeFragment jf = new JudgeFragment();
                    Bundle jb = new Bundle();
                    jb.putInt("currentPage", i);
                    jb.putInt("sizeAllQuestion", itemTypeList.size());
                    jf.setArguments(jb);
                    fragments.add(jf);
                    break;
                default:
                    CommonQuestionFragment cqf = new CommonQuestionFragment();
                    Bundle cb = new Bundle();
                    cb.putInt("currentPage", i);
                    cb.putInt("sizeAllQuestion", itemTypeList.size());
                    cqf.setArguments(cb);
                    fragments.add(cqf);
                    break;
            }
        }

        // The adapter returns the fragment instances created above rather than building new ones.
        vpQuestionDetail.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public long getItemId(int position) {
                // The item id is the position, so each position keeps a distinct id that stays
                // stable across activity recreation.
                return position;
            }

            @Override public int getCount() {
                return fragments.size();
            }

            @Override public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });

        vpQuestionDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // currentPage is updated on every scroll step rather than only on selection, and
                // the menu is rebuilt each time so it matches the current page.
                currentPage = position;
                invalidateOptionsMenu();
            }

            @Override public void onPageSelected(int position) {

            }

            @Override public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The menu is offered only while status is "0", "1" or "2" and the current time is before
     * finishTime, which must parse as a long; otherwise it stays empty. For example, with 5
     * questions, answers {0, 1, 2, 4} and page 3 showing, 4 == 5 - 1 and 3 is unanswered, so
     * submit is offered.
     */
    @Override public boolean onCreateOptionsMenu(Menu menu) {
        if (("0".equals(status) || "1".equals(status) || "2".equals(status)) && TimeUtil.getCurrentTimeInLong() < Long.parseLong(finishTime)) {
            // Offer submit on the last page, or when every other question is already answered
            if (currentPage + 1 == totalQuestions || answeredList.size() == totalQuestions || (answeredList.size() == totalQuestions - 1 && !answeredList.contains(currentPage))) {
                getMenuInflater().inflate(R.menu.menu_submit_answer, menu);
            } else {
                getMenuInflater().inflate(R.menu.menu_question_next, menu);
            }
        }
        return true;
    }

    /**
     * Sends the answer carried by an AnswerRecord; only the "single" and "judge" texts move on
     * afterwards, and other kinds stay on their page.
     */
    @Subscribe public void submitSingleSelectQuestion(AnswerRecord event) {
        AnswerHomeworkItemV2Entity entity = event.getAnswer();
        final String text = event.getText();
        final int questionIndex = event.getCount();
        Subscription subscription = apiService.answerHomeworkItem(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AnswerHomeworkItemV2Bean>() {
                    @Override public void onNext(AnswerHomeworkItemV2Bean o) {
                        handleAnswer(o);
                    }

                    @Override public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tbQuestionDetail);
                    }

                    @Override public void onCompleted() {

                    }

                    public void handleAnswer(AnswerHomeworkItemV2Bean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // questionIndex comes with the event and is recorded only after the
                            // server accepts the answer.
                            if (!answeredList.contains(questionIndex)) {
                                answeredList.add(questionIndex);
                            }
                            if ("single".equals(text) || "judge".equals(text)) {
                                // The decision uses the page showing when the response arrives,
                                // not the index that was answered.
                                if (currentPage + 1 == totalQuestions) {
                                    showSubmitDialog();
                                } else {
                                    vpQuestionDetail.setCurrentItem(currentPage + 1, false);
                                }
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            // For result codes other than "00" and "91", the server's error
                            // message is shown in the warning color.
                            SnackBarUtil.show(tbQuestionDetail, bean.getError_msg(), R.color.colorWarning);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Marks the position answered locally without a request, and opens the submit dialog only when
     * on the last page.
     */
    @Subscribe public void answerCommonQuestion(Position event) {
        int tempPosition = event.getValue();
        if (!answeredList.contains(tempPosition)) {
            answeredList.add(tempPosition);
        }
        if (currentPage + 1 == totalQuestions) {
            showSubmitDialog();
        }
    }

    /**
     * Like answerCommonQuestion, except that on any page but the last it also advances the pager.
     */
    @Subscribe public void questionTurnToNext(AnswerSlot event) {
        int questionPosition = event.getIndex();
        if (!answeredList.contains(questionPosition)) {
            answeredList.add(questionPosition);
        }
        if (currentPage + 1 == totalQuestions) {
            showSubmitDialog();
        } else {
            vpQuestionDetail.setCurrentItem(currentPage + 1, false);
        }
    }

    @Subscribe public void turnToNext(TurnToNextEvent event) {
        vpQuestionDetail.setCurrentItem(currentPage + 1, false);
    }

    /**
     * A null answer means nothing is sent: the dialog is chosen straight from the answered count.
     * Otherwise the answer is sent first and the submit dialog opens on success, and that dialog
     * checks completion itself.
     */
    @Subscribe public void submitHomeworkItem(AnswerCursor event) {
        final AnswerHomeworkItemV2Entity entity = event.getAnswer();
        final int questionIndex = event.getIndex();
        if (entity == null) {
            if (answeredList.size() == totalQuestions) {
                showSubmitDialog();
            } else {
                showUnfinishedDialog();
            }
        } else {
            Subscription subscription = apiService.answerHomeworkItem(entity)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<AnswerHomeworkItemV2Bean>() {
                        @Override public void onNext(AnswerHomeworkItemV2Bean o) {
                            handleAnswer(o);
                        }

                        @Override public void onError(Throwable e) {
                            ThrowableUtil.showSnackBar(e, tbQuestionDetail);
                        }

                        @Override public void onCompleted() {

                        }

                        public void handleAnswer(AnswerHomeworkItemV2Bean bean) {
                            if ("00".equals(bean.getResultCd())) {
                                if (!answeredList.contains(questionIndex)) {
                                    answeredList.add(questionIndex);
                                }
                                showSubmitDialog();
                            } else if ("91".equals(bean.getResultCd())) {
                                ReLoginUtil.reLogin();
                            } else {
                                SnackBarUtil.show(tbQuestionDetail, bean.getError_msg(), R.color.colorWarning);
                            }
                        }
                    });
            subscriptions.add(subscription);
        }
    }

    /**
     * Asks for confirmation only when answeredList holds as many entries as there are questions;
     * otherwise it lists the questions still open.
     */
    private void showSubmitDialog() {
        if (answeredList.size() == totalQuestions) {
            new com.afollestad.materialdialogs.AlertDialogWrapper.Builder(this)
                    .setTitle(R.string.tips)
                    .setMessage("是否提交当前作业？")
                    .setTitle("您已完成所有题目！")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialogInterface, int i) {
                            // Confirming is the only path that calls submitHomework.
                            submitHomework(buildSubmitEntity());
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    })
                    .show();
        } else {
            showUnfinishedDialog();
        }
    }

    /**
     * Labels each index missing from answeredList with its 1-based number; for example, answers
     * {0, 2} out of 4 give "第2题" and "第4题".
     */
    private void showUnfinishedDialog() {
        List<String> unFinishedList = new ArrayList<>();
        for (int i = 0; i < totalQuestions; i++) {
            if (!answeredList.contains(i)) {
                unFinishedList.add("第" + (i + 1) + "题");
            }
        }
        new MaterialDialog.Builder(this)
                .title("还有以下题目尚未完成，点击去完成！")
                .items(unFinishedList)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    // For example, picking "第4题" parses 4 and moves the pager to index 3.
                    @Override public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // The item text wraps the 1-based question number in one character on each side
                        vpQuestionDetail.setCurrentItem(Integer.parseInt(text.toString().substring(1, text.toString().length() - 1)) - 1, false);
                    }
                })
                .show();
    }

    /**
     * The ids copied here come straight from the intent extras read in onCreate.
     */
    private SubmitHomeworkItemEntity buildSubmitEntity() {
        SubmitHomeworkItemEntity entity = new SubmitHomeworkItemEntity();
        entity.setHomeworkId(homeworkId);
        entity.setHomeworkClassId(homeworkClassId);
        entity.setClassId(classId);
        entity.setHomeworkResultId(homeworkResultId);
        return entity;
    }

    /**
     * On "00" this posts HomeworkSubmittedEvent on the bus, shows a success snackbar and closes
     * the activity 1000 ms later; a "91" code calls ReLoginUtil.reLogin, and other codes show the
     * server's message.
     */
    private void submitHomework(SubmitHomeworkItemEntity entity) {
        Subscription subscription = apiService.submitHomeworkItem(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SubmitHomeworkItemBean>() {
                    @Override public void onNext(SubmitHomeworkItemBean o) {
                        handleSubmit(o);
                    }

                    @Override public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tbQuestionDetail);
                    }

                    @Override public void onCompleted() {

                    }

                    public void handleSubmit(SubmitHomeworkItemBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            ClientHolder.getClient().post(new HomeworkSubmittedEvent());
                            SnackBarUtil.show(tbQuestionDetail, "作业提交成功！", R.color.colorAccent);
                            new Handler().postDelayed(new Runnable() {
                                @Override public void run() {
                                    finish();
                                }
                            }, 1000);
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            SnackBarUtil.show(tbQuestionDetail, bean.getError_msg(), R.color.colorWarning);
                        }
                    }
                });
        subscriptions.add(subscription);
    }
}
