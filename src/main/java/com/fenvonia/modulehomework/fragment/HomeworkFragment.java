/*
 * Shows a paged homework list filtered by a status tab. It loads pages of 20 through homeworkApi,
 * supports pull-to-refresh and scroll-to-load-more, and opens the detail screen when a row is
 * tapped. Every load goes through loadHomework(), which cancels the pending request, sets the
 * shared loading flag, fetches on an IO thread and handles the result on the main thread. The
 * result either replaces the adapter's rows or appends to them. The shared pageNo is reset to "1"
 * by refresh, tab clicks and bus events, advanced by loadNextPage() and rolled back when an
 * appended load fails.
 */
package com.fenvonia.modulehomework.fragment;

import rx.Subscriber;
import rx.Subscription;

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

import com.squareup.otto.Subscribe;
import com.fenvonia.modulehomework.R;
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
	@BindView(R.id.rl_tab)
	RelativeLayout rlTab;
	@BindView(R.id.tv_homework_new)
	TextView tvHomeworkNew;
	@BindView(R.id.tv_homework_old)
	TextView tvHomeworkOld;
	@BindView(R.id.rv_fragment_homework)
	RecyclerView rvFragmentHomework;
	@BindView(R.id.srl_fragment_homework)
	SwipeRefreshLayout srlFragmentHomework;
	@BindView(R.id.ll_fragment_homework_no_data)
	LinearLayout llFragmentHomeworkNoData;
	/**
	 * The last first page; the adapter appends later pages to its list, so if the view is rebuilt,
	 * every loaded row is shown again instead of being fetched.
	 */
	private ListHomeworkBean listBean;
	/**
	 * Page number kept as text and converted with Integer.valueOf on each step. "1" is the first
	 * page.
	 */
	private String pageNo = "1";
	private HomeworkApi homeworkApi;
	private LinearLayoutManager layoutManager;
	private HomeworkAdapter homeworkAdapter;
	/**
	 * The status sent with each request: "0" after the new tab is tapped and "1" after the old
	 * tab. The fragment starts on "0".
	 */
	private String statusFilter = "0";
	/**
	 * Blocks overlapping loads from scrolling; it is set before every request and cleared on
	 * success or error, or when no connection is available.
	 */
	private boolean loading;
	/**
	 * The list request currently pending, if any.
	 */
	private Subscription homeworkSubscription;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_homework, container, false);
		ButterKnife.bind(this, view);
		// A fresh API proxy is created on each view creation from the shared HttpMethod instance.
		homeworkApi = HttpMethod.getInstance(LCApplication.getInstance()).create(HomeworkApi.class);
		homeworkAdapter = new HomeworkAdapter(getActivity());
		layoutManager = new LinearLayoutManager(getActivity());
		rvFragmentHomework.setAdapter(homeworkAdapter);
		rvFragmentHomework.setLayoutManager(layoutManager);
		// When listBean is null, the spinner is shown and page 1 is requested. Its 24dp offset is
		// converted to pixels for the device, so at density 3 it becomes 72px.
		if (listBean == null) {
			srlFragmentHomework.setColorSchemeResources(R.color.colorAccent);
			srlFragmentHomework.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
			srlFragmentHomework.setRefreshing(true);
			loadHomework(false, buildRequestEntity());
		} else {
			showHomework(false, listBean);
		}
		srlFragmentHomework.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// The reload is posted to the main thread's queue so it runs after the refresh
				// callback has returned, not inside it.
				new Handler().post(new Runnable() {
					@Override
					public void run() {
						srlFragmentHomework.setRefreshing(true);
						// A pull always restarts from page 1 and replaces the rows, discarding any
						// appended pages.
						pageNo = "1";
						loadHomework(false, buildRequestEntity());
					}
				});
			}
		});
		rvFragmentHomework.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				// Only downward scrolls can trigger a further page, so scrolling back up never
				// loads.
				if (dy > 0) {
					// The sum reaches the item count once the last row is visible. For example, 8
					// visible children starting at position 12 with 20 items gives 20 >= 20.
					// Setting loading here, before the post, stops later scroll events from
					// queuing a duplicate load.
					if (!loading && (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition()) >= layoutManager.getItemCount()) {
						loading = true;
						new Handler().post(new Runnable() {
							@Override
							public void run() {
								if (NetWorkUtils.haveNetworkConnection(LCApplication.getInstance()))
									loadNextPage();
								else {
									loading = false;
									ToastUtil.showShortToast("哎呀！网络出了点问题");
								}
							}
						});
					}
				}
			}
		});
		rvFragmentHomework.addOnItemTouchListener(new RecyclerItemClickListener(rvFragmentHomework) {
			@Override
			public void onItemClick(RecyclerView.ViewHolder vh) {
				// Only homework rows open the detail screen. Taps on holders of any other type are
				// ignored.
				if (vh instanceof HomeworkAdapter.HomeworkViewHolder) {
					HomeworkAdapter.HomeworkViewHolder holder = (HomeworkAdapter.HomeworkViewHolder) vh;
					// The tapped row's ids, status, finish time and name are copied into extras so
					// the detail screen does not have to fetch them again.
					Intent intent = new Intent(getActivity(), HomeworkDetailActivity.class);
					intent.putExtra("classId", holder.classId);
					intent.putExtra("homeworkClassId", holder.homeworkClassId);
					intent.putExtra("homeworkId", holder.homeworkId);
					intent.putExtra("homeworkResultId", holder.homeworkResultId);
					intent.putExtra("status", holder.status);
					intent.putExtra("finishTime", holder.finishTime);
					intent.putExtra("homeworkName", holder.homeworkName);
					startActivity(intent);
				}
			}

			@Override
			public void onItemLongClick(RecyclerView.ViewHolder vh) {

			}
		});
		// Registers for events such as RefreshHomeworkEvent; it is removed again in onDestroyView().
		ClientHolder.getClient().register(this);
		return view;
	}

	/**
	 * Snapshots the current pageNo and statusFilter into a new request entity, with the page size
	 * fixed at "20". Any filter other than "0" or "1" leaves the status unset.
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

	/**
	 * When append is true, the result is added after the existing rows; when false, it replaces
	 * them. Both cases share one pending-request slot.
	 */
	private void loadHomework(final boolean append, ListHomeworkEntity entity) {
		// Cancelling the earlier request keeps a slower, stale response, for example from the
		// previous tab, from overwriting the newer list.
		if (homeworkSubscription != null) {
			homeworkSubscription.unsubscribe();
		}
		loading = true;
		homeworkAdapter.setHasMore(loading);
		// The request runs on the IO scheduler and its callbacks are delivered on the Android main
		// thread, where the views below can be touched.
		Subscription subscription = homeworkApi.listHomework(entity).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<ListHomeworkBean>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				// On error the loading flag is cleared, which lets scrolling retry; a failed further
				// page is requested again, otherwise the empty view is shown.
				loading = false;
				srlFragmentHomework.setRefreshing(loading);
				if (append) {
					// Worked case: loadNextPage() moved pageNo from "3" to "4" and the request
					// failed, so pageNo goes back to "3". The next scroll then asks for page 4
					// again.
					pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
				} else {
					llFragmentHomeworkNoData.setVisibility(View.VISIBLE);
				}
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
				// Only result code "00" changes the list. Any other code just stops the spinner
				// and leaves the current rows in place.
				if ("00".equals(bean.getResultCd())) {
					// Only first-page results are stored in listBean, so appended pages never
					// replace it.
					if (!append) {
						listBean = bean;
					}
					showHomework(append, bean);
				}
			}
		});
		// The reference is kept so the next load can cancel this one. Adding it to the host's
		// subscriptions requires the activity to be a BaseActivity, or the cast throws.
		homeworkSubscription = subscription;
		((BaseActivity) getActivity()).compositeSubscription.add(subscription);
	}

	/**
	 * With append false, the rows are replaced and the empty view is shown when the result has
	 * none. With append true, rows are added and a snackbar reports when no more arrived.
	 */
	private void showHomework(boolean append, ListHomeworkBean bean) {
		llFragmentHomeworkNoData.setVisibility(View.GONE);
		// A null list on the first page clears the adapter and shows the empty view; a further
		// page keeps the rows.
		if (bean.getHomeworkVoList() == null) {
			if (append) {
				showNoMoreData();
			} else {
				homeworkAdapter.setItems(new ArrayList<>());
				llFragmentHomeworkNoData.setVisibility(View.VISIBLE);
			}
		} else {
			if (append) {
				homeworkAdapter.addItems(bean.getHomeworkVoList());
				if (bean.getHomeworkVoList().isEmpty()) {
					showNoMoreData();
				}
			} else {
				homeworkAdapter.setItems(bean.getHomeworkVoList());
				if (bean.getHomeworkVoList().isEmpty()) {
					llFragmentHomeworkNoData.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 * The page number is bumped before the entity is built, so the request asks for the new page;
	 * for example, "1" becomes "2".
	 */
	private void loadNextPage() {
		pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
		loadHomework(true, buildRequestEntity());
	}

	private void showNoMoreData() {
		SnackBarUtil.show(srlFragmentHomework, "没有更多数据了", R.color.colorAccent);
	}

	/**
	 * Highlights the new tab, selects status "0" and reloads from page 1, replacing the rows.
	 * Unlike a pull, it does not turn on the refresh spinner.
	 */
	@OnClick(R.id.tv_homework_new)
	public void onTvHomeworkNewClicked() {
		tvHomeworkNew.setTextColor(getResources().getColor(R.color.colorAccent));
		tvHomeworkOld.setTextColor(getResources().getColor(R.color.colorText6));
		statusFilter = "0";
		pageNo = "1";
		loadHomework(false, buildRequestEntity());
	}

	@OnClick(R.id.tv_homework_old)
	public void onTvHomeworkOldClicked() {
		tvHomeworkNew.setTextColor(getResources().getColor(R.color.colorText6));
		tvHomeworkOld.setTextColor(getResources().getColor(R.color.colorAccent));
		statusFilter = "1";
		pageNo = "1";
		loadHomework(false, buildRequestEntity());
	}

	/**
	 * A RefreshHomeworkEvent on the bus reloads page 1 under the tab currently selected.
	 */
	@Subscribe
	public void refreshHomeworkFragment(RefreshHomeworkEvent event) {
		pageNo = "1";
		loadHomework(false, buildRequestEntity());
	}

	/**
	 * Unregistering here pairs with the registration in onCreateView, so a rebuilt view registers
	 * once more instead of twice.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ClientHolder.getClient().unregister(this);
	}
}
