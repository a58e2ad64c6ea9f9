/*
 * ButterKnife binding for MyDownloadCategoryActivity. It stores the toolbar and the five rows in
 * the activity's fields and attaches a click listener to each row that calls the matching handler.
 * Each row view is also kept in a private field here, so unbind can detach those listeners after
 * clearing the activity's fields. The constructor and unbind touch the same five rows.
 */
package com.fenvonia.moduleresource.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class MyDownloadCategoryActivity_ViewBinding implements Unbinder {
    private MyDownloadCategoryActivity target;

    public MyDownloadCategoryActivity_ViewBinding(MyDownloadCategoryActivity target, View source) {
        this.target = target;

        // The toolbar has no click handler, so it is only looked up and typed.
        target.tbMyDownloadCategory = Utils.findRequiredViewAsType(source, R.id.tb_my_download_category, "field 'tbMyDownloadCategory'", Toolbar.class);
        View view;
        // The view is fetched once into view, then cast and stored. The message names both the
        // field and the method, since a missing id would break both.
        target.rlPhoto = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_photo, "field 'rlPhoto' and method 'onRlPhotoClicked'"), R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
        // Kept separately from target.rlPhoto because unbind nulls that field before it removes
        // this listener.
        photoView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has processed the
        // one already handled. A quick double tap therefore starts MyDownloadsActivity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRlPhotoClicked();
            }
        });
        // Same pattern as the photo row: fetch, cast, keep the view, attach a debounced click.
        target.rlVideo = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_video, "field 'rlVideo' and method 'onRlVideoClicked'"), R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
        videoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRlVideoClicked();
            }
        });
        target.rlAudio = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_audio, "field 'rlAudio' and method 'onRlAudioClicked'"), R.id.rl_audio, "field 'rlAudio'", RelativeLayout.class);
        audioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRlAudioClicked();
            }
        });
        target.rlFile = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_file, "field 'rlFile' and method 'onRlFileClicked'"), R.id.rl_file, "field 'rlFile'", RelativeLayout.class);
        fileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRlFileClicked();
            }
        });
        // The last row follows the same pattern, and its handler passes the "其它" label.
        target.rlOther = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_other, "field 'rlOther' and method 'onRlOtherClicked'"), R.id.rl_other, "field 'rlOther'", RelativeLayout.class);
        otherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRlOtherClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyDownloadCategoryActivity target = this.target;
        // The target is nulled first, so calling unbind twice throws instead of running the clears
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbMyDownloadCategory = null;
        target.rlPhoto = null;
        target.rlVideo = null;
        target.rlAudio = null;
        target.rlFile = null;
        target.rlOther = null;

        // Removing each listener drops the reference the row holds to the anonymous class, and
        // through it to the activity.
        photoView.setOnClickListener(null);
        photoView = null;
        videoView.setOnClickListener(null);
        videoView = null;
        audioView.setOnClickListener(null);
        audioView = null;
        fileView.setOnClickListener(null);
        fileView = null;
        otherView.setOnClickListener(null);
        otherView = null;
    }

    /**
     * Filled in the constructor and read only by unbind, which sets each back to null.
     */
    private View photoView;
    private View videoView;
    private View audioView;
    private View fileView;
    private View otherView;
}
