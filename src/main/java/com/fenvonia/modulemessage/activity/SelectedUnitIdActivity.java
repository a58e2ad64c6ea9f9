/*
 * Shows the chosen enterprise units that arrive in the intent as a parcelable map, and returns
 * them when the user confirms. onCreate unwraps the map, attaches the adapter and layout manager,
 * then fills the adapter with the map. Tapping the determine item posts the adapter's current map,
 * wrapped in a UnitListHolder, to the shared client and finishes the screen.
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
import com.fenvonia.modulemessage.adapter.SelectedUnitAdapter;
import com.fenvonia.modulemessage.bean.ListUnitBean;
import com.fenvonia.modulemessage.bean.UnitListBeanMapBean;
import com.fenvonia.modulemessage.holder.UnitListHolder;
import com.yh.extra.activity.BaseActivity;
import com.yh.librarycommon.client.ClientHolder;

import java.util.HashMap;

/**
 * ARouter route; callers navigate here by this path string.
 */
@Route(path = "/message/SelectedUnitIdActivity")
public class SelectedUnitIdActivity extends BaseActivity {
    @BindView(R.id.tb_selected_unit_id)
    Toolbar tbSelectedUnitId;
    @BindView(R.id.rv_selected_unit_id)
    RecyclerView rvSelectedUnitId;

    /**
     * Map taken from the intent extra, keyed by String, used only to seed the adapter.
     */
    private HashMap<String, ListUnitBean.UnitListBean> unitListMap;
    private SelectedUnitAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_unit_id);
        ButterKnife.bind(this);
        tbSelectedUnitId.setTitle("\u5df2\u9009\u4f01\u4e1a\u5355\u4f4d");
        setSupportActionBar(tbSelectedUnitId);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The key here is "unitListBeanHashMap", unlike the admin screen's key; a missing extra
        // yields null and the following call throws.
        UnitListBeanMapBean mapBean = getIntent().getParcelableExtra("unitListBeanHashMap");
        unitListMap = mapBean.getUnitListBeanHashMap();

        adapter = new SelectedUnitAdapter(this);
        layoutManager = new LinearLayoutManager(this);

        rvSelectedUnitId.setAdapter(adapter);
        rvSelectedUnitId.setLayoutManager(layoutManager);

        adapter.setUnits(unitListMap);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Same menu resource as the admin screen, so the confirm item id is determine here as
        // well.
        getMenuInflater().inflate(R.menu.menu_add_admin_id, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.determine){
            // The adapter's map at tap time is what gets posted, so any changes made in the list
            // are carried back.
            ClientHolder.getClient().post(new UnitListHolder(adapter.getUnitMap()));
            finish();
        }
        // The item is forwarded to the superclass in all cases.
        return super.onOptionsItemSelected(item);
    }
}
