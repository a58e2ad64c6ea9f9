/*
 * Connects UnitIdFilterFragment's four bound view fields to views in the fragment's inflated
 * layout, and routes taps on the reset and complete views to the fragment's click methods. The
 * constructor looks each view up by id and fails if one is missing or has the wrong type. unbind
 * reverses all of this and may succeed only once per binding.
 */
package com.fenvonia.modulemessage.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class UnitIdFilterFragment_ViewBinding implements Unbinder {
  private UnitIdFilterFragment target;

  private View viewTvReset;

  private View viewTvComplete;

  public UnitIdFilterFragment_ViewBinding(final UnitIdFilterFragment target, View source) {
    this.target = target;

    View view;
    target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rvFilter'", RecyclerView.class);
    target.llFilterNoData = Utils.findRequiredViewAsType(source, R.id.ll_filter_no_data, "field 'llFilterNoData'", LinearLayout.class);
    // One lookup serves both the field and the click listener, so the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onTvResetClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    viewTvReset = view;
    // The debouncing listener filters out rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvResetClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onTvCompleteClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    viewTvComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvCompleteClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UnitIdFilterFragment target = this.target;
    // A second call throws because the target was nulled by the first; the fragment calls it once,
    // in onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFilter = null;
    target.llFilterNoData = null;
    target.tvReset = null;
    target.tvComplete = null;

    // Removing the listeners stops the views from keeping a reference back to the fragment.
    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
    viewTvComplete.setOnClickListener(null);
    viewTvComplete = null;
  }
}
