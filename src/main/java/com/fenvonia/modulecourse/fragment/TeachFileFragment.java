package com.fenvonia.modulecourse.fragment;

import rx.Subscriber;
import rx.Subscription;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.otto.Subscribe;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.activity.TeachFileActivity;
import com.fenvonia.modulecourse.adapter.TeachingRefItemAdapter;
import com.fenvonia.modulecourse.api.CourseApi;
import com.fenvonia.modulecourse.bean.GetTeachingRefItemLearningInfoBean;
import com.fenvonia.modulecourse.bean.SelectTeachingRefForLearningBean;
import com.fenvonia.modulecourse.bean.UpdateTeachingRefLearningBean;
import com.fenvonia.modulecourse.dialog.NoteDialog;
import com.fenvonia.modulecourse.dialog.SelectTeachingRefForLearningDialog;
import com.fenvonia.modulecourse.entity.GetTeachingRefItemLearningInfoEntity;
import com.fenvonia.modulecourse.entity.UpdateTeachingRefLearningEntity;
import com.fenvonia.modulecourse.model.BooleanPair;
import com.fenvonia.modulecourse.model.Flag;
import com.fenvonia.modulecourse.model.IntPair;
import com.fenvonia.modulecourse.model.RestartLearningEvent;
import com.fenvonia.modulecourse.view.SimpleVideoView;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.constant.Constants;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.FileUtil;
import com.yh.extra.util.SizeUtil;
import com.yh.extra.util.SnackBarUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.client.ClientHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.security.MessageDigest;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Request;

/**
 * Implements OnBufferingUpdateListener so the player can report its buffered percentage into
 * bufferPercent, which updateProgress shows as the seek bar's secondary progress.
 */
public class TeachFileFragment extends Fragment implements
        MediaPlayer.OnBufferingUpdateListener {

    /**
     * ButterKnife binds these views by raw resource id; after unbinder.unbind() in onDestroyView
     * they are null again, which is why delayed handlers and visibility callbacks null-check them.
     */
    @BindView(2131362297)
    RelativeLayout rlFragmentTeachFile;
    @BindView(2131362001)
    SimpleVideoView videoView;
    @BindView(2131361968)
    LinearLayout llRight;
    @BindView(2131361957)
    LinearLayout llLeft;
    @BindView(2131361967)
    LinearLayout llMediacontroller;
    @BindView(2131362295)
    ImageView ivVolume;
    @BindView(2131362165)
    ImageView ivBright;
    @BindView(2131362279)
    ImageView ivTeachFile;
    @BindView(2131362303)
    ImageView ivPlay;
    @BindView(2131362222)
    RelativeLayout rlVolume;
    @BindView(2131362221)
    RelativeLayout rlBright;
    @BindView(2131362199)
    CircleImageView civNote;
    @BindView(2131362325)
    TextView tvVolumePercentage;
    @BindView(2131362178)
    TextView tvBrightPercentage;
    @BindView(2131362306)
    TextView tvTimeCurrent;
    @BindView(2131362308)
    TextView tvTime;
    @BindView(2131362309)
    TextView tvTeachFile;
    @BindView(2131362053)
    TextView tvRight;
    @BindView(2131362040)
    TextView tvLeft;
    @BindView(2131362305)
    SeekBar seekbarMediacontroller;
    @BindView(2131362226)
    RecyclerView rvQuestion;
    private Unbinder unbinder;


    /**
     * maxVolume is read once for STREAM_MUSIC in onCreateView; volume is only a working copy that
     * onScroll refreshes from the AudioManager before each step.
     */
    private int maxVolume, volume;

    AudioManager audioManager;

    private SelectTeachingRefForLearningBean.TeachingRefDtoBean.TrcListBean trcListBean;
    /**
     * 1 marks an exercise page, 3 a video page and -10 an audio page; any other page stays 0, so
     * play/pause code paths do nothing for it. The audio branch runs last in onCreateView, so a
     * page with both a video file and audio ends up as -10.
     */
    private int mediaType;
    /**
     * allAnswered gates moving to the next page; audioReady starts true and is set false only when
     * the page has audio, becoming true again in the audio player's onPrepared.
     */
    private boolean allAnswered,audioReady = true;
    /**
     * Tracks whether the play button shows the pause icon; it starts true because video and audio
     * begin playing on their own once prepared and visible.
     */
    private boolean playing = true;
    /**
     * Percentage from 0 to 100 as reported by onBufferingUpdate; multiplied by 10 to match the
     * seek bar's 0..1000 scale.
     */
    private int bufferPercent;
    /**
     * True while the user drags the seek bar, so polling neither overwrites the thumb position nor
     * reschedules itself.
     */
    private boolean seekTracking;
    /**
     * 100 means no drag mode chosen, 101 volume and 102 brightness; ACTION_UP on the root view
     * resets it to 100.
     */
    private int gestureMode = 100;
    private GestureDetector gestureDetector;
    /**
     * Root view size, captured once after the first layout; onScroll uses the width to split left
     * and right halves and the height to scale brightness changes.
     */
    private int viewWidth, viewHeight;
    private String teachingContentId, teachingRefId, teachingRefLearningId;

    private Subscription updateSubscription;

    private CourseApi apiService;
    private Subscription learningInfoSubscription;
    /**
     * The code treats serialNo - 1 as this page's index in the activity, so serialNo - 2 is the
     * previous page and serialNo the next one.
     */
    private int serialNo;//页号
    private AlphaAnimation blinkAnimation;
    private LinearLayoutManager layoutManager;
    private TeachingRefItemAdapter adapter;

    /**
     * Set true at the end of onCreateView and false in onDestroyView, so setUserVisibleHint
     * rebuilds the video only while the views exist.
     */
    private boolean active;

    /**
     * Called when this page becomes or stops being the visible one; this can happen before
     * onCreateView, so every view and player is null-checked.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser){
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {//显示时start
            if (videoView != null ) {
                // A live video page gets a fresh setupVideoView, because onPause may have released
                // the old MediaPlayer; playback then starts from onPrepared.
                if(active && trcListBean != null && trcListBean.getFileUrl() != null && "mp4".equals(getFileType(trcListBean.getFileUrl())))
                    setupVideoView();
                else{
                    videoView.seekTo(0);
                    videoView.start();
                    tvRight.clearAnimation();
                }
            }
            // Audio always restarts from the beginning when its page is shown again.
            if (audioPlayer != null){
                audioPlayer.seekTo(0);
                audioPlayer.start();
                tvRight.clearAnimation();
            }

            if(videoView != null || audioPlayer != null)
                progressHandler.post(progressRunnable);
        }else{//隐藏时stop
            // Polling is cancelled before pausing so the runnable cannot reschedule itself for a
            // hidden page.
            if(videoView != null || audioPlayer != null)
                progressHandler.removeCallbacks(progressRunnable);

            if (videoView != null){
                videoView.pause();
            }
            if (audioPlayer != null){
                audioPlayer.pause();
            }
            // Resets the controls to their initial state, hidden with the pause icon and playing
            // true, so the page looks fresh when shown again.
            if (ivPlay != null) {
                ivPlay.setVisibility(View.GONE);
                playing = true;
                ivPlay.setImageResource(R.drawable.icon_pause);
            }
            if (llMediacontroller != null)
                llMediacontroller.setVisibility(View.GONE);
        }
    }

    /**
     * Same toggle as a double tap: pausing cancels the pending auto-hide message so the controls
     * stay visible, and resuming schedules the hide after 2000 ms and restarts polling.
     */
    @OnClick(2131362303)
    public void onIvPlayClicked() {
        if(playing){
            controlsHandler.removeMessages(1);
            progressHandler.removeCallbacks(progressRunnable);
            playing = false;
            ivPlay.setImageResource(R.drawable.icon_play);
            // Only video (3) and audio (-10) pages have a player to control; other pages only flip
            // the icon.
            if (mediaType == 3) {
                videoView.pause();
            } else if(mediaType == -10) {
                audioPlayer.pause();
            }
        }else{
            controlsHandler.sendEmptyMessageDelayed(1, 2000);
            progressHandler.post(progressRunnable);

            playing = true;
            ivPlay.setImageResource(R.drawable.icon_pause);

            if (mediaType == 3) {
                videoView.start();
                tvRight.clearAnimation();
            } else if(mediaType == -10) {
                audioPlayer.start();
                tvRight.clearAnimation();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                               Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_teach_file, container,
                false);
        //BindView
        unbinder = ButterKnife.bind(this, root);
        //获取数据
        trcListBean = getArguments().getParcelable("trcListBean");
        // Throws NumberFormatException if the serial number is not a plain integer, so the bean
        // must always carry one.
        serialNo = Integer.parseInt(trcListBean.getSerialNo());//获取页码 1,2,3...
                
        teachingContentId = trcListBean.getTeachingContentId();
        teachingRefLearningId = getArguments().getString("teachingRefLearningId");
        teachingRefId = getArguments().getString("teachingRefId");

        // 获取client对象
        apiService = HttpMethod.getInstance(getActivity()).create(CourseApi.class);

        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);

        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // Fades the right arrow between 40% and full opacity every 500 ms, reversing forever; it
        // is started when playback completes and cleared whenever playback starts again.
        blinkAnimation = new AlphaAnimation(0.4f, 1.0f);
        blinkAnimation.setDuration(500);
        blinkAnimation.setRepeatMode(AlphaAnimation.REVERSE);
        blinkAnimation.setRepeatCount(AlphaAnimation.INFINITE);

        // The listener removes itself on its first call, so the size is recorded exactly once.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                root.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                viewWidth = root.getWidth();
                viewHeight = root.getHeight();
            }
        });
        gestureDetector = new GestureDetector(getActivity(), new GestureListener());
        // On ACTION_UP the drag mode resets and both overlays hide, so the next drag picks volume
        // or brightness anew from its own start point.
        root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    gestureMode = 100;
                    rlVolume.setVisibility(View.GONE);
                    rlBright.setVisibility(View.GONE);
                }
                return gestureDetector.onTouchEvent(event);
            }
        });

        // The branches are tried in order: exercise when contenType is "1", then video by file
        // extension, then image when a file URL exists that is not the literal text "null",
        // otherwise nothing. Only the exercise branch leaves allAnswered false, until
        // loadLearningInfo answers.
        if (trcListBean.getContenType() != null && "1".equals(trcListBean.getContenType())) {
            // 代表练习
            mediaType = 1;

            ivTeachFile.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
            rvQuestion.setVisibility(View.VISIBLE);

            // 加载完成理解记录
            GetTeachingRefItemLearningInfoEntity entity = new GetTeachingRefItemLearningInfoEntity();
            entity.setTeachingContentId(teachingContentId);
            entity.setTeachingRefLearningId(teachingRefLearningId);
            // The request goes out before adapter is assigned; this works because observeOn posts
            // the result to the main thread, which runs it only after this method returns.
            loadLearningInfo(entity);

            layoutManager = new LinearLayoutManager(getActivity());
            adapter = new TeachingRefItemAdapter(getActivity(), teachingRefId,
                    teachingContentId, teachingRefLearningId);

            rvQuestion.setLayoutManager(layoutManager);
            rvQuestion.setAdapter(adapter);
            // Forwards list touches to the gesture detector so flings for paging also work over
            // the question list.
            rvQuestion.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return gestureDetector.onTouchEvent(event);
                }
            });
        } else if (trcListBean.getFileUrl() != null && "mp4".equals(getFileType(trcListBean.getFileUrl()))) {
            // 代表课文是视频

            allAnswered = true;

            mediaType = 3;

            videoView.setVisibility(View.VISIBLE);

            // 为VideoView播放器设置好相关属性
            setupVideoView();
        } else if (trcListBean.getFileUrl() != null && !"null".equals(trcListBean.getFileUrl())) {
            // 代表是课文图片
            allAnswered = true;
            // 加载逻辑
            RequestOptions opts = new RequestOptions();
            opts.placeholder(R.drawable.no_img);
            // Scales the bitmap down to the target width while keeping its aspect ratio; bitmaps
            // already narrower than the target, or with zero width, come back unchanged. Example:
            // a 2000x1000 bitmap with a 1000 px target gives height 1000 * (1000 / 2000) = 500, so
            // a 1000x500 bitmap.
            opts.transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation() {
                @Override
                protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                    int width, height;
                    if (ivTeachFile == null) {
                        // 没有 ImageView 时按屏幕宽度缩放
                        width = SizeUtil.getScreenWidth();
                    } else {
                        width = ivTeachFile.getMeasuredWidth();
                    }
                    if (toTransform.getWidth() == 0) {
                        return toTransform;
                    }
                    if (toTransform.getWidth() < width) {
                        return toTransform;
                    }
                    double nWidth = width;
                    double dhToW = toTransform.getHeight();
                    double dwToW = toTransform.getWidth();
                    height = (int) (nWidth * (dhToW / dwToW));
                    if (height == 0 || nWidth == 0) {
                        return toTransform;
                    }
                    return Bitmap.createScaledBitmap(toTransform, width, height, false);
                }

                @Override
                public void updateDiskCacheKey(MessageDigest messageDigest) {

                }
            });

            // A fixed resize query string is appended to the image URL before loading.
            Glide.with(getActivity()).load(trcListBean.getFileUrl() + "?x-oss-process=image/resize,h_1440").apply(opts)
                    .into(ivTeachFile);
        } else {
            allAnswered = true;

            ivTeachFile.setVisibility(View.GONE);
        }

        // The literal text "null" is treated the same as a missing value.
        if (trcListBean.getTeachingTxt() != null && !"null".equals(trcListBean.getTeachingTxt())) {
            // 代表课文文字
            tvTeachFile.setVisibility(View.VISIBLE);
            tvTeachFile.setText(Html.fromHtml(trcListBean.getTeachingTxt()));
            // 需设置才能滚动
            tvTeachFile.setMovementMethod(ScrollingMovementMethod.getInstance());
            // The text view gets the event first so its own scrolling still works, then the
            // detector sees it for flings and double taps.
            tvTeachFile.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    tvTeachFile.onTouchEvent(event);
                    return gestureDetector.onTouchEvent(event);
                }
            });
        }

        // Setting audioReady false here blocks the fling and IntPair paths to the next page until
        // the player reports onPrepared.
        if (trcListBean.getAudioFileUrl() != null && !"".equals(trcListBean.getAudioFileUrl())) {
            // 代表音频文件
            audioReady = false;
            mediaType = -10;
            audioPlayer = new MediaPlayer();
            // A copy already on disk is played directly; otherwise the file is downloaded first
            // and played from where it was saved.
            if(FileUtil.isSourceExist( trcListBean.getAudioFileUrl())){
                // 已存在则播放
                playAudio(FileUtil.getSourceFileName( trcListBean.getAudioFileUrl()));
            }else{  // 没有保存则下载后播放
                // The target directory is FILE_DIR plus the URL part from getUrlPrefixLength up to
                // and including the last slash, and the file name is everything after the last
                // slash.
                OkHttpUtils.get().url( trcListBean.getAudioFileUrl())
                        .build()
                        .execute(new FileCallBack(Constants.FILE_DIR +  trcListBean.getAudioFileUrl().substring(FileUtil.getUrlPrefixLength( trcListBean.getAudioFileUrl()),
                                trcListBean.getAudioFileUrl().lastIndexOf("/") + 1),  trcListBean.getAudioFileUrl().substring( trcListBean.getAudioFileUrl().lastIndexOf("/") + 1,  trcListBean.getAudioFileUrl().length())) {
                            @Override
                            public void onResponse(File response, int id) {
                                onDownloaded(response, id);
                            }

                            @Override
                            public void onBefore(Request request, int id) {
                                super.onBefore(request, id);
                            }

                            @Override
                            public void inProgress(float progress, long total, int id) {
                                super.inProgress(progress, total, id);
                                // progress:进度0~1  total:文件总大小   id标识
                            }

                            // A failed download only shows a snackbar; audioReady stays false, so
                            // swiping to the next page stays blocked for this page.
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                SnackBarUtil.show(ivTeachFile, "下载音频文件出错",R.color.colorError);
                            }

                            public void onDownloaded(File file, int id) {
                                playAudio(file.getAbsolutePath());
                            }
                        });
            }
        }

        ((TeachFileActivity) getActivity()).addTouchListener(touchListener);//添加监听器
        
        // The note icon appears only when isPoint is "1"; its click listener is attached
        // regardless.
        if (trcListBean.getIsPoint() != null && "1".equals(trcListBean.getIsPoint()))
            civNote.setVisibility(View.VISIBLE);

        civNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final NoteDialog dialog = new NoteDialog(getActivity());
                dialog.setNoteText(trcListBean.getNotePoint());
                dialog.setDismissListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        // Registers with the event bus so the @Subscribe methods below receive BooleanPair,
        // IntPair and Flag events.
        ClientHolder.getClient().register(this);//注册
        
        active = true;
        return root;
    }

    /**
     * Can run several times for one page: from onCreateView, from setUserVisibleHint and from
     * onResume, each time setting the URI anew.
     */
    private void setupVideoView() {
        // The file URL is played through the URL returned by the application's proxy rather than
        // directly.
        String videoUrl = LCApplication.getProxy(getActivity()).getProxyUrl(trcListBean.getFileUrl());
        // 设置要播放视频的路径
        videoView.setVideoUri(Uri.parse(videoUrl));
        seekbarMediacontroller.setOnSeekBarChangeListener(seekBarListener);
        // The seek bar works in per-mille of the duration, so progress 500 means half way.
        seekbarMediacontroller.setMax(1000);

        setActivePlayer(videoView.getMediaPlayer());

        videoView.setOnBufferingUpdateListener(this);
        videoView.requestFocus();
        // 设置播放监听
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            // 当视频准备就绪时回调该方法
            @Override
            public void onPrepared(MediaPlayer mp) {
                //设置监听。 解决播放视频背景黑色问题
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra){
                        if(what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START){
                            videoView.setBackgroundColor(Color.TRANSPARENT);
                            return true;
                        }
                        return false;
                    }
                });
                // A page prepared while off screen does not play; setUserVisibleHint starts it
                // when it is shown.
                if(getUserVisibleHint()){
                    videoView.start();
                    tvRight.clearAnimation();
                    progressHandler.post(progressRunnable);
                }
            }
        });
        // On completion the arrows appear, the right arrow blinks, and the player rewinds to 0 and
        // pauses with the play icon shown, so the next start replays from the beginning.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // 已经播放完毕，系统回调的方法
                llLeft.setVisibility(View.VISIBLE);
                llRight.setVisibility(View.VISIBLE);
                tvRight.startAnimation(blinkAnimation);

                mp.seekTo(0);
                mp.pause();

                playing = false;
                ivPlay.setImageResource(R.drawable.icon_play);
            }
        });
    }
    /**
     * activePlayer is the one player that the progress polling and the seek bar act on;
     * audioPlayer is kept separately so it can be restarted and released.
     */
    private MediaPlayer activePlayer,audioPlayer;
    private void setActivePlayer(MediaPlayer mediaPlayer) {
        this.activePlayer = mediaPlayer;
    }

    private Handler progressHandler = new Handler();
    private ControlsHandler controlsHandler = new ControlsHandler();
    /**
     * Reschedules itself only while the player is playing and no drag is in progress; the delay
     * lands on the next whole second. Example: position 2350 ms gives 1000 - 350 = 650 ms, so the
     * next update runs at 3000 ms.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            int pos = updateProgress();
            if (!seekTracking && activePlayer != null &&
                    activePlayer.isPlaying()) {
                // Next update request in 1 second
                progressHandler.postDelayed(this, 1000 - pos % 1000);
            }
        }
    };

    /**
     * Returns the current position in ms, or 0 when there is no player or the user is dragging, so
     * the runnable's scheduling arithmetic stays valid.
     */
    private int updateProgress() {
        if (activePlayer == null || seekTracking) {
            return 0;
        }
        int position = activePlayer.getCurrentPosition();
        int duration = activePlayer.getDuration();
        if (seekbarMediacontroller != null) {
            if (duration > 0) {
                // use long to avoid overflow
                long pos = 1000L * position / duration;
                seekbarMediacontroller.setProgress((int) pos);
            }
            // Buffer percentage 45 becomes secondary progress 450 on the 0..1000 scale.
            int percent = bufferPercent;
            seekbarMediacontroller
                    .setSecondaryProgress(percent * 10);
        }

        if (tvTime != null)
            tvTime.setText(formatTime(duration));
        if (tvTimeCurrent != null)
            tvTimeCurrent.setText(formatTime(position));

        return position;
    }
    /**
     * Turns milliseconds into h:mm:ss when at least an hour, else mm:ss. Example: 3725000 ms is
     * 3725 s, giving "1:02:05"; 65000 ms gives "01:05".
     */
    private String formatTime(int position) {
        StringBuilder formatBuilder = new StringBuilder();
        Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
        int totalSeconds = position / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        formatBuilder.setLength(0);
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        }else {
            return formatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    // 按后缀判断文件类型：视频类返回 "mp4"，其余返回 "jpg"
    private String getFileType(String url) {
        // Without a dot, lastIndexOf returns -1, so the whole lowercased URL is compared; a query
        // after the extension, as in "a.mp4?x=1", leaves "mp4?x=1", which falls through to "jpg".
        // Note that "m4a" counts as video here.
        String suffix = url.substring(url.lastIndexOf(".") + 1).toLowerCase();
        if ("jpg".equals(suffix) || "bmp".equals(suffix) || "png".equals(suffix)
                || "gif".equals(suffix) || "jpeg".equals(suffix)) {
            return "jpg";
        }
        if ("mp4".equals(suffix) || "flv".equals(suffix) || "mov".equals(suffix)
                || "3gp".equals(suffix) || "mkv".equals(suffix) || "m4a".equals(suffix)) {
            return "mp4";
        }
        return "jpg";
    }

    /**
     * Reuses an existing player after reset() so only one audio player exists per page; prepare()
     * runs synchronously, and any exception is printed and swallowed, leaving audioReady false.
     */
    private void playAudio(String path) {
        try {
            if(audioPlayer == null)
                audioPlayer = new MediaPlayer();
            else
                audioPlayer.reset();
            audioPlayer.setDataSource(path);
            audioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            audioPlayer.prepare();

            seekbarMediacontroller.setOnSeekBarChangeListener(seekBarListener);
            seekbarMediacontroller.setMax(1000);

            // From here on the seek bar and progress polling act on the audio player.
            setActivePlayer(audioPlayer);
            videoView.setOnBufferingUpdateListener(this);

            audioPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    audioReady = true;
                    if (getUserVisibleHint()) {
                        audioPlayer.start();
                        tvRight.clearAnimation();
                        progressHandler.post(progressRunnable);
                    }
                }
            });

            audioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    tvRight.startAnimation(blinkAnimation);

                    mp.seekTo(0);
                    mp.pause();

                    playing = false;
                    ivPlay.setImageResource(R.drawable.icon_play);
                }
            });

            // Shows a toast for a dead media server, or for an unknown error with an I/O or
            // timeout extra, and always logs. Returning false lets MediaPlayer go on to call the
            // completion listener.
            audioPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener(){
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra){
                    if(MediaPlayer.MEDIA_ERROR_SERVER_DIED == what) {
                        ToastUtil.showLongToast("网络服务错误");
                    }else{
                        if(MediaPlayer.MEDIA_ERROR_UNKNOWN == what) {
                            if (MediaPlayer.MEDIA_ERROR_IO == extra) {
                                ToastUtil.showLongToast("网络连接错误");
                            } else if (MediaPlayer.MEDIA_ERROR_TIMED_OUT == extra) {
                                ToastUtil.showLongToast("网络超时");
                            }
                        }
                    }
                    Log.e("mediaError",mp.toString()+"what:"+what+"extra:"+extra);
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        bufferPercent = percent;
    }

    /**
     * Goes to the previous page with no answer check.
     */
    @OnClick(2131362040)
    public void onLlLeftClicked() {
        // 上一页
        ((TeachFileActivity) getActivity()).goToPage(serialNo - 2);// serialNo-2 是为了让上一页显示而减2
    }

    /**
     * The arrow checks only allAnswered, while the fling and IntPair paths also need audioReady.
     */
    @OnClick(2131362053)
    public void onLlRightClicked() {
        if (allAnswered) {
            goToNextPage();
        } else {
            ToastUtil.showShortToast("要进行完答题才可以到下一页哟！");
        }
    }


    /**
     * Progress is uploaded only when unlockPage(serialNo) returns true, but the page change below
     * happens in every case.
     */
    private void goToNextPage() {
        // 1.解锁页面（同时）
        if (((TeachFileActivity) getActivity()).unlockPage(serialNo)) {
            // 2.上传服务器页面跳转情况
            UpdateTeachingRefLearningEntity entity = new UpdateTeachingRefLearningEntity();
            // Reports this page's index, serialNo - 1, with status "0" and the activity's running
            // learning seconds.
            entity.setCurrentPageNo(String.valueOf(serialNo - 1));
            entity.setLearningSeconds(((TeachFileActivity) getActivity())
                    .getLearningSeconds());
            entity.setLearningStatus("0");
            entity.setTeachingRefId(teachingRefId);
            entity.setTeachingRefLearningId(teachingRefLearningId);
            submitLearningProgress(entity);
        }

        // 3.页面跳转
        ((TeachFileActivity) getActivity()).onPageSelected(serialNo);
    }

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread; errors are
     * ignored. The subscription is also added to the activity's subscriptions list as well as
     * being kept here.
     */
    private void submitLearningProgress(UpdateTeachingRefLearningEntity entity) {
        updateSubscription = apiService.updateTeachingRefLearning(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UpdateTeachingRefLearningBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(UpdateTeachingRefLearningBean updateTeachingRefLearningBean) {
                        onLearningSaved(updateTeachingRefLearningBean);
                    }

                    public void onLearningSaved(UpdateTeachingRefLearningBean bean) {
                        // Only result code "17" opens a dialog offering to restart, which posts
                        // RestartLearningEvent on the bus, or to go back, which finishes the
                        // activity.
                        if ("17".equals(bean.getResultCd())) {
                            final SelectTeachingRefForLearningDialog dialog = new SelectTeachingRefForLearningDialog(TeachFileFragment.this.getActivity());
                            dialog.setRestartClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ClientHolder.getClient().post(new RestartLearningEvent());
                                    dialog.dismiss();
                                }
                            });
                            dialog.setBackClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 返回上一页
                                    TeachFileFragment.this.getActivity().finish();
                                }
                            });
                            dialog.show();
                        }
                    }
                });
        ((BaseActivity) getActivity()).subscriptions.add(updateSubscription);
    }

    /**
     * Loads the saved answers for this exercise page into the adapter and recomputes allAnswered
     * from them.
     */
    private void loadLearningInfo(GetTeachingRefItemLearningInfoEntity entity) {
        learningInfoSubscription = apiService.getTeachingRefItemLearningInfo(
                entity).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetTeachingRefItemLearningInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetTeachingRefItemLearningInfoBean getTeachingRefItemLearningInfoBean) {
                        onLearningInfoLoaded(getTeachingRefItemLearningInfoBean);
                    }

                    public void onLearningInfoLoaded(GetTeachingRefItemLearningInfoBean bean) {
                        adapter.setItems(bean.getLearningItemList());

                        // 遍历答案，所有答案都不为空，代表都已作答。设置全局变量值，在左右点击或上下滑动时判断。
                        allAnswered = true;
                        List<GetTeachingRefItemLearningInfoBean.LearningItemListBean>  learningItemList = bean.getLearningItemList();
                        for (GetTeachingRefItemLearningInfoBean.LearningItemListBean item : learningItemList) {
                            if (item.getUserAnswer() == null) {
                                allAnswered = false;
                            }
                        }
                    }
                });
        ((BaseActivity) getActivity()).subscriptions.add(learningInfoSubscription);
    }

    /**
     * onPause released the video's MediaPlayer, so the visible page sets the video up again; audio
     * resumes from where it was paused, without rewinding.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            if (videoView != null && trcListBean.getFileUrl() != null
                    && "mp4".equals(getFileType(trcListBean.getFileUrl())))
                setupVideoView();
            if (audioPlayer != null) {
                audioPlayer.start();
                tvRight.clearAnimation();
            }
            if(videoView != null || audioPlayer != null)
                progressHandler.post(progressRunnable);
        }
    }

    /**
     * Only the visible page reacts. The video's MediaPlayer is stopped and released here, which is
     * why onResume must call setupVideoView again, whereas audio is merely paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if(getUserVisibleHint()){
            if(videoView != null || audioPlayer != null)
                progressHandler.removeCallbacks(progressRunnable);

            if (videoView != null) {
                if(videoView.getMediaPlayer() != null) {
                    videoView.getMediaPlayer().stop();
                    videoView.getMediaPlayer().release();
                }
            }
            if (audioPlayer != null){
                audioPlayer.pause();
            }

            if (ivPlay != null) {
                ivPlay.setVisibility(View.GONE);
                playing = true;
                ivPlay.setImageResource(R.drawable.icon_pause);
            }
            if (llMediacontroller != null)
                llMediacontroller.setVisibility(View.GONE);
        }
    }

    /**
     * Players are released before unbind, while the views still exist; after unbind every bound
     * view is null, so later handler messages only touch views behind null checks.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        active = false;
        ClientHolder.getClient().unregister(this);
        if (audioPlayer != null) {
            audioPlayer.reset();
            audioPlayer.release();
            audioPlayer = null;
        }
        if(videoView != null){
            videoView.release();
        }
        if(audioPlayer != null || videoView != null)
            progressHandler.removeCallbacks(progressRunnable);

        ((TeachFileActivity) getActivity()).removeTouchListener(touchListener);
        unbinder.unbind();

        if (updateSubscription != null) {
            updateSubscription.unsubscribe();
        }
        if (learningInfoSubscription != null) {
            learningInfoSubscription.unsubscribe();
        }
    }

    /**
     * Interprets touches forwarded from the root view, the question list and the text view.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (playing) {
                controlsHandler.removeMessages(1);
                progressHandler.removeCallbacks(progressRunnable);
                playing = false;
                ivPlay.setImageResource(R.drawable.icon_play);
                if (mediaType == 3) {
                    videoView.pause();
                } else if(mediaType == -10) {
                    audioPlayer.pause();
                }
            } else {
                controlsHandler.sendEmptyMessageDelayed(1, 2000);
                progressHandler.post(progressRunnable);
                playing = true;
                ivPlay.setImageResource(R.drawable.icon_pause);
                if (mediaType == 3) {
                    videoView.start();
                    tvRight.clearAnimation();
                } else if(mediaType == -10) {
                    audioPlayer.start();
                    tvRight.clearAnimation();
                }
            }
            return super.onDoubleTap(e);
        }

        /**
         * Only the visible video or audio page reacts. A mostly vertical drag starting in the
         * right half picks volume and one in the left half picks brightness; the mode then sticks
         * until ACTION_UP. distanceY is the previous minus the current y, so it is positive when
         * the finger moves up.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (!getUserVisibleHint()) {
                return false;
            }
            if(mediaType == 3 || mediaType == -10) {  //为视频和音频时设置音量和亮度调节
                float mOldX = e1.getX();
                if (Math.abs(distanceY) > Math.abs(distanceX) && mOldX > viewWidth / 2) {
                    //屏幕右侧，调音量
                    rlVolume.setVisibility(View.VISIBLE);
                    rlBright.setVisibility(View.GONE);
                    gestureMode = 101;
                } else if (Math.abs(distanceY) > Math.abs(distanceX) && mOldX < viewWidth / 2) {
                    //屏幕左侧，调亮度
                    rlBright.setVisibility(View.VISIBLE);
                    rlVolume.setVisibility(View.GONE);
                    gestureMode = 102;
                }
                if (gestureMode == 101) {
                    volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    if (Math.abs(distanceY) > Math.abs(distanceX)) {
                        // One volume step per scroll event that moves at least 5 px. Example: max
                        // 15 and volume 7, dragging up, gives 8, shown as 8 * 100 / 15 = 53%.
                        if (distanceY >= 5) {
                            if (volume < maxVolume)//防止调过音量偏大后还可以再往上加音量
                                ++volume;
                            ivVolume.setImageResource(R.drawable.icon_volume);
                        } else if (distanceY <= -5 && volume > 0) {//防止调过音量偏小后还可以再往下减音量
                            --volume;
                            if (volume == 0)
                                ivVolume.setImageResource(R.drawable.icon_mute);
                        }
                        int percent = (volume * 100) / maxVolume;
                        tvVolumePercentage.setText(percent + "%");
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                    }
                } else if (gestureMode == 102) {//亮度调节
                    ivBright.setImageResource(R.drawable.icon_bright);
                    // A window following system brightness reports BRIGHTNESS_OVERRIDE_NONE (a
                    // negative value) and is treated as 1; stored values at or below 0.3 start
                    // from 0.3.
                    float brightness = getActivity().getWindow().getAttributes().screenBrightness;
                    // The window follows the system brightness, so it is treated as full.
                    if (brightness == WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE) {
                        brightness = 1;
                    } else if (brightness <= 0.3f) {
                        brightness = 0.3f;
                    }
                    WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
                    // Moving the full view height changes brightness by 1.0. Example: 0.5 with
                    // distanceY 40 and viewHeight 800 gives 0.55, shown as "55%"; results are
                    // clamped to 0.3..1.
                    attributes.screenBrightness = brightness + distanceY / viewHeight;
                    //亮度限制在0.3到1之间
                    if (attributes.screenBrightness > 1.0f) {
                        attributes.screenBrightness = 1.0f;
                    } else if (attributes.screenBrightness < 0.3f) {
                        attributes.screenBrightness = 0.3f;
                    }
                    getActivity().getWindow().setAttributes(attributes);
                    tvBrightPercentage.setText((int) (attributes.screenBrightness * 100) + "%");
                }
            }
            return false;
        }

        /**
         * A mostly horizontal fling faster than 100 px/s pages: leftwards to the next page,
         * rightwards to the previous. While audio is still loading, a left fling is consumed
         * without any toast.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (Math.abs(velocityX) > Math.abs(velocityY) && velocityX < -100) {
                if (allAnswered && audioReady) {
                    goToNextPage();
                } else {
                    if (audioReady)
                        ToastUtil.showShortToast("要进行完答题才可以到下一页哟！");
                }
                return true;

            } else if (Math.abs(velocityX) > Math.abs(velocityY) && velocityX > 100) {
                ((TeachFileActivity) getActivity()).goToPage(serialNo - 2);
                return true;
            }
            return false;
        }

    }
    /**
     * Seek bar progress runs 0..1000, matching setMax in setupVideoView and playAudio.
     */
    private final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            // Stops polling so it does not fight the user's drag.
            seekTracking = true;
            progressHandler.removeCallbacks(progressRunnable);
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            if (!fromUser) {
                // We're not interested in programmatically generated changes to
                // the progress bar's position.
                return;
            }
            long duration = activePlayer.getDuration();
            // Example: duration 200000 ms and progress 250 give 200000 * 250 / 1000 = 50000 ms. A
            // user seek also resumes playback and restarts the 2000 ms auto-hide.
            long newposition = (duration * progress) / 1000L;
            int newPos = (int) newposition;
            activePlayer.seekTo(newPos);
            playing = true;
            ivPlay.setImageResource(R.drawable.icon_pause);

            controlsHandler.removeMessages(1);
            controlsHandler.sendEmptyMessageDelayed(1, 2000);
            activePlayer.start();

            if (tvTimeCurrent != null)
                tvTimeCurrent.setText(formatTime(newPos));
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            // Clears the flag before updating so updateProgress does not return early, then
            // restarts polling.
            seekTracking = false;
            updateProgress();
            progressHandler.post(progressRunnable);
        }
    };
    /**
     * Any message hides the play button and the controller; code here only ever sends what = 1
     * with a 2000 ms delay, removing earlier ones first so the timer restarts.
     */
    private class ControlsHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            if(ivPlay != null)
                ivPlay.setVisibility(View.GONE);
            if (llMediacontroller != null)
                llMediacontroller.setVisibility(View.GONE);
        }
    }

    /**
     * Touches inside the note icon, play button, controller or either arrow return false at once
     * so those views handle their own clicks; bounds use strict comparisons, so edge pixels count
     * as outside.
     */
    TeachFileActivity.TouchListener touchListener = new TeachFileActivity.TouchListener(){
        @Override
        public boolean handleTouch(MotionEvent event) {
            if(getUserVisibleHint()){
                int[] location = new int[2];
                //note
                civNote.getLocationOnScreen(location);
                //播放
                int[] locationIvPlay = new int[2];
                ivPlay.getLocationOnScreen(locationIvPlay);
                //控制器
                int[] locationController = new int[2];
                llMediacontroller.getLocationOnScreen(locationController);
                //左箭头
                int[] locationLeft = new int[2];
                llLeft.getLocationOnScreen(locationLeft);
                //右箭头
                int[] locationRight = new int[2];
                llRight.getLocationOnScreen(locationRight);

                //当触摸点位于note、播放、控制器、左箭头、右箭头上时不处理,直接内容点击
                if ((location[0] < event.getRawX() && event.getRawX() < location[0] + civNote.getWidth() &&
                        location[1] < event.getRawY() && event.getRawY() < location[1] + civNote.getHeight()) ||

                        (locationIvPlay[0] < event.getRawX() && event.getRawX() < locationIvPlay[0] + ivPlay.getWidth() &&
                                locationIvPlay[1] < event.getRawY() && event.getRawY() < locationIvPlay[1] + ivPlay.getHeight()) ||

                        (locationController[0] < event.getRawX() && event.getRawX() < locationController[0] + llMediacontroller.getWidth() &&
                                locationController[1] < event.getRawY() && event.getRawY() < locationController[1] + llMediacontroller.getHeight()) ||

                        (locationLeft[0] < event.getRawX() && event.getRawX() < locationLeft[0] + llLeft.getWidth() &&
                                locationLeft[1] < event.getRawY() && event.getRawY() < locationLeft[1] + llLeft.getHeight()) ||

                        (locationRight[0] < event.getRawX() && event.getRawX() < locationRight[0] + llRight.getWidth() &&
                                locationRight[1] < event.getRawY() && event.getRawY() < locationRight[1] + llRight.getHeight())) {
                    return false;
                }

                // On a media page, ACTION_DOWN toggles the play button and the controller; while
                // paused, a visible control stays visible and gets no auto-hide.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (mediaType == 3 || mediaType == -10) {
                        if (ivPlay.getVisibility() == View.VISIBLE) {
                            if(playing)
                                ivPlay.setVisibility(View.GONE);
                        } else {
                            ivPlay.setVisibility(View.VISIBLE);
                            if(playing){
                                controlsHandler.removeMessages(1);
                                controlsHandler.sendEmptyMessageDelayed(1, 2000);
                            }
                        }
                        if (llMediacontroller.getVisibility() == View.VISIBLE) {
                            if(playing){
                                progressHandler.removeCallbacks(progressRunnable);
                                llMediacontroller.setVisibility(View.GONE);
                            }
                        } else {
                            llMediacontroller.setVisibility(View.VISIBLE);
                            if(playing) {
                                progressHandler.post(progressRunnable);
                                controlsHandler.removeMessages(1);
                                controlsHandler.sendEmptyMessageDelayed(1, 2000);
                            }
                        }
                    }
                }

                // On every page type, ACTION_DOWN also toggles the arrows, and showing them starts
                // a 2000 ms auto-hide.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (llLeft.getVisibility() == View.VISIBLE) {
                        llLeft.setVisibility(View.GONE);
                        llRight.setVisibility(View.GONE);
                    } else {
                        llLeft.setVisibility(View.VISIBLE);
                        llRight.setVisibility(View.VISIBLE);

                        sideHandler.removeMessages(1);
                        sideHandler.sendEmptyMessageDelayed(1, 2000);
                    }
                }
                // Ends by handing the event to the activity's onTouchEvent and returning its
                // result.
                return TeachFileFragment.this.getActivity().onTouchEvent(event);
            }
            return false;
        }
    };
    private SideHandler sideHandler = new SideHandler();
    /**
     * Hides both arrows when its delayed message arrives, checking for null because it may fire
     * after the views are unbound.
     */
    private class SideHandler extends Handler{

        @Override
        public void handleMessage(Message msg) {
            if(llLeft != null && llRight != null){
                llLeft.setVisibility(View.GONE);
                llRight.setVisibility(View.GONE);
            }
        }
    }

    /**
     * first carries the new allAnswered value and second asks to move on. Clearing second on the
     * posted object means any subscriber that handles it afterwards sees no move request; only the
     * visible page acts.
     */
    @Subscribe
    public void answerLearningItem(BooleanPair event) {
        if (getUserVisibleHint()) {
            allAnswered = event.first;
            if (event.second) {
                goToNextPage();
                event.second = false;
            }
        }
    }
    @Subscribe
    public void turnToLeftOrRight(IntPair event){
        // 根据传过来的值，判断去哪一页
        if (getUserVisibleHint()) {
            // Acts only when the event targets this page's index, serialNo - 1; first of -1 means
            // previous, 1 means next (gated), and any other value is ignored.
            if (event.second == serialNo - 1){
                switch (event.first){
                    case -1:
                        // 上一页（进行跳转）
                        ((TeachFileActivity) getActivity()).goToPage(serialNo - 2);
                        break;
                    case 1:
                        // 下一页
                        if(allAnswered && audioReady){
                            goToNextPage();
                        }else{
                            if(audioReady)
                                ToastUtil.showShortToast("要进行完答题才可以到下一页哟！");
                        }
                        break;
                }
            }
        }
    }
    //根据抽屉状态平移右侧箭头
    @Subscribe
    public void changeDrawerDragerState(Flag event){
        // When enabled, the right arrow slides 150 dp to the left over 100 ms; otherwise it slides
        // back to its resting position.
        if(event.enabled) {
            ObjectAnimator oa = ObjectAnimator.ofFloat(llRight, "translationX", -SizeUtil.dp2px(150f));
            oa.setDuration(100);
            oa.start();
        }else{
            ObjectAnimator oa = ObjectAnimator.ofFloat(llRight, "translationX", 0);
            oa.setDuration(100);
            oa.start();
        }
    }

    /**
     * Gives callers the current value of the next-page gate without changing it.
     */
    public boolean isAllAnswered() {
        return allAnswered;
    }
}
