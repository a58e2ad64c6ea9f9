/*
 * Shows and edits the signed-in member's profile: avatar, nickname, gender, birthday, slogan and
 * verification status. onCreate binds the views, builds the API client and a blocking progress
 * dialog, then loadMemberInfo fetches the profile and handleMemberInfo fills the rows and records
 * memberId, genderIndex, verifyStatus and memberImageUrl. The nickname, gender, birthday and
 * slogan rows open dialogs whose result goes through updateMemberInfo, and a success reloads the
 * whole profile. An avatar change runs camera or gallery, then onActivityResult, a UCrop square
 * crop, uploadHeadImage, handleUploadResult, saveHeadImage, updateHeadImage and
 * handleHeadImageResult, with uploadedImageId carried between the steps.
 */
package com.fenvonia.modulemine.activity;

import rx.Subscriber;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.R2;
import com.fenvonia.modulemine.api.ModuleApi;
import com.fenvonia.modulemine.bean.SelectMemberInfoBean;
import com.fenvonia.modulemine.bean.UploadFileLocalBean;
import com.fenvonia.modulemine.entity.UpdateMemberInfoForPersonEntity;
import com.fenvonia.modulemine.entity.UpdateMemberInfoForPersonImgEntity;
import com.yalantis.ucrop.UCrop;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ImageUtil;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.SnackBarUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.bean.ResultBean;
import com.yh.librarycommon.client.ClientHolder;
import com.yh.librarycommon.model.TextTriple;
import com.yh.librarycommon.util.NetWorkUtils;
import com.yh.librarycommon.util.PreferencesUtils;
import com.yh.librarycommon.util.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的资料
 * Activity
 */
public class MyDataActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Computed once, when the activity instance is created, so every camera capture in this
     * instance writes to the same file under the external storage root, and the REQUEST_CAPTURE
     * branch crops from that same path.
     */
    private String photoPath = Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg";
    private static final int REQUEST_CAPTURE = 51;//拍照
    private static final int REQUEST_PICK = 50;//相册
    private static final int PERMISSION_CAMERA_REQUEST_CODE = 100;//请求碼

    /**
     * Built once in initBirthdayPicker and only shown by the birthday row click.
     */
    private DatePickerDialog birthdayPicker;
    /**
     * Is 0 when the server sex is "0" and 1 for any other non-empty value; it preselects the item
     * in the gender dialog and stays 0 until a profile with a sex value loads.
     */
    private int genderIndex;
    /**
     * Set only by a successful handleMemberInfo; every update entity carries it, so an edit made
     * before the first successful load carries no id.
     */
    private String memberId;
    /**
     * Holds bean.getUrl() from the upload response, a URL rather than a separate id, and becomes
     * memberImageUrl once the server accepts it.
     */
    private String uploadedImageId;//上传图片成功后返回的图片ID
    private ModuleApi memberApi;
    /**
     * Indeterminate and not cancelable, so the user cannot close it while a request runs;
     * updateMemberInfo shows it, and handleResult, handleHeadImageResult and the error callbacks
     * dismiss it.
     */
    private MaterialDialog uploadDialog;//上传图片对话框

    @BindView(R2.id.tb_my_data)
    Toolbar tbMyData;
    @BindView(R2.id.srl_my_data)
    SwipeRefreshLayout srlMyData;

    @BindView(R2.id.civ_my_data_icon)
    CircleImageView civMyDataIcon;
    @BindView(R2.id.tv_my_data_icon_arrow)
    TextView tvMyDataIconArrow;

    @BindView(R2.id.tv_my_data_nickname)
    TextView tvMyDataNickname;
    @BindView(R2.id.tv_my_data_nickname_arrow)
    TextView tvMyDataNicknameArrow;

    @BindView(R2.id.tv_my_data_gender)
    TextView tvMyDataGender;
    @BindView(R2.id.tv_my_data_gender_arrow)
    TextView tvMyDataGenderArrow;

    @BindView(R2.id.tv_my_data_birthday)
    TextView tvMyDataBirthday;
    @BindView(R2.id.tv_my_data_birthday_arrow)
    TextView tvMyDataBirthdayArrow;

    @BindView(R2.id.tv_my_data_account)
    TextView tvMyDataAccount;

    @BindView(R2.id.tv_my_data_slogan)
    TextView tvMyDataSlogan;
    @BindView(R2.id.tv_my_data_slogan_arrow)
    TextView tvMyDataSloganArrow;

    @BindView(R2.id.tv_my_data_id)
    TextView tvMyDataId;

    @BindView(R2.id.tv_verify_status)
    TextView tvVerifyStatus;
    @BindView(R2.id.tv_verify_arrow)
    TextView tvVerifyArrow;

    @BindView(R2.id.rl_verify)
    RelativeLayout rlVerify;
    @BindView(R2.id.rl_my_data_icon)
    RelativeLayout rlMyDataIcon;
    @BindView(R2.id.rl_my_data_nickname)
    RelativeLayout rlMyDataNickname;
    @BindView(R2.id.rl_my_data_gender)
    RelativeLayout rlMyDataGender;
    @BindView(R2.id.rl_my_data_birthday)
    RelativeLayout rlMyDataBirthday;
    @BindView(R2.id.rl_my_data_slogan)
    RelativeLayout rlMyDataSlogan;

    /**
     * Mirrors the server status string and decides in onRlVerifyClicked which screen opens; it
     * keeps its previous value when the server sends an empty or unknown status.
     */
    private String verifyStatus = "0";//认证状态:0 未认证 1 审核中 2 未通过 3 已通过
    private String verifyReason;//认证不通过原因
    /**
     * Changes only to a non-empty server value or to an avatar URL the server has confirmed;
     * onBackPressed reads it.
     */
    private String memberImageUrl;//用户头像url

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_data);
        ButterKnife.bind(this);

        // The API proxy comes from the shared HttpMethod instance, built with the application
        // context rather than this activity.
        memberApi = HttpMethod.getInstance(LCApplication.getContext()).create(ModuleApi.class);

        tbMyData.setTitle("个人信息");
        setSupportActionBar(tbMyData);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        srlMyData.setColorSchemeResources(R.color.colorAccent);
        // Moves the refresh spinner's end position 24dp from the top, converted to pixels for the
        // screen; at a density of 3 that is 72 px.
        srlMyData.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // The spinner starts visible because loadMemberInfo runs at the end of onCreate; each way
        // out of that load turns it off again.
        srlMyData.setRefreshing(true);
        srlMyData.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posting through a new Handler runs the reload on a later pass of the main loop,
                // not inside the refresh callback itself.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        loadMemberInfo();
                    }
                });
            }
        });

        // Built once and reused by every update request instead of making a new dialog each time.
        uploadDialog = new MaterialDialog.Builder(this)
                .cancelable(false)
                .title("正在上传")
                .content("请稍后...")
                .progress(true, 0).build();

        // initBirthdayPicker does not depend on the profile response, so calling it after the
        // asynchronous load starts is fine.
        loadMemberInfo();
        initBirthdayPicker();
    }

    /**
     * 加载个人信息
     */
    private void loadMemberInfo() {
        // With no connection no request is made: a toast is shown and the spinner is stopped, so
        // the swipe gesture can be retried.
        if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {

            // selectMemberInfo takes a body argument, but no fields are set here; a bare Object is
            // passed.
            Object emptyBody = new Object();

            // Network work runs on the io scheduler and the callbacks run on the main thread,
            // where the views may be changed.
            Subscription subscription = memberApi.selectMemberInfo(emptyBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<SelectMemberInfoBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the spinner stops here; on success it stops at the start
                            // of handleMemberInfo.
                            srlMyData.setRefreshing(false);
                            ThrowableUtil.showSnackBar(e, tbMyData);
                        }

                        @Override
                        public void onNext(SelectMemberInfoBean memberInfoBean) {
                            handleMemberInfo(memberInfoBean);
                        }
                    });
            // Kept in the subscriptions collection inherited from BaseActivity, like every request
            // on this screen.
            subscriptions.add(subscription);
        } else {
            ToastUtil.showShortToast("哎呀！网络出了点问题");
            srlMyData.setRefreshing(false);
        }
    }

    /**
     * @param bean 请求获取到的 个人信息bean
     */
    public void handleMemberInfo(SelectMemberInfoBean bean) {
        // The spinner stops whatever the result code is.
        srlMyData.setRefreshing(false);
        // "00" fills the screen, "91" sends the user to log in again, and any other code leaves
        // every row as it was.
        if ("00".equals(bean.getResultCd())) {
            memberId = bean.getMemberInfo().getMemberId();
            // An empty image value does not overwrite a URL already held, so memberImageUrl keeps
            // its last non-empty value.
            if (!TextUtils.isEmpty(bean.getMemberInfo().getMemberImageId())) {
                memberImageUrl = bean.getMemberInfo().getMemberImageId();
            }
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.mipmap.icon_head).centerCrop();
            // The query string "?x-oss-process=image/resize,w_160" is appended to the image
            // address, asking the image host for a resized copy 160 wide; icon_head shows while
            // loading.
            Glide.with(LCApplication.getContext()).load(bean.getMemberInfo().getMemberImageId() + "?x-oss-process=image/resize,w_160").apply(requestOptions).into(civMyDataIcon);
            tvMyDataNickname.setText(bean.getMemberInfo().getMemberName());
            if (!TextUtils.isEmpty(bean.getMemberInfo().getBirthday())) {
                // Birthday arrives as a millisecond count in a string and is formatted with
                // TimeUtil.getShortTime; Long.parseLong throws on non-numeric text.
                tvMyDataBirthday.setText(TimeUtil.getShortTime(Long.parseLong(bean.getMemberInfo().getBirthday())));
            }
            if (!TextUtils.isEmpty(bean.getMemberInfo().getSex())) {
                // "0" maps to 男 and index 0; any other non-empty value, for example "1" or "2",
                // maps to 女 and index 1.
                tvMyDataGender.setText(bean.getMemberInfo().getSex().equals("0") ? "男" : "女");
                genderIndex = bean.getMemberInfo().getSex().equals("0") ? 0 : 1;
            }
            tvMyDataId.setText(bean.getMemberInfo().getClanId());
            tvMyDataAccount.setText(bean.getMemberInfo().getLoginPhone());
            if (!TextUtils.isEmpty(bean.getMemberInfo().getMemberSlogan())) {
                tvMyDataSlogan.setText(bean.getMemberInfo().getMemberSlogan());
            }

            //认证状态更新
            if (!TextUtils.isEmpty(bean.getMemberInfo().getStatus())) {
                // A selected label (statuses "1" and "3") blocks clicks in onRlVerifyClicked;
                // unselected statuses "0" and "2" lead to other screens.
                switch (bean.getMemberInfo().getStatus()) {
                    case "0":
                        tvVerifyStatus.setSelected(false);
                        tvVerifyStatus.setText("未认证");
                        verifyStatus = "0";
                        break;

                    case "1":
                        tvVerifyStatus.setSelected(true);
                        tvVerifyStatus.setText("审核中");
                        verifyStatus = "1";
                        break;

                    case "2":
                        tvVerifyStatus.setSelected(false);
                        tvVerifyStatus.setText("已驳回");
                        verifyStatus = "2";
                        // The rejection reason is captured only for status "2" and is passed to
                        // VerifyFailActivity.
                        verifyReason = bean.getMemberInfo().getReason();
                        break;

                    case "3":
                        tvVerifyStatus.setSelected(true);
                        tvVerifyStatus.setText("已认证");
                        verifyStatus = "3";
                        break;
                }
            }
        } else if ("91".equals(bean.getResultCd())) {
            ReLoginUtil.reLogin();
        }
    }

    /**
     * 请求更新个人信息(性别，昵称，生日，签名)
     *
     * @param updateMemberInfoForPersonEntity 传递参数的entity实体
     */
    private void updateMemberInfo(UpdateMemberInfoForPersonEntity updateMemberInfoForPersonEntity) {
        // Shown before subscribing; handleResult dismisses it on any result code and onError
        // dismisses it on failure.
        uploadDialog.show();
        Subscription subscription = memberApi.updateMemberInfo(updateMemberInfoForPersonEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadDialog.dismiss();
                        ThrowableUtil.showSnackBar(e, tbMyData);
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        handleResult(resultBean);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * @param bean 请求结果返回值
     */
    public void handleResult(ResultBean bean) {
        // uploadDialog is dismissed whatever the result code.
        // On success the whole profile is reloaded instead of patching the one edited field.
        uploadDialog.dismiss();
        if ("00".equals(bean.getResultCd())) {
            loadMemberInfo();
        } else if ("91".equals(bean.getResultCd())) {
            ReLoginUtil.reLogin();
        }
    }

    /**
     * EasyPermissions calls cameraTask again once the permissions asked for under code 100 are all
     * granted, so the capture starts without a second tap.
     */
    @AfterPermissionGranted(PERMISSION_CAMERA_REQUEST_CODE)
    public void cameraTask() {
        // Storage write permission is needed along with the camera because the photo is written to
        // photoPath on external storage.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            //权限 已经获得
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri photoUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                    FileProvider.getUriForFile(LCApplication.getContext(),
                            "com.yh.learningclan.fuxitribe.fileProvider",
                            new File(photoPath))
                    : Uri.fromFile(new File(photoPath));
            // With EXTRA_OUTPUT the camera writes the full image to photoPath, so the
            // REQUEST_CAPTURE branch reads that file instead of the returned intent.
            capture.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(capture, REQUEST_CAPTURE);
        } else {
            //请求权限 请求码
            EasyPermissions.requestPermissions(this, "请允许调用相机，写入SD卡权限", PERMISSION_CAMERA_REQUEST_CODE, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // BaseActivity forwards the result to EasyPermissions, which runs the
        // @AfterPermissionGranted re-entry and the granted/denied callbacks.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Uri sourceUri;//原始图片路径
        // Holds the resolved gallery path; it stays "" when no path is found, and then no crop
        // starts.
        final String[] filePath = {""};

        // Every crop writes to the same file in the cache directory, overwriting the previous
        // output.
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "SampleCropImage.jpg"));
        UCrop.Options options = new UCrop.Options();
        // The round dimmed overlay matches the circular avatar view; the compression quality of
        // 100 is the JPEG maximum.
        options.setCircleDimmedLayer(true);
        options.setToolbarColor(android.support.v4.content.ContextCompat.getColor(this, R.color.colorAccent));
        options.setStatusBarColor(android.support.v4.content.ContextCompat.getColor(this, R.color.colorPrimaryDark));
        options.setActiveWidgetColor(android.support.v4.content.ContextCompat.getColor(this, R.color.colorAccent));
        options.setCompressionQuality(100);
        // A cancelled capture or pick returns RESULT_CANCELED, matches none of the three branches
        // and does nothing.
        if (resultCode == RESULT_OK && requestCode != UCrop.REQUEST_CROP) {
            switch (requestCode) {
                case REQUEST_CAPTURE:
                    //裁剪原始图片路径
                    sourceUri = Uri.parse("file://" + photoPath);
                    UCrop.of(sourceUri, destinationUri)
                            .withOptions(options)
                            .withAspectRatio(1, 1)
                            .start(MyDataActivity.this);
                    break;

                case REQUEST_PICK:
                    try {
                        // If data is null, the exception is caught below and shown as a picking
                        // error.
                        Uri uri = data.getData();
                        String[] proj = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);

                        if (cursor != null) {
                            // The result of moveToFirst is not checked. An empty cursor makes
                            // getString throw, and the catch below reports that with a toast.
                            try {
                                cursor.moveToFirst();
                                int column_index = cursor.getColumnIndex(proj[0]);
                                String AbImgPath = cursor.getString(column_index);

                                filePath[0] = "file://" + AbImgPath;
                            } finally {
                                cursor.close();
                            }

                        } else if (uri.toString().contains("file://")) {
                            filePath[0] = "file://" + uri.toString().replace("file://", "");
                        }

                        // An unresolved path skips the crop without any message.
                        if (!TextUtils.isEmpty(filePath[0])) {
                            //裁剪原始图片路径
                            sourceUri = Uri.parse(filePath[0]);
                            UCrop.of(sourceUri, destinationUri)
                                    .withOptions(options)
                                    .withAspectRatio(1, 1)
                                    .start(MyDataActivity.this);
                        }
                    } catch (Exception e) {
                        // Catches failures from null data, the query or reading the cursor, and
                        // reports them with one generic toast.
                        e.printStackTrace();
                        ToastUtil.showShortToast("选择图片出错啦，请重试！");
                    }
                    break;
            }
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            //裁剪成功
            uploadHeadImage(UCrop.getOutput(data).getPath());
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            // A crop failure shows a generic toast and leaves the avatar unchanged.
            ToastUtil.showShortToast("裁剪图片出错啦，请重试！");
        }
    }

    /**
     * 上传头像图片
     */
    private void uploadHeadImage(final String filePath) {
        // compressImage does file work, so the body is built on a plain background thread; the
        // request itself still runs on io and its callbacks on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The cropped file is compressed by ImageUtil.compressImage with the arguments
                // shown, and the returned File is the one uploaded.
                File file = ImageUtil.compressImage(filePath, 200, 200, 200);
                // A multipart form with the text field objectName set to "29" and a file part
                // "upload" named personHead.jpg, typed image/jpeg.
                MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("objectName", "29")
                        .addFormDataPart("upload", "personHead.jpg", RequestBody.create(MediaType.parse("image/jpeg"), file))
                        .build();

                Subscription subscription = memberApi.uploadFileLocal(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<UploadFileLocalBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // An upload failure only shows a toast; no field changes and the
                                // next steps do not run.
                                ToastUtil.showShortToast("上传头像出错啦，请稍后重试！");
                            }

                            @Override
                            public void onNext(UploadFileLocalBean uploadFileLocalBean) {
                                handleUploadResult(uploadFileLocalBean);
                            }
                        });
                MyDataActivity.this.subscriptions.add(subscription);
            }
        }).start();

    }

    /**
     * @param bean 请求上传fileLocal接口结果返回对象
     */
    public void handleUploadResult(UploadFileLocalBean bean) {
        // On "00" the returned URL is kept and the avatar update request is chained; "91" forces a
        // new login; other codes end the avatar flow silently.
        if ("00".equals(bean.getResultCd())) {
            uploadedImageId = bean.getUrl();
            saveHeadImage();
        } else if ("91".equals(bean.getResultCd())) {
            ReLoginUtil.reLogin();
        }
    }

    /**
     * 将上传的头像图片id保存到个人信息
     */
    private void saveHeadImage() {
        UpdateMemberInfoForPersonImgEntity entity = new UpdateMemberInfoForPersonImgEntity();
        entity.setMemberId(memberId);
        entity.setMemberImageId(uploadedImageId);
        // memberImageUrl takes the new value only after the server confirms it.
        updateHeadImage(entity);
    }

    /**
     * 请求更新个人信息(头像)
     *
     * @param entity 传递参数的entity实体
     */
    private void updateHeadImage(UpdateMemberInfoForPersonImgEntity entity) {
        // The same subscribe pattern as updateMemberInfo, but the result goes to
        // handleHeadImageResult.
        Subscription subscription = memberApi.updateMemberInfoForPersonImg(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadDialog.dismiss();
                        ThrowableUtil.showSnackBar(e, tbMyData);
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        handleHeadImageResult(resultBean);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * @param bean 请求结果返回值
     */
    public void handleHeadImageResult(ResultBean bean) {
        // Success dismisses the dialog, confirms with a snackbar, adopts the uploaded URL, redraws
        // the avatar with the no_img placeholder and stores the URL in preferences under
        // "USERIMG".
        if ("00".equals(bean.getResultCd())) {
            uploadDialog.dismiss();
            SnackBarUtil.show(srlMyData, "头像上传成功！", R.color.colorAccent);
            memberImageUrl = uploadedImageId;
            //更新ui
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.mipmap.no_img).centerCrop();
            Glide.with(LCApplication.getContext()).load(memberImageUrl + "?x-oss-process=image/resize,w_160").apply(requestOptions).into(civMyDataIcon);
            PreferencesUtils.putString(LCApplication.getContext(), "USERIMG", memberImageUrl);
        } else if ("91".equals(bean.getResultCd())) {
            ReLoginUtil.reLogin();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first, then the triple is posted to the ClientHolder client if
        // either the avatar URL or the nickname is non-empty; the slogan is included even when
        // empty.
        if (!TextUtils.isEmpty(memberImageUrl) || !TextUtils.isEmpty(tvMyDataNickname.getText().toString())) {
            //发送头像、昵称和签名
            ClientHolder.getClient().post(new TextTriple(memberImageUrl, tvMyDataNickname.getText().toString(), tvMyDataSlogan.getText().toString()));
        }
    }

    /**
     * 初始化生日选择对话框
     */
    private void initBirthdayPicker() {
        // The picker opens on today's date, not on the member's saved birthday.
        Calendar calendar = Calendar.getInstance();
        birthdayPicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar selectedDate = Calendar.getInstance();
                // DatePicker months are 0-based like Calendar, so picking 3 May 1990 passes month
                // 4; the time of day stays that of the moment the date is set.
                selectedDate.set(year, month, dayOfMonth);
                // The label changes before the server answers; the reload after a successful
                // update rewrites it from the server value.
                tvMyDataBirthday.setText(TimeUtil.getShortTime(selectedDate.getTimeInMillis()));
                //将选择的日期更新到个人信息生日
                UpdateMemberInfoForPersonEntity entity1 = new UpdateMemberInfoForPersonEntity();
                // The birthday is sent as the same formatted text shown in the label, not as the
                // millisecond count the profile load parses.
                entity1.setBirthday(TimeUtil.getShortTime(selectedDate.getTimeInMillis()));
                entity1.setMemberId(memberId);
                updateMemberInfo(entity1);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    @OnClick(R2.id.rl_my_data_icon)
    void rlMyDataIconOnclick() {
        // A bottom sheet offers camera or gallery; each option dismisses the sheet after starting
        // its action.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View photoView = View.inflate(this, R.layout.dialog_pick_photo, null);
        dialog.setContentView(photoView);

        TextView tvCamera = (TextView) photoView.findViewById(R.id.tv_camera);
        TextView tvPickPhoto = (TextView) photoView.findViewById(R.id.tv_pick_photo);

        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cameraTask may ask for permissions instead of opening the camera right away.
                cameraTask();
                dialog.dismiss();
            }
        });
        tvPickPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_PICK on the external images store returns a URI that the REQUEST_PICK
                // branch resolves to a file path.
                Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(pickPhoto, REQUEST_PICK);//跳转图库
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @OnClick(R2.id.rl_my_data_nickname)
    void rlMyDataNicknameOnclick() {
        // The current nickname is both hint and prefill; inputRange 1 to 12 keeps the confirm
        // button disabled outside that length, and empty input is not allowed.
        new MaterialDialog.Builder(this)
                .title("修改昵称")
                .inputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                        | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                .inputRange(1, 12)
                .negativeText("取消修改")
                .positiveText("确认修改")
                .input(tvMyDataNickname.getText().toString(), tvMyDataNickname.getText().toString(), false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        UpdateMemberInfoForPersonEntity entity = new UpdateMemberInfoForPersonEntity();
                        entity.setMemberName(input.toString());
                        entity.setMemberId(memberId);
                        updateMemberInfo(entity);
                    }
                }).show();
    }

    @OnClick(R2.id.rl_my_data_gender)
    void rlMyDataGenderOnclick() {
        new MaterialDialog.Builder(this)
                .title("性别")
                .items(R.array.sex)
                .itemsCallbackSingleChoice(genderIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        UpdateMemberInfoForPersonEntity entity = new UpdateMemberInfoForPersonEntity();
                        entity.setSex(i + "");
                        entity.setMemberId(memberId);
                        updateMemberInfo(entity);
                        // Returning true accepts the selection so the dialog can close.
                        return true;
                    }
                })
                .positiveText("确定")
                .negativeText("取消").show();

    }

    @OnClick(R2.id.rl_my_data_birthday)
    void rlMyDataBirthdayOnclick() {
        birthdayPicker.show();
    }

    @OnClick(R2.id.rl_my_data_slogan)
    void rlMyDataSloganOnclick() {
        // Same pattern as the nickname dialog, but the slogan may be 1 to 25 characters.
        new MaterialDialog.Builder(this)
                .title("修改个性签名")
                .inputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                        | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                .inputRange(1, 25)
                .negativeText("取消修改")
                .positiveText("确认修改")
                .input(tvMyDataSlogan.getText().toString(), tvMyDataSlogan.getText().toString(), false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        UpdateMemberInfoForPersonEntity updateMemberInfoForPersonEntity = new UpdateMemberInfoForPersonEntity();
                        updateMemberInfoForPersonEntity.setMemberId(memberId);
                        updateMemberInfoForPersonEntity.setMemberSlogan(input.toString());
                        updateMemberInfo(updateMemberInfoForPersonEntity);
                    }
                }).show();
    }

    @OnClick(R2.id.rl_verify)
    public void onRlVerifyClicked() {
        // A selected label (under review or verified) ignores the click; "0" opens
        // SelectCardTypeActivity and "2" opens VerifyFailActivity with the saved reason.
        if (!tvVerifyStatus.isSelected()) {
            if ("0".equals(verifyStatus)) {
                startActivity(new Intent(this, SelectCardTypeActivity.class));
            } else if ("2".equals(verifyStatus)) {
                Intent intent = new Intent(this, VerifyFailActivity.class);
                intent.putExtra("reason", verifyReason);
                startActivity(intent);
            }
        }
    }
}
