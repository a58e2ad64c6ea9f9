/*
 * Shows a selectable list of admin units in a RecyclerView, filled by two chained network calls.
 * onCreateView binds the views, builds the MessageApi service and the adapter, hands the adapter
 * the selectedIds list, then calls loadAdminIds. When that reply's result code is "00", its id
 * list is wrapped in a ListAdminEntity and passed to loadAdmins, whose non-empty admin list fills
 * the adapter. Both subscriptions are added to the host's compositeSubscription, so the fragment
 * must sit in a BaseActivity. Reset asks the adapter to select everything, and complete posts the
 * adapter's selected ids on the ClientHolder client.
 */
package com.fenvonia.modulemessage.fragment;

import rx.Subscriber;
import rx.Subscription;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.R2;
import com.fenvonia.modulemessage.adapter.UnitIdFilterAdapter;
import com.fenvonia.modulemessage.api.MessageApi;
import com.fenvonia.modulemessage.bean.ListAdminBean;
import com.fenvonia.modulemessage.bean.ListAdminIdBean;
import com.fenvonia.modulemessage.entity.ListAdminEntity;
import com.fenvonia.modulemessage.holder.StringListHolder;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.librarycommon.client.ClientHolder;

import java.util.ArrayList;
import java.util.List;

public class UnitIdFilterFragment extends Fragment{

	@BindView(R2.id.rv_filter)
	RecyclerView rvFilter;
	@BindView(R2.id.ll_filter_no_data)
	LinearLayout llFilterNoData;
	@BindView(R2.id.tv_reset)
	TextView tvReset;
	@BindView(R2.id.tv_complete)
	TextView tvComplete;

	Unbinder unbinder;

	private MessageApi apiService;

	private List<String> idList;

	/**
	 * Created with the fragment so the adapter receives a non-null list in onCreateView.
	 */
	private List<String> selectedIds=new ArrayList<>();

	private UnitIdFilterAdapter adapter;

	private LinearLayoutManager layoutManager;


	@Override
	public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		android.view.View view=inflater.inflate(R.layout.fragment_unit_id_filter,container,false);
		// Must run before rvFilter or llFilterNoData are used below, because binding is what fills
		// those fields; the returned Unbinder is released in onDestroyView.
		unbinder= ButterKnife.bind(this,view);

		//获取网络接口的对象
		apiService= HttpMethod.getInstance(getActivity()).create(MessageApi.class);

		//初始化adapter
		adapter=new UnitIdFilterAdapter(getActivity());
		layoutManager=new LinearLayoutManager(getActivity());
		rvFilter.setAdapter(adapter);
		rvFilter.setLayoutManager(layoutManager);

		adapter.setSelectedIds(selectedIds);

		//获取单位id列表
		loadAdminIds();
		return view;
	}




	private void loadAdminIds(){
		// Requests run on the io scheduler and replies arrive on the main thread, so the callbacks
		// may touch views. The argument is passed unchanged to listAdminId.
		Subscription subscription =apiService.listAdminId("310118").subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<ListAdminIdBean>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						// The reply can arrive after onDestroyView has unbound the views and
						// nulled this field, hence the check.
						if (llFilterNoData != null) {
							llFilterNoData.setVisibility(android.view.View.VISIBLE);
						}
					}

					@Override
					public void onNext(ListAdminIdBean o) {
						handleIdListResponse(o);
					}

					public void handleIdListResponse(ListAdminIdBean listAdminIdBean) {

						// Any other code, including a null one, ends the chain silently: no second
						// request, no adapter update and no no-data layout.
						if ("00".equals(listAdminIdBean.getResultCd())) {
							idList = listAdminIdBean.getIdList();

							ListAdminEntity listAdminEntity=new ListAdminEntity();
							listAdminEntity.setIdList(idList);
							loadAdmins(listAdminEntity);
						}
					}

				});
		((BaseActivity)getActivity()).compositeSubscription.add(subscription);
	}




	private void loadAdmins(ListAdminEntity listAdminEntity){
		Subscription subscription =apiService.listAdmin(listAdminEntity).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<ListAdminBean>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						if (llFilterNoData != null) {
							llFilterNoData.setVisibility(android.view.View.VISIBLE);
						}
					}

					@Override
					public void onNext(ListAdminBean o) {
						handleAdminListResponse(o);
					}


					public void handleAdminListResponse(ListAdminBean listAdminBean){
						if ("00".equals(listAdminBean.getResultCd())) {
							// A null or empty admin list leaves the adapter's current items as
							// they were and does not show the no-data layout.
							if (listAdminBean.getAdminList()!=null && !listAdminBean.getAdminList().isEmpty()) {
								adapter.setItems(listAdminBean.getAdminList());
							}
						}
					}

				});
		((BaseActivity)getActivity()).compositeSubscription.add(subscription);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls the bound view fields, which is why the error callbacks check llFilterNoData for
		// null.
		unbinder.unbind();
	}

	@OnClick(R2.id.tv_reset)
	public void onTvResetClicked() {
		adapter.setSelectAll(true);
	}

	@OnClick(R2.id.tv_complete)
	public void onTvCompleteClicked() {
		// Sends the adapter's current selection as a StringListHolder; the fragment neither closes
		// nor clears the selection afterwards.
		ClientHolder.getClient().post(new StringListHolder(adapter.getSelectedIds()));
	}
}
