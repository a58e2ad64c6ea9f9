/*
 * Runs a barcode scanning screen built on a CaptureManager over the bound CompoundBarcodeView.
 * onCreate binds the views, sets the toolbar and creates the manager from the launching intent and
 * any saved state. Each later lifecycle callback and onSaveInstanceState is passed on to the
 * manager. Key presses go to the barcode view first. An options menu item switches between two
 * calls on that view, with torchOff tracking which call comes next.
 */
package com.fenvonia.moduleclass.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleclass.R;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.yh.extra.activity.BaseActivity;

public class ScanActivity extends BaseActivity {
    @BindView(R.id.tl_scan)
    Toolbar tlScan;
    @BindView(R.id.cbv_scan)
    CompoundBarcodeView cbvScan;

    private CaptureManager captureManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);

        // The bind must follow setContentView so that tlScan and cbvScan exist. Everything below
        // this line uses them.
        ButterKnife.bind(this);

        tlScan.setTitle("扫一扫");
        setSupportActionBar(tlScan);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // On a first launch savedInstanceState is null. After recreation it is the bundle the
        // manager wrote in onSaveInstanceState.
        captureManager = new CaptureManager(this, cbvScan);
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each lifecycle call reaches captureManager only after super has run, and it uses the
        // manager method paired with that callback.
        captureManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        captureManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        captureManager.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets the key first. If it returns true, the default key handling in
        // super is skipped.
        return cbvScan.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * Starts true and changes only on the flashlight item. With true, a tap calls setTorchOn(), shows
     * icon_flashlight_on and sets the flag false. The next tap calls setTorchOff(), shows
     * icon_flashlight_off and sets it back to true.
     */
    boolean torchOff = true;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_scan, menu);
        if (!hasCameraFlash()) {
            menu.removeItem(R.id.action_flashlight);
        }
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_flashlight){
            if(torchOff){
                cbvScan.setTorchOn();
                item.setIcon(R.drawable.icon_flashlight_on);
                torchOff = false;
            } else {
                cbvScan.setTorchOff();
                item.setIcon(R.drawable.icon_flashlight_off);
                torchOff = true;
            }
        }
        // super is called even after the flashlight item has been handled, so the result is always
        // whatever super returns.
        return super.onOptionsItemSelected(item);
    }

    private boolean hasCameraFlash() {
        // Asks the application context's package manager whether the device declares the
        // FEATURE_CAMERA_FLASH system feature.
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }
}
