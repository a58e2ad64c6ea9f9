/*
 * Lists either the teachers or the students of one class, as chosen in a spinner, with a text
 * search and paged loading for students. Selecting a role, pressing search on the keyboard or
 * tapping the search button each read the search box and send a ListClassMemberManageEntity query
 * through ClassApi on an IO thread. Results are handled on the main thread. Teacher results always
 * replace the teacher list. Student results replace the list on a fresh query and are appended
 * when scrolling reaches the end, with curPageNo advanced before the request and rolled back on
 * failure. memberRole, curPageNo, searchText and the loading flag are shared by all of these
 * paths.
 */
package com.fenvonia.moduleclass.activity;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.adapter.StudentAdapter;
import com.fenvonia.moduleclass.adapter.TeacherAdapter;
import com.fenvonia.moduleclass.api.ClassApi;
import com.fenvonia.moduleclass.bean.ListClassMemberManageBean;
import com.fenvonia.moduleclass.entity.ListClassMemberManageEntity;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.SizeUtil;
import com.yh.extra.util.SnackBarUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.util.NetWorkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级中人员管理界面
 */
public class PeopleInClassActivity extends BaseActivity {

    @BindView(R.id.tb_regulation)
    Toolbar tbRegulation;
    @BindView(R.id.tv_personnel_type)
    TextView tvPersonnelType;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search_btn)
    TextView tvSearchBtn;
    @BindView(R.id.iv_search_icon)
    ImageView ivSearchIcon;
    @BindView(R.id.ll_search_regulation_no_data)
    LinearLayout llSearchRegulationNoData;
    @BindView(R.id.acs_search_regulation)
    AppCompatSpinner acsSearchRegulation;
    @BindView(R.id.rv_teacher)
    RecyclerView rvTeacher;
    @BindView(R.id.rv_student)
    RecyclerView rvStudent;
    private TeacherAdapter teacherAdapter;
    private StudentAdapter studentAdapter;
    private ClassApi classMemberApi;
    private LinearLayoutManager teacherLayoutManager;
    private LinearLayoutManager studentLayoutManager;
    /**
     * A single flag serves both lists. It is set while any request is in flight and checked by the
     * scroll listener, so a pending teacher load also blocks student paging.
     */
    private boolean loading;
    /**
     * "0" selects teachers and "1" selects students. search() uses this value to pick the query,
     * and any other value makes search do nothing.
     */
    private String memberRole = "0";
    private String classId;
    /**
     * The student page number is kept as a string and converted with Integer.valueOf at each step.
     * Teachers are fetched without paging.
     */
    private String curPageNo = "1";
    /**
     * Holds the trimmed search box text captured at the last query. Page loads reuse it, so typing
     * without searching does not change the filter for the next page.
     */
    private String searchText = "";
    /**
     * Runs the search when the keyboard's search action fires, then hides the keyboard. Returning
     * true consumes that action; other actions fall through to default handling.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                return true;
            }
            return false;
        }
    };
    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The hint icon and label are hidden while the box holds non-blank text, so whitespace
            // alone keeps them visible.
            if (s.toString().trim().length() > 0) {
                ivSearchIcon.setVisibility(View.GONE);
                tvSearch.setVisibility(View.GONE);
            } else {
                ivSearchIcon.setVisibility(View.VISIBLE);
                tvSearch.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_in_class);
        ButterKnife.bind(this);

        tbRegulation.setTitle("人员");
        setSupportActionBar(tbRegulation);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The single ClassApi instance used for every member query on this screen.
        classMemberApi = HttpMethod.getInstance(this).create(ClassApi.class);

        Intent intent = getIntent();
        classId = intent.getStringExtra("classId");

        // Moves the drop-down 30dp lower, converted to pixels by SizeUtil.
        acsSearchRegulation.setDropDownVerticalOffset(SizeUtil.dp2px(30.0F));

        // 人员类型下拉框的内容和样式
        List<String> typeSpinnerList = new ArrayList<>();
        // Position 0 is teachers and position 1 is students. The switch in the selection listener
        // depends on this order.
        typeSpinnerList.add("教师");
        typeSpinnerList.add("学生");
        ArrayAdapter typeAdapter = new ArrayAdapter<>(this, R.layout.item_select, typeSpinnerList);
        typeAdapter.setDropDownViewResource(R.layout.item_drop);
        acsSearchRegulation.setAdapter(typeAdapter);

        // 人员类型下拉框监听选择变化
        acsSearchRegulation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // The spinner reports its initial selection once laid out, so position 0 runs the
            // first teacher load, with whatever the box holds at that moment.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    // The teacher query carries no page number, so only the student case below
                    // resets curPageNo.
                    case 0:
                        memberRole = "0";
                        tvPersonnelType.setText("教师");
                        rvTeacher.setVisibility(View.VISIBLE);
                        rvStudent.setVisibility(View.GONE);

                        searchText = etSearch.getText().toString().trim();
                        loadTeachers(false, buildTeacherQuery());

                        break;
                    case 1:
                        memberRole = "1";
                        tvPersonnelType.setText("学生");
                        rvTeacher.setVisibility(View.GONE);
                        rvStudent.setVisibility(View.VISIBLE);

                        // Switching to students always starts again from page 1, with whatever is
                        // currently typed in the box.
                        curPageNo = "1";
                        searchText = etSearch.getText().toString().trim();
                        loadStudents(false, buildStudentQuery());
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        etSearch.setOnEditorActionListener(editorActionListener);
        etSearch.addTextChangedListener(searchTextWatcher);

        teacherAdapter = new TeacherAdapter<>(PeopleInClassActivity.this);
        teacherLayoutManager = new LinearLayoutManager(PeopleInClassActivity.this);
        rvTeacher.setAdapter(teacherAdapter);
        rvTeacher.setLayoutManager(teacherLayoutManager);

        studentAdapter = new StudentAdapter<>(PeopleInClassActivity.this);
        studentLayoutManager = new LinearLayoutManager(PeopleInClassActivity.this);
        rvStudent.setAdapter(studentAdapter);
        rvStudent.setLayoutManager(studentLayoutManager);

        // Endless scrolling applies to students only. The teacher list has no such listener.
        rvStudent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Load more if we have reach the end to the recyclerView
                if (dy > 0 && !loading) {
                    // The end is reached when the visible count plus the first visible position
                    // covers the total. For example, 8 visible items from position 12 give 20,
                    // which meets an item count of 20.
                    if ((studentLayoutManager.getChildCount() + studentLayoutManager.findFirstVisibleItemPosition()) >=
                            studentLayoutManager.getItemCount()) {
                        // Set before posting, so further scroll events cannot queue a second
                        // request for the same page.
                        loading = true;
                        studentAdapter.setFooterVisible(loading);
                        // The request is posted rather than run inside the scroll callback. When
                        // offline, loading is cleared so a later scroll can try again.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                    loadNextStudentPage();
                                } else {
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                    loading = false;
                                    studentAdapter.setFooterVisible(loading);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * The teacher query holds the class, role "0" and the search text, with no page size or page
     * number.
     */
    private ListClassMemberManageEntity buildTeacherQuery() {
        ListClassMemberManageEntity query = new ListClassMemberManageEntity();
        query.setClassId(classId);
        query.setMemberRole("0");
        query.setSearchText(searchText);
        return query;
    }

    /**
     * The student query asks for one page of 20 using the current curPageNo and searchText.
     * Callers must set curPageNo before building it.
     */
    private ListClassMemberManageEntity buildStudentQuery() {
        ListClassMemberManageEntity query = new ListClassMemberManageEntity();
        query.setClassId(classId);
        query.setMemberRole("1");
        query.setPageSize("20");
        query.setCurPageNo(curPageNo);
        query.setSearchText(searchText);
        return query;
    }

    /**
     * Fetches the whole teacher list and replaces the adapter's contents. The footer is shown
     * while the request runs.
     */
    private void loadTeachers(boolean isLoadMore, ListClassMemberManageEntity query) {
        loading = true;
        teacherAdapter.setFooterVisible(loading);
        Subscription subscription = classMemberApi.listClassMemberManage(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListClassMemberManageBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the no-data view but leaves the previous teacher
                        // items in the adapter.
                        llSearchRegulationNoData.setVisibility(View.VISIBLE);
                        loading = false;
                        teacherAdapter.setFooterVisible(loading);
                    }

                    @Override
                    public void onNext(ListClassMemberManageBean userAuth) {
                        handleResult(userAuth);
                    }

                    public void handleResult(ListClassMemberManageBean result) {
                        // loading is cleared for every response, including those with a
                        // non-success code.
                        loading = false;
                        teacherAdapter.setFooterVisible(loading);
                        // Code "00" fills the list, or clears it and shows the no-data view when
                        // the list is null or empty. Code "91" calls ReLoginUtil.reLogin. Any
                        // other code changes nothing on screen.
                        if ("00".equals(result.getResultCd())) {
                            if (result.getClassMemberList() != null && result.getClassMemberList().size() > 0) {
                                teacherAdapter.setItems(result.getClassMemberList());
                                llSearchRegulationNoData.setVisibility(View.GONE);
                            } else {
                                teacherAdapter.setItems(new ArrayList<>());
                                llSearchRegulationNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(result.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Fetches one page of students. isLoadMore decides whether a response is appended and whether
     * a failure rolls the page number back.
     */
    private void loadStudents(boolean isLoadMore, ListClassMemberManageEntity query) {
        loading = true;
        studentAdapter.setFooterVisible(loading);
        Subscription subscription = classMemberApi.listClassMemberManage(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListClassMemberManageBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed page load undoes the increment from loadNextStudentPage. For
                        // example, page 3 goes back to 2, so the next scroll to the end asks for
                        // page 3 again. A failed fresh load only shows the no-data view.
                        if (isLoadMore) {
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                        } else {
                            llSearchRegulationNoData.setVisibility(View.VISIBLE);
                        }
                        loading = false;
                        studentAdapter.setFooterVisible(loading);
                    }

                    @Override
                    public void onNext(ListClassMemberManageBean userAuth) {
                        handleResult(userAuth);
                    }

                    public void handleResult(ListClassMemberManageBean result) {
                        loading = false;
                        studentAdapter.setFooterVisible(loading);
                        if ("00".equals(result.getResultCd())) {
                            if (result.getClassMemberList() != null) {
                                // Load-more appends non-empty pages and keeps the existing rows,
                                // while a fresh query replaces them. After an empty page curPageNo
                                // stays advanced, so the next scroll to the end asks for the page
                                // after it.
                                if (isLoadMore) {
                                    if (!result.getClassMemberList().isEmpty()) {
                                        studentAdapter.addItems(result.getClassMemberList());
                                    } else {
                                        // An empty page means the end of the list has been
                                        // reached.
                                        showNoMoreData();
                                    }
                                } else {
                                    if (!result.getClassMemberList().isEmpty()) {
                                        studentAdapter.setItems(result.getClassMemberList());
                                        llSearchRegulationNoData.setVisibility(View.GONE);
                                    } else {
                                        studentAdapter.setItems(new ArrayList<>());
                                        llSearchRegulationNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // A null list clears the rows and shows the no-data view, in
                                // load-more mode as well as for a fresh query.
                                studentAdapter.setItems(new ArrayList<>());
                                llSearchRegulationNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(result.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Shown when a load-more page comes back empty. The Snackbar is anchored to the toolbar.
     */
    private void showNoMoreData() {
        SnackBarUtil.show(tbRegulation, "没有更多数据了", R.color.colorAccent);
    }

    /**
     * Advances the page before building the query, so starting from "1" the request is for page 2.
     */
    private void loadNextStudentPage() {
        curPageNo = String.valueOf(Integer.valueOf(curPageNo) + 1);
        loadStudents(true, buildStudentQuery());
    }

    @OnClick(R.id.tv_search_btn)
    public void onTvSearchBtnClicked() {
        search();
    }

    /**
     * Both branches restart from page 1 and capture the trimmed box text. The queries built here
     * match those from buildTeacherQuery and buildStudentQuery.
     */
    private void search() {
        if ("0".equals(memberRole)) {
            curPageNo = "1";
            searchText = etSearch.getText().toString().trim();
            ListClassMemberManageEntity query = new ListClassMemberManageEntity();
            query.setClassId(classId);
            query.setMemberRole("0");
            query.setSearchText(searchText);
            loadTeachers(false, query);
        } else if ("1".equals(memberRole)) {
            curPageNo = "1";
            searchText = etSearch.getText().toString().trim();
            ListClassMemberManageEntity query = new ListClassMemberManageEntity();
            query.setClassId(classId);
            query.setCurPageNo(curPageNo);
            query.setMemberRole("1");
            query.setPageSize("20");
            query.setSearchText(searchText);
            loadStudents(false, query);
        }
    }

    @Override
    protected void onDestroy() {
        // The listeners are detached from the search box before super.onDestroy, so the box no
        // longer calls into this activity's fields.
        editorActionListener = null;
        etSearch.setOnEditorActionListener(null);
        etSearch.removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = null;
        super.onDestroy();
    }

}
