package com.fenvonia.modulemine.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.fenvonia.modulemine.R;

/**
 * Holds a toolbar titled for this section and hosts MineFragment as a child fragment inside the
 * content frame.
 */
@Route(path = "/mine/MineWrapFragment")
public class MineWrapFragment extends Fragment {

  @BindView(R.id.tb_fragment_mine)
  Toolbar tbFragmentMine;
  @BindView(R.id.id_mine_content)
  FrameLayout idMineContent;

  private Fragment mineFragment;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_mine_wrap, container, false);
    ButterKnife.bind(this, view);
    tbFragmentMine.setTitle("我的");

    FragmentManager fm = getChildFragmentManager();
    FragmentTransaction fragmentTransaction = fm.beginTransaction();
    // The child is created and added only once; a child restored by the manager is reused. When the
    // view is rebuilt, the existing child is only shown, so a second copy is never stacked in the frame.
    if (mineFragment == null) {
      mineFragment = fm.findFragmentById(R.id.id_mine_content);
    }
    if (mineFragment == null) {
      mineFragment = new MineFragment();
      fragmentTransaction.add(R.id.id_mine_content, mineFragment);
    }
    fragmentTransaction.show(mineFragment);
    // A plain commit runs asynchronously. The child's views do not exist yet when this method
    // returns.
    fragmentTransaction.commit();
    return view;
  }
}
