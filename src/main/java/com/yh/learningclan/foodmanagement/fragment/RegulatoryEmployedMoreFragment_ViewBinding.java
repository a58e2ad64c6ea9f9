/*
 * Connects a RegulatoryEmployedMoreFragment to its inflated layout. The constructor looks up each
 * required view in the source hierarchy and stores it in the matching field of the target. Four of
 * those text views also get a debounced click listener that calls a handler on the target. Those
 * four views are kept in this object's own fields so that unbind can later detach their listeners.
 * unbind reverses the work by nulling every target field and listener, and it may run only once
 * per binding.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class RegulatoryEmployedMoreFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null here marks the binding as already released.
   */
  private RegulatoryEmployedMoreFragment target;

  /**
   * Each of these four fields holds a view whose click listener was set in the constructor; it is
   * kept only so unbind can remove that listener.
   */
  private View searchBtnView;

  private View produceView;

  private View allView;

  private View caterView;

  /**
   * Every lookup is required: if any of the eleven ids is missing from source, or has the wrong
   * type, the Utils call throws instead of leaving a null field.
   */
  public RegulatoryEmployedMoreFragment_ViewBinding(final RegulatoryEmployedMoreFragment target,
      View source) {
    this.target = target;

    View view;
    target.acsSearchRegulation = Utils
        .findRequiredViewAsType(source, R.id.acs_search_regulation, "field 'acsSearchRegulation'", AppCompatSpinner.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // The view is fetched untyped first because it is used twice: it is cast into the target field
    // and it is given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_search_btn, "field 'tvSearchBtn' and method 'onTvSearchBtnClicked'");
    target.tvSearchBtn = Utils.castView(view, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
    searchBtnView = view;
    // The listener captures the constructor's target, so clicks reach the fragment until unbind
    // sets the listener back to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSearchBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onTvAllClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvAllClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cater, "field 'tvCater' and method 'onTvCaterClicked'");
    target.tvCater = Utils.castView(view, R.id.tv_cater, "field 'tvCater'", TextView.class);
    caterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvCaterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_produce, "field 'tvProduce' and method 'onTvProduceClicked'");
    target.tvProduce = Utils.castView(view, R.id.tv_produce, "field 'tvProduce'", TextView.class);
    produceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvProduceClicked();
      }
    });
    target.rvUnit = Utils.findRequiredViewAsType(source, R.id.rv_unit, "field 'rvUnit'", RecyclerView.class);
    target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'", RecyclerView.class);
    target.llSearchRegulationNoData = Utils.findRequiredViewAsType(source, R.id.ll_search_regulation_no_data, "field 'llSearchRegulationNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RegulatoryEmployedMoreFragment target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.acsSearchRegulation = null;
    target.etSearch = null;
    target.ivSearchIcon = null;
    target.tvSearch = null;
    target.tvSearchBtn = null;
    target.tvAll = null;
    target.tvCater = null;
    target.tvProduce = null;
    target.rvUnit = null;
    target.rvMember = null;
    target.llSearchRegulationNoData = null;

    // Dropping the listeners also drops the anonymous classes that hold the target, so these views
    // no longer reach the fragment through them.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    allView.setOnClickListener(null);
    allView = null;
    caterView.setOnClickListener(null);
    caterView = null;
    produceView.setOnClickListener(null);
    produceView = null;
  }
}
