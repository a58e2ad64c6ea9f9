/*
 * Shows a static hint screen that has only a toolbar with a set title and an up button; it loads
 * no data.
 */
package com.fenvonia.moduleinvoice.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleinvoice.R;
import com.yh.extra.activity.BaseActivity;

/**
 * 发票提示页面
 */

public class InvoiceHintActivity extends BaseActivity {

    @BindView(R.id.tb_invoice_hint)
    Toolbar tbInvoiceHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_hint);
        ButterKnife.bind(this);

        tbInvoiceHint.setTitle("\u5f00\u7968\u63d0\u793a");
        setSupportActionBar(tbInvoiceHint);
        // getSupportActionBar is non-null here because the toolbar was installed as the action bar
        // on the previous line.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
