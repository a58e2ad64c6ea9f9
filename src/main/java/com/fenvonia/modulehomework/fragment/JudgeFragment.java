/*
 * Shows one true/false question of a homework and lets the student answer it. The question index
 * and total come from the fragment arguments, and the homework identifiers, status and deadline
 * come from the host activity's intent. The question detail is fetched from HomeworkApi and cached
 * in resultBean, so a view recreated while the instance lives redraws without a request. Tapping
 * true or false posts an AnswerRecord on the ClientHolder event bus, and the menu posts
 * NextQuestionEvent or AnswerCursor. After finishTime, the screen also shows the saved answer, the
 * correct answer and the analysis.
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
import butterknife.OnClick;

import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.adapter.JudgeImgAdapter;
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

public class JudgeFragment extends Fragment {

  @BindView(R.id.tv_judge_type)
    TextView tvJudgeType;
  @BindView(R.id.tv_judge_count)
    TextView tvJudgeCount;
  @BindView(R.id.rl_judge_head)
    RelativeLayout rlJudgeHead;
  @BindView(R.id.tv_judge_name)
    TextView tvJudgeName;
  @BindView(R.id.rv_judge_img)
    RecyclerView rvJudgeImg;
  @BindView(R.id.tv_judge_true)
    TextView tvJudgeTrue;

  /**
   * Answering is accepted only for status "0", "1" or "2" and strictly before finishTime; the
   * status test runs first, so finishTime is parsed only in that case. Clearing resultBean forces
   * the next view creation to refetch the detail with the stored answer.
   */
  @OnClick(R.id.tv_judge_true)
  void tvJudgeTrueOnclick() {
    if (("0".equals(status) || "1".equals(status) || "2".equals(status))
        && TimeUtil.getCurrentTimeInLong() < Long.parseLong(finishTime)) {
      tvJudgeTrue.setSelected(true);
      tvJudgeFalse.setSelected(false);
      AnswerRecord record = new AnswerRecord();
      record.setAnswer(buildAnswerEntity("T"));
      record.setText("judge");
      record.setCount(currentPage);
      ClientHolder.getClient().post(record);
      resultBean = null;
    }
  }
  /**
   * Same gate and flow as the true button, recording option "F".
   */
  @OnClick(R.id.tv_judge_false)
  void tvJudgeFalseOnclick() {
    if (("0".equals(status) || "1".equals(status) || "2".equals(status))
        && TimeUtil.getCurrentTimeInLong() < Long.parseLong(finishTime)) {
      tvJudgeTrue.setSelected(false);
      tvJudgeFalse.setSelected(true);
      AnswerRecord record = new AnswerRecord();
      record.setAnswer(buildAnswerEntity("F"));
      record.setText("judge");
      record.setCount(currentPage);
      ClientHolder.getClient().post(record);
      resultBean = null;
    }
  }

  @BindView(R.id.tv_judge_false)
    TextView tvJudgeFalse;
  @BindView(R.id.tv_judge_right_answer)
    TextView tvJudgeRightAnswer;
  @BindView(R.id.tv_judge_your_answer)
    TextView tvJudgeYourAnswer;
  @BindView(R.id.tv_judge_your_answer_title)
    TextView tvJudgeYourAnswerTitle;
  @BindView(R.id.tv_judge_analysis)
    TextView tvJudgeAnalysis;
  @BindView(R.id.ll_judge_analysis_area)
    LinearLayout llJudgeAnalysisArea;
  /**
   * Zero-based question index; it is shown as index + 1 and sent as the item number. Without
   * arguments it and totalQuestions stay 0, so the counter reads "1/0".
   */
  private int currentPage;
  private int totalQuestions;
  private JudgeImgAdapter imgAdapter;
  private LinearLayoutManager layoutManager;
  private String homeworkId;
  private String homeworkClassId;
  private String classId;
  private String homeworkResultId;
  private String studentRoleId;
  /**
   * Last successfully fetched detail; null means onCreateView must request it.
   */
  private SelectItemPoolDetailByHomeworkIdBean resultBean;
  /**
   * Filled only by showItemDetail, so it is null until a detail has been displayed.
   */
  private String itemId;
  private String status;
  /**
   * Deadline compared directly against TimeUtil.getCurrentTimeInLong(), so it must use the same
   * unit; Long.parseLong throws if it is null or not numeric.
   */
  private String finishTime;
  private HomeworkApi homeworkApi;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_judge, container, false);
    ButterKnife.bind(this, view);
    homeworkApi = HttpMethod.getInstance(LCApplication.getInstance()).create(HomeworkApi.class);
    Bundle args = getArguments();
    if (args != null) {
      currentPage = args.getInt("currentPage");
      totalQuestions = args.getInt("sizeAllQuestion");
    }
    // Read from the activity's intent on every view creation, which requires the fragment to be
    // attached.
    homeworkId = getActivity().getIntent().getStringExtra("homeworkId");
    homeworkClassId = getActivity().getIntent().getStringExtra("homeworkClassId");
    classId = getActivity().getIntent().getStringExtra("classId");
    homeworkResultId = getActivity().getIntent().getStringExtra("homeworkResultId");
    studentRoleId = getActivity().getIntent().getStringExtra("studentRoleId");
    status = getActivity().getIntent().getStringExtra("status");
    finishTime = getActivity().getIntent().getStringExtra("finishTime");
    imgAdapter = new JudgeImgAdapter(getActivity());
    layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    rvJudgeImg.setAdapter(imgAdapter);
    rvJudgeImg.setLayoutManager(layoutManager);
    // A cached bean is redrawn as is; otherwise the detail for currentPage is requested.
    if (resultBean == null) {
      requestSelectItem(buildSelectItemEntity());
    } else {
      showItemDetail(resultBean);
    }
    rvJudgeImg.addOnItemTouchListener(new RecyclerItemClickListener(rvJudgeImg) {
      @Override public void onItemLongClick(RecyclerView.ViewHolder item) {

      }

      @Override public void onItemClick(RecyclerView.ViewHolder item) {
        // Only image holders open the full-size photo dialog; other holder types are ignored.
        if (item instanceof JudgeImgAdapter.JudgeImgViewHolder){
          JudgeImgAdapter.JudgeImgViewHolder viewHolder =
              (JudgeImgAdapter.JudgeImgViewHolder)item;
          PhotoViewDialog dialog = new PhotoViewDialog(getActivity());
          dialog.setImageView(viewHolder.ivJudgeImg);
          dialog.showPhoto();
          dialog.show();
        }
      }
    });
    // Lets this fragment receive the menu callbacks handled in onOptionsItemSelected(MenuItem).
    setHasOptionsMenu(true);
    return view;
  }

  private void requestSelectItem(SelectItemPoolDetailByHomeworkIdEntity entity) {
    // The request runs on the io scheduler and delivers on the main thread, so onResult can touch
    // views. The host must be a BaseActivity, whose subscriptions collection holds the
    // subscription.
    Subscription subscription = homeworkApi.selectItemPoolDetailByHomeworkId(entity)
        .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<SelectItemPoolDetailByHomeworkIdBean>() {
          @Override public void onCompleted() {

          }

          // Failures only show a snackbar; resultBean stays null, and nothing retries until the
          // view is created again.
          @Override public void onError(Throwable e) {
            ThrowableUtil.showSnackBar(e, rvJudgeImg);
          }

          @Override public void onNext(SelectItemPoolDetailByHomeworkIdBean bean) {
            onResult(bean);
          }

          public void onResult(SelectItemPoolDetailByHomeworkIdBean result) {
            // "00" caches and shows the detail, and "91" triggers re-login; any other result code
            // leaves the screen unchanged.
            if ("00".equals(result.getResultCd())) {
              resultBean = result;
              showItemDetail(resultBean);
            } else if ("91".equals(result.getResultCd())) {
              ReLoginUtil.reLogin();
            }
          }
        });
    ((BaseActivity)getActivity()).subscriptions
        .add(subscription);
  }

  private void showItemDetail(SelectItemPoolDetailByHomeworkIdBean bean) {
    SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean detailBean =
        bean.getItemPoolDetail();
    tvJudgeType.setText(detailBean.getItemTypeName());
    // For example, currentPage 0 with 5 questions shows "1/5".
    tvJudgeCount.setText((currentPage + 1) + "/" + (totalQuestions));
    tvJudgeName.setText(detailBean.getItemContent());
    // Review mode needs the time to be strictly past finishTime, while answering needs it strictly
    // before, so at exactly finishTime neither applies.
    if (TimeUtil.getCurrentTimeInLong() > Long.parseLong(finishTime)) {
      tvJudgeYourAnswerTitle.setVisibility(View.VISIBLE);
      tvJudgeYourAnswer.setVisibility(View.VISIBLE);
      if (detailBean.getHomeworkItemResult() != null && !TextUtils.isEmpty(
          detailBean.getHomeworkItemResult()
              .getOptionNo())) {
        tvJudgeYourAnswer.setText(detailBean.getHomeworkItemResult()
            .getOptionNo());
      }
      // An empty analysis hides the whole area, including the correct answer.
      if (TextUtils.isEmpty(detailBean.getItemAnalysis())){
        llJudgeAnalysisArea.setVisibility(View.GONE);
      }else {
        llJudgeAnalysisArea.setVisibility(View.VISIBLE);
        tvJudgeRightAnswer.setText(detailBean.getItemAnswer());
        tvJudgeAnalysis.setText(detailBean.getItemAnalysis());
      }
    } else {
      llJudgeAnalysisArea.setVisibility(View.GONE);
    }
    imgAdapter.setItems(detailBean.getPoolImageList());
    itemId = detailBean.getItemId();
    // The saved option restores the selection; a saved option other than "T" or "F" leaves both
    // buttons as they were.
    if (detailBean.getHomeworkItemResult() != null) {
      if ("F".equals(detailBean.getHomeworkItemResult().getOptionNo())) {
        tvJudgeTrue.setSelected(false);
        tvJudgeFalse.setSelected(true);
      } else if ("T".equals(detailBean.getHomeworkItemResult().getOptionNo())) {
        tvJudgeTrue.setSelected(true);
        tvJudgeFalse.setSelected(false);
      }
    } else {
      tvJudgeTrue.setSelected(false);
      tvJudgeFalse.setSelected(false);
    }
  }

  private SelectItemPoolDetailByHomeworkIdEntity buildSelectItemEntity() {
    SelectItemPoolDetailByHomeworkIdEntity entity =
        new SelectItemPoolDetailByHomeworkIdEntity();
    // The index is sent as a decimal string, e.g. "0" for the first question.
    entity.setItemNo(currentPage + "");
    entity.setHomeworkId(homeworkId);
    entity.setHomeworkClassId(homeworkClassId);
    entity.setMemberRoleId(studentRoleId);
    return entity;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // The next-question item is consumed here, so it returns true.
    if (item.getItemId() == R.id.next_question){
      //点击下一题
      ClientHolder.getClient().post(new NextQuestionEvent());
      return true;
    } else if (item.getItemId() == R.id.submit_answer){
      AnswerCursor cursor = new AnswerCursor();
      cursor.setIndex(currentPage);
      ClientHolder.getClient().post(cursor);
      resultBean = null;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * A true/false answer carries only the option letter, so the answer content and image are set to
   * null.
   */
  private AnswerHomeworkItemV2Entity buildAnswerEntity(String optionNo) {
    AnswerHomeworkItemV2Entity entity =
        new AnswerHomeworkItemV2Entity();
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
}
