/*
 * Fetches and lists enterprise unit records for a list of ids given in the intent. onCreate reads
 * the ids, creates the MessageApi service and the adapter, attaches the list, and then calls
 * requestUnits. The request entity from createEntity goes through listUnitVo on the io scheduler,
 * and results return on the main thread. Only result code "00" with a non-null unit list reaches
 * the adapter. The subscription is stored in the inherited subscriptions collection.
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
import com.fenvonia.modulemessage.adapter.ShowSelectedUnitAdapter;
import com.fenvonia.modulemessage.api.MessageApi;
import com.fenvonia.modulemessage.bean.ListUnitVoBean;
import com.fenvonia.modulemessage.entity.ListUnitVoEntity;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ThrowableUtil;

import java.util.List;

public class ShowSelectedUnitIdActivity extends BaseActivity {
    @BindView(R.id.tb_selected_unit_id)
    Toolbar tbSelectedUnitId;
    @BindView(R.id.rv_selected_unit_id)
    RecyclerView rvSelectedUnitId;

    private MessageApi apiService;
    private ShowSelectedUnitAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Ids read from the "unitIdList" extra and passed straight into the request; null if the extra
     * is missing.
     */
    private List<String> unitIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as SelectedUnitIdActivity, which is why the view ids match.
        setContentView(R.layout.activity_selected_unit_id);
        ButterKnife.bind(this);
        tbSelectedUnitId.setTitle("\u5df2\u9009\u4f01\u4e1a\u5355\u4f4d");
        setSupportActionBar(tbSelectedUnitId);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        unitIds = getIntent().getStringArrayListExtra("unitIdList");
        // Service proxy created from the shared HttpMethod instance.
        apiService = HttpMethod.getInstance(this).create(MessageApi.class);
        adapter = new ShowSelectedUnitAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvSelectedUnitId.setAdapter(adapter);
        rvSelectedUnitId.setLayoutManager(layoutManager);
        // The request starts last, once the adapter is attached and ready for the response.
        requestUnits(createEntity());
    }

    /**
     * Puts the intent ids into the request entity unchanged.
     */
    private ListUnitVoEntity createEntity(){
        ListUnitVoEntity entity = new ListUnitVoEntity();
        entity.setIdList(unitIds);
        return entity;
    }

    private void requestUnits(ListUnitVoEntity entity){
        // The network call runs on the io scheduler, and callbacks run on the main thread so the
        // adapter can be updated.
        Subscription subscription = apiService.listUnitVo(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListUnitVoBean>() {
                    // Left empty; the list is filled in onNext, and there is nothing more to do
                    // when the request completes.
                    @Override
                    public void onCompleted() {

                    }

                    // Failures show the reason, leaving whatever the list already shows.
                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvSelectedUnitId);
                    }

                    @Override
                    public void onNext(ListUnitVoBean listUnitVoBean) {
                        handleResponse(listUnitVoBean);
                    }

                    // Other result codes, or a null unit list, change nothing, so the previous
                    // contents stay on screen.
                    public void handleResponse(ListUnitVoBean bean){
                        if("00".equals(bean.getResultCd())){
                            if(bean.getUnitVoList() != null){
                                adapter.setData(bean.getUnitVoList());
                            }
                        }
                    }
                });
        // Added to the subscriptions collection kept by BaseActivity.
        subscriptions.add(subscription);
    }
}
