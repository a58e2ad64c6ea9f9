/*
 * Runs a paged teaching-file lesson: it loads the lesson for teachingRefId, fills a thumbnail list
 * and a ViewPager of TeachFileFragment pages, and counts learning seconds on screen.
 * maxLearnedPage is the shared gate for navigation: goToPage refuses any page beyond it,
 * unlockPage raises it, and the thumbnail adapter is told to mask past it. Progress goes to the
 * server through updateTeachingRefLearning, either on back press or when the completion dialog
 * closes, and the reply decides whether the screen finishes, reloads or offers a restart.
 * exitAttempts stops those exit paths from running twice until a dialog resets it. A first-run
 * guide must be closed, or skipped by a stored preference, before loading starts.
 */
package com.fenvonia.modulecourse.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import rx.Subscription;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.adapter.TeachFileScanAdapter;
import com.fenvonia.modulecourse.api.CourseApi;
import com.fenvonia.modulecourse.bean.GetTeachingRefAllItemLearningInfoBean;
import com.fenvonia.modulecourse.bean.SelectTeachingRefForLearningBean;
import com.fenvonia.modulecourse.bean.UpdateTeachingRefLearningBean;
import com.fenvonia.modulecourse.dialog.BackHintDialog;
import com.fenvonia.modulecourse.dialog.CompleteDialog;
import com.fenvonia.modulecourse.dialog.LearningTipDialog;
import com.fenvonia.modulecourse.dialog.SelectTeachingRefForLearningDialog;
import com.fenvonia.modulecourse.entity.GetTeachingRefAllItemLearningInfoEntity;
import com.fenvonia.modulecourse.entity.SelectTeachingRefForLearningEntity;
import com.fenvonia.modulecourse.entity.UpdateTeachingRefLearningEntity;
import com.fenvonia.modulecourse.fragment.TeachFileFragment;
import com.fenvonia.modulecourse.model.Counter;
import com.fenvonia.modulecourse.model.Flag;
import com.fenvonia.modulecourse.model.IntPair;
import com.fenvonia.modulecourse.model.LearningFinishedEvent;
import com.fenvonia.modulecourse.model.ReloadLearningEvent;
import com.fenvonia.modulecourse.view.DrawerLayout;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.NoDoubleClickUtils;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.client.ClientHolder;
import com.yh.librarycommon.listener.RecyclerItemClickListener;
import com.yh.librarycommon.util.PreferencesUtils;
import com.yh.librarycommon.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/course/TeachFileActivity")
public class TeachFileActivity extends BaseActivity {

	@BindView(2131624293)
	ImageView ivBack;
	@BindView(2131626031)
	TextView tvPlanName;
	@BindView(2131624425)
	RecyclerView rvScan;
	@BindView(2131626032)
	ImageView ivDrawerDrager;
	@BindView(2131626035)
	TextView tvTime;
	@BindView(2131626033)
	RelativeLayout rlDrawerRight;
	@BindView(2131626029)
	DrawerLayout dlActivityTeachFile;
	@BindView(2131626028)
	ViewPager vpTeachFile;
	@BindView(2131626026)
	RelativeLayout rlGuide;
	@BindView(2131626030)
	LinearLayout llHeadBar;
	@BindView(2131626736)
	TextView tvClose;
	@BindView(2131626735)
	CheckBox checkBoxNoRemind;

	/**
	 * Set from the intent, then replaced by the completion reply's target id when the completion
	 * dialog closes, so a later reload opens that target.
	 */
	private String teachingRefId;
	/**
	 * Read from the intent with a default of 1.
	 */
	private int teachingNo;
	private String planName;
	/**
	 * One entry per page, in page order. It stays null until the first successful load, and
	 * goToPage and onBackPressed treat null as "nothing loaded yet".
	 */
	private List<SelectTeachingRefForLearningBean.TeachingRefDtoBean.TrcListBean> trcList;
	private TeachFileScanAdapter scanAdapter;
	private List<Fragment> fragments;
	private FragmentPagerAdapter pagerAdapter;
	/**
	 * Set to "yes" or "no" by the completion dialog buttons and read once the save reply arrives:
	 * "yes" finishes the screen, "no" reloads and clears it back to "".
	 */
	private String finishChoice;
	private boolean noRemindChecked = false;
	/**
	 * Zero-based index of the shown page; texts show it plus one, so page 2 here reads as page 3.
	 */
	private int currentPage = 0;
	private boolean headBarShown = false;
	/**
	 * Counts up once per second while the timer runs. It is seeded from the server value on load
	 * and reset to 0 on restart.
	 */
	private long learningSeconds = 0;
	private CourseApi learningApi;
	private String learningStatus;
	/**
	 * Highest page index the learner may open. Pages above it are refused and masked in the
	 * thumbnail list.
	 */
	private int maxLearnedPage;
	private String teachingRefLearningId;
	/**
	 * Gate for the exit flows: the save-and-dialog branches run only when the count becomes
	 * exactly 1, and dialog buttons or a failed completion request set it back to 0.
	 */
	private int exitAttempts = 0;
	/**
	 * Re-posts itself every 1000 ms, so one post starts an endless one-second tick until
	 * removeCallbacks stops it.
	 */
	private Runnable timerTask = new Runnable() {
		@Override
		public void run() {
			learningSeconds++;
			tvTime.setText(TimeUtil.timeText2(learningSeconds));
			handler.postDelayed(this, 1000);
		}
	};
	/**
	 * Runs timerTask. Every start first removes pending callbacks, so two tick chains never run at
	 * once.
	 */
	private Handler handler = new Handler();
	private DrawerLayout.DrawerState drawerState = DrawerLayout.DrawerState.COLLAPSED;

	private HeadBarHandler touchHandler = new HeadBarHandler();

	/**
	 * Any message it receives hides the head bar. Messages with what 0 are queued 2000 ms ahead
	 * and cancelled with removeMessages(0) to restart or stop that countdown.
	 */
	private class HeadBarHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			headBarShown = false;
			llHeadBar.setVisibility(View.GONE);
		}
	}

	/**
	 * The return value is ignored by dispatchTouchEvent, so a listener cannot consume an event.
	 */
	public interface TouchListener {
		boolean handleTouch(MotionEvent ev);
	}

	private ArrayList<TouchListener> touchListeners = new ArrayList<>();

	public void addTouchListener(TouchListener listener) {
		touchListeners.add(listener);
	}

	public void removeTouchListener(TouchListener listener) {
		touchListeners.remove(listener);
	}

	/**
	 * Every registered listener sees each touch event before normal dispatch, whatever view ends
	 * up handling it.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		for (TouchListener listener : touchListeners) {
			listener.handleTouch(ev);
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Hit tests use raw screen coordinates against each view's on-screen location and size. The
	 * bounds are strict, so a touch exactly on an edge counts as outside.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int[] headBarXY = new int[2];
		llHeadBar.getLocationOnScreen(headBarXY);

		int[] dragerXY = new int[2];
		ivDrawerDrager.getLocationOnScreen(dragerXY);

		int[] drawerXY = new int[2];
		rlDrawerRight.getLocationOnScreen(drawerXY);

		// Touches on the head bar, the drawer handle or the drawer keep the head bar visible a while longer
		if ((headBarXY[0] < event.getRawX() && event.getRawX() < headBarXY[0] + llHeadBar.getWidth() && headBarXY[1] < event.getRawY() && event.getRawY() < headBarXY[1] + llHeadBar.getHeight())
				|| (dragerXY[0] < event.getRawX() && event.getRawX() < dragerXY[0] + ivDrawerDrager.getWidth() && dragerXY[1] < event.getRawY() && event.getRawY() < dragerXY[1] + ivDrawerDrager.getHeight())
				|| (drawerXY[0] < event.getRawX() && event.getRawX() < drawerXY[0] + rlDrawerRight.getWidth() && drawerXY[1] < event.getRawY() && event.getRawY() < drawerXY[1] + rlDrawerRight.getHeight())) {
			// Restarts the 2000 ms hide countdown and returns false, so touches inside these areas
			// never toggle the head bar.
			touchHandler.removeMessages(0);
			touchHandler.sendEmptyMessageDelayed(0, 2000);
			return false;
		}

		// Any other tap collapses the drawer and toggles the head bar
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			dlActivityTeachFile.setState(DrawerLayout.DrawerState.COLLAPSED);
			drawerState = DrawerLayout.DrawerState.COLLAPSED;
			ivDrawerDrager.setImageResource(R.drawable.arrow_open);
			ClientHolder.getClient().post(new Flag(false));
			// A second tap hides the bar at once and cancels the pending hide. A first tap shows
			// it for 2000 ms.
			if (headBarShown) {
				headBarShown = false;
				llHeadBar.setVisibility(View.GONE);
				touchHandler.removeMessages(0);
			} else {
				headBarShown = true;
				llHeadBar.setVisibility(View.VISIBLE);
				touchHandler.sendEmptyMessageDelayed(0, 2000);
			}
		}
		return super.onTouchEvent(event);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_teach_file);
		ButterKnife.bind(this);
		// Full screen and keep-screen-on are added after binding and stay for the life of the
		// window.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		teachingRefId = getIntent().getStringExtra("teachingRefId");
		teachingNo = getIntent().getIntExtra("teachingNo", 1);
		planName = getIntent().getStringExtra("planName");

		scanAdapter = new TeachFileScanAdapter(this);
		rvScan.setAdapter(scanAdapter);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		rvScan.setLayoutManager(layoutManager);

		// Shows the intent's plan name until a successful load replaces it with the server's name.
		tvPlanName.setText(planName);

		rvScan.addOnItemTouchListener(new RecyclerItemClickListener(rvScan) {
			@Override
			public void onItemClick(RecyclerView.ViewHolder vh) {
				TeachFileScanAdapter.TeachFileScanViewHolder holder = (TeachFileScanAdapter.TeachFileScanViewHolder) vh;
				// Tapping the first locked thumbnail (maxLearnedPage + 1) opens the last unlocked
				// page and sends IntPair ONE (next page) with that index instead of opening the locked
				// page. Any other thumbnail goes through goToPage, which refuses pages above
				// maxLearnedPage.
				if (holder.position == maxLearnedPage + 1) {
					goToPage(maxLearnedPage);
					ClientHolder.getClient().post(new IntPair(IntPair.ONE, maxLearnedPage));
				} else {
					goToPage(holder.position);
				}
			}

			@Override
			public void onItemLongClick(RecyclerView.ViewHolder vh) {

			}
		});

		learningApi = HttpMethod.getInstance(this).create(CourseApi.class);

		// With the stored flag set, the guide is skipped and loading starts at once. Otherwise the
		// drawer stays hidden and nothing loads until the guide is closed.
		if (PreferencesUtils.getPermanentBoolean(LCApplication.getContext(), "teachFileNoRemind")) {
			dismissGuide();
		} else {
			dlActivityTeachFile.setVisibility(View.GONE);
			rlGuide.setVisibility(View.VISIBLE);
		}

		checkBoxNoRemind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Only remembered here; the preference is written when the guide is closed.
				noRemindChecked = isChecked;
			}
		});

		ClientHolder.getClient().register(this);
	}

	/**
	 * The only path from startup to loadTeachingRef, so nothing loads while the guide is shown.
	 */
	private void dismissGuide() {
		dlActivityTeachFile.setVisibility(View.VISIBLE);
		rlGuide.setVisibility(View.GONE);
		loadTeachingRef();
	}

	@OnClick(R.id.tv_close)
	public void onTvCloseClicked() {
		// Writes the flag only when true, so leaving the box unchecked never clears an earlier
		// choice.
		if (noRemindChecked) {
			PreferencesUtils.putPermanentBoolean(LCApplication.getContext(), "teachFileNoRemind", true);
		}
		dismissGuide();
	}

	@OnClick(2131624293)
	public void onViewClicked() {
		if (!NoDoubleClickUtils.isDoubleClick()) {
			onBackPressed();
			exitAttempts++;
		}
	}

	@OnClick(2131626032)
	public void onIvDrawerDragerClicked() {
		// Toggles first and then reads the drawer's resulting state, so the arrow icon and
		// drawerState follow whatever the drawer ended in.
		dlActivityTeachFile.toggle();
		switch (dlActivityTeachFile.getmState()) {
		case COLLAPSED:
			drawerState = DrawerLayout.DrawerState.COLLAPSED;
			ivDrawerDrager.setImageResource(R.drawable.arrow_open);
			ClientHolder.getClient().post(new Flag(false));
			break;
		case EXPANDED:
			drawerState = DrawerLayout.DrawerState.EXPANDED;
			ivDrawerDrager.setImageResource(R.drawable.arrow_close);
			ClientHolder.getClient().post(new Flag(true));
			break;
		}
	}

	/**
	 * Requests the lesson and its saved learning record. A reply goes to handleLearningRef, and
	 * the subscription is kept in the inherited subscriptions.
	 */
	private void loadTeachingRef() {
		SelectTeachingRefForLearningEntity entity = new SelectTeachingRefForLearningEntity();
		entity.setTeachingRefId(teachingRefId);
		Subscription subscription = learningApi.selectTeachingRefForLearning(entity).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<SelectTeachingRefForLearningBean>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				ToastUtil.showLongToast("课程加载失败，请稍后重试");
			}

			@Override
			public void onNext(SelectTeachingRefForLearningBean o) {
				handleLearningRef(o);
			}
		});
		subscriptions.add(subscription);
	}

	/**
	 * Result code "00" means success; any other code only shows the reply's message. The learning
	 * record fills the plan name, resume page, elapsed seconds and status, and the page list then
	 * triggers the resume tip or pager setup.
	 */
	public void handleLearningRef(SelectTeachingRefForLearningBean bean) {
		if ("00".equals(bean.getResultCd())) {
			if (bean.getTeachingRefLearning() != null) {
				tvPlanName.setText(bean.getTeachingRefDto().getPlanName());
				SelectTeachingRefForLearningBean.TeachingRefLearningBean learning = bean.getTeachingRefLearning();
				// Without a saved page number, currentPage starts again at 0.
				if (learning.getCurrentPageNo() != null) {
					currentPage = Integer.parseInt(learning.getCurrentPageNo());
					scanAdapter.setHighlightPosition(currentPage);
					rvScan.scrollToPosition(currentPage);
				} else {
					currentPage = 0;
				}
				learningSeconds = Integer.parseInt(learning.getLearningSeconds());
				tvTime.setText(TimeUtil.timeText2(learningSeconds));
				learningStatus = learning.getLearningStatus();
			}

			// The pager is built only when a page list arrives; this is also where trcList stops
			// being null.
			if (bean.getTeachingRefDto() != null && bean.getTeachingRefDto().getTrcList() != null) {
				trcList = bean.getTeachingRefDto().getTrcList();
				scanAdapter.setData(trcList);
				teachingRefLearningId = bean.getTeachingRefLearning() != null ? bean.getTeachingRefLearning().getTeachingRefLearningId() : null;
				showResumeTip();
			}
		} else {
			ToastUtil.showLongToast(bean.getResultMsg());
		}
	}

	private void showResumeTip() {
		// A saved page above 0 asks whether to continue or restart. At page 0 the pager is built
		// right away on the first page.
		if (currentPage != 0) {
			final LearningTipDialog tipDialog = new LearningTipDialog(this);
			tipDialog.setDialogTitle("该课上次您学到第" + (currentPage + 1) + "页，还没学习完哦～～");
			tipDialog.setRestartListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					// Restart clears the shown time at once, before the server confirms, and sends
					// page "0" with status "0".
					learningSeconds = 0;
					tvTime.setText(TimeUtil.timeText2(learningSeconds));

					UpdateTeachingRefLearningEntity entity = new UpdateTeachingRefLearningEntity();
					entity.setActionFlg("0");
					entity.setCurrentPageNo("0");
					entity.setLearningSeconds(learningSeconds);
					entity.setLearningStatus("0");
					entity.setTeachingRefId(teachingRefId);
					entity.setTeachingRefLearningId(teachingRefLearningId);
					Subscription subscription = learningApi.updateTeachingRefLearning(entity).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<UpdateTeachingRefLearningBean>() {
						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {

						}

						@Override
						public void onNext(UpdateTeachingRefLearningBean o) {
							handleSaved(o);
						}

						// currentPage is reset before the dialog is dismissed, because the dismiss
						// listener builds the pager and opens currentPage. Result "17" then offers
						// a reload or leaving the screen.
						private void handleSaved(UpdateTeachingRefLearningBean bean) {
							currentPage = 0;
							tipDialog.dismiss();
							if ("17".equals(bean.getResultCd())) {
								final SelectTeachingRefForLearningDialog dialog = new SelectTeachingRefForLearningDialog(TeachFileActivity.this);
								dialog.setRestartClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										dialog.dismiss();
										loadTeachingRef();
									}
								});
								dialog.setBackClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										finish();
									}
								});
								dialog.show();
							}

						}
					});
					subscriptions.add(subscription);
				}
			});
			tipDialog.setContinueListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					tipDialog.dismiss();
				}
			});
			tipDialog.show();
			// Both continue and a confirmed restart dismiss the dialog, so the pager is built on
			// dismiss either way: continue opens the saved page, restart opens page 0.
			tipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					setupPager();
					goToPage(currentPage);
				}
			});
		} else {
			setupPager();
			goToPage(0);
		}
	}

	/**
	 * Builds a new fragment per page on every call, so a reload replaces all pages. Each fragment
	 * gets its page entry plus both ids through its arguments Bundle.
	 */
	private void setupPager() {
		fragments = new ArrayList<>();
		for (SelectTeachingRefForLearningBean.TeachingRefDtoBean.TrcListBean trc : trcList) {
			TeachFileFragment fragment = new TeachFileFragment();
			Bundle b = new Bundle();
			b.putParcelable("trcListBean", trc);
			b.putString("teachingRefLearningId", teachingRefLearningId);
			b.putString("teachingRefId",teachingRefId);
			fragment.setArguments(b);
			fragments.add(fragment);
		}
		pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public int getCount() {
				return fragments.size();
			}

			@Override
			public Fragment getItem(int position) {
				return fragments.get(position);
			}

			// Each build has new fragments: new ids keep the pager from showing the pages it kept
			// from an earlier build under the same position.
			@Override
			public long getItemId(int position) {
				return System.identityHashCode(fragments.get(position));
			}
		};
		vpTeachFile.setAdapter(pagerAdapter);
		// Keeps two pages on each side of the current one alive.
		vpTeachFile.setOffscreenPageLimit(2);

		// Everything up to the page being opened counts as unlocked, so a learner resuming at page
		// 4 may move freely over pages 0 to 4.
		maxLearnedPage = currentPage;
		scanAdapter.setMaskPosition(maxLearnedPage);

		vpTeachFile.setCurrentItem(currentPage);

		// Building the pager also starts the learning clock.
		handler.removeCallbacks(timerTask);
		handler.post(timerTask);
	}

	/**
	 * Fetches every item's result for this learning record, then shows the completion dialog with
	 * accuracy and time. Closing that dialog saves the record as finished.
	 */
	private void showCompleteDialog(final GetTeachingRefAllItemLearningInfoEntity entity) {
		Subscription subscription = learningApi.getTeachingRefAllItemLearningInfo(entity).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<GetTeachingRefAllItemLearningInfoBean>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				exitAttempts = 0;
			}

			@Override
			public void onNext(GetTeachingRefAllItemLearningInfoBean o) {
				handleCompletion(o);
			}

			public void handleCompletion(final GetTeachingRefAllItemLearningInfoBean bean) {
				if ("00".equals(bean.getResultCd())) {
					final CompleteDialog completeDialog = new CompleteDialog(TeachFileActivity.this);
					if (bean.getAllItemList() != null && !bean.getAllItemList().isEmpty()) {
						List<GetTeachingRefAllItemLearningInfoBean.AllItemListBean> itemList = bean.getAllItemList();
						int rightCount = 0;
						for (GetTeachingRefAllItemLearningInfoBean.AllItemListBean item : itemList) {
							if (item.getRight() != null && "1".equals(item.getRight())) {
								rightCount++;
							}
						}
						// Integer percentage rounded down: 2 right out of 3 items gives 200 / 3 =
						// 66%.
						completeDialog.setAccuracyText("正确率：" + (rightCount * 100 / itemList.size()) + "%");
					} else {
						// A reply with no items is shown as 100% correct.
						completeDialog.setAccuracyText("正确率：100%");
					}
					// Without a target lesson the next-class option is hidden.
					if (bean.getTargetTeachingRefId() == null) {
						completeDialog.hideNextClass();
					}
					// The time is fixed when the dialog is built, so the seconds saved on dismiss
					// match the seconds shown even though the timer keeps counting.
					final int learnedSeconds = (int) learningSeconds;
					completeDialog.setTimeText("学习用时：" + TimeUtil.sessionTime(learnedSeconds));
					completeDialog.setCancelable(false);
					completeDialog.setCompleteStudyListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							completeDialog.dismiss();
							finishChoice = "yes";
							exitAttempts = 0;
						}
					});
					completeDialog.setNextClassListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							completeDialog.dismiss();
							finishChoice = "no";
							exitAttempts = 0;
						}
					});
					// The save uses status "1" and the current page. teachingRefId is switched to
					// the target only after the request is built, so the save is for this lesson
					// while a "no" reload fetches the target.
					completeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
							UpdateTeachingRefLearningEntity entity = new UpdateTeachingRefLearningEntity();
							entity.setCurrentPageNo(String.valueOf(currentPage));
							entity.setLearningSeconds(learnedSeconds); // 当前学到的时间
							entity.setLearningStatus("1"); // 学习完成
							entity.setTeachingRefId(teachingRefId);
							entity.setTeachingRefLearningId(teachingRefLearningId);
							saveLearningProgress(entity);
							teachingRefId = bean.getTargetTeachingRefId();
						}
					});
					completeDialog.show();
				} else {
					exitAttempts = 0;
				}
			}
		});
		subscriptions.add(subscription);
	}

	/**
	 * Sends a progress update. "17" offers reload or leaving; "00" acts on finishChoice, and an
	 * empty choice (the back-press save) leads to no action.
	 */
	private void saveLearningProgress(UpdateTeachingRefLearningEntity entity) {
		Subscription saveSubscription = learningApi.updateTeachingRefLearning(entity).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<UpdateTeachingRefLearningBean>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				ToastUtil.showLongToast("学习进度保存失败，请稍后重试");
			}

			@Override
			public void onNext(UpdateTeachingRefLearningBean o) {
				handleSaved(o);
			}

			public void handleSaved(UpdateTeachingRefLearningBean bean) {
				if ("17".equals(bean.getResultCd())) {
					final SelectTeachingRefForLearningDialog dialog = new SelectTeachingRefForLearningDialog(TeachFileActivity.this);
					dialog.setRestartClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
							loadTeachingRef();
						}
					});
					dialog.setBackClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							finish();
						}
					});
					dialog.show();
				} else if ("00".equals(bean.getResultCd())) {
					if ("yes".equals(finishChoice)) {
						ClientHolder.getClient().post(new LearningFinishedEvent());
						// LearningFinishedEvent goes out before finish, and only after the server
						// confirms the save.
						finish();
					} else if ("no".equals(finishChoice)) {
						loadTeachingRef();
						finishChoice = "";
					}
				}
			}
		});
		subscriptions.add(saveSubscription);
	}

	public void goToPage(int position) {
		// Refuses pages above maxLearnedPage, negative pages and any call made before the page
		// list loads. With maxLearnedPage 3, position 4 only shows the toast.
		if (position > maxLearnedPage || trcList == null || position < 0) {
			ToastUtil.showShortToast("您还没有学到这个页面");
			return;
		}
		// currentPage, the thumbnail highlight, the list scroll and the pager page are moved
		// together so they stay in step.
		currentPage = position;
		scanAdapter.setHighlightPosition(currentPage);
		rvScan.scrollToPosition(currentPage);
		vpTeachFile.setCurrentItem(currentPage, false);
	}

	public long getLearningSeconds() {
		return learningSeconds;
	}

	/**
	 * Only raises the limit: with 10 pages and maxLearnedPage 3, position 5 unlocks up to 5 and
	 * returns true, while positions 2 or 10 return false.
	 */
	public boolean unlockPage(int position) {
		if (position < trcList.size() && position > maxLearnedPage) {
			maxLearnedPage = position;
			scanAdapter.setMaskPosition(maxLearnedPage);
			return true;
		}
		return false;
	}

	/**
	 * A valid index goes through goToPage. An index equal to the page count checks whether the
	 * last page's fragment has every question answered.
	 */
	public void onPageSelected(int position) {
		if (position < trcList.size() && position >= 0) {
			goToPage(position);
		}
		if (position == trcList.size()) {
			boolean done = ((TeachFileFragment) pagerAdapter.getItem(position - 1)).isAllAnswered();
			if (done) {
				// Only the first such arrival asks for the completion dialog; later ones only
				// raise the count until a dialog resets it.
				exitAttempts++;
				if (exitAttempts == 1) {
					GetTeachingRefAllItemLearningInfoEntity getTeachingRefAllItemLearningInfoEntity = new GetTeachingRefAllItemLearningInfoEntity();
					getTeachingRefAllItemLearningInfoEntity.setTeachingRefLearningId(teachingRefLearningId);
					getTeachingRefAllItemLearningInfoEntity.setTeachingRefId(teachingRefId);
					showCompleteDialog(getTeachingRefAllItemLearningInfoEntity);
				}
			}

		}
	}

	@Override
	public void onBackPressed() {
		// The first press saves progress and shows a dialog. Further presses do nothing until a
		// dialog button resets exitAttempts.
		exitAttempts++;
		if (trcList != null) {
			if (exitAttempts == 1) {

				UpdateTeachingRefLearningEntity entity = new UpdateTeachingRefLearningEntity();
				// Saves the furthest page reached, not the page on screen, with status "0".
				entity.setCurrentPageNo(String.valueOf(maxLearnedPage)); // 最大学到的进度
				entity.setLearningSeconds(learningSeconds); // 当前学到的时间
				entity.setLearningStatus("0"); // 学习未完成
				entity.setTeachingRefId(teachingRefId);
				entity.setTeachingRefLearningId(teachingRefLearningId);
				saveLearningProgress(entity);

				//如果点击返回键时候已经学到最后一页，并且答完了题，则直接显示完成对话框
				if (maxLearnedPage == trcList.size() - 1 && ((TeachFileFragment) pagerAdapter.getItem(maxLearnedPage)).isAllAnswered()) {
					GetTeachingRefAllItemLearningInfoEntity getTeachingRefAllItemLearningInfoEntity = new GetTeachingRefAllItemLearningInfoEntity();
					getTeachingRefAllItemLearningInfoEntity.setTeachingRefLearningId(teachingRefLearningId);
					getTeachingRefAllItemLearningInfoEntity.setTeachingRefId(teachingRefId);
					showCompleteDialog(getTeachingRefAllItemLearningInfoEntity);
				} else {
					// The hint shows the elapsed time and the furthest page as a one-based number.
					// Leave finishes without waiting for the save reply; cancel keeps the learner
					// on the screen.
					final BackHintDialog backHintDialog = new BackHintDialog(this);
					backHintDialog.setDialogTitle("您本次学习用时" + TimeUtil.timeText(learningSeconds) + "，学到了第" + (maxLearnedPage + 1) + "页，还没学完呢，是要先走吗？");
					backHintDialog.setCancelable(false);
					backHintDialog.setBackListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							backHintDialog.dismiss();
							finish();
						}
					});

					backHintDialog.setCancelListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							backHintDialog.dismiss();
							exitAttempts = 0;
						}
					});
					backHintDialog.show();
				}
			}
		} else {
			// Before the page list loads there is nothing to save, so back behaves normally.
			super.onBackPressed();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stops the clock while the screen is in the background, so that time is not counted.
		handler.removeCallbacks(timerTask);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Remove-then-post resumes the clock and keeps a single tick chain. It runs even before
		// the pager is built.
		handler.removeCallbacks(timerTask);
		handler.post(timerTask);
	}

	@Override
	protected void onDestroy() {
		// Stops the clock before the screen goes away so no tick runs after destruction.
		handler.removeCallbacks(timerTask);
		ClientHolder.getClient().unregister(this);
		super.onDestroy();
	}

	@Subscribe
	public void turnToPage(Counter pageNo) {
		int page = pageNo.count;
		if (page > maxLearnedPage) {
			ToastUtil.showShortToast("您还没有学过这个页面");
		} else {
			goToPage(page);
		}
	}

	@Subscribe
	public void selectTeachingRefForLearning(ReloadLearningEvent event) {
		loadTeachingRef();
	}

}
