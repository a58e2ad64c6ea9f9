package com.fenvonia.moduleclass.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.moduleclass.R;

public class ClassFragment_ViewBinding implements Unbinder {
  private ClassFragment target;

  private View viewTvImmediateAuthentication;

  public ClassFragment_ViewBinding(final ClassFragment target, View source) {
    this.target = target;

    View view;
    // These lookups fail at once if the layout lacks a view with this id, with the quoted field
    // name in the message.
    target.rvFragmentClass = butterknife.a.b.a(source, R.id.rv_fragment_class, "field 'rvFragmentClass'", RecyclerView.class);
    target.srlFragmentClass = butterknife.a.b.a(source, R.id.srl_fragment_class, "field 'srlFragmentClass'", SwipeRefreshLayout.class);
    // The view is looked up once and used both for the field and for the click method, as the
    // message names both.
    view = butterknife.a.b.a(source, R.id.tv_immediate_authentication, "field 'tvImmediateAuthentication' and method 'onTvSubmitCardTypeClicked'");
    target.tvImmediateAuthentication = butterknife.a.b.b(view, R.id.tv_immediate_authentication, "field 'tvImmediateAuthentication'", TextView.class);
    viewTvImmediateAuthentication = view;
    // The click is passed to the fragment's onTvSubmitCardTypeClicked method.
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        target.onTvSubmitCardTypeClicked();
      }
    });
    target.llAuthentication = butterknife.a.b.a(source, R.id.ll_authentication, "field 'llAuthentication'", LinearLayout.class);
    target.llCertification = butterknife.a.b.a(source, R.id.ll_certification, "field 'llCertification'", LinearLayout.class);
    target.tvFindClass = butterknife.a.b.a(source, R.id.tv_find_class, "field 'tvFindClass'", TextView.class);
    target.llFindClass = butterknife.a.b.a(source, R.id.ll_find_class, "field 'llFindClass'", LinearLayout.class);
  }

  @Override
  public void a() {
    ClassFragment target = this.target;
    // Unbinding twice throws, so each binding may be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFragmentClass = null;
    target.srlFragmentClass = null;
    target.tvImmediateAuthentication = null;
    target.llAuthentication = null;
    target.llCertification = null;
    target.tvFindClass = null;
    target.llFindClass = null;

    // The listener is removed so the view no longer holds a reference back to the fragment.
    viewTvImmediateAuthentication.setOnClickListener(null);
    viewTvImmediateAuthentication = null;
  }
}
