/*
 * Shows a searchable list of shared course gathers and opens the detail screen for a tapped item.
 * onCreate binds the views, creates the CourseApi and loads results once with an empty search
 * text. After that, a request is sent only when the keyboard's search action fires, which stores
 * the trimmed text in searchText and builds a new request entity. Each response arrives on the
 * main thread and either fills ShareCourseSearchAdapter or shows the no-data layout. Typing itself
 * only toggles the search hint icon and label and never sends a query.
 */
package com.fenvonia.modulecourse.activity;

import rx.Subscriber;
import rx.Subscription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.R2;
import com.fenvonia.modulecourse.adapter.ShareCourseSearchAdapter;
import com.fenvonia.modulecourse.api.CourseApi;
import com.fenvonia.modulecourse.bean.ListPlatformGatherReturnBean;
import com.fenvonia.modulecourse.entity.ListPlatformGatherEntity;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.librarycommon.listener.RecyclerItemClickListener;

import java.util.ArrayList;

public class ShareCourseSearchActivity extends BaseActivity {

    @BindView(R2.id.et_search_course)
    EditText etSearchCourse;
    @BindView(R2.id.iv_search_icon)
    ImageView ivSearchIcon;
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.rv_share_course_search)
    RecyclerView rvShareCourseSearch;
    @BindView(R2.id.ll_share_course_search_no_data)
    LinearLayout llShareCourseSearchNoData;

    private ShareCourseSearchAdapter searchAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Starts empty, so the first load in onCreate requests with an empty search text; only
     * submitSearch changes it afterwards.
     */
    private String searchText = "";
    private CourseApi courseApi;
    /**
     * Subscription of the most recent search, kept so the next search can take it out of
     * compositeSubscription before adding its own.
     */
    private Subscription searchSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_course_search);
        ButterKnife.bind(this);
        courseApi = HttpMethod.getInstance(LCApplication.getInstance()).create(CourseApi.class);
        etSearchCourse.setOnEditorActionListener(editorActionListener);
        etSearchCourse.addTextChangedListener(textWatcher);
        searchAdapter = new ShareCourseSearchAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvShareCourseSearch.setAdapter(searchAdapter);
        rvShareCourseSearch.setLayoutManager(layoutManager);
        // The first load runs before any input, using the empty searchText.
        loadSearchResults(buildSearchEntity());
        rvShareCourseSearch.addOnItemTouchListener(new RecyclerItemClickListener(rvShareCourseSearch) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                // Only ShareCourseSearchViewHolder rows carry the fields read below; taps on any
                // other holder type do nothing.
                if (holder instanceof ShareCourseSearchAdapter.ShareCourseSearchViewHolder) {
                    ShareCourseSearchAdapter.ShareCourseSearchViewHolder shareCourseSearchViewHolder = (ShareCourseSearchAdapter.ShareCourseSearchViewHolder) holder;
                    // Passes the row's values as extras; ShareCourseSeeActivity takes
                    // teachingGatherId from them and fetches the course details from the server
                    // again.
                    Intent intent = new Intent(ShareCourseSearchActivity.this, ShareCourseSeeActivity.class);
                    intent.putExtra("teachingGatherId", shareCourseSearchViewHolder.teachingGatherId);
                    intent.putExtra("teachingGatherName", shareCourseSearchViewHolder.teachingGatherName);
                    intent.putExtra("updateTime", shareCourseSearchViewHolder.shortTime);
                    intent.putExtra("collected", shareCourseSearchViewHolder.collected);
                    intent.putExtra("price", shareCourseSearchViewHolder.priceText);
                    intent.putExtra("privilege", shareCourseSearchViewHolder.privilege);
                    intent.putExtra("haveAuthority", shareCourseSearchViewHolder.isFree);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder) {

            }
        });
    }

    /**
     * Builds a new request on each call, with type fixed to "8" and the current searchText, so
     * every load reflects the text stored by the latest submitSearch.
     */
    private ListPlatformGatherEntity buildSearchEntity() {
        ListPlatformGatherEntity entity = new ListPlatformGatherEntity();
        entity.setType("8");
        entity.setSearchText(searchText);
        return entity;
    }

    private void loadSearchResults(ListPlatformGatherEntity entity) {
        // Takes the previous search out of compositeSubscription so only the latest request stays
        // tracked; on the first call from onCreate there is none yet.
        if (searchSubscription != null) {
            compositeSubscription.remove(searchSubscription);
        }
        // The request runs on an io thread and its callbacks run on the main thread, which the
        // adapter and visibility changes below require.
        Subscription subscription = courseApi.listPlatformGather(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListPlatformGatherReturnBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error clears the list and shows the no-data layout, the same as an
                        // empty result.
                        searchAdapter.setItems(new ArrayList<>());
                        llShareCourseSearchNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ListPlatformGatherReturnBean o) {
                        handleResponse(o);
                    }

                    private void handleResponse(ListPlatformGatherReturnBean bean) {
                        // Code "00" with at least one entry fills the list and hides the no-data
                        // layout; "00" with a null or empty list clears the list and shows the
                        // layout. Code "91" calls ReLoginUtil.reLogin and leaves the list as it
                        // was, and any other code changes nothing.
                        if ("00".equals(bean.getResultCd())) {
                            if (bean.getListPlatformGather() != null && !bean.getListPlatformGather().isEmpty()) {
                                searchAdapter.setItems(bean.getListPlatformGather());
                                llShareCourseSearchNoData.setVisibility(View.GONE);
                            } else {
                                searchAdapter.setItems(new ArrayList<>());
                                llShareCourseSearchNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        searchSubscription = subscription;
        compositeSubscription.add(subscription);
    }

    @OnClick(R2.id.tv_cancel)
    public void onTvCancelClicked() {
        finish();
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Whitespace-only text counts as empty: "  " trims to length 0, so the icon and label
            // stay visible.
            if (s.toString().trim().length() > 0) {
                ivSearchIcon.setVisibility(View.GONE);
                tvSearch.setVisibility(View.GONE);
            } else {
                ivSearchIcon.setVisibility(View.VISIBLE);
                tvSearch.setVisibility(View.VISIBLE);
            }
        }
    };

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the IME search action submits. Returning true consumes it, while false leaves
            // other actions to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch();
                // Hides the soft keyboard after submitting so the results are not covered.
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                im.hideSoftInputFromWindow(etSearchCourse.getWindowToken(), 0);
                return true;
            } else {
                return false;
            }
        }
    };

    private void submitSearch() {
        // The text is trimmed, so " math " is sent as "math"; an empty box sends an empty text,
        // the same as the first load.
        searchText = etSearchCourse.getText().toString().trim();
        loadSearchResults(buildSearchEntity());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches both listeners from the EditText before the fields are nulled, so the view no
        // longer holds them.
        etSearchCourse.removeTextChangedListener(textWatcher);
        textWatcher = null;
        editorActionListener = null;
        etSearchCourse.setOnEditorActionListener(null);
    }
}
