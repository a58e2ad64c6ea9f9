/*
 * Lets the user pick admins from a list and hands the choice back through the event bus. onCreate
 * takes the admins already chosen from the Intent and gives them to AdminAdapter. loadAdminIds
 * then fetches ids for a fixed area code and chains loadAdmins to fetch the admin records for
 * those ids. The select-all label tvSelectAllAdmin follows both its own taps and BooleanHolderOne
 * bus events. The determine menu item posts the adapter's selection as an AdminListHolder and
 * closes the screen.
 */
package com.fenvonia.modulemessage.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.R2;
import com.fenvonia.modulemessage.adapter.AdminAdapter;
import com.fenvonia.modulemessage.api.MessageApi;
import com.fenvonia.modulemessage.holder.AdminListHolder;
import com.fenvonia.modulemessage.holder.BooleanHolderOne;
import com.fenvonia.modulemessage.bean.AdminListBeanMapBean;
import com.fenvonia.modulemessage.bean.ListAdminBean;
import com.fenvonia.modulemessage.bean.ListAdminIdBean;
import com.fenvonia.modulemessage.entity.ListAdminEntity;
import com.squareup.otto.Subscribe;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ThrowableUtil;
import com.yh.librarycommon.client.ClientHolder;

import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 页面名称：添加监管所列表业务实现类
 */

@Route(path = "/message/AddAdminIdActivity")
public class AddAdminIdActivity extends BaseActivity
{
	@BindView(R2.id.tb_add_admin_id)
	Toolbar tbAddAdminId;
	@BindView(R2.id.rv_search)
	RecyclerView rvSearch;
	@BindView(R2.id.ll_add_admin_id_no_data)
	LinearLayout llAddAdminIdNoData;
	@BindView(R2.id.tv_select_all_admin)
	TextView tvSelectAllAdmin;
	@BindView(R2.id.ll_select_all_admin)
	LinearLayout llSelectAllAdmin;

	/**
	 * Id list from the first response; it is set just before loadAdmins is called with it.
	 */
	private List<String> adminIds;
	/**
	 * Admins already chosen by the caller; only its size is used here, compared against the loaded
	 * list to set the select-all state.
	 */
	private HashMap<String, ListAdminBean.AdminListBean> adminListMap;

	private MessageApi messageApi;
	private AdminAdapter adminAdapter;
	private LinearLayoutManager layoutManager;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_admin_id);
		ButterKnife.bind(this);

		tbAddAdminId.setTitle("添加监管所");
		setSupportActionBar(tbAddAdminId);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// The Intent must carry an AdminListBeanMapBean under "adminListBeanMap"; if the extra is
		// absent, getParcelableExtra returns null and this line throws NullPointerException.
		adminListMap = ((AdminListBeanMapBean) getIntent().getParcelableExtra("adminListBeanMap"))
			.getAdminListBeanMap();

		messageApi = HttpMethod.getInstance(this).create(MessageApi.class);
		adminAdapter = new AdminAdapter(this);
		layoutManager = new LinearLayoutManager(this);
		rvSearch.setAdapter(adminAdapter);
		rvSearch.setLayoutManager(layoutManager);
		// The prior selection is handed over before any data arrives, so rows bound later can
		// already show as chosen.
		adminAdapter.setSelectedAdmins(adminListMap);

		loadAdminIds();

		// Registering lets selectAllAdminIdEvent receive posted BooleanHolderOne events; onDestroy
		// removes the registration.
		ClientHolder.getClient().register(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.menu_add_admin_id, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Only the determine item posts the selection and finishes; every item, including this one
		// and home-up, still passes on to super.
		if (item.getItemId() == R.id.determine)
		{
			ClientHolder.getClient().post(
				new AdminListHolder(adminAdapter.getSelectedAdmins()));

			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * 根据区域代码查询监管所id列表
	 */
	private void loadAdminIds()
	{
		// Two chained requests: first the ids for the area code, then the admins for those ids.
		// A failed request shows the no-data view and the reason.
		Subscription subscription = messageApi.listAdminId("310118")
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe((new Observer<ListAdminIdBean>()
			{
				@Override
				public void onNext(ListAdminIdBean o)
				{
					handleAdminIdResult(o);
				}

				@Override
				public void onCompleted()
				{
				}

				@Override
				public void onError(Throwable e)
				{
					llAddAdminIdNoData.setVisibility(View.VISIBLE);
					ThrowableUtil.showSnackBar(e, rvSearch);
				}

				// A result code other than "00" is dropped with nothing shown: no list and no
				// no-data view.
				private void handleAdminIdResult(ListAdminIdBean bean)
				{
					if ("00".equals(bean.getResultCd()))
					{
						adminIds = bean.getIdList();

						ListAdminEntity listAdminEntity = new ListAdminEntity();
						listAdminEntity.setIdList(adminIds);

						loadAdmins(listAdminEntity);
					}
				}
			}));
		// Added to the inherited compositeSubscription so the request is tied to the activity's
		// subscriptions.
		compositeSubscription.add(subscription);
	}

	/**
	 * 根据监管所id列表查询监管所列表
	 */
	private void loadAdmins(ListAdminEntity listAdminEntity)
	{
		Subscription subscription = messageApi.listAdmin(listAdminEntity)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe((new Observer<ListAdminBean>()
			{
				@Override
				public void onNext(ListAdminBean o)
				{
					handleAdmins(o);
				}

				@Override
				public void onCompleted()
				{
				}

				@Override
				public void onError(Throwable e)
				{
					llAddAdminIdNoData.setVisibility(View.VISIBLE);
					ThrowableUtil.showSnackBar(e, rvSearch);
				}

				private void handleAdmins(ListAdminBean bean)
				{
					// Only a "00" result with a non-empty list fills the adapter; an empty or null
					// list leaves the screen without rows and without the no-data view.
					if ("00".equals(bean.getResultCd())
						&& bean.getAdminList() != null && !bean.getAdminList().isEmpty())
					{
						adminAdapter.setItems(bean.getAdminList());

						// Select-all turns on when the counts match, for example 3 preselected and
						// 3 loaded; with 2 of 3 it stays off. Only sizes are compared, not ids.
						if (adminListMap.size() == bean.getAdminList().size())
						{
							// This is the same call the select-all tap makes when turning
							// selection on.
							adminAdapter.updateSelection(true, false);
							tvSelectAllAdmin.setSelected(true);
						}
					}
				}
			}));
		compositeSubscription.add(subscription);
	}

	@OnClick(R2.id.ll_select_all_admin)
	public void onLlSelectAllAdminClicked()
	{
		// The label's selected state decides the direction: if it is selected,
		// updateSelection(false, true) clears all rows; if not, updateSelection(true, false)
		// selects all rows.
		if (tvSelectAllAdmin.isSelected())
		{
			adminAdapter.updateSelection(false, true);
			tvSelectAllAdmin.setSelected(false);
		}
		else
		{
			adminAdapter.updateSelection(true, false);
			tvSelectAllAdmin.setSelected(true);
		}
	}

	@Override
	protected void onDestroy()
	{
		// Unregistering before super.onDestroy stops bus events from reaching this activity once
		// it is torn down.
		ClientHolder.getClient().unregister(this);

		super.onDestroy();
	}

	@Subscribe
	public void selectAllAdminIdEvent(BooleanHolderOne booleanHolderOne)
	{
		// Copies the event's flag onto the select-all label, so it follows selection changes that
		// come from outside this activity's own toggle.
		if (booleanHolderOne.flag)
		{
			tvSelectAllAdmin.setSelected(true);
		}
		else
		{
			tvSelectAllAdmin.setSelected(false);
		}
	}
}
