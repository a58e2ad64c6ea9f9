/*
 * Shows the user's classes in a RecyclerView inside a SwipeRefreshLayout and reloads the list
 * through ClassApi.listClass, running it on the IO thread and delivering it to the main thread.
 * Bus events drive the screen. A CertStatusEvent picks which panel is visible, and status "3"
 * starts the first load, while a RefreshClassEvent reloads. The last successful reply is cached in
 * classBean, so later status events redraw from the cache without a request. onCreateView binds
 * the views, builds the API and registers on the bus, and onDestroyView undoes the binding and the
 * registration.
 */
package com.fenvonia.moduleclass.fragment;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.otto.Subscribe;
import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.R2;
import com.fenvonia.moduleclass.activity.ClassDetailActivity;
import com.fenvonia.moduleclass.adapter.ClassAdapter;
import com.fenvonia.moduleclass.api.ClassApi;
import com.fenvonia.moduleclass.bean.ClassBean;
import com.fenvonia.moduleclass.entity.ListClassEntity;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.event.CertStatusEvent;
import com.yh.extra.event.RefreshClassEvent;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.librarycommon.client.ClientHolder;
import com.yh.librarycommon.listener.RecyclerItemClickListener;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

/**
 * 功能：班级Fragment
 */
public class ClassFragment extends Fragment {

    @BindView(R2.id.rv_fragment_class)
    RecyclerView rvFragmentClass;
    @BindView(R2.id.srl_fragment_class)
    SwipeRefreshLayout srlFragmentClass;
    @BindView(R2.id.tv_immediate_authentication)
    TextView tvImmediateAuthentication;
    @BindView(R2.id.ll_authentication)
    LinearLayout llAuthentication;
    @BindView(R2.id.ll_certification)
    LinearLayout llCertification;
    @BindView(R2.id.tv_find_class)
    TextView tvFindClass;
    @BindView(R2.id.ll_find_class)
    LinearLayout llFindClass;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, after which the bound
     * view fields are null.
     */
    Unbinder unbinder;
    private LinearLayoutManager layoutManager;
    private ClassAdapter classAdapter;
    /** 班级列表查询操作接口 */
    private ClassApi classApi;
    /** 是否加载中 */
    private boolean loading;
    /** 班级列表请求返回实体 */
    private ClassBean classBean;

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class, container, false);
        unbinder = ButterKnife.bind(this, view);
        // loadClasses uses this service, so it has to be created here, before a swipe or bus event
        // can arrive.
        classApi = HttpMethod.getInstance(LCApplication.getContext()).create(ClassApi.class);
        layoutManager = new LinearLayoutManager(getActivity());
        classAdapter = new ClassAdapter(getActivity());
        rvFragmentClass.setLayoutManager(layoutManager);
        rvFragmentClass.setAdapter(classAdapter);
        srlFragmentClass.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posting to a Handler made on the main thread runs the reload on a later pass of
                // the main looper rather than inside the refresh callback itself.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlFragmentClass.setRefreshing(true);
                        loadClasses(buildQueryEntity());
                    }
                });
            }
        });
        // Only ClassViewHolder rows react. They open ClassDetailActivity with the row's classId
        // and from="class", and other holder types are ignored.
        rvFragmentClass.addOnItemTouchListener(new RecyclerItemClickListener(rvFragmentClass) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof ClassAdapter.ClassViewHolder) {
                    ClassAdapter.ClassViewHolder viewHolder = (ClassAdapter.ClassViewHolder) vh;
                    Intent intent = new Intent(ClassFragment.this.getActivity(), ClassDetailActivity.class);
                    intent.putExtra("classId", viewHolder.classId);
                    intent.putExtra("from", "class");
                    ClassFragment.this.startActivity(intent);
                }
            }

            // Long presses are accepted and do nothing.
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
        // Registering with the event bus here lets the @Subscribe methods below receive authentication and
        // refresh events; onDestroyView() unregisters it.
        ClientHolder.getClient().register(this);
        return view;
    }

    /**
     * Builds the same query on every call: a fresh entity whose search text is set to an empty
     * string, so the swipe, first-load and refresh-event paths all ask for the same list.
     */
    private ListClassEntity buildQueryEntity() {
        ListClassEntity entity = new ListClassEntity();
        entity.setSearchText("");
        return entity;
    }

    /** 查询我的班级 */
    private void loadClasses(ListClassEntity entity) {
        loading = true;
        // Sets loading before the request, and the result and error callbacks clear it again. The
        // subscription is added to the host's compositeSubscription, so the host activity must be
        // a BaseActivity or the cast throws ClassCastException.
        Subscription subscription = classApi.listClass(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ClassBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the spinner stops and the find-class panel shows, but the
                        // adapter keeps whatever rows it already had.
                        loading = false;
                        srlFragmentClass.setRefreshing(loading);
                        llFindClass.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ClassBean classBean) {
                        handleResult(classBean);
                    }

                    public void handleResult(ClassBean classBean) {
                        loading = false;
                        srlFragmentClass.setRefreshing(loading);
                        // Code "00" caches the reply and redraws, and "91" sends the user to log
                        // in again. Any other code only stops the spinner and leaves the list and
                        // the panels unchanged.
                        if ("00".equals(classBean.getResultCd())) {
                            ClassFragment.this.classBean = classBean;
                            showClasses(ClassFragment.this.classBean);
                        } else if ("91".equals(classBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Hides the find-class panel first and shows it again when the data is null or empty. For
     * example, null data gives an empty adapter plus the panel, and a list of three classes gives
     * three rows with no panel.
     */
    private void showClasses(ClassBean classBean) {
        llFindClass.setVisibility(View.GONE);
        if (classBean.getData() == null) {
            // A null list is replaced by an empty one, so the adapter drops the rows from any
            // earlier load.
            classAdapter.setItems(new ArrayList<>());
            llFindClass.setVisibility(View.VISIBLE);
        } else {
            classAdapter.setItems(classBean.getData());
            if (classBean.getData().isEmpty()) {
                llFindClass.setVisibility(View.VISIBLE);
            }
        }
    }

    /** 立即认证 */
    @OnClick(R2.id.tv_immediate_authentication)
    public void onTvSubmitCardTypeClicked() {
        // 跳转到选择证件类型页面
        ARouter.getInstance().build("/mine/SelectCardTypeActivity").navigation();
    }

    /** 校验认证状态 */
    @Subscribe
    public void getAuthenticationStatus(CertStatusEvent event) {
        // Status "0" or "2" shows the authentication prompt, "1" shows the in-progress panel and
        // "3" shows the list. Any other status changes nothing. This method only makes views
        // visible and hides none.
        String status = event.getStatus();
        if ("0".equals(status) || "2".equals(status)) {// 未认证 认证失败
            llAuthentication.setVisibility(View.VISIBLE);
        } else if ("1".equals(status)) {// 认证中
            llCertification.setVisibility(View.VISIBLE);
        } else if ("3".equals(status)) {// 认证成功
            srlFragmentClass.setVisibility(View.VISIBLE);
            // With no cached reply, the spinner is styled and the first load starts. Once a reply
            // is cached, a later status "3" only redraws from it without a new request.
            if (classBean == null) {
                // The spinner's end offset is 24dp converted to pixels, so on a screen with
                // density 3.0 it comes to 72 px.
                srlFragmentClass.setColorSchemeResources(R.color.colorAccent);
                // 设置下拉出现小圆圈是否是缩放出现，出现的位置，最大的下拉位置
                srlFragmentClass.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
                srlFragmentClass.setRefreshing(true);
                loadClasses(buildQueryEntity());
            } else {
                showClasses(classBean);
            }
        }
    }

    /** 刷新班级列表 */
    @Subscribe
    public void refreshClass(RefreshClassEvent event) {
        // Reloads without turning the spinner on, unlike the swipe and first-load paths, though
        // the reply still sets refreshing to false.
        loadClasses(buildQueryEntity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null, and unregistering stops any further bus
        // events from reaching this fragment.
        unbinder.unbind();
        ClientHolder.getClient().unregister(this);
    }
}
