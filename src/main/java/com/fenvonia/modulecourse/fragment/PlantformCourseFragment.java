/*
 * Shows a paged list of platform course collections with pull-to-refresh, scroll-to-load-more and
 * tap-to-open. Every load goes through requestGatherList, which calls listPlatformGather on an IO
 * thread, toggles the loading flag, spinner and adapter footer, and hands a successful result to
 * showGatherList to replace or append items. pageNo is the shared page counter: reset to 1 for
 * first load and refresh, advanced by loadNextPage and stepped back when an append fails. The last
 * replacing result is cached so a re-created view can redisplay without a request, and a
 * collection-change event reloads the first page.
 */
package com.fenvonia.modulecourse.fragment;

import rx.Subscriber;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.otto.Subscribe;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.activity.PlantformCourseListActivity;
import com.fenvonia.modulecourse.adapter.PlantformCourseAdapter;
import com.fenvonia.modulecourse.api.CourseApi;
import com.fenvonia.modulecourse.bean.ListPlatformGatherReturnBean;
import com.fenvonia.modulecourse.entity.ListPlatformGatherEntity;
import com.fenvonia.modulecourse.model.UpdateCollectionEvent;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.SnackBarUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.client.ClientHolder;
import com.yh.librarycommon.listener.RecyclerItemClickListener;
import com.yh.librarycommon.util.NetWorkUtils;

import java.util.ArrayList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlantformCourseFragment extends Fragment {
    @BindView(R.id.ll_fragment_plantfrom_course_no_data)
    LinearLayout llFragmentPlantfromCourseNoData;
    @BindView(R.id.rv_fragment_plantfrom_course)
    RecyclerView rvFragmentPlantfromCourse;
    @BindView(R.id.srl_fragment_plantfrom_course)
    SwipeRefreshLayout srlFragmentPlantfromCourse;

    /**
     * Current page kept as a string because the request entity takes strings; it is parsed with
     * Integer.valueOf when stepped, so it must stay numeric.
     */
    private String pageNo = "1";
    private LinearLayoutManager layoutManager;
    private PlantformCourseAdapter courseAdapter;

    private CourseApi courseApi;
    /**
     * Last successful replacing result; appended pages are not stored. Lets onCreateView redisplay
     * the list without a request when the fragment instance outlives its view.
     */
    private ListPlatformGatherReturnBean lastResult;
    /**
     * Keeps the scroll listener from starting overlapping page loads; true while a request is in
     * flight, cleared on success, error or no network.
     */
    private boolean loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_plantform_course, container, false);
        ButterKnife.bind(this, contentView);

        srlFragmentPlantfromCourse.setColorSchemeResources(R.color.colorAccent);
        // Sets the spinner's end offset to 24dp in pixels for this screen, e.g. 72px at a display
        // density of 3.
        srlFragmentPlantfromCourse.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        courseAdapter = new PlantformCourseAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvFragmentPlantfromCourse.setAdapter(courseAdapter);
        rvFragmentPlantfromCourse.setLayoutManager(layoutManager);

        // Created on every onCreateView, before the first request below uses it.
        courseApi = HttpMethod.getInstance(LCApplication.getInstance()).create(CourseApi.class);

        // First view creation loads page 1 with the spinner; a later one shows the cached first
        // page and resets pageNo, so any pages appended before are dropped.
        if (lastResult == null) {
            srlFragmentPlantfromCourse.setRefreshing(true);
            requestGatherList(false, buildFirstPageEntity());
        } else {
            pageNo = "1";
            showGatherList(false, lastResult);
        }

        srlFragmentPlantfromCourse.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The request starts on a later main-thread message; setRefreshing(true) keeps the
                // spinner on until the response or error clears it.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlFragmentPlantfromCourse.setRefreshing(true);
                        requestGatherList(false, buildRefreshEntity());
                    }
                });
            }
        });

        rvFragmentPlantfromCourse.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (positive dy) can trigger paging.
                if (dy <= 0) {
                    return;
                }
                // Loads more once the last visible child reaches the end: e.g. 8 visible children
                // starting at position 12 give 20, which meets an item count of 20.
                if (!loading && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                    // Set at once so scroll events arriving before the posted check runs do not
                    // queue another load.
                    loading = true;
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (NetWorkUtils.haveNetworkConnection(LCApplication.getInstance())) {
                                loadNextPage();
                            } else {
                                // Without a network, loading is cleared so a later scroll can try
                                // again.
                                loading = false;
                                ToastUtil.showShortToast("哎呀！网络出了点问题");
                            }
                        }
                    });
                }
            }
        });

        rvFragmentPlantfromCourse.addOnItemTouchListener(new RecyclerItemClickListener(rvFragmentPlantfromCourse) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only course rows open the list screen; other holder types are ignored.
                if (vh instanceof PlantformCourseAdapter.CourseViewHolder && itemClickEnabled) {
                    // Blocks a second tap while this one is handled; it is re-enabled when
                    // this fragment resumes.
                    itemClickEnabled = false;
                    PlantformCourseAdapter.CourseViewHolder holder = (PlantformCourseAdapter.CourseViewHolder) vh;
                    Intent intent = new Intent(PlantformCourseFragment.this.getActivity(), PlantformCourseListActivity.class);
                    // Passes the row's gather id and collected flag, with a fixed sendType of "4",
                    // to the list screen.
                    intent.putExtra("teachingGatherId", holder.gatherId);
                    intent.putExtra("collected", holder.collected);
                    intent.putExtra("sendType", "4");
                    PlantformCourseFragment.this.startActivity(intent);
                }

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
        // Registers with the event client so updateCollection receives collection changes; it is
        // unregistered in onDestroyView().
        ClientHolder.getClient().register(this);
        return contentView;
    }

    /**
     * Shared by the item listener and onResume; starts true so the first tap is handled.
     */
    private boolean itemClickEnabled = true;


    /**
     * Builds the same request as buildEntity("1") and also resets pageNo, so a later loadNextPage
     * asks for page 2.
     */
    private ListPlatformGatherEntity buildFirstPageEntity() {
        pageNo = "1";
        ListPlatformGatherEntity entity = new ListPlatformGatherEntity();
        entity.setCurPageNo("1");
        // 20 items per page; the type and learning type are fixed for this list.
        entity.setPageSize("20");
        entity.setType("4");
        entity.setLearningType("1");
        return entity;
    }

    /**
     * Resets paging to page 1 for pull-to-refresh and collection updates.
     */
    private ListPlatformGatherEntity buildRefreshEntity() {
        pageNo = "1";
        return buildEntity(pageNo);
    }

    private ListPlatformGatherEntity buildEntity(String pageNo) {
        ListPlatformGatherEntity entity = new ListPlatformGatherEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        entity.setType("4");
        entity.setLearningType("1");
        return entity;
    }

    /**
     * Called from the scroll listener's posted check; e.g. with pageNo "3" it requests page 4 and
     * appends the results.
     */
    private void loadNextPage() {
        // Advanced before the request; a failed load steps the counter back again.
        int next = Integer.valueOf(pageNo) + 1;
        pageNo = String.valueOf(next);
        requestGatherList(true, buildEntity(pageNo));
    }


    /**
     * append chooses between replacing the list (first page, refresh, update event) and adding to
     * it (next page). The host activity must be a BaseActivity, because the subscription is added
     * to its composite subscription.
     */
    private void requestGatherList(final boolean append, ListPlatformGatherEntity entity) {
        loading = true;
        // The adapter footer is shown while loading is true and hidden again by both outcomes
        // below.
        courseAdapter.setFooterVisible(loading);
        Subscription subscription = courseApi.listPlatformGather(entity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ListPlatformGatherReturnBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable error) {
                loading = false;
                if (append) {
                    // Undoes loadNextPage's increment so the next scroll asks for the same page
                    // again, e.g. "4" goes back to "3".
                    pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                }
                srlFragmentPlantfromCourse.setRefreshing(loading);
                // The placeholder is shown only when the first page failed.
                if (!append) {
                    llFragmentPlantfromCourseNoData.setVisibility(View.VISIBLE);
                }
                courseAdapter.setFooterVisible(loading);
            }

            @Override
            public void onNext(ListPlatformGatherReturnBean o) {
                handleResult(o);
            }


            // Runs on the main thread because of observeOn, so it can touch the views; loading
            // state is cleared before the result code is checked.
            public void handleResult(ListPlatformGatherReturnBean resultObj) {
                loading = false;
                srlFragmentPlantfromCourse.setRefreshing(loading);
                courseAdapter.setFooterVisible(loading);

                // "00" results are displayed and "91" sends the user through reLogin; any other
                // code leaves the current list unchanged.
                if ("00".equals(resultObj.getResultCd())) {
                    if (!append) {
                        // Only replacing results are cached, matching what onCreateView later
                        // redisplays.
                        lastResult = resultObj;
                    }
                    showGatherList(append, resultObj);
                } else if ("91".equals(resultObj.getResultCd())) {
                    ReLoginUtil.reLogin();
                }
            }
        });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    private void showGatherList(boolean append, ListPlatformGatherReturnBean resultObj) {
        // Hidden first; the branches below show it again when the list ends up empty.
        llFragmentPlantfromCourseNoData.setVisibility(View.GONE);
        // A null list clears the adapter and shows the placeholder; for an append it marks the
        // end.
        if (resultObj.getListPlatformGather() == null && append) {
            showNoMoreDataTip();
        } else if (resultObj.getListPlatformGather() == null) {
            courseAdapter.setItems(new ArrayList());
            llFragmentPlantfromCourseNoData.setVisibility(View.VISIBLE);
        } else if (append) {
            courseAdapter.addItems(resultObj.getListPlatformGather());
            // An empty appended page is also treated as the end of the list.
            if (resultObj.getListPlatformGather().isEmpty()) {
                showNoMoreDataTip();
            }
        } else {
            courseAdapter.setItems(resultObj.getListPlatformGather());
            // A non-null but empty first page shows the placeholder, the same as a null list.
            if (resultObj.getListPlatformGather().isEmpty()) {
                llFragmentPlantfromCourseNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showNoMoreDataTip() {
        SnackBarUtil.show(srlFragmentPlantfromCourse, "没有更多数据了", R.color.colorAccent);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-allows item taps once the user comes back from the opened list screen.
        itemClickEnabled = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register call in onCreateView, so updateCollection stops firing once the
        // view is gone.
        ClientHolder.getClient().unregister(this);

    }

    @Subscribe
    public void updateCollection(UpdateCollectionEvent event) {
        // Reloads page 1 and replaces the list; unlike pull-to-refresh, the spinner is not turned
        // on here.
        requestGatherList(false, buildRefreshEntity());
    }
}
