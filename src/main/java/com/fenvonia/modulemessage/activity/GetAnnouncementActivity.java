/*
 * Shows one announcement fetched by id and lets its sender delete it. onCreate reads the "id" and
 * "isSender" extras, binds the views, sets up a four-column photo grid and starts
 * loadAnnouncement. The response fills the text views, parses the comma-wrapped admin and unit id
 * strings into adminIds and unitIds, and hands the image ids to the photo adapter. Those two lists
 * feed the click handlers that open the selection screens, so a click before the load finishes
 * finds them empty and does nothing. Both network calls run on the io scheduler, deliver on the
 * main thread and go into the inherited subscriptions field.
 */
package com.fenvonia.modulemessage.activity;

import rx.Subscriber;
import rx.Subscription;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.fenvonia.modulemessage.adapter.ShowPhotoAdapter;
import com.fenvonia.modulemessage.api.MessageApi;
import com.fenvonia.modulemessage.bean.GetAnnouncementBean;
import com.fenvonia.modulemessage.entity.GetAnnouncementEntity;
import com.fenvonia.modulemessage.event.DeleteAnnouncementEvent;
import com.fenvonia.modulemessage.event.RefreshAnnouncementEvent;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.event.ReadStatusChangedEvent;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.bean.ResultBean;
import com.yh.librarycommon.client.ClientHolder;
import com.yh.librarycommon.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/message/GetAnnouncementActivity")
public class GetAnnouncementActivity extends BaseActivity {


    @BindView(R2.id.tb_get_announcement)
    Toolbar tbGetAnnouncement;
    @BindView(R2.id.tv_announcement_title)
    TextView tvAnnouncementTitle;
    @BindView(R2.id.tv_announcement_sender)
    TextView tvAnnouncementSender;
    @BindView(R2.id.tv_announcement_create_time)
    TextView  tvAnnouncementCreateTime;
    @BindView(R2.id.tv_announcement_content)
    TextView tvAnnouncementContent;
    @BindView(R2.id.rv_announcement)
    RecyclerView rvAnnouncement;
    @BindView(R2.id.tv_admin_id_list)
    TextView tvAdminIdList;
    @BindView(R2.id.tv_unit_id_list)
    TextView tvUnitIdList;

    /**
     * Created in onCreate before the first request; both the load and the delete go through it.
     */
    private MessageApi api;

    /**
     * Set once from the "isSender" extra and false when it is absent. It decides whether the
     * sender panel shows, whether the delete menu exists and whether a DeleteAnnouncementEvent is
     * posted.
     */
    private boolean isSender;//是否自己发得
    private String announcementId;

    /**
     * Both lists start empty so the click handlers can test isEmpty before any load. A successful
     * parse assigns a new list instead of appending, so loading again does not duplicate ids.
     */
    private List<String> adminIds=new ArrayList<>();
    private List<String> unitIds=new ArrayList<>();

    private ShowPhotoAdapter photoAdapter;
    private GridLayoutManager photoLayoutManager;
    @BindView(R2.id.ll_is_sender)
    LinearLayout llIsSender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_announcement);
        ButterKnife.bind(this);

        // A missing "id" extra leaves announcementId null, and buildEntity then puts null into the
        // request.
        announcementId = getIntent().getStringExtra("id");
        isSender = getIntent().getBooleanExtra("isSender", false);

        tbGetAnnouncement.setTitle("查看公告");
        setSupportActionBar(tbGetAnnouncement);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        api = HttpMethod.getInstance(this).create(MessageApi.class);

        if (isSender) {
            llIsSender.setVisibility(View.VISIBLE);
        } else {
            llIsSender.setVisibility(View.GONE);
        }

        photoLayoutManager = new GridLayoutManager(this, 4);
        rvAnnouncement.setLayoutManager(photoLayoutManager);

        photoAdapter = new ShowPhotoAdapter<>(this);
        rvAnnouncement.setAdapter(photoAdapter);

        // The load starts only after photoAdapter is attached, because the response passes image
        // ids straight to it.
        loadAnnouncement(buildEntity());


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Non-senders get true with nothing inflated, so the delete item, and with it
        // deleteAnnouncement, can only be reached by the sender.
        if (isSender) {
            getMenuInflater().inflate(R.menu.menu_get_announcement, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every other item, including the home-as-up arrow, falls through to the superclass.
        if (item.getItemId()==R.id.delete){
            deleteAnnouncement();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Only the id is set on the request entity.
     */
    private GetAnnouncementEntity buildEntity() {
        GetAnnouncementEntity entity = new GetAnnouncementEntity();
        entity.setId(announcementId);
        return entity;
    }

    /**
     * Success is signalled by result code "00" only; any other code leaves the screen as it was,
     * blank, and an error shows a toast.
     */
    private void loadAnnouncement(GetAnnouncementEntity entity) {
        Subscription subscription = api.getAnnouncement(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetAnnouncementBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("加载公告失败");
                    }

                    @Override
                    public void onNext(GetAnnouncementBean o) {
                        handleAnnouncement(o);
                    }

                    public void handleAnnouncement(GetAnnouncementBean getAnnouncementBean) {
                        // Only "00" counts as success; any other code leaves the views unfilled.
                        if ("00".equals(getAnnouncementBean.getResultCd())) {

                            GetAnnouncementBean.AnnouncementVoBean announcementVo = getAnnouncementBean.getAnnouncementVo();

                            // A success with no announcement is treated as already deleted. A
                            // refresh event is posted so lists reload, and the screen closes
                            // before touching any view.
                            if (announcementVo == null) {
                                ToastUtil.showLongToast("该公告已被删除");
                                ClientHolder.getClient().post(new RefreshAnnouncementEvent());
                                finish();
                                return;
                            }

                            // A read status of null, the text "null" or "0" means this opening is
                            // the first read, so refresh and read-status events are posted for
                            // other screens. Any other value, such as "1", posts nothing.
                            if (announcementVo.getReadStatus() == null || "null".equals(announcementVo.getReadStatus()) || "0".equals(announcementVo.getReadStatus())) {
                                ClientHolder.getClient().post(new RefreshAnnouncementEvent());
                                ClientHolder.getClient().post(new ReadStatusChangedEvent());
                            }


                            tvAnnouncementTitle.setText(announcementVo.getTitle());
                            tvAnnouncementSender.setText("发送人：" + announcementVo.getSender());
                            // createTime must be a numeric string, because it goes through
                            // Long.parseLong before TimeUtil formats it.
                            tvAnnouncementCreateTime.setText("时间：" + TimeUtil.getShortTime(Long.parseLong(announcementVo.getCreateTime())));
                            tvAnnouncementContent.setText(announcementVo.getContent());

                            // A null or literal "null" list leaves the label as the layout set it.
                            // An empty string or ",," shows a count of 0.
                            if (announcementVo.getAdminIdList() != null && !"null".equals(announcementVo.getAdminIdList())) {
                                String adminIdList = announcementVo.getAdminIdList();
                                if (!adminIdList.isEmpty() && !",,".equals(adminIdList)) {
                                    // Example: ",12,34," loses its first and last characters to
                                    // give "12,34", which splits into "12" and "34", so the label
                                    // shows 2.
                                    adminIds = new ArrayList<>();
                                    // strip the surrounding commas before splitting
                                    String[] ids = adminIdList.substring(1, adminIdList.length()-1).split(",");
                                    for (String id : ids) {
                                        adminIds.add(id);
                                    }
                                    tvAdminIdList.setText("已选监管所：" + adminIds.size());
                                } else {
                                    tvAdminIdList.setText("已选监管所：0");
                                }
                            }

                            // Unit ids use the same rules and parsing as the admin ids above.
                            if (announcementVo.getUnitIdList() != null && !"null".equals(announcementVo.getUnitIdList())) {
                                String unitIdList = announcementVo.getUnitIdList();

                                if (!unitIdList.isEmpty() && !",,".equals(unitIdList)) {
                                    unitIds = new ArrayList<>();
                                    String[] ids = unitIdList.substring(1, unitIdList.length()-1).split(",");
                                    for (String id : ids) {
                                        unitIds.add(id);
                                    }
                                    tvUnitIdList.setText("已选单位：" + unitIds.size());
                                } else {
                                    tvUnitIdList.setText("已选单位：0");
                                }
                            }

                            // A null image list leaves the photo grid empty.
                            if (announcementVo.getImageIdList() != null) {
                                photoAdapter.setData(announcementVo.getImageIdList());
                            }
                        }
                    }
                });

        subscriptions.add(subscription);
    }

    @OnClick(R2.id.tv_admin_id_list)
    public void onTvAdminIdListClicked() {
        // The list stays empty until a load has parsed at least one id, so tapping before that
        // opens nothing.
        if (adminIds.isEmpty()) {
            return;
        }
        Intent intent = new Intent(this, ShowSelectedAdminIdActivity.class);
        // The cast holds because adminIds is only ever assigned ArrayList instances.
        intent.putStringArrayListExtra("adminIdList", (ArrayList<String>) adminIds);
        startActivity(intent);
    }

    @OnClick(R2.id.tv_unit_id_list)
    public void onTvUnitIdListClicked() {
        if (unitIds.isEmpty()) {
            return;
        }
        Intent intent=new Intent(this, ShowSelectedUnitIdActivity.class);
        // The cast holds for the same reason as for adminIds.
        intent.putStringArrayListExtra("unitIdList", (ArrayList<String>) unitIds);
        startActivity(intent);
    }

    private void deleteAnnouncement() {
        Subscription subscription = api.deleteAnnouncement(announcementId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("删除失败");
                    }

                    @Override
                    public void onNext(ResultBean o) {
                        handleDeleteResult(o);
                    }

                    public void handleDeleteResult(ResultBean resultBean) {
                        // On success the screen finishes, and for a sender a
                        // DeleteAnnouncementEvent is posted so listeners can drop the item. Any
                        // other code shows the server's message and keeps the screen open.
                        if ("00".equals(resultBean.getResultCd())) {
                            ToastUtil.showShortToast("删除成功");
                            finish();
                            if (isSender) {
                                ClientHolder.getClient().post(new DeleteAnnouncementEvent());
                            }
                        } else {
                            ToastUtil.showShortToast(resultBean.getResultMsg());
                        }
                    }
                });

        subscriptions.add(subscription);
    }


}
