/*
 * Shows the chosen admin entries that arrive in the intent as a parcelable map, and hands the list
 * back when the user confirms. onCreate unwraps the map, attaches the adapter and layout manager
 * to the list, and then fills the adapter with the map. When the determine menu item is tapped,
 * the activity posts the adapter's current map, wrapped in an AdminListHolder, to the shared
 * client, then finishes.
 */
package com.fenvonia.modulemessage.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.adapter.SelectedAdminAdapter;
import com.fenvonia.modulemessage.bean.AdminListBeanMapBean;
import com.fenvonia.modulemessage.bean.ListAdminBean;
import com.fenvonia.modulemessage.holder.AdminListHolder;
import com.yh.extra.activity.BaseActivity;
import com.yh.librarycommon.client.ClientHolder;

import java.util.HashMap;

/**
 * Registered with ARouter under this path, so other modules open it by this string rather than by
 * class.
 */
@Route(path = "/message/SelectedAdminIdActivity")
public class SelectedAdminIdActivity extends BaseActivity {
    @BindView(R.id.tb_selected_admin_id)
    Toolbar tbSelectedAdminId;
    @BindView(R.id.rv_selected_admin_id)
    RecyclerView rvSelectedAdminId;

    /**
     * Map as received from the intent, keyed by String; it is only read here to seed the adapter.
     */
    private HashMap<String, ListAdminBean.AdminListBean> adminListMap;
    private SelectedAdminAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_admin_id);
        ButterKnife.bind(this);
        tbSelectedAdminId.setTitle("\u5df2\u9009\u76d1\u7ba1\u6240");
        setSupportActionBar(tbSelectedAdminId);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The extra under "adminListBeanMap" must be present, since getParcelableExtra returns
        // null when it is absent and the next line would then throw a NullPointerException.
        AdminListBeanMapBean mapBean = getIntent().getParcelableExtra("adminListBeanMap");
        adminListMap = mapBean.getAdminListBeanMap();

        adapter = new SelectedAdminAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvSelectedAdminId.setAdapter(adapter);
        rvSelectedAdminId.setLayoutManager(layoutManager);
        adapter.setAdmins(adminListMap);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the menu resource also inflated by the unit screen; only its determine item is
        // handled here.
        getMenuInflater().inflate(R.menu.menu_add_admin_id, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.determine){
            // Posts what the adapter reports at the moment of the tap, not the map originally
            // received.
            ClientHolder.getClient().post(new AdminListHolder(adapter.getAdminMap()));
            finish();
        }
        // Every item, determine included, is still passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
