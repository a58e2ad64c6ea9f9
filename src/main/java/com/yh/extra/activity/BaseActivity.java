package com.yh.extra.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.yh.extra.AppExitManager;

import pub.devrel.easypermissions.EasyPermissions;

import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's screens: holds the requests a screen starts, ended with the screen, and lets
 * the toolbar's Up arrow close it.
 */
public class BaseActivity extends AppCompatActivity {
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * The same subscriptions, under the name part of the modules use.
     */
    public final CompositeSubscription compositeSubscription = subscriptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppExitManager.getInstance().addActivity(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hands every screen's permission answers to EasyPermissions, once, which runs the screen's
     * permission callbacks and @AfterPermissionGranted methods.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onDestroy() {
        subscriptions.unsubscribe();
        AppExitManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
