package com.fenvonia.modulecourse.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.modulecourse.ModuleResources;
import com.fenvonia.modulecourse.view.SimpleVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the teaching file views, which are a video view, media controls, volume and brightness
 * overlays, and left and right buttons, and sends clicks on play, left and right to their
 * handlers.
 */
public class TeachFileFragment_ViewBinding implements Unbinder {
  private TeachFileFragment target;

  private View ivPlayView;
  private View llLeftView;
  private View llRightView;

  public TeachFileFragment_ViewBinding(final TeachFileFragment target, View source) {
    this.target = target;

    View view;
    // Every view is required; a missing id or wrong type fails at bind time instead of later at
    // first use.
    target.ivTeachFile = butterknife.a.b.a(source, ModuleResources.id.iv_teach_file, "field 'ivTeachFile'", ImageView.class);
    target.tvTeachFile = butterknife.a.b.a(source, ModuleResources.id.tv_teach_file, "field 'tvTeachFile'", TextView.class);
    target.videoView = butterknife.a.b.a(source, ModuleResources.id.videoView, "field 'videoView'", SimpleVideoView.class);
    target.rvQuestion = butterknife.a.b.a(source, ModuleResources.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
    target.rlFragmentTeachFile = butterknife.a.b.a(source, ModuleResources.id.rl_fragment_teach_file, "field 'rlFragmentTeachFile'", RelativeLayout.class);
    target.civNote = butterknife.a.b.a(source, ModuleResources.id.civ_note, "field 'civNote'", CircleImageView.class);
    // Views with click handlers are looked up first as plain Views, then cast to the field type,
    // and kept so their listeners can be removed.
    view = butterknife.a.b.a(source, ModuleResources.id.iv_play, "field 'ivPlay' and method 'onIvPlayClicked'");
    target.ivPlay = butterknife.a.b.b(view, ModuleResources.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View p0) {
        target.onIvPlayClicked();
      }
    });
    target.seekbarMediacontroller = butterknife.a.b.a(source, ModuleResources.id.seekbar_mediacontroller, "field 'seekbarMediacontroller'", SeekBar.class);
    target.tvTimeCurrent = butterknife.a.b.a(source, ModuleResources.id.tv_time_current, "field 'tvTimeCurrent'", TextView.class);
    target.tvTime = butterknife.a.b.a(source, ModuleResources.id.tv_time, "field 'tvTime'", TextView.class);
    target.llMediacontroller = butterknife.a.b.a(source, ModuleResources.id.ll_mediacontroller, "field 'llMediacontroller'", LinearLayout.class);
    target.ivVolume = butterknife.a.b.a(source, ModuleResources.id.iv_volume, "field 'ivVolume'", ImageView.class);
    target.tvVolumePercentage = butterknife.a.b.a(source, ModuleResources.id.tv_volume_percentage, "field 'tvVolumePercentage'", TextView.class);
    target.rlVolume = butterknife.a.b.a(source, ModuleResources.id.rl_volume, "field 'rlVolume'", RelativeLayout.class);
    target.ivBright = butterknife.a.b.a(source, ModuleResources.id.iv_bright, "field 'ivBright'", ImageView.class);
    target.tvBrightPercentage = butterknife.a.b.a(source, ModuleResources.id.tv_bright_percentage, "field 'tvBrightPercentage'", TextView.class);
    target.rlBright = butterknife.a.b.a(source, ModuleResources.id.rl_bright, "field 'rlBright'", RelativeLayout.class);
    target.tvLeft = butterknife.a.b.a(source, ModuleResources.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = butterknife.a.b.a(source, ModuleResources.id.tv_right, "field 'tvRight'", TextView.class);
    // The left and right containers hold the clicks; tvLeft and tvRight inside them are bound only
    // as fields.
    view = butterknife.a.b.a(source, ModuleResources.id.ll_left, "field 'llLeft' and method 'onLlLeftClicked'");
    target.llLeft = butterknife.a.b.b(view, ModuleResources.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View p0) {
        target.onLlLeftClicked();
      }
    });
    view = butterknife.a.b.a(source, ModuleResources.id.ll_right, "field 'llRight' and method 'onLlRightClicked'");
    target.llRight = butterknife.a.b.b(view, ModuleResources.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View p0) {
        target.onLlRightClicked();
      }
    });
  }

  /**
   * Clears all twenty-one bound fields and removes the three click listeners; a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    TeachFileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail before it touches views that are
    // already cleared.
    this.target = null;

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

    // Listeners are removed so the views no longer call the fragment after unbinding.
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
  }
}
