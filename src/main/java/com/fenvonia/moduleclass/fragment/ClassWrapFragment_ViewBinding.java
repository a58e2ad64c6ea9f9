/*
 * Binds ClassWrapFragment's search button, scan button and content frame for ButterKnife, and
 * wires debounced clicks on the two buttons to onIvSearchClicked and onIvScanClicked. unbind nulls
 * the three fields and removes both listeners, and a second call throws.
 */
package com.fenvonia.moduleclass.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

public class ClassWrapFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, and unbind uses null here to reject a second call.
   */
  private ClassWrapFragment target;

  /**
   * This view and viewIvScan are kept only so that unbind can remove their click listeners.
   */
  private View viewIvSearch;

  private View viewIvScan;

  public ClassWrapFragment_ViewBinding(final ClassWrapFragment target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type makes the lookup throw, and the message names both
    // the field and the click method.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onIvSearchClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvSearchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onIvScanClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    viewIvScan = view;
    // Debouncing means a quick double tap launches the scan once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvScanClicked();
      }
    });
    // The content frame has no click handler, so it is looked up and typed in a single step.
    target.idClassContent = Utils.findRequiredViewAsType(source, R.id.id_class_content, "field 'idClassContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ClassWrapFragment target = this.target;
    // The target is read before it is cleared, so the fields can still be nulled after this.target
    // is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.ivScan = null;
    target.idClassContent = null;

    // Removing the listeners drops the click handlers' references back to the fragment.
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
  }
}
