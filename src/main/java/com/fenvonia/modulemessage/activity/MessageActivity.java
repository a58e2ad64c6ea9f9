/*
 * Hosts MessageFragment in a full-screen container and passes canBack=true in its arguments.
 * onCreate adds the fragment only on a fresh start. After recreation it relies on the fragment the
 * fragment manager restored. onRestoreInstanceState adds a new one only when nothing was restored
 * into the container.
 */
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

@Route(path = "/message/MessageActivity")
public class MessageActivity extends BaseActivity {


    @BindView(R2.id.id_content)
    FrameLayout idContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);

        // A recreated activity keeps the fragment restored from state.
        if (savedInstanceState != null) {
            return;
        }
        // replace swaps out whatever is already in the container instead of stacking a second
        // fragment on it.
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("canBack", true);
        fragment.setArguments(bundle);
        beginTransaction.replace(R.id.id_content, fragment);
        beginTransaction.commit();

    }

    /**
     * The fragment restored from state is kept; a new MessageFragment with the same
     * arguments is only added when no fragment was restored into the container.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This check keeps a second MessageFragment from covering the restored one.
        if (getSupportFragmentManager().findFragmentById(R.id.id_content) != null) {
            return;
        }
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("canBack", true);
        fragment.setArguments(bundle);
        beginTransaction.replace(R.id.id_content, fragment);
        beginTransaction.commit();
    }
}
