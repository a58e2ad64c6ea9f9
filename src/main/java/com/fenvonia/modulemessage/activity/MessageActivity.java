package com.fenvonia.modulemessage.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.R2;
import com.fenvonia.modulemessage.fragment.MessageFragment;
import com.yh.extra.activity.BaseActivity;

/**
 * Hosts MessageFragment on its own, passing canBack=true so the fragment can show a back action.
 */
@Route(path = "/message/MessageActivity")
public class MessageActivity extends BaseActivity {


    @BindView(R2.id.id_content)
    FrameLayout idContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);

        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("canBack", true);
        fragment.setArguments(bundle);
        beginTransaction.replace(R.id.id_content, fragment);
        beginTransaction.commit();

    }

    /**
     * The fragment is replaced again after restore, so a recreated activity shows a new
     * MessageFragment with the same arguments rather than the one restored from state.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("canBack", true);
        fragment.setArguments(bundle);
        beginTransaction.replace(R.id.id_content, fragment);
        beginTransaction.commit();
    }
}
