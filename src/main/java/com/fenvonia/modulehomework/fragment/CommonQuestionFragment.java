/*
 * Shows one open-answer homework question and lets the student answer it with text, one image, or
 * both. In onCreateView the fragment reads the homework ids from the host activity's intent and
 * fetches the question detail through HomeworkApi, then bindItemDetail fills the views and caches
 * the student's stored answer. A picked or captured image goes through UCrop, then is compressed
 * and uploaded, and the returned URL is sent in the answer. Answers are sent either from the
 * submit button or automatically when the page is swiped away; on success an event is posted
 * through ClientHolder's client. Editing is allowed only while status is "0", "1" or "2" and the
 * current time is before finishTime.
 */
package com.fenvonia.modulehomework.fragment;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.adapter.CommonQuestionImgAdapter;
import com.fenvonia.modulehomework.api.HomeworkApi;
import com.fenvonia.modulehomework.bean.AnswerHomeworkItemV2Bean;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;
import com.fenvonia.modulehomework.bean.UploadFileLocalBean;
import com.fenvonia.modulehomework.dialog.PhotoViewDialog;
import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;
import com.fenvonia.modulehomework.entity.SelectItemPoolDetailByHomeworkIdEntity;
import com.fenvonia.modulehomework.event.AnswerCursor;
import com.fenvonia.modulehomework.event.AnswerSlot;
import com.fenvonia.modulehomework.event.NextQuestionEvent;
import com.fenvonia.modulehomework.event.Position;
import com.fenvonia.modulehomework.view.MyEditText;
import com.fenvonia.modulehomework.view.MyTextView;
import com.fenvonia.modulehomework.view.SlidingUpLayout;
import com.yalantis.ucrop.UCrop;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ImageUtil;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.SnackBarUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.client.ClientHolder;
import com.yh.librarycommon.listener.RecyclerItemClickListener;
import com.yh.librarycommon.util.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class CommonQuestionFragment extends Fragment implements EasyPermissions.PermissionCallbacks {

    /**
     * Holds the free-text answer. The submit and swipe paths trim it, but the upload path sends it
     * untrimmed.
     */
    @BindView(R2.id.et_common_question_submit_content)
    MyEditText etCommonQuestionSubmitContent;
    /**
     * Shows the answer image, either the stored one or a freshly cropped preview. The photo viewer
     * also uses it as its source.
     */
    @BindView(R2.id.iv_common_question_submit_img)
    ImageView ivCommonQuestionSubmitImg;

    /**
     * The camera/gallery entry button, shown only while there is no answer image.
     */
    @BindView(R2.id.iv_common_question_submit_take_picture)
    CircleImageView ivCommonQuestionSubmitTakePicture;
    @BindView(R2.id.rv_common_question_img)
    RecyclerView rvCommonQuestionImg;
    @BindView(R2.id.supl_common_question)
    SlidingUpLayout suplCommonQuestion;

    @BindView(R2.id.tv_common_question_analysis)
    MyTextView tvCommonQuestionAnalysis;
    @BindView(R2.id.tv_common_question_count)
    TextView tvCommonQuestionCount;
    @BindView(R2.id.tv_common_question_name)
    TextView tvCommonQuestionName;
    @BindView(R2.id.tv_common_question_right_answer)
    MyTextView tvCommonQuestionRightAnswer;
    @BindView(R2.id.tv_common_question_submit)
    TextView tvCommonQuestionSubmit;
    @BindView(R2.id.tv_common_question_take_picture_tip)
    TextView tvCommonQuestionTakePictureTip;
    @BindView(R2.id.tv_common_question_type)
    TextView tvCommonQuestionType;
    @BindView(R2.id.tv_common_question_your_answer)
    MyTextView tvCommonQuestionYourAnswer;
    @BindView(R2.id.tv_common_question_your_answer_title)
    TextView tvCommonQuestionYourAnswerTitle;
    @BindView(R2.id.ll_common_question_analysis_area)
    LinearLayout llCommonQuestionAnalysisArea;
    @BindView(R2.id.rl_answer)
    RelativeLayout rlAnswer;
    @BindView(R2.id.rl_common_question_head)
    RelativeLayout rlCommonQuestionHead;

    /**
     * Created in onCreateView, so every request method needs the view to have been created first.
     */
    private HomeworkApi apiService;
    private CommonQuestionImgAdapter imgAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * These ids are copied from the activity intent in onCreateView and go into every detail
     * request and answer entity.
     */
    private String homeworkId;//作业ID
    private String homeworkClassId;//作业班级id
    private String classId;//班级ID
    private String studentRoleId;//角色ID
    private String homeworkResultId;//作业结果ID
    /**
     * Zero-based page index taken from the fragment arguments. It becomes the request's itemNo and
     * the index in posted events, and it is shown as currentPage + 1.
     */
    private int currentPage;
    private int totalQuestions;
    /**
     * Set only by bindItemDetail, so an answer built before the first detail arrives carries a
     * null item id.
     */
    private String itemId;//题目ID
    /**
     * Local path of a newly chosen image that is not yet uploaded. Only element 0 is ever used.
     * While the list is non-empty, the new image takes priority over answerImage on both submit
     * paths.
     */
    private List<String> imagePaths = new ArrayList<>();//拍照的路径集合
    /**
     * Built once when the instance is created, so every camera capture in this fragment writes to
     * the same file.
     */
    private String cameraImagePath = Environment.getExternalStorageDirectory().getPath() + "/" + String.valueOf(System.currentTimeMillis()) + ".jpg";
    /**
     * The last detail response whose result code was "00". The field outlives onDestroyView, so a
     * recreated view rebinds from it without a new request. The swipe path also compares against
     * it to skip resubmitting unchanged text.
     */
    private SelectItemPoolDetailByHomeworkIdBean poolDetail;
    private String status;
    /**
     * Parsed with Long.parseLong and compared with TimeUtil.getCurrentTimeInLong() wherever
     * editability or the post-deadline view is decided.
     */
    private String finishTime;
    /**
     * Server URL of the answer image, taken from the stored result or from a successful upload.
     * Null means there is no stored image.
     */
    private String answerImage;
    /**
     * True only between onCreateView and onDestroyView. setUserVisibleHint can arrive outside that
     * window, when the bound views are not usable.
     */
    private boolean viewReady = false;
    /**
     * Set when the image is deleted, so the swipe path still sends unchanged text once to drop the
     * image on the server.
     */
    private boolean imageDeleted = false;

    /**
     * Picks what to send in priority order: a newly chosen image (uploaded first), then the stored
     * image URL with or without text, then text alone. For example, with no new image, answerImage
     * "u" and empty text, the entity carries content null and image "u".
     */
    @OnClick(R2.id.tv_common_question_submit)
    void tvCommonQuestionSubmitOnclick() {
        String content = etCommonQuestionSubmitContent.getText().toString().trim();
        //空作答
        if (imagePaths.isEmpty() && answerImage == null && TextUtils.isEmpty(content)) {
            SnackBarUtil.show(tvCommonQuestionType, "至少说点什么吧！", R.color.colorWarning);
            return;
        }
        //用户新选择了图片则上传新图片
        if (!imagePaths.isEmpty()) {
            // Passing true routes the upload result through submitAnswerEvent. This path leaves
            // imagePaths as it is.
            uploadImage(imagePaths.get(0), true);
        }
        //用户没有重新选择图片
        else if (answerImage != null) {
            //选了文字也有图片
            if (!TextUtils.isEmpty(content)) {
                AnswerSlot answerSlot = new AnswerSlot();
                answerSlot.setAnswer(buildAnswerEntity(content, answerImage));
                answerSlot.setIndex(currentPage);
                submitAnswerEvent(answerSlot);
            } else {
                //只有图片
                AnswerSlot answerSlot = new AnswerSlot();
                answerSlot.setAnswer(buildAnswerEntity(null, answerImage));
                answerSlot.setIndex(currentPage);
                submitAnswerEvent(answerSlot);
            }
        } else if (!TextUtils.isEmpty(content)) {
            AnswerSlot answerSlot = new AnswerSlot();
            answerSlot.setAnswer(buildAnswerEntity(content, null));
            answerSlot.setIndex(currentPage);
            submitAnswerEvent(answerSlot);
        }

    }

    /**
     * When the question is editable, tapping the image opens a sheet to view, replace or delete
     * it. Otherwise the tap only opens the viewer.
     */
    @OnClick(R2.id.iv_common_question_submit_img)
    void ivCommonQuestionSubmitImgOnclick() {
        // Same editability test as the rest of the fragment: status "0", "1" or "2", and now
        // before finishTime.
        if (("0".equals(status) || "1".equals(status) || "2".equals(status)) && TimeUtil.getCurrentTimeInLong() < Long.parseLong(finishTime)) {
            //可以编辑
            final BottomSheetDialog bottomSheet = new BottomSheetDialog(getActivity());
            View sheetView = View.inflate(getActivity(), R.layout.dialog_common_question_img, null);
            bottomSheet.setContentView(sheetView);

            TextView tvShowBigImg = sheetView.findViewById(R.id.tv_show_big_img);
            TextView tvCamera = sheetView.findViewById(R.id.tv_camera);
            TextView tvPickPhoto = sheetView.findViewById(R.id.tv_pick_photo);
            TextView tvDeleteImg = sheetView.findViewById(R.id.tv_delete_img);

            tvShowBigImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoViewDialog dialog = new PhotoViewDialog(getActivity());
                    dialog.setImageView(ivCommonQuestionSubmitImg);
                    dialog.showPhoto();
                    dialog.show();
                    bottomSheet.dismiss();
                }
            });
            tvCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cameraTask();
                    bottomSheet.dismiss();
                }
            });

            tvPickPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickPhotoTask();
                    bottomSheet.dismiss();
                }
            });
            tvDeleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deleting clears both the pending local path and the stored URL, so neither
                    // submit path sends an image afterwards. It also restores the empty-image
                    // controls.
                    imagePaths.clear();
                    answerImage = null;
                    imageDeleted = true;
                    ivCommonQuestionSubmitImg.setVisibility(View.GONE);
                    tvCommonQuestionTakePictureTip.setVisibility(View.VISIBLE);
                    ivCommonQuestionSubmitTakePicture.setVisibility(View.VISIBLE);
                    bottomSheet.dismiss();
                }
            });
            bottomSheet.show();
        } else {
            // Read-only mode: the image can only be viewed.
            PhotoViewDialog dialog = new PhotoViewDialog(getActivity());
            dialog.setImageView(ivCommonQuestionSubmitImg);
            dialog.showPhoto();
            dialog.show();
        }

    }

    //拍照上传
    @OnClick(R2.id.iv_common_question_submit_take_picture)
    void ivCommonQuestionSubmitTakePictureOnclick() {
        // Same camera/gallery choice as the image sheet, but without the view and delete entries,
        // since no image exists yet.
        final BottomSheetDialog bottomSheet = new BottomSheetDialog(getActivity());
        View sheetView = View.inflate(getActivity(), R.layout.dialog_pick_photo, null);
        bottomSheet.setContentView(sheetView);

        TextView tvCamera = sheetView.findViewById(R.id.tv_camera);
        TextView tvPickPhoto = sheetView.findViewById(R.id.tv_pick_photo);

        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraTask();
                bottomSheet.dismiss();
            }
        });

        tvPickPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickPhotoTask();
                bottomSheet.dismiss();
            }
        });
        bottomSheet.show();
    }


    /**
     * Called with false when this page stops being the visible one. While the question is still
     * editable, it saves the answer without a button press, through submitAnswer and a Position
     * event.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //用户滑走,提交答案
        if (!isVisibleToUser) {
            // Same editability test as the button, plus viewReady, because the edit field is read
            // right after this check.
            if (viewReady && ("0".equals(status) || "1".equals(status) || "2".equals(status)) && TimeUtil.getCurrentTimeInLong() < Long.parseLong(finishTime)) {
                String content = etCommonQuestionSubmitContent.getText().toString().trim();
                //图片优先
                //用户新选择了图片则上传新图片
                if (!imagePaths.isEmpty()) {
                    // Passing false routes the result through submitAnswer (Position event) rather
                    // than submitAnswerEvent. The path is removed from the list once the upload
                    // succeeds, so a later swipe does not upload the same file again.
                    uploadImage(imagePaths.get(0), false);
                } else if (answerImage != null) {
                    //如果用户选了文字则上传
                    if (!TextUtils.isEmpty(content)) {
                        // Skips the request when the text equals the stored answer content. The
                        // image here is the stored URL as well, so nothing changed. Example:
                        // stored "abc" and typed "abc" returns early.
                        if (null != poolDetail && null != poolDetail.getItemPoolDetail() && null != poolDetail.getItemPoolDetail().getHomeworkItemResult()
                                && null != poolDetail.getItemPoolDetail().getHomeworkItemResult().getAnswerContent()
                                && content.equals(poolDetail.getItemPoolDetail().getHomeworkItemResult().getAnswerContent())) {
                            return;
                        }
                        Position position = new Position();
                        position.setValue(currentPage);
                        submitAnswer(buildAnswerEntity(content, answerImage), position);
                    }
                    //用户没有重新选择图片，但是没有选文字
                    else {
                        // Here the trimmed text is empty, so this returns only when the stored
                        // content is exactly an empty, non-null string.
                        if (null != poolDetail && null != poolDetail.getItemPoolDetail() && null != poolDetail.getItemPoolDetail().getHomeworkItemResult()
                                && null != poolDetail.getItemPoolDetail().getHomeworkItemResult().getAnswerContent()
                                && content.equals(poolDetail.getItemPoolDetail().getHomeworkItemResult().getAnswerContent())) {
                            return;
                        }
                        Position position = new Position();
                        position.setValue(currentPage);
                        submitAnswer(buildAnswerEntity(null, answerImage), position);
                    }
                } else if (!TextUtils.isEmpty(content)) {
                    // The extra !imageDeleted lets unchanged text be sent once after a delete, so
                    // the stored answer loses its image.
                    if (null != poolDetail && null != poolDetail.getItemPoolDetail() && null != poolDetail.getItemPoolDetail().getHomeworkItemResult()
                            && null != poolDetail.getItemPoolDetail().getHomeworkItemResult().getAnswerContent()
                            && content.equals(poolDetail.getItemPoolDetail().getHomeworkItemResult().getAnswerContent()) && !imageDeleted) {
                        return;
                    }
                    // Reset before sending, so a later swipe with the same text is skipped again.
                    imageDeleted = false;
                    Position position = new Position();
                    position.setValue(currentPage);
                    submitAnswer(buildAnswerEntity(content, null), position);
                }

            }
        }
    }

    /**
     * 提交答案
     */
    private void submitAnswer(AnswerHomeworkItemV2Entity answerHomeworkItemV2Entity, final Position position) {
        // Used by the swipe path. On success it posts the Position event and then reloads the
        // detail, so poolDetail reflects the saved answer for the next unchanged-text check.
        Subscription subscription = apiService.answerHomeworkItem(answerHomeworkItemV2Entity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AnswerHomeworkItemV2Bean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvCommonQuestionName);
                    }

                    @Override
                    public void onNext(AnswerHomeworkItemV2Bean o) {
                        handleAnswerResult(o);
                    }

                    public void handleAnswerResult(AnswerHomeworkItemV2Bean bean) {
                        // Result code "00" takes the success branch and "91" calls
                        // ReLoginUtil.reLogin(). Any other code shows the server's error message.
                        if ("00".equals(bean.getResultCd())) {
                            // The Position event is posted before the reload starts, and the
                            // reload only rebinds this page.
                            ClientHolder.getClient().post(position);
                            loadItemPool(buildPoolRequest());
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            SnackBarUtil.show(tvCommonQuestionName, bean.getError_msg(), R.color.colorWarning);
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * 提交答案
     */
    private void submitAnswerEvent(AnswerSlot answerSlot) {
        AnswerHomeworkItemV2Entity answerHomeworkItemV2Entity = answerSlot.getAnswer();
        // Used by the submit button and by the button's upload path. Unlike submitAnswer, it posts
        // the AnswerSlot only after the detail reload has succeeded and been bound.
        Subscription subscription = apiService.answerHomeworkItem(answerHomeworkItemV2Entity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AnswerHomeworkItemV2Bean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvCommonQuestionName);
                    }

                    @Override
                    public void onNext(AnswerHomeworkItemV2Bean o) {
                        handleAnswerEventResult(o);
                    }

                    public void handleAnswerEventResult(AnswerHomeworkItemV2Bean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // If the reload fails or returns a code other than "00", the
                            // AnswerSlot is never posted even though the answer was saved.
                            loadItemPoolAndPost(buildPoolRequest(), answerSlot);
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            SnackBarUtil.show(tvCommonQuestionName, bean.getError_msg(), R.color.colorWarning);
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Fills an answer entity from the current id fields at call time. optionNo is always null
     * here, so the answer is carried only by text and image.
     */
    private AnswerHomeworkItemV2Entity buildAnswerEntity(String answerContent, String imgUrl) {
        AnswerHomeworkItemV2Entity answerHomeworkItemV2Entity = new AnswerHomeworkItemV2Entity();
        answerHomeworkItemV2Entity.setItemId(itemId);
        answerHomeworkItemV2Entity.setHomeworkClassId(homeworkClassId);
        answerHomeworkItemV2Entity.setHomeworkId(homeworkId);
        answerHomeworkItemV2Entity.setClassId(classId);
        answerHomeworkItemV2Entity.setHomeworkResultId(homeworkResultId);
        answerHomeworkItemV2Entity.setOptionNo(null);
        answerHomeworkItemV2Entity.setAnswerContent(answerContent);
        answerHomeworkItemV2Entity.setAnswerImage(imgUrl);
        return answerHomeworkItemV2Entity;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The steps run in order: bind views, create the API, read the arguments and intent, set
        // up the image list, load or rebind the detail, apply read-only mode, then mark viewReady.
        View view = inflater.inflate(R.layout.fragment_common_question, container, false);
        ButterKnife.bind(this, view);
        tvCommonQuestionRightAnswer.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvCommonQuestionAnalysis.setMovementMethod(ScrollingMovementMethod.getInstance());
        apiService = HttpMethod.getInstance(LCApplication.getInstance()).create(HomeworkApi.class);
        Bundle args = getArguments();
        // Without arguments, currentPage and totalQuestions stay 0, so the counter shows "1/0" and
        // the first item is requested.
        if (null != args) {
            currentPage = args.getInt("currentPage");
            totalQuestions = args.getInt("sizeAllQuestion");
        }
        homeworkId = getActivity().getIntent().getStringExtra("homeworkId");
        homeworkClassId = getActivity().getIntent().getStringExtra("homeworkClassId");
        classId = getActivity().getIntent().getStringExtra("classId");
        homeworkResultId = getActivity().getIntent().getStringExtra("homeworkResultId");
        studentRoleId = getActivity().getIntent().getStringExtra("studentRoleId");
        status = getActivity().getIntent().getStringExtra("status");
        finishTime = getActivity().getIntent().getStringExtra("finishTime");
        imgAdapter = new CommonQuestionImgAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvCommonQuestionImg.setAdapter(imgAdapter);
        rvCommonQuestionImg.setLayoutManager(layoutManager);
        // A cached detail from an earlier view of this instance is rebound synchronously and no
        // request is made.
        if (null == poolDetail) {
            loadItemPool(buildPoolRequest());
        } else {
            bindItemDetail(poolDetail);
        }
        // Read-only mode hides the submit controls and makes the edit field unfocusable. This runs
        // after a synchronous rebind, and bindItemDetail only ever shows these controls under the
        // editable condition, so the hidden state holds.
        if (!(("0".equals(status) || "1".equals(status) || "2".equals(status)) && TimeUtil.getCurrentTimeInLong() < Long.parseLong(finishTime))) {
            tvCommonQuestionTakePictureTip.setVisibility(View.GONE);
            tvCommonQuestionSubmit.setVisibility(View.GONE);
            ivCommonQuestionSubmitTakePicture.setVisibility(View.GONE);
            suplCommonQuestion.setState(SlidingUpLayout.PanelState.ANCHORED);
            // Both modes anchor the sliding panel at 0.6.
            suplCommonQuestion.setAnchorPointer(0.6f);
            etCommonQuestionSubmitContent.setFocusable(false);
            etCommonQuestionSubmitContent.setFocusableInTouchMode(false);
        } else {
            suplCommonQuestion.setState(SlidingUpLayout.PanelState.ANCHORED);
            suplCommonQuestion.setAnchorPointer(0.6f);
        }
        // Tapping a thumbnail of the question's own images opens it in the photo viewer. Long
        // presses do nothing.
        rvCommonQuestionImg.addOnItemTouchListener(new RecyclerItemClickListener(rvCommonQuestionImg) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof CommonQuestionImgAdapter.CommonQuestionImgViewHolder) {
                    CommonQuestionImgAdapter.CommonQuestionImgViewHolder imgViewHolder = (CommonQuestionImgAdapter.CommonQuestionImgViewHolder) vh;
                    PhotoViewDialog dialog = new PhotoViewDialog(getActivity());
                    dialog.setImageView(imgViewHolder.ivCommonQuestionImg);
                    dialog.showPhoto();
                    dialog.show();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        // Set last, so setUserVisibleHint acts only once every field used above has been
        // initialised. setHasOptionsMenu lets onOptionsItemSelected receive the menu taps.
        viewReady = true;
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the flag is reset. poolDetail, imagePaths and answerImage survive until the view is
        // created again.
        viewReady = false;
    }

    /**
     * Reads the fields when called. itemNo is the zero-based page as a decimal string, so
     * currentPage 3 becomes "3".
     */
    private SelectItemPoolDetailByHomeworkIdEntity buildPoolRequest() {
        SelectItemPoolDetailByHomeworkIdEntity entity = new SelectItemPoolDetailByHomeworkIdEntity();
        entity.setItemNo(currentPage + "");
        entity.setHomeworkId(homeworkId);
        entity.setHomeworkClassId(homeworkClassId);
        entity.setMemberRoleId(studentRoleId);
        return entity;
    }


    /**
     * 拿到题目详情
     */
    private void loadItemPool(SelectItemPoolDetailByHomeworkIdEntity entity) {
        // On "00" it caches and binds the detail. "91" triggers re-login, other codes are ignored
        // silently, and network errors show a snackbar.
        Subscription subscription = apiService.selectItemPoolDetailByHomeworkId(entity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelectItemPoolDetailByHomeworkIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvCommonQuestionImg);
                    }

                    @Override
                    public void onNext(SelectItemPoolDetailByHomeworkIdBean o) {
                        handleItemPoolResult(o);
                    }

                    public void handleItemPoolResult(SelectItemPoolDetailByHomeworkIdBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            poolDetail = bean;
                            bindItemDetail(poolDetail);
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);

    }


    /**
     * 拿到题目详情
     */
    private void loadItemPoolAndPost(SelectItemPoolDetailByHomeworkIdEntity entity, final AnswerSlot answerSlot) {
        // Same request as loadItemPool, but after binding it also posts the given AnswerSlot so
        // listeners see the refreshed state.
        Subscription subscription = apiService.selectItemPoolDetailByHomeworkId(entity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelectItemPoolDetailByHomeworkIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvCommonQuestionImg);
                    }

                    @Override
                    public void onNext(SelectItemPoolDetailByHomeworkIdBean o) {
                        handleItemPoolPostResult(o);
                    }

                    public void handleItemPoolPostResult(SelectItemPoolDetailByHomeworkIdBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            poolDetail = bean;
                            bindItemDetail(poolDetail);
                            //刷新状态
                            ClientHolder.getClient().post(answerSlot);
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);

    }

    /**
     * 绑定题目数据
     */
    private void bindItemDetail(SelectItemPoolDetailByHomeworkIdBean bean) {
        // Fills the question views and sets itemId, which every later answer entity needs. The
        // counter is (currentPage + 1)/totalQuestions, so page 2 of 10 shows "3/10".
        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean itemPoolDetail = bean.getItemPoolDetail();
        tvCommonQuestionType.setText(itemPoolDetail.getItemTypeName());
        tvCommonQuestionCount.setText((currentPage + 1) + "/" + (totalQuestions));
        tvCommonQuestionName.setText(itemPoolDetail.getItemContent());
        imgAdapter.setItems(itemPoolDetail.getPoolImageList());
        itemId = itemPoolDetail.getItemId();

        // This only ever shows the answer controls. Hiding them is left to onCreateView and to the
        // image branch below.
        if (("0".equals(status) || "1".equals(status) || "2".equals(status)) && TimeUtil.getCurrentTimeInLong() < Long.parseLong(finishTime)) {
            tvCommonQuestionTakePictureTip.setVisibility(View.VISIBLE);
            tvCommonQuestionSubmit.setVisibility(View.VISIBLE);
            ivCommonQuestionSubmitTakePicture.setVisibility(View.VISIBLE);
        }

        // A stored result, if present, refills the text field and the image. With no result, the
        // field is cleared and the image hidden.
        if (null != itemPoolDetail.getHomeworkItemResult()) {
            if (TextUtils.isEmpty(itemPoolDetail.getHomeworkItemResult().getAnswerContent())) {
                //过了截止日期
                if (TimeUtil.getCurrentTimeInLong() > Long.parseLong(finishTime)) {
                    etCommonQuestionSubmitContent.setVisibility(View.GONE);
                } else {
                    etCommonQuestionSubmitContent.setVisibility(View.VISIBLE);
                }
            } else {
                etCommonQuestionSubmitContent.setVisibility(View.VISIBLE);
                etCommonQuestionSubmitContent.setText(itemPoolDetail.getHomeworkItemResult().getAnswerContent());
            }
            if (!TextUtils.isEmpty(itemPoolDetail.getHomeworkItemResult().getAnswerImage())) {
                ivCommonQuestionSubmitImg.setVisibility(View.VISIBLE);
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.no_img).centerCrop();
                Glide
                        .with(LCApplication.getInstance())
                        .load(itemPoolDetail.getHomeworkItemResult().getAnswerImage() + "?x-oss-process=image/resize,w_640")
                        .apply(requestOptions)
                        .into(ivCommonQuestionSubmitImg);
                // Copying the URL here lets a later submit resend the stored image without
                // uploading it again.
                answerImage = itemPoolDetail.getHomeworkItemResult().getAnswerImage();
                ivCommonQuestionSubmitTakePicture.setVisibility(View.GONE);
                tvCommonQuestionTakePictureTip.setVisibility(View.GONE);
            } else {
                ivCommonQuestionSubmitImg.setVisibility(View.GONE);
            }

        } else {
            etCommonQuestionSubmitContent.setText("");
            ivCommonQuestionSubmitImg.setVisibility(View.GONE);
        }
        // After the deadline, the read-only answer and, when the item has an analysis, the answer
        // key are shown. With no analysis the whole area stays hidden, even if an answer key
        // exists. An empty answer key is shown as "无".
        if (TimeUtil.getCurrentTimeInLong() > Long.parseLong(finishTime)) {
            tvCommonQuestionYourAnswerTitle.setVisibility(View.VISIBLE);
            tvCommonQuestionYourAnswer.setVisibility(View.VISIBLE);
            if (null != itemPoolDetail.getHomeworkItemResult() && !TextUtils.isEmpty(itemPoolDetail.getHomeworkItemResult().getAnswerContent())) {
                tvCommonQuestionYourAnswer.setText(itemPoolDetail.getHomeworkItemResult().getAnswerContent());
            }
            etCommonQuestionSubmitContent.setVisibility(View.GONE);
            if (TextUtils.isEmpty(itemPoolDetail.getItemAnalysis())) {
                llCommonQuestionAnalysisArea.setVisibility(View.GONE);
            } else {
                llCommonQuestionAnalysisArea.setVisibility(View.VISIBLE);
                // An empty answer key is shown as "无".
                tvCommonQuestionRightAnswer.setText(TextUtils.isEmpty(itemPoolDetail.getItemAnswer()) ? "无" : itemPoolDetail.getItemAnswer());
                tvCommonQuestionAnalysis.setText(itemPoolDetail.getItemAnalysis());
            }
        } else {
            llCommonQuestionAnalysisArea.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result gets a fresh, timestamp-named crop target in the app cache directory.
        Uri destinationUri = Uri.fromFile(new File(LCApplication.getInstance().getCacheDir(), String.valueOf(System.currentTimeMillis()) + ".jpg"));
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(false);
        options.setToolbarColor(LCApplication.getInstance().getResources().getColor(R.color.colorAccent));
        options.setStatusBarColor(LCApplication.getInstance().getResources().getColor(R.color.colorPrimaryDark));
        options.setActiveWidgetColor(LCApplication.getInstance().getResources().getColor(R.color.colorAccent));
        options.setCompressionQuality(100);
        //121: 相册选图, 51: 拍照, 之后都进入裁剪
        if (requestCode == 121 && resultCode == Activity.RESULT_OK) {
            ivCommonQuestionSubmitImg.setVisibility(View.VISIBLE);
            // Replaces the list with the picker's selection. Single mode gives one path, and
            // element 0 is the one cropped.
            imagePaths = data.getStringArrayListExtra("select_result");
            UCrop.of(Uri.parse("file://" + imagePaths.get(0)), destinationUri).withOptions(options).start(getActivity(), this);
        } else if (requestCode == 51 && resultCode == Activity.RESULT_OK) {
            ivCommonQuestionSubmitImg.setVisibility(View.VISIBLE);
            // The camera wrote to cameraImagePath because cameraTask passed it as EXTRA_OUTPUT.
            imagePaths.add(cameraImagePath);
            UCrop.of(Uri.parse("file://" + cameraImagePath), destinationUri).withOptions(options).start(getActivity(), this);
        } else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri result = UCrop.getOutput(data);
            // Clear then add leaves exactly one path, the cropped file, which both submit paths
            // upload.
            imagePaths.clear();
            imagePaths.add(result.getPath());
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.no_img).centerCrop();
            Glide
                    .with(LCApplication.getInstance())
                    .load(new File(result.getPath()))
                    .apply(requestOptions)
                    .into(ivCommonQuestionSubmitImg);
            ivCommonQuestionSubmitTakePicture.setVisibility(View.GONE);
            tvCommonQuestionTakePictureTip.setVisibility(View.GONE);

        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
            // Drops the pending image. The empty-image controls come back only if no stored image
            // exists; otherwise the stored image stays the answer.
            imagePaths.clear();
            if (answerImage == null) {
                ivCommonQuestionSubmitImg.setVisibility(View.GONE);
                tvCommonQuestionTakePictureTip.setVisibility(View.VISIBLE);
                ivCommonQuestionSubmitTakePicture.setVisibility(View.VISIBLE);
            }
            SnackBarUtil.show(tvCommonQuestionType, "图片裁剪失败，请重试！", R.color.colorError);
        }
    }

    /**
     * 上传单张图片
     */
    private void uploadImage(final String imgAddress, final boolean submitFlag) {
        // The activity is read on the calling thread before the worker starts, and the
        // subscription is later added to it.
        final BaseActivity activity = (BaseActivity) getActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Compression runs on the new thread because it is file work. The network call
                // itself is then scheduled on the io scheduler.
                File file = ImageUtil.compressImage(imgAddress, 200);
                MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("objectName", "30")
                        .addFormDataPart("upload", imgAddress.substring(imgAddress.lastIndexOf("/") + 1), RequestBody.create(MediaType.parse("image/jpeg"), file))
                        .build();
                Subscription subscription = apiService.uploadFileLocal(requestBody).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<UploadFileLocalBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                SnackBarUtil.show(tvCommonQuestionType, "提交出错啦，请稍后重试！", R.color.colorError);
                            }

                            @Override
                            public void onNext(UploadFileLocalBean o) {
                                handleUploadResult(o);
                            }

                            public void handleUploadResult(UploadFileLocalBean bean) {
                                if ("00".equals(bean.getResultCd())) {
                                    // A success code with an empty URL does nothing: no answer is
                                    // sent and no message is shown.
                                    if (!TextUtils.isEmpty(bean.getUrl())) {
                                        // true is the submit-button route through
                                        // submitAnswerEvent. Its detail reload later sets
                                        // answerImage from the server. false is the swipe route:
                                        // it records the URL and drops the local path before
                                        // submitting.
                                        if (submitFlag) {
                                            AnswerSlot answerSlot = new AnswerSlot();
                                            answerSlot.setAnswer(buildAnswerEntity(etCommonQuestionSubmitContent.getText().toString(), bean.getUrl()));
                                            answerSlot.setIndex(currentPage);
                                            submitAnswerEvent(answerSlot);
                                        } else {
                                            Position position = new Position();
                                            position.setValue(currentPage);
                                            imagePaths.remove(imgAddress);
                                            answerImage = bean.getUrl();
                                            submitAnswer(buildAnswerEntity(etCommonQuestionSubmitContent.getText().toString(), bean.getUrl()), position);
                                        }
                                    }
                                } else if ("91".equals(bean.getResultCd())) {
                                    ReLoginUtil.reLogin();
                                } else {
                                    SnackBarUtil.show(tvCommonQuestionType, "提交出错啦，请稍后重试！", R.color.colorError);
                                }
                            }
                        });
                activity.compositeSubscription.add(subscription);
            }
        }).start();
    }

    /**
     * Gallery picker. It uses its own request code, so after a grant only this annotated method
     * runs again.
     */
    @AfterPermissionGranted(101)
    public void pickPhotoTask() {
        // The gallery path also requires the camera and storage permissions, and the request uses
        // the same rationale text and permission set as cameraTask.
        if (EasyPermissions.hasPermissions(LCApplication.getInstance(),
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(getActivity(), MultiImageSelectorActivity.class);
            intent.putExtra("show_camera", false);
            intent.putExtra("max_select_count", 1);
            intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_SINGLE);
            // Passes the current selection so the picker can preselect it. The cast holds because
            // imagePaths is always an ArrayList, either the initial one or the list returned by
            // getStringArrayListExtra.
            intent.putStringArrayListExtra("default_list", (ArrayList<String>) imagePaths);
            // Request code 121 is handled in onActivityResult, which sends the chosen image on to
            // cropping.
            startActivityForResult(intent, 121);
        } else {
            EasyPermissions.requestPermissions(this,
                    "请允许调用相机，写入SD卡权限",
                    101,
                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Launches the system camera so that it writes the photo to cameraImagePath. After a
     * permission grant under code 100, this method runs again.
     */
    @AfterPermissionGranted(100)
    public void cameraTask() {
        if (EasyPermissions.hasPermissions(LCApplication.getInstance(),
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(LCApplication.getInstance(), "com.yh.learningclan.fuxitribe.fileProvider", new File(cameraImagePath)));
            } else {
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cameraImagePath)));
            }
            // Request code 51 is handled in onActivityResult, which crops the captured file.
            startActivityForResult(cameraIntent, 51);
        } else {
            EasyPermissions.requestPermissions(this,
                    "请允许调用相机，写入SD卡权限",
                    100,
                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions dispatches the result to the callbacks below and reruns the
        // @AfterPermissionGranted method whose code matches.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // "Next" only posts an event and leaves moving between pages to its listener. It does not
        // save the answer itself.
        if (item.getItemId() == R.id.next_question) {
            ClientHolder.getClient().post(new NextQuestionEvent());
            return true;
        } else if (item.getItemId() == R.id.submit_answer) {
            //用户必须提交了答案才能拉去详情，否则引导用户先提交
            if (null != poolDetail && null != poolDetail.getItemPoolDetail() && null != poolDetail.getItemPoolDetail().getHomeworkItemResult()
                    && null != poolDetail.getItemPoolDetail().getHomeworkItemResult().getAnswerContent()) {
                AnswerCursor answerCursor = new AnswerCursor();
                answerCursor.setIndex(currentPage);
                ClientHolder.getClient().post(answerCursor);
                loadItemPool(buildPoolRequest());
            } else {
                ToastUtil.showShortToast("请先提交本题答案");
            }
        }
        // Reached for submit_answer and for unknown items alike, so those return whatever the
        // superclass returns.
        return super.onOptionsItemSelected(item);
    }
}
