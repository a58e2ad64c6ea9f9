/*
 * Hosts a two-step invoice flow on one screen by swapping two fragments inside a single container.
 * onCreate sets up the toolbar and, on a fresh start, adds the selection fragment under the tag
 * "selectInvoiceFragment". showFillInvoice moves forward by adding or re-showing the fill fragment
 * tagged "fillInvoiceFragment" and hiding the selection one. onBackPressed reverses this by
 * removing the fill fragment. Both methods look fragments up by tag through the shared
 * fragmentManager field, so the tags must match the ones used when adding, and each switch also
 * changes the toolbar title.
 */
package com.fenvonia.moduleinvoice.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleinvoice.R;
import com.fenvonia.moduleinvoice.fragment.FillInvoiceFragment;
import com.fenvonia.moduleinvoice.fragment.SelectInvoiceFragment;
import com.yh.extra.activity.BaseActivity;

/**
 * 选择金额与填写发票信息二合一页面，
 * 在一个页面用fragment进行切换实现效果
 */

public class FillInvoiceActivity extends BaseActivity {

    @BindView(R.id.tb_fill_invoice)
    Toolbar tbFillInvoice;
    @BindView(R.id.rl_fragment_container)
    RelativeLayout rlFragmentContainer;

    /**
     * Set in onCreate; showFillInvoice and onBackPressed dereference it, so they may only run
     * after onCreate.
     */
    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_invoice);
        ButterKnife.bind(this);

        // The title is set before the toolbar becomes the action bar, so it is shown from the
        // start.
        tbFillInvoice.setTitle("\u9009\u62e9\u53d1\u7968\u91d1\u989d");
        setSupportActionBar(tbFillInvoice);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        fragmentManager = getSupportFragmentManager();
        // The selection fragment is added only on a fresh start; when the activity is
        // recreated, the restored one is kept.
        if (savedInstanceState != null) {
            return;
        }
        SelectInvoiceFragment selectInvoiceFragment = new SelectInvoiceFragment();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(R.id.rl_fragment_container, selectInvoiceFragment, "selectInvoiceFragment");
        ft.commit();
    }

    public void showFillInvoice() {

        // Fragments are looked up by tag on every call instead of being held in fields, so
        // instances restored after the activity is recreated are still found.
        SelectInvoiceFragment selectInvoiceFragment = (SelectInvoiceFragment) fragmentManager.findFragmentByTag(
                "selectInvoiceFragment");
        FillInvoiceFragment fillInvoiceFragment = (FillInvoiceFragment) fragmentManager.findFragmentByTag(
                "fillInvoiceFragment");
        // Because onBackPressed removes the fill fragment, each forward trip that follows a back
        // press gets a new instance here.
        if (fillInvoiceFragment == null) {
            fillInvoiceFragment = new FillInvoiceFragment();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // Custom animations only apply to operations added to the transaction after this call,
            // so it must come before add and hide.
            ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            ft.add(R.id.rl_fragment_container, fillInvoiceFragment, "fillInvoiceFragment")
                    .hide(selectInvoiceFragment)
                    .commit();
            tbFillInvoice.setTitle("\u5f00\u7968\u4fe1\u606f");
        } else {
            // The fill fragment is already attached under its tag, so it is shown again rather
            // than added a second time.
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            ft.show(fillInvoiceFragment)
                    .hide(selectInvoiceFragment)
                    .commit();
            tbFillInvoice.setTitle("\u5f00\u7968\u4fe1\u606f");
        }

    }

    @Override
    public void onBackPressed() {
        SelectInvoiceFragment selectInvoiceFragment = (SelectInvoiceFragment) fragmentManager.findFragmentByTag(
                "selectInvoiceFragment");
        FillInvoiceFragment fillInvoiceFragment = (FillInvoiceFragment) fragmentManager.findFragmentByTag(
                "fillInvoiceFragment");
        // Back returns to the selection step only when a fill fragment exists and its isVisible() check
        // passes. Otherwise the activity handles back normally and closes.
        if (fillInvoiceFragment != null && fillInvoiceFragment.isVisible()) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // These animations mirror the forward ones, so the selection step slides back in from
            // the left.
            ft.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
            // The fill fragment is removed rather than hidden, so the next showFillInvoice call
            // creates a new one.
            ft.remove(fillInvoiceFragment).show(selectInvoiceFragment).commit();
            tbFillInvoice.setTitle("\u9009\u62e9\u53d1\u7968\u91d1\u989d");
        } else {
            super.onBackPressed();
        }
    }
}
