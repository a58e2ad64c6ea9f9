/*
 * Fetches and lists admin records for a list of ids passed in the intent. onCreate reads the ids,
 * builds the MessageApi service and the adapter, attaches the list, and then starts the request.
 * The request is built by createEntity and sent through listAdmin, running on the io scheduler
 * with results delivered on the main thread. Only a successful result code with a non-null list
 * fills the adapter. The subscription joins the subscriptions collection inherited from
 * BaseActivity.
 */
package com.fenvonia.modulemessage.activity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.adapter.ShowSelectedAdminAdapter;
import com.fenvonia.modulemessage.api.MessageApi;
import com.fenvonia.modulemessage.bean.ListAdminBean;
import com.fenvonia.modulemessage.entity.ListAdminEntity;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ThrowableUtil;

import java.util.List;

public class ShowSelectedAdminIdActivity extends BaseActivity {
    @BindView(R.id.tb_selected_admin_id)
    Toolbar tbSelectedAdminId;
    @BindView(R.id.rv_selected_admin_id)
    RecyclerView rvSelectedAdminId;

    /**
     * Ids from the intent, sent unchanged in the request body; null if the extra was absent.
     */
    private List<String> adminIds;
    private MessageApi apiService;
    private ShowSelectedAdminAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares its layout, and so its view ids, with SelectedAdminIdActivity.
        setContentView(R.layout.activity_selected_admin_id);
        ButterKnife.bind(this);
        tbSelectedAdminId.setTitle("\u5df2\u9009\u76d1\u7ba1\u6240");
        setSupportActionBar(tbSelectedAdminId);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adminIds = getIntent().getStringArrayListExtra("adminIdList");

        // Retrofit-style service built from the shared HttpMethod instance for this context.
        apiService = HttpMethod.getInstance(this).create(MessageApi.class);
        adapter = new ShowSelectedAdminAdapter(this);
        layoutManager = new LinearLayoutManager(this);

        rvSelectedAdminId.setAdapter(adapter);
        rvSelectedAdminId.setLayoutManager(layoutManager);

        // Sent only after the adapter is attached, so the response has somewhere to land.
        requestAdmins(createEntity());
    }

    /**
     * Wraps the ids from the intent in the request entity.
     */
    private ListAdminEntity createEntity(){
        ListAdminEntity entity = new ListAdminEntity();
        entity.setIdList(adminIds);

        return entity;
    }

    private void requestAdmins(ListAdminEntity entity){
        // subscribeOn io keeps the network call off the main thread; observeOn main lets onNext
        // touch the adapter safely.
        Subscription subscription = apiService.listAdmin(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListAdminBean>() {
                    // Left empty: the data arrives in onNext, and there is nothing to do when the
                    // request ends.
                    @Override
                    public void onCompleted() {

                    }

                    // A failed call leaves the list empty and shows the reason.
                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvSelectedAdminId);
                    }

                    @Override
                    public void onNext(ListAdminBean listAdminBean) {
                        handleResponse(listAdminBean);
                    }

                    // Anything other than result code "00", or a null admin list, is ignored, so
                    // the list keeps showing whatever it showed before.
                    public void handleResponse(ListAdminBean bean){
                        if("00".equals(bean.getResultCd())){
                            if(bean.getAdminList() != null){
                                adapter.setData(bean.getAdminList());
                            }
                        }
                    }
                });
        // Kept in the collection inherited from BaseActivity rather than in a local field.
        subscriptions.add(subscription);
    }
}
