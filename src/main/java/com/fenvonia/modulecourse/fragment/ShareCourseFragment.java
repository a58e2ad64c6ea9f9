/*
 * Builds the shared-course screen. onCreateView binds the views, attaches adapters to the two
 * RecyclerViews, and starts five requests. Their responses post a certification-status event and
 * fill the banner, three featured images, a category grid and a course list. Each request
 * subscribes on the io scheduler, delivers on the main thread and is stored in the host
 * BaseActivity's subscriptions. Responses fill imageUrls, jumpUrls, jumpTypes, speed and
 * sliderItems, which the click handlers read later. The fragment is on the ClientHolder bus
 * between onCreateView and onDestroyView, and a refresh event reloads only the course list.
 */
package com.fenvonia.modulecourse.fragment;

import rx.Subscriber;
import rx.Subscription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.otto.Subscribe;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.activity.AllCourseActivity;
import com.fenvonia.modulecourse.activity.ShareCourseSeeActivity;
import com.fenvonia.modulecourse.activity.TypeCourseActivity;
import com.fenvonia.modulecourse.activity.WebViewActivity;
import com.fenvonia.modulecourse.adapter.CourseModuleAdapter;
import com.fenvonia.modulecourse.adapter.ShareCourseAdapter;
import com.fenvonia.modulecourse.api.CourseApi;
import com.fenvonia.modulecourse.bean.GetMemberCertStatusBean;
import com.fenvonia.modulecourse.bean.GetSliderImgsBean;
import com.fenvonia.modulecourse.bean.ListGatherCategoryBean;
import com.fenvonia.modulecourse.bean.ListPlatformGatherReturnBean;
import com.fenvonia.modulecourse.entity.ListPlatformGatherEntity;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.event.CertStatusEvent;
import com.yh.extra.event.IRefreshShareCourseEvent;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.NoDoubleClickUtils;
import com.yh.extra.util.ReLoginUtil;
import com.youth.banner.Banner;
import com.yh.librarycommon.listener.RecyclerItemClickListener;
import com.yh.librarycommon.client.ClientHolder;

import java.util.ArrayList;
import java.util.List;

public class ShareCourseFragment extends Fragment implements com.youth.banner.listener.OnBannerListener {

    /**
     * ShareCourseFragment_ViewBinding sets these nine view fields when onCreateView binds them and
     * sets them back to null when onDestroyView unbinds.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_fragment_class_course)
    RecyclerView rvFragmentClassCourse;
    @BindView(R.id.iv_strong_push_one)
    ImageView ivStrongPushOne;
    @BindView(R.id.iv_strong_push_two)
    ImageView ivStrongPushTwo;
    @BindView(R.id.iv_strong_push_three)
    ImageView ivStrongPushThree;
    @BindView(R.id.tv_all_course)
    TextView tvAllCourse;
    @BindView(R.id.rv_course_module)
    RecyclerView rvCourseModule;
    @BindView(R.id.ll_course)
    LinearLayout llCourse;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    /**
     * Holds what ButterKnife.bind returned; onDestroyView releases it, and a second release would
     * throw.
     */
    Unbinder unbinder;
    /**
     * Created in onCreateView before any load method runs, because every load method sends its
     * request through it.
     */
    private CourseApi apiService;
    /**
     * Holds the last certification status from loadCertStatus; it is set to "0" when the response
     * has no status.
     */
    private String status;
    /**
     * Both adapters are created once per view in onCreateView; the load callbacks later hand
     * response lists to them through setItems.
     */
    private ShareCourseAdapter shareCourseAdapter;
    private LinearLayoutManager linearLayoutManager;
    private CourseModuleAdapter courseModuleAdapter;
    /**
     * Holds the banner delay as text from the slider response; showBanner parses it with
     * Integer.parseInt, so it must be a plain integer string.
     */
    private String speed;
    /**
     * These three lists run in parallel and are filled from the same slider items, so index i in
     * each one belongs to banner page i.
     */
    private List<String> imageUrls;
    private List<String> jumpUrls;
    private List<String> jumpTypes;
    /**
     * Holds the items from the type "10" request; it stays null until that request succeeds, and
     * the featured-image click handlers check for null.
     */
    private List<GetSliderImgsBean.DataBean> sliderItems;

    /**
     * Both adapters are attached before any load starts, so a response can call setItems at once;
     * the five requests are independent and can finish in any order.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_course, container, false);
        unbinder = ButterKnife.bind(this, view);
        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(CourseApi.class);
        courseModuleAdapter = new CourseModuleAdapter(getActivity());
        rvCourseModule.setAdapter(courseModuleAdapter);
        // The category grid shows four cells per row.
        rvCourseModule.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        shareCourseAdapter = new ShareCourseAdapter(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        rvFragmentClassCourse.setAdapter(shareCourseAdapter);
        rvFragmentClassCourse.setLayoutManager(linearLayoutManager);
        // Each load call only subscribes and returns; its result arrives later on the main thread.
        loadCertStatus();
        loadSliders("9");
        loadStrongPush("10");
        loadCategories("8");
        // The course list asks for the first page through buildGatherEntity, and a refresh event
        // builds the same query again.
        loadPlatformGather(buildGatherEntity());
        // A tap on a category cell opens TypeCourseActivity with that cell's name and categoryId
        // taken from its view holder; long presses do nothing.
        rvCourseModule.addOnItemTouchListener(new RecyclerItemClickListener(rvCourseModule) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // The instanceof check skips holders of any other type, so the cast below cannot
                // fail.
                if (viewHolder instanceof CourseModuleAdapter.CourseModuleViewHolder) {
                    CourseModuleAdapter.CourseModuleViewHolder holder = (CourseModuleAdapter.CourseModuleViewHolder) viewHolder;
                    Intent intent = new Intent(getActivity(), TypeCourseActivity.class);
                    intent.putExtra("name", holder.name);
                    intent.putExtra("categoryId", holder.id);
                    startActivity(intent);
                }
            }
        });
        // A tap on a course row opens ShareCourseSeeActivity with the row's teachingGatherId; long
        // presses do nothing.
        rvFragmentClassCourse.addOnItemTouchListener(new RecyclerItemClickListener(rvFragmentClassCourse) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof ShareCourseAdapter.ShareCourseViewHolder) {
                    ShareCourseAdapter.ShareCourseViewHolder holder = (ShareCourseAdapter.ShareCourseViewHolder) viewHolder;
                    Intent intent = new Intent(getActivity(), ShareCourseSeeActivity.class);
                    intent.putExtra("teachingGatherId", holder.teachingGatherId);
                    startActivity(intent);
                }
            }
        });
        // Registers for events such as IRefreshShareCourseEvent; onDestroyView() unregisters this fragment.
        ClientHolder.getClient().register(this);
        return view;

    }

    /**
     * Sends an empty Object as the request body and rebroadcasts the answer as a CertStatusEvent
     * on the ClientHolder bus. If the request fails, onError does nothing, so status keeps its old
     * value and no event is posted.
     */
    private void loadCertStatus() {
        Subscription subscription = apiService.getMemberCertStatus(new Object())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMemberCertStatusBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetMemberCertStatusBean o) {
                        handleCertStatus(o);
                    }

                    public void handleCertStatus(GetMemberCertStatusBean data) {
                        // Every handler in this class follows the same pattern: result code "00"
                        // uses the data, "91" calls ReLoginUtil.reLogin(), and any other code is
                        // ignored.
                        if ("00".equals(data.getResultCd())) {
                            if (data.getStatus() != null) {
                                status = data.getStatus();
                                // Statuses "0" to "3" all post a CertStatusEvent carrying the same
                                // string; any other non-null value is stored in status, but no
                                // event is posted.
                                if ("0".equals(status) || "2".equals(status)) {
                                    ClientHolder.getClient().post(new CertStatusEvent(status));
                                } else if ("1".equals(status)) {
                                    ClientHolder.getClient().post(new CertStatusEvent(status));
                                } else if ("3".equals(status)) {
                                    ClientHolder.getClient().post(new CertStatusEvent(status));
                                }
                            } else {
                                // A missing status is treated as "0", both in the field and in the
                                // posted event.
                                status = "0";
                                ClientHolder.getClient().post(new CertStatusEvent(status));
                            }
                        } else if ("91".equals(data.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).subscriptions.add(subscription);
    }

    //轮播图
    private void loadSliders(String type) {
        // Uses the same slider endpoint as loadStrongPush but with a different type; a successful
        // response rebuilds the banner lists and restarts the banner.
        Subscription subscription = apiService.getSliderImgs(type)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetSliderImgsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetSliderImgsBean o) {
                        handleSliderData(o);
                    }

                    // Replaces all three banner lists together, so OnBannerClick never sees them at
                    // different lengths.
                    public void handleSliderData(GetSliderImgsBean data) {
                        if ("00".equals(data.getResultCd())) {
                            speed = data.getSpeed();
                            imageUrls = new ArrayList<>();
                            jumpUrls = new ArrayList<>();
                            jumpTypes = new ArrayList<>();
                            // Items are read in order, so, for example, the third item supplies
                            // imageUrls[2], jumpUrls[2] and jumpTypes[2].
                            List<GetSliderImgsBean.DataBean> dataBeanList = data.getData();
                            for (GetSliderImgsBean.DataBean dataBean : dataBeanList) {
                                imageUrls.add(dataBean.getImageUrl());
                                jumpUrls.add(dataBean.getJumpUrl());
                                jumpTypes.add(dataBean.getJumpType());
                            }
                            // The banner is set up again on each successful response; a failed
                            // response leaves the old lists and banner in place.
                            showBanner();
                        } else if ("91".equals(data.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).subscriptions.add(subscription);
    }

    /**
     * Reads speed and imageUrls directly, so it must run only after handleSliderData has filled
     * them; it sets the loader, style and delay, then calls start().
     */
    private void showBanner() {
        //设置图片加载器
        banner.setImageLoader(new com.youth.banner.loader.ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                //glide加载图片
                Glide.with(context).load(path).into(imageView);
            }
        });

        //设置banner样式
        banner.setBannerStyle(com.youth.banner.BannerConfig.CIRCLE_INDICATOR);
        //设置轮播时间
        banner.setDelayTime(Integer.parseInt(speed));
        banner.isAutoPlay(true);
        //设置指示器位置
        banner.setIndicatorGravity(com.youth.banner.BannerConfig.CENTER);
        //设置图片集合
        banner.setImages(imageUrls).setOnBannerListener(this).start();
    }

    ///推荐课程
    private void loadStrongPush(String type) {
        // Calls the same slider endpoint with type "10" and shows the first three returned items
        // in the three featured image views, with the first item's title underneath.
        Subscription subscription = apiService.getSliderImgs(type)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetSliderImgsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetSliderImgsBean o) {
                        handleStrongPushData(o);
                    }

                    public void handleStrongPushData(GetSliderImgsBean data) {
                        if ("00".equals(data.getResultCd())) {
                            sliderItems = new ArrayList<>();
                            sliderItems = data.getData();
                            // One RequestOptions object, with the no_img placeholder and centre
                            // crop, is shared by all three image loads.
                            RequestOptions requestOptions = new RequestOptions();
                            requestOptions.placeholder(R.drawable.no_img).centerCrop();
                            // The response must contain at least three items, read at index 0, 1
                            // and 2, and later items are not shown. Glide is given the application
                            // context, so these loads follow the application's lifetime rather
                            // than this fragment's.
                            Glide.with(LCApplication.getContext())
                                    .load(sliderItems.get(0).getImageUrl())
                                    .apply(requestOptions)
                                    .into(ivStrongPushOne);
                            Glide.with(LCApplication.getContext())
                                    .load(sliderItems.get(1).getImageUrl())
                                    .apply(requestOptions)
                                    .into(ivStrongPushTwo);
                            Glide.with(LCApplication.getContext())
                                    .load(sliderItems.get(2).getImageUrl())
                                    .apply(requestOptions)
                                    .into(ivStrongPushThree);
                            tvDescribe.setText(sliderItems.get(0).getTitle());
                        } else if ("91".equals(data.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).subscriptions.add(subscription);
    }

    //分类
    private void loadCategories(String type) {
        // Fetches categories of the given type and passes the list to courseModuleAdapter.setItems
        // for the four-column grid; a failed request leaves the grid unchanged.
        Subscription subscription = apiService.listGatherCategory(type)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListGatherCategoryBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListGatherCategoryBean o) {
                        handleCategories(o);
                    }

                    public void handleCategories(ListGatherCategoryBean data) {
                        if ("00".equals(data.getResultCd())) {
                            courseModuleAdapter.setItems(data.getGatherCategoryList());
                        } else if ("91".equals(data.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).subscriptions.add(subscription);
    }

    //平台资源
    private ListPlatformGatherEntity buildGatherEntity() {
        // Each call builds a new query for page "1" with 10 items per page and type "8", all
        // passed as strings, so a refresh always asks for the same first page.
        ListPlatformGatherEntity entity = new ListPlatformGatherEntity();
        entity.setCurPageNo("1");
        entity.setPageSize("10");
        entity.setType("8");
        return entity;
    }

    /**
     * Loads the shared-course list; also called again when an IRefreshShareCourseEvent (posted
     * after a payment) arrives.
     */
    private void loadPlatformGather(ListPlatformGatherEntity listPlatformGatherEntity) {
        Subscription subscription = apiService.listPlatformGather(listPlatformGatherEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListPlatformGatherReturnBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListPlatformGatherReturnBean o) {
                        handlePlatformGather(o);
                    }

                    public void handlePlatformGather(ListPlatformGatherReturnBean data) {
                        if ("00".equals(data.getResultCd())) {
                            // The returned list goes to shareCourseAdapter.setItems on every
                            // successful response, including one started by a refresh event.
                            shareCourseAdapter.setItems(data.getListPlatformGather());
                        } else if ("91".equals(data.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).subscriptions.add(subscription);
    }

    /**
     * The featured clicks read sliderItems filled by loadStrongPush; a tap before that response
     * arrives, or after it failed, opens nothing.
     */
    @OnClick(R.id.iv_strong_push_one)
    public void onIvStrongPushOneClicked() {
        if (sliderItems == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), ShareCourseSeeActivity.class);
        // The item's jumpUrl is sent under the teachingGatherId key, the same key used by
        // course-row taps and by type "1" banner pages.
        intent.putExtra("teachingGatherId", sliderItems.get(0).getJumpUrl());
        startActivity(intent);
    }

    @OnClick(R.id.iv_strong_push_two)
    public void onIvStrongPushTwpClicked() {
        if (sliderItems == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), ShareCourseSeeActivity.class);
        intent.putExtra("teachingGatherId", sliderItems.get(1).getJumpUrl());
        startActivity(intent);
    }

    @OnClick(R.id.iv_strong_push_three)
    public void onIvStrongPushThreeClicked() {
        if (sliderItems == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), ShareCourseSeeActivity.class);
        intent.putExtra("teachingGatherId", sliderItems.get(2).getJumpUrl());
        startActivity(intent);
    }

    @OnClick(R.id.tv_all_course)
    public void onTvAllCourseClicked() {
        startActivity(new Intent(getActivity(), AllCourseActivity.class));
    }

    // Banner item click: type "0" opens a web page, type "1" opens a shared course
    @Override
    public void OnBannerClick(int position) {
        // Taps that NoDoubleClickUtils reports as double clicks open nothing. position indexes the
        // lists from handleSliderData: for example, position 2 reads jumpTypes[2] and jumpUrls[2].
        if (!NoDoubleClickUtils.isDoubleClick()) {
            if ("0".equals(jumpTypes.get(position))) {
                // A type "0" page with an empty jumpUrl opens nothing, and a jumpType other than
                // "0" or "1" is ignored.
                if (!jumpUrls.get(position).isEmpty()) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("bannerUrl", jumpUrls.get(position));
                    startActivity(intent);
                }
            } else if ("1".equals(jumpTypes.get(position))) {
                Intent intent = new Intent(getActivity(), ShareCourseSeeActivity.class);
                intent.putExtra("teachingGatherId", jumpUrls.get(position));
                startActivity(intent);
            }
        }
    }

    //更新分享课
    @Subscribe
    public void updateShareCoursetData(IRefreshShareCourseEvent msg) {
        // Otto calls this only while the fragment is registered on the bus, that is, from
        // onCreateView until onDestroyView; it repeats the first-page request.
        loadPlatformGather(buildGatherEntity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null and unregistering stops refresh events; unbind
        // must run only once per bound view.
        unbinder.unbind();
        ClientHolder.getClient().unregister(this);
    }
}
