/*
 * Fragment reachable through the ARouter path "/homework/HomeworkWrapFragment" that puts a fixed
 * toolbar title above a frame and hosts one HomeworkFragment as a child inside it. Each time the
 * view is created, it reuses the remembered child or one the child FragmentManager already holds
 * in that frame, and it adds a new one only if neither exists.
 */
package com.fenvonia.modulehomework.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvonia.modulehomework.R;

@Route(path = "/homework/HomeworkWrapFragment")
public class HomeworkWrapFragment extends Fragment {

  @BindView(R.id.tb_fragment_homework)
    Toolbar tbFragmentHomework;
  @BindView(R.id.id_homework_content)
  FrameLayout idHomeworkContent;

  private Fragment homeworkFragment;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_homework_wrap, container, false);
    ButterKnife.bind(this, view);
    tbFragmentHomework.setTitle("考核");
    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
    // After the fragment is recreated, the child manager may already have restored a
    // HomeworkFragment into the frame; looking it up first prevents stacking a second copy.
    if (homeworkFragment == null) {
      homeworkFragment = getChildFragmentManager().findFragmentById(R.id.id_homework_content);
    }
    if (homeworkFragment == null) {
      homeworkFragment = new HomeworkFragment();
      ft.add(R.id.id_homework_content, homeworkFragment);
    }
    // show() is applied even to an existing child, so a child that was previously hidden becomes
    // visible again.
    ft.show(homeworkFragment);
    ft.commit();
    return view;
  }
}
