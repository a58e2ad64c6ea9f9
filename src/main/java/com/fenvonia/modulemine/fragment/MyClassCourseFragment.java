/*
 * Shows the signed-in member's classes, a learning summary for one class and year, and the units
 * that still hold unfinished lessons. On view creation it reads the member role id from stored
 * login JSON, sets up two lists and a one-entry year spinner. Selecting the year opens a blocking
 * progress dialog and loads the classes; that response picks a class and fires the stats and
 * unfinished-lesson requests for classId, as does tapping a class card. Every request runs on the
 * io scheduler, delivers on the main thread and is added to the host BaseActivity's
 * compositeSubscription, so the host must be a BaseActivity.
 */
package com.fenvonia.modulemine.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.adapter.MyClassAdapter;
import com.fenvonia.modulemine.adapter.UnfinishedCourseAdapter;
import com.fenvonia.modulemine.api.ModuleApi;
import com.fenvonia.modulemine.bean.ClassBean;
import com.fenvonia.modulemine.bean.ListUnfinishedGatherAndTeachingRefByClassIdBean;
import com.fenvonia.modulemine.bean.StatsMemberTeachingByClassIdBean;
import com.fenvonia.modulemine.entity.ListClassEntity;
import com.fenvonia.modulemine.entity.ListUnfinishedGatherAndTeachingRefByClassIdEntity;
import com.fenvonia.modulemine.entity.StatsMemberTeachingByClassIdEntity;
import com.google.gson.Gson;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.http.bean.LoginForMobileMSABean;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.SizeUtil;
import com.yh.librarycommon.listener.RecyclerItemClickListener;
import com.yh.librarycommon.util.PreferencesUtils;
import com.yh.librarycommon.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyClassCourseFragment extends Fragment {

  @BindView(R.id.ll_find_class)
  LinearLayout llFindClass;
  @BindView(R.id.rv_my_class)
  RecyclerView rvMyClass;
  @BindView(R.id.acs_class_year)
  AppCompatSpinner acsClassYear;
  @BindView(R.id.tv_class_hour)
  TextView tvClassHour;
  @BindView(R.id.tv_class_duration)
  TextView tvClassDuration;
  @BindView(R.id.tv_class_accuracy)
  TextView tvClassAccuracy;
  @BindView(R.id.tv_unfinished_course_number)
  TextView tvUnfinishedCourseNumber;
  @BindView(R.id.rv_unfinished_course)
  RecyclerView rvUnfinishedCourse;

  private ModuleApi apiService;
  private Unbinder unbinder;

  /**
   * Replaced by the server's list on each successful class load and passed back to the adapter
   * when a card is tapped.
   */
  private List<ClassBean.DataBean> classList;
  private List<ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean> unfinishedList;

  private MyClassAdapter classAdapter;
  private UnfinishedCourseAdapter unfinishedAdapter;
  private LinearLayoutManager classLayoutManager;
  private LinearLayoutManager unfinishedLayoutManager;

  /**
   * It stays true here, so every class load resets classId to the first class returned, even after
   * the user has tapped another.
   */
  private boolean selectFirstClass = true;

  private String memberRoleId;
  private String classId;
  /**
   * Sent as the year of the stats request; the spinner's single entry maps to this value.
   */
  private String statsYear = "2020";  //默认统计年份为 2020

  /**
   * Replaced on each selection or tap; the request callbacks dismiss whichever dialog the field
   * refers to when the response arrives.
   */
  private MaterialDialog loadingDialog;

  /**
   * Reset before each recount so totals from an earlier class do not add up.
   */
  private int unfinishedCount = 0;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_my_class_course, container, false);
    unbinder = ButterKnife.bind(this, view);
    apiService = HttpMethod.getInstance(LCApplication.getInstance()).create(ModuleApi.class);

    // Requires login JSON stored under USERINFO; the role id taken from it goes into every stats
    // request.
    String loginInfo = PreferencesUtils.getString(LCApplication.getInstance(), "USERINFO");
    LoginForMobileMSABean.LoginInfoBean loginInfoBean =
        new Gson().fromJson(loginInfo, LoginForMobileMSABean.LoginInfoBean.class);
    memberRoleId = loginInfoBean.getCurrentMemberRoleId();

    classAdapter = new MyClassAdapter<>(getActivity());
    classLayoutManager = new LinearLayoutManager(getActivity());
    // Lays the class cards out as a horizontal strip.
    classLayoutManager.setOrientation(LinearLayout.HORIZONTAL);
    rvMyClass.setAdapter(classAdapter);
    rvMyClass.setLayoutManager(classLayoutManager);
    unfinishedAdapter = new UnfinishedCourseAdapter<>(getActivity());
    unfinishedLayoutManager = new LinearLayoutManager(getActivity());
    rvUnfinishedCourse.setAdapter(unfinishedAdapter);
    rvUnfinishedCourse.setLayoutManager(unfinishedLayoutManager);

    //下拉列表向下偏移 30dp
    acsClassYear.setDropDownVerticalOffset(SizeUtil.dp2px(30f));
    //填充课时课程年份
    List<String> mData = new ArrayList<>();
    // Only one year entry exists, and its index 0 is the only position the selection listener acts
    // on.
    mData.add("2020年");
    ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
        R.layout.item_select, mData);
    adapter.setDropDownViewResource(R.layout.item_drop_year);
    acsClassYear.setAdapter(adapter);
    // Maps the statsYear string to a spinner position; only "2020" is handled, and any other value
    // leaves the spinner's default selection.
    switch (statsYear) {
      case "2020":
        acsClassYear.setSelection(0);
        break;
    }

    acsClassYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (i == 0) {
          statsYear = "2020";
          // The dialog cannot be cancelled by the user, so every response path must dismiss it;
          // the class and stats callbacks do this.
          loadingDialog = new MaterialDialog.Builder(getActivity())
              .content("查询数据较大，敬请稍后…")
              .progress(true, 0)
              .cancelable(false)
              .show();
          loadClasses(buildClassEntity());
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });

    rvMyClass.addOnItemTouchListener(new RecyclerItemClickListener(rvMyClass) {
      @Override
      public void onItemClick(RecyclerView.ViewHolder viewHolder) {
        // Taps on anything other than a class card holder are ignored.
        if (viewHolder instanceof MyClassAdapter.MyClassViewHolder) {
          MyClassAdapter.MyClassViewHolder holder = (MyClassAdapter.MyClassViewHolder) viewHolder;
          classId = holder.classId;
          // Passes the tapped id with the current list so the adapter receives the new selection
          // before the data for it loads.
          classAdapter.setData(classList, classId);
          loadingDialog = new MaterialDialog.Builder(getActivity())
              .content("查询数据较大，敬请稍后…")
              .progress(true, 0)
              .cancelable(false)
              .show();
          // Both requests start at once; only the stats callbacks dismiss the dialog, the
          // unfinished-lesson request never does.
          loadStats(buildStatsEntity());
          loadUnfinished(buildUnfinishedEntity());
        }
      }

      @Override
      public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {
      }
    });
    return view;
  }

  private ListClassEntity buildClassEntity() {
    ListClassEntity entity = new ListClassEntity();
    entity.setSearchText("");
    return entity;
  }

  private void loadClasses(ListClassEntity entity) {
    Subscription subscription = apiService.listClass(entity)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ClassBean>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            // On a network or parse failure the find-class panel is shown in place of the class
            // data.
            loadingDialog.dismiss();
            llFindClass.setVisibility(View.VISIBLE);
          }

          @Override
          public void onNext(ClassBean bean) {
            // "00" means success and "91" triggers re-login; any other code only closes the
            // dialog.
            if ("00".equals(bean.getResultCd())) {
              // A count of "0" is compared as a string and shows the find-class panel instead of
              // loading stats.
              if ("0".equals(bean.getCountClass())) {
                loadingDialog.dismiss();
                llFindClass.setVisibility(View.VISIBLE);
              } else {
                // If the code is "00" but the data list is empty while the count is not "0", the
                // dialog is dismissed and the lists stay empty.
                if (bean.getData() != null && !bean.getData().isEmpty()) {
                  // The empty list is overwritten straight away by the server's list.
                  classList = new ArrayList<>();
                  classList = bean.getData();
                  if (selectFirstClass) {
                    classId = bean.getData().get(0).getClassId();
                  }
                  classAdapter.setData(classList, classId);
                  // The dialog stays open here and is closed by the stats callback that follows.
                  loadStats(buildStatsEntity());
                  loadUnfinished(buildUnfinishedEntity());
                } else {
                  loadingDialog.dismiss();
                }
              }
            } else {
              loadingDialog.dismiss();
              if ("91".equals(bean.getResultCd())) {
                ReLoginUtil.reLogin();
              }
            }
          }
        });
    ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
  }

  private StatsMemberTeachingByClassIdEntity buildStatsEntity() {
    StatsMemberTeachingByClassIdEntity entity = new StatsMemberTeachingByClassIdEntity();
    // Uses classId as it stands when called, so it must run after classId has been set by the load
    // or the tap.
    entity.setClassId(classId);
    entity.setStatsYear(statsYear);
    entity.setMemberRoleId(memberRoleId);
    return entity;
  }

  private void loadStats(StatsMemberTeachingByClassIdEntity entity) {
    Subscription subscription = apiService.statsMemberTeachingByClassId(entity)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<StatsMemberTeachingByClassIdBean>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            loadingDialog.dismiss();
          }

          @Override
          public void onNext(StatsMemberTeachingByClassIdBean bean) {
            // learningSeconds arrives as a string and must hold a whole number of seconds, for
            // example "3725", for Long.parseLong before TimeUtil formats it.
            if ("00".equals(bean.getResultCd())) {
              loadingDialog.dismiss();
              //设置统计数据
              tvClassHour.setText("已完成课时：" + bean.getCountFinished() + "个");
              tvClassDuration.setText("有效学习时长：" + TimeUtil.second2FitTimeSpan(
                  Long.parseLong(bean.getLearningSeconds())));
              tvClassAccuracy.setText("平均正确率：" + bean.getPercentage() + "%");
            } else {
              loadingDialog.dismiss();
              if ("91".equals(bean.getResultCd())) {
                ReLoginUtil.reLogin();
              }
            }
          }
        });
    ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
  }

  private ListUnfinishedGatherAndTeachingRefByClassIdEntity buildUnfinishedEntity() {
    ListUnfinishedGatherAndTeachingRefByClassIdEntity entity =
        new ListUnfinishedGatherAndTeachingRefByClassIdEntity();
    entity.setClassId(classId);
    return entity;
  }

  private void loadUnfinished(ListUnfinishedGatherAndTeachingRefByClassIdEntity entity) {
    Subscription subscription = apiService.listUnfinishedGatherAndTeachingRefByClassId(entity)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ListUnfinishedGatherAndTeachingRefByClassIdBean>() {
          @Override
          public void onCompleted() {

          }

          // Failures are ignored, so the count label and list keep whatever they showed for the
          // previous class.
          @Override
          public void onError(Throwable e) {

          }

          @Override
          public void onNext(ListUnfinishedGatherAndTeachingRefByClassIdBean bean) {
            // Codes other than "00", including "91", change nothing here.
            if ("00".equals(bean.getResultCd())) {
              // A missing or empty unit list resets the label to zero and shows an empty list.
              if (bean.getTeachingGatherVoList() == null
                  || bean.getTeachingGatherVoList().isEmpty()) {
                unfinishedList = new ArrayList<>();
                //设置未完成课时数
                tvUnfinishedCourseNumber.setText("未完成课时：0个");
                unfinishedAdapter.setItems(unfinishedList);
              } else {
                // Counts lessons whose countLearning is null or "0" and lists each unit holding
                // one; e.g. unit A with lessons null, "0", "2" and unit B with "1" give a count of
                // 2 and the list [A].
                unfinishedCount = 0;
                unfinishedList = new ArrayList<>();
                for (ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean gatherBean : bean
                    .getTeachingGatherVoList()) {
                  //gather(单元) -> teaching（课时）
                  for (ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean.TeachingVoListBean teachingBean : gatherBean
                      .getTeachingVoList()) {
                    if (null == teachingBean.getCountLearning()
                        || "0".equals(teachingBean.getCountLearning())) {
                      // Without this check a unit with several unfinished lessons would be added
                      // once per lesson.
                      if (!unfinishedList.contains(gatherBean)) {
                        unfinishedList.add(gatherBean);
                      }
                      unfinishedCount = unfinishedCount + 1;
                    }
                  }
                }
                //设置未完成课时数
                tvUnfinishedCourseNumber.setText("未完成课时：" + unfinishedCount + "个");
                unfinishedAdapter.setItems(unfinishedList);
              }
            }
          }
        });
    ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the view bindings made in onCreateView when the view is torn down.
    unbinder.unbind();
  }
}
