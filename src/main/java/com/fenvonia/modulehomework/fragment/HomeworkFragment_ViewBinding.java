/*
 * Connects a HomeworkFragment to the views in its layout and undoes that connection later. The
 * constructor looks up each view by id under the given root and assigns it to a field of the
 * fragment. Utils' "required" lookups throw if a view is missing or has the wrong type. The two
 * tab text views also get debounced click listeners that call the fragment's handlers. unbind()
 * clears the fragment's fields and removes those listeners, and it may run only once per binding.
 */
package com.fenvonia.modulehomework.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class HomeworkFragment_ViewBinding implements Unbinder {
  private HomeworkFragment target;

  /**
   * Kept so unbind() can remove the click listener; the fragment's own field is nulled first, so
   * this is the only remaining reference.
   */
  private View tvHomeworkNewView;

  private View tvHomeworkOldView;

  public HomeworkFragment_ViewBinding(final HomeworkFragment target, View source) {
    this.target = target;

    View view;
    target.rvFragmentHomework = Utils.findRequiredViewAsType(source, R.id.rv_fragment_homework, "field 'rvFragmentHomework'", RecyclerView.class);
    target.llFragmentHomeworkNoData = Utils.findRequiredViewAsType(source, R.id.ll_fragment_homework_no_data, "field 'llFragmentHomeworkNoData'", LinearLayout.class);
    target.srlFragmentHomework = Utils.findRequiredViewAsType(source, R.id.srl_fragment_homework, "field 'srlFragmentHomework'", SwipeRefreshLayout.class);
    // Looked up as a plain View and then cast, because the same View is needed both for the typed
    // field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.tv_homework_new, "field 'tvHomeworkNew' and method 'onTvHomeworkNewClicked'");
    target.tvHomeworkNew = Utils.castView(view, R.id.tv_homework_new, "field 'tvHomeworkNew'", TextView.class);
    tvHomeworkNewView = view;
    // DebouncingOnClickListener swallows rapid repeat clicks, so a double tap calls
    // onTvHomeworkNewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvHomeworkNewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_homework_old, "field 'tvHomeworkOld' and method 'onTvHomeworkOldClicked'");
    target.tvHomeworkOld = Utils.castView(view, R.id.tv_homework_old, "field 'tvHomeworkOld'", TextView.class);
    tvHomeworkOldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvHomeworkOldClicked();
      }
    });
    target.rlTab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rlTab'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeworkFragment target = this.target;
    // A null target means unbind() already ran; a second call fails fast instead of touching
    // nulled state.
    if (target == null)  throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFragmentHomework = null;
    target.llFragmentHomeworkNoData = null;
    target.srlFragmentHomework = null;
    target.tvHomeworkNew = null;
    target.tvHomeworkOld = null;
    target.rlTab = null;

    // The listeners are removed explicitly because the anonymous listener captures target and
    // would otherwise keep the fragment reachable from the view.
    tvHomeworkNewView.setOnClickListener(null);
    tvHomeworkNewView = null;
    tvHomeworkOldView.setOnClickListener(null);
    tvHomeworkOldView = null;
  }
}
