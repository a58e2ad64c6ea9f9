/*
 * Connects TeachFileFragment to its layout. The constructor finds each required view by id, casts
 * it to the field's declared type and stores it in the fragment. These include a SimpleVideoView,
 * a CircleImageView, a SeekBar and views named for media control, volume and brightness. Three of
 * them, the play image and the left and right layouts, also get debounced click listeners that
 * call onIvPlayClicked, onLlLeftClicked and onLlRightClicked. Those three views are kept here so
 * that unbind can remove their listeners. unbind clears every field it set and throws if called
 * again.
 */
package com.fenvonia.modulecourse.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.view.SimpleVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeachFileFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the binding as released
   * and makes a later unbind throw.
   */
  private TeachFileFragment target;

  /**
   * These three views are kept only so that unbind can remove their click listeners after the
   * fragment's fields are cleared.
   */
  private View ivPlayView;
  private View llLeftView;
  private View llRightView;

  /**
   * Each id must exist in source, or the lookup throws an exception whose message includes the
   * quoted field description. view is reused for each clickable lookup.
   */
  public TeachFileFragment_ViewBinding(final TeachFileFragment target, View source) {
    this.target = target;

    View view;
    target.ivTeachFile = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_teach_file, "field 'ivTeachFile'", ImageView.class);
    target.tvTeachFile = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_teach_file, "field 'tvTeachFile'", TextView.class);
    // findRequiredViewAsType also checks the class, so the layout must hold a SimpleVideoView
    // under this id, or an exception is thrown.
    target.videoView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", SimpleVideoView.class);
    target.rvQuestion = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
    target.rlFragmentTeachFile = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_fragment_teach_file, "field 'rlFragmentTeachFile'", RelativeLayout.class);
    // The layout must hold a CircleImageView under this id.
    target.civNote = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.civ_note, "field 'civNote'", CircleImageView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onIvPlayClicked'");
    target.ivPlay = butterknife.internal.Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    // Forwards the click to onIvPlayClicked; DebouncingOnClickListener ignores further clicks
    // until the current one has been handled.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvPlayClicked();
      }
    });
    // The next twelve views are bound as fields only; no listeners are attached to them here.
    target.seekbarMediacontroller = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.seekbar_mediacontroller, "field 'seekbarMediacontroller'", SeekBar.class);
    target.tvTimeCurrent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_time_current, "field 'tvTimeCurrent'", TextView.class);
    target.tvTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llMediacontroller = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_mediacontroller, "field 'llMediacontroller'", LinearLayout.class);
    target.ivVolume = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_volume, "field 'ivVolume'", ImageView.class);
    target.tvVolumePercentage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_volume_percentage, "field 'tvVolumePercentage'", TextView.class);
    target.rlVolume = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_volume, "field 'rlVolume'", RelativeLayout.class);
    target.ivBright = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_bright, "field 'ivBright'", ImageView.class);
    target.tvBrightPercentage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_bright_percentage, "field 'tvBrightPercentage'", TextView.class);
    target.rlBright = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_bright, "field 'rlBright'", RelativeLayout.class);
    target.tvLeft = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // llLeft and llRight are bound as fields and also made clickable; they call onLlLeftClicked
    // and onLlRightClicked respectively.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onLlLeftClicked'");
    target.llLeft = butterknife.internal.Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlLeftClicked();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onLlRightClicked'");
    target.llRight = butterknife.internal.Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlRightClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TeachFileFragment target = this.target;
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 21 fields the constructor set, so the fragment keeps no views from the released
    // layout.
    target.ivTeachFile = null;
    target.tvTeachFile = null;
    target.videoView = null;
    target.rvQuestion = null;
    target.rlFragmentTeachFile = null;
    target.civNote = null;
    target.ivPlay = null;
    target.seekbarMediacontroller = null;
    target.tvTimeCurrent = null;
    target.tvTime = null;
    target.llMediacontroller = null;
    target.ivVolume = null;
    target.tvVolumePercentage = null;
    target.rlVolume = null;
    target.ivBright = null;
    target.tvBrightPercentage = null;
    target.rlBright = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.llLeft = null;
    target.llRight = null;

    // Listeners are removed through the kept references, because the matching fragment fields were
    // set to null just above.
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
  }
}
