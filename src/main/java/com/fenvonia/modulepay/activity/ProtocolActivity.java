/*
 * Shows the paid-user agreement text in a scrollable TextView under a toolbar with an up button.
 */
package com.fenvonia.modulepay.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulepay.R;
import com.fenvonia.modulepay.R2;
import com.yh.extra.activity.BaseActivity;

/**
 * 学习部落用户付费协议
 */

public class ProtocolActivity extends BaseActivity {
    @BindView(R2.id.tb_protocol)
    Toolbar tbProtocol;
    @BindView(R2.id.tv_protocol)
    TextView tvProtocol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        ButterKnife.bind(this);

        tbProtocol.setTitle("学习部落用户付费协议");
        setSupportActionBar(tbProtocol);
        // The up arrow needs the toolbar set as the support action bar first, otherwise
        // getSupportActionBar returns null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // ScrollingMovementMethod lets the TextView scroll long agreement text by itself, with no
        // surrounding ScrollView.
        tvProtocol.setMovementMethod(ScrollingMovementMethod.getInstance());
    }
}
