/*
 * Plays a video from a Uri in a TextureView, with a spinner on top until the media is prepared.
 * The first setVideoUri call adds the TextureView and a MediaPlayer, and preparation starts once
 * the surface texture becomes available. Later calls replace the player and prepare at once on the
 * existing surface. Preparation runs on a worker thread, and the player's callbacks update
 * playbackState, which start, pause, seekTo and the getters check through isInPlaybackState.
 * Playback never starts by itself, so the caller has to call start after preparation.
 */
package com.fenvonia.modulecourse.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenvonia.modulecourse.R;

import java.util.HashMap;
import java.util.Map;

public class SimpleVideoView extends RelativeLayout {

    private MediaPlayer mediaPlayer;
    private Surface surface;
    private TextureView textureView;
    private LinearLayout progressBar;
    private boolean loop = false;
    private boolean stopSystemAudio = false;
    private boolean muted = false;
    private boolean showSpinner = true;
    private Uri videoUri = null;
    private ErrorListener errorListener;
    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer.OnCompletionListener completionListener;

    public interface ErrorListener {
        void onError(Exception e);
    }


    /**
     * Holds one of the constants below. Only PREPARED, PLAYING, PAUSED and STOPPED count as ready
     * for playback calls.
     */
    private int playbackState = 0;
    private final static int ERROR = -1;
    private final static int IDLE = 0;
    private final static int INITIALIZED = 1;
    private final static int PREPARED = 2;
    private final static int PLAYING = 3;
    private final static int PAUSED = 4;
    private final static int STOPPED = 5;


    public SimpleVideoView(Context context) {
        super(context);
        initView();
    }

    /**
     * Reads the loop, stopSystemAudio, muted and showSpinner XML attributes, with the same
     * defaults as the fields. The one-argument constructor keeps the field defaults.
     */
    public SimpleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimpleVideoView, 0, 0);
        loop = a.getBoolean(R.styleable.SimpleVideoView_loop, false);
        stopSystemAudio = a.getBoolean(R.styleable.SimpleVideoView_stopSystemAudio, false);
        muted = a.getBoolean(R.styleable.SimpleVideoView_muted, false);
        showSpinner = a.getBoolean(R.styleable.SimpleVideoView_showSpinner, true);
        a.recycle();
        initView();
    }

    private void initView() {
        progressBar = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.progress_bar, this, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The raised elevation, together with the texture view being inserted at index 0,
            // keeps the spinner drawn above the video.
            progressBar.setElevation(6.0f);
        }
        addView(progressBar);
        setGravity(Gravity.CENTER);
        playbackState = IDLE;
    }

    private void setupTextureView() {
        // showSpinner is read only here, on the first setVideoUri call, so changing it later has
        // no effect.
        if (!showSpinner && progressBar.getVisibility() != View.GONE) {
            progressBar.setVisibility(View.GONE);
        }
        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        textureView = new TextureView(getContext());
        textureView.setLayoutParams(params);
        addView(textureView, 0);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                // prepareInBackground needs mediaPlayer and videoUri, which setVideoUri sets
                // before returning. This Surface is reused by every later player.
                surface = new Surface(surfaceTexture);
                prepareInBackground();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                surface.release();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            }
        });
    }

    private void setupMediaPlayer() {
        // Any previous player is released first. The state is forced back to IDLE even if that
        // release failed.
        if (mediaPlayer != null) {
            release();
            playbackState = IDLE;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                playbackState = PREPARED;
                adjustVideoAspect();
                if (stopSystemAudio) {
                    AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                    // Requests lasting music focus with no focus-change listener, so this view
                    // never reacts to losing focus.
                    am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                }
                if (muted) {
                    mediaPlayer.setVolume(0, 0);
                }
                if (progressBar.getVisibility() != View.GONE) {
                    progressBar.setVisibility(View.GONE);
                }
                // The caller's prepared listener runs before the surface is attached below.
                if (preparedListener != null) {
                    preparedListener.onPrepared(mediaPlayer);
                }
                try {
                    mediaPlayer.setSurface(surface);
                } catch (IllegalArgumentException e) {
                    // If the surface cannot be attached, the state becomes ERROR, which blocks
                    // later start, pause and seekTo calls.
                    playbackState = ERROR;
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // With loop on, the player is rewound and restarted, but playbackState stays
                // STOPPED, which isInPlaybackState still accepts. The completion listener fires in
                // both cases.
                playbackState = STOPPED;
                if (loop) {
                    mediaPlayer.seekTo(0);
                    mediaPlayer.start();
                }
                if (completionListener != null) {
                    completionListener.onCompletion(mediaPlayer);
                }
            }
        });

        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                playbackState = ERROR;
                if (errorListener != null) {
                    errorListener.onError(new RuntimeException("Error playing video!"
                            + " what code: "
                            + what
                            + ", extra code: "
                            + extra));
                }
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener.
                return true;
            }

        });
    }

    /**
     * Runs setDataSource and prepareAsync on a new thread for each call. Any exception reaches
     * errorListener on that thread, not the UI thread.
     */
    private void prepareInBackground() {
        final Thread t = new Thread(new Runnable() {
            public void run() {
                try {
                    //disable data caching
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Cache-control", "no-cache");
                    mediaPlayer.setDataSource(getContext(), videoUri, headers);
                    playbackState = INITIALIZED;
                    mediaPlayer.prepareAsync();
                } catch (Exception e) {
                    playbackState = ERROR;
                    if (errorListener != null) {
                        errorListener.onError(e);
                    }
                }
            }
        });
        t.start();
    }

    /**
     * Scales the texture view to fit inside this view while keeping the video's aspect ratio, and
     * gravity CENTER places it in the middle. For example, a 1920x1080 video (1.78) in a 1080x1920
     * view (0.56) is wider than the view, so it becomes 1080x607. A 4:3 video in a 1920x1080 view
     * becomes 1440x1080.
     */
    private void adjustVideoAspect() {
        float videoProportion = (float) mediaPlayer.getVideoWidth()
                / (float) mediaPlayer.getVideoHeight();
        float screenProportion = (float) getWidth()
                / (float) getHeight();
        ViewGroup.LayoutParams lp = textureView.getLayoutParams();

        if (videoProportion > screenProportion) {
            lp.width = getWidth();
            lp.height = (int) (getWidth() / videoProportion);
        } else {
            lp.width = (int) (videoProportion * (float) getHeight());
            lp.height = getHeight();
        }

        textureView.setLayoutParams(lp);
    }

    public void setVideoUri(Uri uri) {
        this.videoUri = uri;
        // A null textureView means this is the first call.
        if (textureView == null) {
            setupTextureView();
            setupMediaPlayer();
        } else {
            setupMediaPlayer();
            // The surface already exists, so preparation starts at once instead of waiting for the
            // texture callback.
            prepareInBackground();
        }
    }

    public void start() {
        if (isInPlaybackState()) {
            mediaPlayer.start();
            playbackState = PLAYING;
        }
    }

    public void pause() {
        // Only a player that is actually playing moves to PAUSED, so PREPARED and STOPPED never
        // change here.
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playbackState = PAUSED;
        }
    }

    /**
     * Always sets mediaPlayer to null. Any exception from stop or release leaves the state as
     * ERROR, and so does calling this again once the player is already null.
     */
    public void release() {
        try {
            try {
                mediaPlayer.stop();
            } finally {
                mediaPlayer.release();
            }
            playbackState = IDLE;
        } catch (Exception e) {
            playbackState = ERROR;
        }
        mediaPlayer = null;
    }

    /**
     * Read when playback completes, so the change applies to the current video at once.
     */
    public void setShouldLoop(boolean loop) {
        this.loop = loop;
    }

    /**
     * Read in onPrepared, so the change affects only players prepared after it.
     */
    public void setStopSystemAudio(boolean stopSystemAudio) {
        this.stopSystemAudio = stopSystemAudio;
    }

    public void setShowSpinner(boolean showSpinner) {
        this.showSpinner = showSpinner;
    }

    public void setErrorTracker(ErrorListener errorTracker) {
        this.errorListener = errorTracker;
    }

    private boolean isInPlaybackState() {
        return (mediaPlayer != null &&
                playbackState != ERROR &&
                playbackState != IDLE &&
                playbackState != INITIALIZED);
    }

    /**
     * Returns -1 until the media is prepared, and after an error or release.
     */
    public int getDuration() {
        if (isInPlaybackState()) {
            return mediaPlayer.getDuration();
        }
        return -1;
    }

    public int getCurrentPosition() {
        if (isInPlaybackState()) {
            return mediaPlayer.getCurrentPosition();
        }
        return -1;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        this.completionListener = listener;
    }

    /**
     * Returns null before the first setVideoUri and after release. Each setVideoUri replaces it
     * with a new instance.
     */
    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * Applies only to the current player. A later setVideoUri creates a player without this
     * listener, and a call made before the first setVideoUri does nothing.
     */
    public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener) {
        if (mediaPlayer != null) {
            mediaPlayer.setOnBufferingUpdateListener(onBufferingUpdateListener);
        }
    }

    /**
     * Ignored while not ready, so a position given during preparation is dropped.
     */
    public void seekTo(int position) {
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(position);
        }
    }
}
