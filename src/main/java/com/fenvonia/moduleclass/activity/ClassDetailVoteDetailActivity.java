/*
 * Shows one vote. It requests the vote named by the "voteId" intent extra when the screen is
 * created and on each pull to refresh. It then fills the text views, gives the option list to one
 * list adapter and draws a bar chart of vote counts. After that it requests the labels linked to
 * the vote for a second list. Both responses use result code "00" for success and "91" to trigger
 * re-login; any other code leaves the screen as it was. The refresh spinner is turned off on both
 * the success and the error path of the vote request.
 */
package com.fenvonia.moduleclass.activity;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.adapter.ClassDetailVoteDetailPeopleAdapter;
import com.fenvonia.moduleclass.adapter.HomeworkDetailLabelAdapter;
import com.fenvonia.moduleclass.api.ClassApi;
import com.fenvonia.moduleclass.bean.SearchInfoLinkLabelEntity;
import com.fenvonia.moduleclass.bean.SelectSingleVoteEntity;
import com.fenvonia.moduleclass.bean.VoteOptionBaseEntity;
import com.fenvonia.moduleclass.entity.SearchInfoLinkLabelFormEntity;
import com.fenvonia.moduleclass.entity.SelectSingleVoteFormEntity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.librarycommon.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassDetailVoteDetailActivity extends BaseActivity
{
  @BindView(R.id.bc_class_detail_vote_detail)
  BarChart bcClassDetailVoteDetail;
  /**
   * Created in onCreate before the first request; both load methods use it.
   */
  private ClassApi classApi;
  @BindView(R.id.ll_class_detail_vote_detail_content)
  LinearLayout llClassDetailVoteDetailContent;
  /**
   * Filled only by loadLinkLabels, after a successful vote load.
   */
  private HomeworkDetailLabelAdapter labelAdapter;
  private LinearLayoutManager labelLayoutManager;
  /**
   * Receives the vote's option list on each successful load, replacing the earlier items.
   */
  private ClassDetailVoteDetailPeopleAdapter peopleAdapter;
  private LinearLayoutManager peopleLayoutManager;
  @BindView(R.id.rv_class_detail_vote_detail_comment)
  RelativeLayout rvClassDetailVoteDetailComment;
  @BindView(R.id.rv_class_detail_vote_detail_label)
  RecyclerView rvClassDetailVoteDetailLabel;
  @BindView(R.id.rv_class_detail_vote_detail_people)
  RecyclerView rvClassDetailVoteDetailPeople;
  @BindView(R.id.srl_class_detail_vote_detail)
  SwipeRefreshLayout srlClassDetailVoteDetail;
  @BindView(R.id.tb_class_detail_vote_detail)
  Toolbar tbClassDetailVoteDetail;
  @BindView(R.id.tv_class_detail_vote_detail_create_time)
  TextView tvClassDetailVoteDetailCreateTime;
  @BindView(R.id.tv_class_detail_vote_detail_finish_time)
  TextView tvClassDetailVoteDetailFinishTime;
  @BindView(R.id.tv_class_detail_vote_detail_label)
  TextView tvClassDetailVoteDetailLabel;
  @BindView(R.id.tv_class_detail_vote_detail_my_vote)
  TextView tvClassDetailVoteDetailMyVote;
  @BindView(R.id.tv_class_detail_vote_detail_name)
  TextView tvClassDetailVoteDetailName;
  @BindView(R.id.tv_class_detail_vote_detail_people)
  TextView tvClassDetailVoteDetailPeople;
  @BindView(R.id.tv_class_detail_vote_detail_result_label)
  TextView tvClassDetailVoteDetailResultLabel;
  @BindView(R.id.tv_class_detail_vote_detail_sender)
  TextView tvClassDetailVoteDetailSender;
  @BindView(R.id.tv_class_detail_vote_detail_vote_abstain_count)
  TextView tvClassDetailVoteDetailVoteAbstainCount;
  @BindView(R.id.tv_class_detail_vote_detail_vote_count)
  TextView tvClassDetailVoteDetailVoteCount;
  @BindView(R.id.tv_class_detail_vote_detail_vote_no_count)
  TextView tvClassDetailVoteDetailVoteNoCount;
  @BindView(R.id.tv_class_detail_vote_detail_vote_real_count)
  TextView tvClassDetailVoteDetailVoteRealCount;

  /**
   * Requests labels with object type "5" and the given ID. Errors show a snackbar anchored on the
   * people list, and the refresh spinner is not touched here.
   */
  private void loadLinkLabels(String voteId)
  {
    SearchInfoLinkLabelFormEntity formEntity = new SearchInfoLinkLabelFormEntity();
    formEntity.setObjectType("5");
    formEntity.setObjectId(voteId);

    Subscription subscription = (this.classApi.searchInfoLinkLabel(formEntity)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<SearchInfoLinkLabelEntity>()
    {
      @Override
      public void onCompleted()
      {

      }

      @Override
      public void onError(Throwable e)
      {
        ThrowableUtil.showSnackBar(e, rvClassDetailVoteDetailPeople);
      }

      @Override
      public void onNext(SearchInfoLinkLabelEntity labelEntity)
      {
        if ("00".equals(labelEntity.getResultCd()))
        {
          // A null or empty label list skips setItems, so labels shown by an earlier load stay on
          // screen.
          if ((labelEntity.getLinkLabelList() != null) && (!labelEntity.getLinkLabelList().isEmpty())){
            labelAdapter.setItems(labelEntity.getLinkLabelList());
          }
        }else if ("91".equals(labelEntity.getResultCd())){
          ReLoginUtil.reLogin();
        }
      }
    });
    this.subscriptions.add(subscription);
  }

  /**
   * Requests a single vote by ID. The response goes to handleVoteDetail, and errors stop the
   * spinner and show a snackbar.
   */
  private void loadVoteDetail(String voteId)
  {
    SelectSingleVoteFormEntity formEntity = new SelectSingleVoteFormEntity();
    formEntity.setVoteId(voteId);

    Subscription subscription = (this.classApi.selectSingleVote(formEntity)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<SelectSingleVoteEntity>()
    {
      @Override
      public void onCompleted()
      {

      }

      @Override
      public void onError(Throwable e)
      {
        // Stopping the spinner lets the user pull to refresh again after a failure.
        srlClassDetailVoteDetail.setRefreshing(false);
        ThrowableUtil.showSnackBar(e, rvClassDetailVoteDetailPeople);
      }

      @Override
      public void onNext(SelectSingleVoteEntity o)
      {

        handleVoteDetail(o);
      }

      public void handleVoteDetail(SelectSingleVoteEntity voteEntity)
      {
        // The spinner stops for every result code, before the code is checked.
        srlClassDetailVoteDetail.setRefreshing(false);
        if ("00".equals(voteEntity.getResultCd()))
        {
          tvClassDetailVoteDetailName.setText("投票名：" + voteEntity.getVoteBase().getVoteTitle());
          // Start and end times arrive as numeric strings. They are parsed with Long.parseLong and
          // then formatted by TimeUtil.getShortTime.
          tvClassDetailVoteDetailCreateTime.setText("开始时间：" + TimeUtil.getShortTime(Long.parseLong(voteEntity.getVoteBase().getVoteStartTime())));
          tvClassDetailVoteDetailFinishTime.setText("结束时间：" + TimeUtil.getShortTime(Long.parseLong(voteEntity.getVoteBase().getVoteEndTime())));
          String voteType = voteEntity.getVoteBase().getVoteType();
          // A switch on a String calls hashCode on it, so voteType must be non-null. "1" and "2"
          // get their own labels, and any other value falls to the default label.
          switch(voteType){
              case "1":
                  tvClassDetailVoteDetailSender.setText("投票类型：单选");
                  break;
              case "2":
                  tvClassDetailVoteDetailSender.setText("投票类型：双选");
                  break;
              default:
                  tvClassDetailVoteDetailSender.setText("投票类型：多选");
                  break;
          }

          // Each count is the size of a list in the response, so all four lists must be non-null.
          // For example, lists of 30, 25, 5 and 0 people show those four numbers.
          tvClassDetailVoteDetailVoteCount.setText("应投人数：" + voteEntity.getCanVoteList().size());
          tvClassDetailVoteDetailVoteRealCount.setText("实投人数：" + voteEntity.getVoterList().size());
          tvClassDetailVoteDetailVoteNoCount.setText("未投人数：" + voteEntity.getNoVoterList().size());
          tvClassDetailVoteDetailVoteAbstainCount.setText("弃权人数：" + voteEntity.getGiveUpVoterList().size());
          tvClassDetailVoteDetailMyVote.setText("我的投票：" + voteEntity.getMyVote());
          peopleAdapter.setItems(voteEntity.getVoteOptionList());
          // Labels are reloaded only after a successful vote load, so each refresh also refreshes
          // the labels. The ID comes from the intent, not from the response.
          loadLinkLabels(getIntent().getStringExtra("voteId"));
          // The chart uses the same option list that the people adapter was given.
          showVoteChart(voteEntity.getVoteOptionList());
        }
        else if ("91".equals(voteEntity.getResultCd()))
        {
          ReLoginUtil.reLogin();
        }
      }
    });
    this.subscriptions.add(subscription);
  }

  /**
   * Must run before the first request, because the callbacks write into both adapters.
   */
  private void setupRecyclerViews()
  {
    this.peopleAdapter = new ClassDetailVoteDetailPeopleAdapter();
    this.peopleLayoutManager = new LinearLayoutManager(this);
    this.peopleLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    this.rvClassDetailVoteDetailPeople.setAdapter(this.peopleAdapter);
    this.rvClassDetailVoteDetailPeople.setLayoutManager(this.peopleLayoutManager);

    this.labelAdapter = new HomeworkDetailLabelAdapter();
    this.labelLayoutManager = new LinearLayoutManager(this);
    this.labelLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    this.rvClassDetailVoteDetailLabel.setAdapter(this.labelAdapter);
    this.rvClassDetailVoteDetailLabel.setLayoutManager(this.labelLayoutManager);
  }

  /**
   * Builds one bar per option. The x value is the option's index, and the y value is its vote
   * count. For example, options A, B and C with counts 3, 7 and 2 give entries (0,3), (1,7) and
   * (2,2), with maxVoteCount = 7.
   */
  private void showVoteChart(List<VoteOptionBaseEntity> voteOptionBaseEntities)
  {
    final ArrayList optionNos = new ArrayList();

    int i = 0;
    // Index i here matches the bar's x value, which lets the axis formatter map x back to an
    // option number.
    for (i = 0; i < voteOptionBaseEntities.size(); i++) {
        optionNos.add(voteOptionBaseEntities.get(i).getOptionNo());
    }

    // one bar per option; maxVoteCount keeps the highest vote count
    int maxVoteCount = 0;
    ArrayList<BarEntry> entries = new ArrayList<>();
    for (i = 0; i < voteOptionBaseEntities.size(); i++) {
        entries.add(new BarEntry(i, voteOptionBaseEntities.get(i).getOptionVoteCount().intValue()));
        if (voteOptionBaseEntities.get(i).getOptionVoteCount().intValue() > maxVoteCount) {
            // getOptionVoteCount is read through intValue above and auto-unboxed here, so a null
            // count throws.
            maxVoteCount = voteOptionBaseEntities.get(i).getOptionVoteCount();
        }
    }

    XAxis xAxis = this.bcClassDetailVoteDetail.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setValueFormatter(new IAxisValueFormatter() {
        @Override
        public String getFormattedValue(float value,
                                        AxisBase axis) {
            // Rounds the axis position to the nearest index; x = 1.0 gives the second option's
            // number.
            return (String) optionNos.get(Math.round(value));
        }
    });
    // One label per option, so each bar gets its own option number.
    xAxis.setLabelCount(optionNos.size());


    final BarDataSet dataSet = new BarDataSet(entries, "选项");
    BarData barData = new BarData(dataSet);


    dataSet.setColors(ColorTemplate.COLORFUL_COLORS);
    this.bcClassDetailVoteDetail.setData(barData);
    // Touch and scaling are off, so the chart is display only.
    this.bcClassDetailVoteDetail.setTouchEnabled(false);
    this.bcClassDetailVoteDetail.setScaleEnabled(false);

    YAxis yAxis = this.bcClassDetailVoteDetail.getAxisLeft();
    yAxis.setAxisLineColor(getResources().getColor(R.color.colorAccent));
    yAxis.setAxisLineWidth(5.0F);
    yAxis.setDrawZeroLine(true);
    yAxis.setStartAtZero(true);
    yAxis.setDrawTopYLabelEntry(true);
    yAxis.setDrawGridLines(false);
    // The y maximum is ten times the highest count; in the example, maxVoteCount = 7 gives 70.
    // With no votes, or no options, maxVoteCount stays 0.
    yAxis.setAxisMaximum(maxVoteCount * 10);
    yAxis.setMaxWidth(Float.POSITIVE_INFINITY);
    this.bcClassDetailVoteDetail.getAxisRight().setEnabled(false);
    // The bars grow upward over 2000 ms each time the data is set.
    this.bcClassDetailVoteDetail.animateY(2000);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind, or there are no views for it to find.
    setContentView(R.layout.activity_class_detail_vote_detail);
    ButterKnife.bind(this);
    this.tbClassDetailVoteDetail.setTitle("投票详情");
    setSupportActionBar(this.tbClassDetailVoteDetail);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    this.srlClassDetailVoteDetail.setColorSchemeResources(R.color.colorAccent);
    // 24 dp becomes pixels; at density 2.0 the spinner's end offset is 48 px.
    this.srlClassDetailVoteDetail.setProgressViewOffset(false, 0, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0F, getResources().getDisplayMetrics()));
    // Shows the spinner for the first load started at the end of this method.
    this.srlClassDetailVoteDetail.setRefreshing(true);
    this.classApi = HttpMethod.getInstance(LCApplication.getInstance()).create(ClassApi.class);
    setupRecyclerViews();
    this.srlClassDetailVoteDetail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
    {
      @Override
      public void onRefresh()
      {
        // Posting runs the load after the current message on the main thread, rather than inside
        // the refresh callback.
        new Handler().post(new Runnable()
        {
          @Override
          public void run()
          {
            loadVoteDetail(getIntent().getStringExtra("voteId"));
          }
        });
      }
    });
    // First load; the classApi and the adapters it needs were created above.
    loadVoteDetail(getIntent().getStringExtra("voteId"));
  }
}
