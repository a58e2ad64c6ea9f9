/*
 * Screen for the "/resource/ResourceActivity" route. It shows a toolbar with a back arrow, a
 * ResourceFragment placed in the id_content container, and a search menu action that opens
 * SearchResourceActivity. View fields are bound through ButterKnife before the toolbar is
 * configured, so ButterKnife.bind must stay ahead of any use of tbResource.
 */
package com.fenvonia.moduleresource.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.fragment.ResourceFragment;
import com.yh.extra.activity.BaseActivity;

/**
 * 资源列表Activity
 */
@Route(path = "/resource/ResourceActivity")
public class ResourceActivity extends BaseActivity {

    @BindView(R.id.tb_resource)
    Toolbar tbResource;
    @BindView(R.id.id_content)
    FrameLayout idContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resource);
        ButterKnife.bind(this);
        tbResource.setTitle("我的资源");
        setSupportActionBar(tbResource);
        /**
         * 设置返回按钮
         */
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The fragment is added on first creation only (recreation keeps the restored one), and the
        // transaction is committed immediately after the replace.
        if (savedInstanceState != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        ResourceFragment fragment = new ResourceFragment();
        transaction.replace(R.id.id_content, fragment);
        transaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_resource, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The search item only starts SearchResourceActivity. It does not consume the event: super
        // still runs for every item and provides the result.
        if (id == R.id.search_resource) {
            startActivity(new Intent(ResourceActivity.this, SearchResourceActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }
}
