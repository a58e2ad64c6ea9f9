package com.fenvonia.modulehomework.fragment;

import a.h_2;
import a.i;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.b.a.h;
import com.fenvonia.modulehomework.ModuleRes;
import com.fenvonia.modulehomework.activity.HomeworkDetailActivity;
import com.fenvonia.modulehomework.adapter.HomeworkAdapter;
import com.fenvonia.modulehomework.api.HomeworkApi;
import com.fenvonia.modulehomework.bean.ListHomeworkBean;
import com.fenvonia.modulehomework.entity.ListHomeworkEntity;
import com.fenvonia.modulehomework.event.RefreshHomeworkEvent;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.SnackBarUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.client.ClientHolder;
import com.yh.librarycommon.listener.RecyclerItemClickListener;
import com.yh.librarycommon.util.NetWorkUtils;

import java.util.ArrayList;

/**
 * 作业列表
 */
public class HomeworkFragment extends Fragment {
	@BindView(ModuleRes.IdRes.rl_tab)
	RelativeLayout rlTab;
	@BindView(ModuleRes.IdRes.tv_homework_new)
	TextView tvHomeworkNew;
	@BindView(ModuleRes.IdRes.tv_homework_old)
	TextView tvHomeworkOld;
	@BindView(ModuleRes.IdRes.rv_fragment_homework)
	RecyclerView rvFragmentHomework;
	@BindView(ModuleRes.IdRes.supl_fragment_homework)
	SwipeRefreshLayout srlFragmentHomework;
	@BindView(ModuleRes.IdRes.ll_fragment_homework_no_data)
	LinearLayout llFragmentHomeworkNoData;
	/**
	 * The last successful response; if the view is rebuilt, it is shown again instead of being
	 * fetched.
	 */
	private ListHomeworkBean listBean;
	/**
	 * Kept as a string because the request sends it as text; it starts at "1", and every reload
	 * puts it back to "1".
	 */
	private String pageNo = "1";
	private HomeworkApi homeworkApi;
	private LinearLayoutManager layoutManager;
	private HomeworkAdapter homeworkAdapter;
	/**
	 * "0" selects new homework and "1" old, matching the two tabs.
	 */
	private String statusFilter = "0";
	/**
	 * Blocks overlapping loads from scrolling; it is set before every request and cleared on
	 * success or error.
	 */
	private boolean loading;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(ModuleRes.LayoutIds.fragment_homework, container, false);
		ButterKnife.bind(this, view);
		homeworkApi = HttpMethod.getInstance(LCApplication.getInstance()).create(HomeworkApi.class);
		homeworkAdapter = new HomeworkAdapter(k());
		layoutManager = new LinearLayoutManager(k());
		rvFragmentHomework.setAdapter(homeworkAdapter);
		rvFragmentHomework.setLayoutManager(layoutManager);
		// Only the first creation shows the spinner and fetches; a rebuilt view reuses the stored
		// list.
		if (listBean == null) {
			srlFragmentHomework.setColorSchemeResources(ModuleRes.ColorRes.colorAccent);
			// Moves the refresh spinner down by 24dp, converted to pixels for this screen.
			srlFragmentHomework.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, l().getDisplayMetrics()));
			srlFragmentHomework.setRefreshing(true);
			loadHomework(false, buildRequestEntity());
		} else {
			showHomework(false, listBean);
		}
		srlFragmentHomework.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Posting defers the reload to the next message-loop pass, after the swipe
				// callback returns.
				new Handler().post(new Runnable() {
					@Override
					public void run() {
						srlFragmentHomework.setRefreshing(true);
						pageNo = "1";
						loadHomework(false, buildRequestEntity());
					}
				});
			}
		});
		rvFragmentHomework.a(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				// Only downward scrolls may trigger paging.
				if (dy > 0) {
					// Loads more when the visible count plus the first visible position reaches
					// the total, e.g. 8 + 12 >= 20.
					if (!loading && (layoutManager.v() + layoutManager.m()) >= layoutManager.F()) {
						loading = true;
						new Handler().post(new Runnable() {
							@Override
							public void run() {
								if (NetWorkUtils.haveNetworkConnection(LCApplication.getInstance()))
									loadNextPage();
								else
									ToastUtil.showShortToast("哎呀！网络出了点问题");
							}
						});
					}
				}
			}
		});
		rvFragmentHomework.a(new RecyclerItemClickListener(rvFragmentHomework) {
			@Override
			public void onItemClick(RecyclerView.ViewHolder vh) {
				if (vh instanceof HomeworkAdapter.HomeworkViewHolder) {
					HomeworkAdapter.HomeworkViewHolder tag = (HomeworkAdapter.HomeworkViewHolder) vh;
					Intent intent = new Intent(k(), HomeworkDetailActivity.class);
					intent.putExtra("classId", tag.classId);
					intent.putExtra("homeworkClassId", tag.homeworkClassId);
					intent.putExtra("homeworkId", tag.homeworkId);
					intent.putExtra("homeworkResultId", tag.homeworkResultId);
					intent.putExtra("status", tag.status);
					intent.putExtra("finishTime", tag.finishTime);
					intent.putExtra("homeworkName", tag.homeworkName);
					startActivity(intent);
				}
			}

			@Override
			public void onItemLongClick(RecyclerView.ViewHolder vh) {

			}
		});
		// Registers for events such as RefreshHomeworkEvent; it is removed again in e().
		ClientHolder.getClient().a(this);
		return view;
	}

	/**
	 * Page size is fixed at 20; any filter other than "0" or "1" sends no status.
	 */
	private ListHomeworkEntity buildRequestEntity() {
		ListHomeworkEntity entity = new ListHomeworkEntity();
		entity.setCurPageNo(pageNo);
		entity.setPageSize("20");
		switch (statusFilter) {
			case "0":
				entity.setStatus("0");
				break;
			case "1":
				entity.setStatus("1");
				break;
		}
		return entity;
	}

	private void loadHomework(final boolean append, ListHomeworkEntity entity) {
		loading = true;
		homeworkAdapter.setHasMore(loading);
		// The request is added to the activity's subscription set so it can be cancelled together
		// with the activity.
		i subscription = homeworkApi.listHomework(entity).b(a.g.a_2.a()).a(a.a.b.a_2.a()).b(new h_2<ListHomeworkBean>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				// On error the loading flag is cleared, which lets scrolling retry, and the empty
				// view is shown.
				loading = false;
				srlFragmentHomework.setRefreshing(loading);
				llFragmentHomeworkNoData.setVisibility(View.VISIBLE);
				homeworkAdapter.setHasMore(loading);
			}

			@Override
			public void onNext(ListHomeworkBean listHomeworkBean) {
				handleResult(listHomeworkBean);
			}

			public void handleResult(ListHomeworkBean bean) {
				loading = false;
				srlFragmentHomework.setRefreshing(loading);
				homeworkAdapter.setHasMore(loading);
				// Only result code "00" updates the list; other codes just stop the spinner and
				// leave the old data on screen.
				if ("00".equals(bean.getResultCd())) {
					listBean = bean;
					showHomework(append, listBean);
				}
			}
		});
		((BaseActivity) k()).compositeSubscription.a(subscription);
	}

	private void showHomework(boolean append, ListHomeworkBean bean) {
		llFragmentHomeworkNoData.setVisibility(View.GONE);
		// A null list clears the adapter and shows the empty view.
		if (bean.getHomeworkVoList() == null) {
			homeworkAdapter.setList(new ArrayList<>());
			llFragmentHomeworkNoData.setVisibility(View.VISIBLE);
		} else {
			if (append) {
				homeworkAdapter.addList(bean.getHomeworkVoList());
				// An empty appended page means the end was reached; pageNo has still gone up by
				// one.
				if (bean.getHomeworkVoList().isEmpty()) {
					showNoMoreData();
				}
			} else {
				homeworkAdapter.setList(bean.getHomeworkVoList());
				// An empty first page shows the empty view instead of a snackbar.
				if (bean.getHomeworkVoList().isEmpty()) {
					llFragmentHomeworkNoData.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	private void loadNextPage() {
		// Moves to the next page, e.g. "3" becomes "4"; pageNo must hold a whole number or this
		// throws.
		pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
		loadHomework(true, buildRequestEntity());
	}

	private void showNoMoreData() {
		SnackBarUtil.show(srlFragmentHomework, "没有更多数据了", ModuleRes.ColorRes.colorAccent);
	}

	@OnClick(ModuleRes.IdRes.tv_homework_new)
	public void onTvHomeworkNewClicked() {
		tvHomeworkNew.setTextColor(l().getColor(ModuleRes.ColorRes.colorAccent));
		tvHomeworkOld.setTextColor(l().getColor(ModuleRes.ColorRes.colorText6));
		statusFilter = "0";
		pageNo = "1";
		loadHomework(false, buildRequestEntity());
	}

	@OnClick(ModuleRes.IdRes.tv_homework_old)
	public void onTvHomeworkOldClicked() {
		tvHomeworkNew.setTextColor(l().getColor(ModuleRes.ColorRes.colorText6));
		tvHomeworkOld.setTextColor(l().getColor(ModuleRes.ColorRes.colorAccent));
		statusFilter = "1";
		pageNo = "1";
		loadHomework(false, buildRequestEntity());
	}

	@h
	public void refreshHomeworkFragment(RefreshHomeworkEvent event) {
		pageNo = "1";
		loadHomework(false, buildRequestEntity());
	}

	@Override
	public void e() {
		super.e();
		// Unregisters from the event bus so no events reach a destroyed fragment.
		ClientHolder.getClient().b(this);
	}
}
