/*
 * Collects a real-name identity submission: a name, an ID number and a cropped photo of each side
 * of the document. It then uploads both photos and sends the resulting URLs, with the text fields,
 * to the member API. The idcardType extra chosen by the caller sets the photo labels and decides
 * whether the ID number is validated. Each photo comes from the camera or a gallery picker, goes
 * through onActivityResult into a crop screen, and the crop result replaces the single path held
 * in mFrontImagePaths or mBackImagePaths. Submission proceeds only while the agreement checkbox
 * keeps the submit button selected, and the server's result code then decides which screen or
 * dialog follows.
 */
package com.fenvonia.modulemine.activity;

import rx.Observable;
import rx.functions.Func2;
import rx.Subscriber;
import rx.Subscription;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.api.ModuleApi;
import com.fenvonia.modulemine.bean.UploadFileLocalBean;
import com.fenvonia.modulemine.dialog.VerifyCheckingDialog;
import com.fenvonia.modulemine.dialog.VerifyUsedDialog;
import com.fenvonia.modulemine.entity.UpdateMemberIdentityEntity;
import com.yalantis.ucrop.UCrop;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.IdCard;
import com.yh.extra.util.ImageUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.bean.ResultBean;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 填写信息实名认证
 */
public class VerifyActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks
{

    @BindView(R.id.tb_verify)
    Toolbar tbVerify;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.tv_id_card_hint)
    TextView tvIdCardHint;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.iv_facade)
    ImageView ivFacade;//身份证正面
    @BindView(R.id.v_cross_facade)
    View vCrossFacade;//十字线
    @BindView(R.id.tv_facade)
    TextView tvFacade;//正面（人像面）
    @BindView(R.id.iv_obverse)
    ImageView ivObverse;//身份证反面
    @BindView(R.id.v_cross_obverse)
    View vCrossObverse;//十字线
    @BindView(R.id.tv_obverse)
    TextView tvObverse;//反面（国徽面）
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;//同意协议
    @BindView(R.id.tv_submit_verify)
    TextView tvSubmitVerify;//提交审核
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    /**
     * Each list holds at most the one path shown for its side after a crop. The submit check
     * treats an empty list as no photo yet, and get(0) is the path that gets uploaded.
     */
    private List<String> mFrontImagePaths = new ArrayList<>();
    private List<String> mBackImagePaths = new ArrayList<>();
    /**
     * Computed once when the activity is created, so every camera capture on this screen targets
     * this one file in the external storage root, named from the current time in milliseconds.
     */
    private String photoPath = Environment.getExternalStorageDirectory().getPath() + "/" + String.valueOf(System.currentTimeMillis()) + ".jpg";
    private ModuleApi memberService;
    /**
     * frontUrl and backUrl are set by the upload combiner only for uploads whose result code is
     * "00". onError uses a null value to tell which side failed.
     */
    private String idcardType, backUrl, frontUrl;
    private String realName;//真实姓名
    private String idCardNumber;//证件号码

    /**
     * 执行 {@link Activity#onCreate(Bundle)}.
     *
     * @param savedInstanceState Bundle 用于接收重建Activity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify);
        ButterKnife.bind(this);

        // Created before any click handler can run, since uploadImage and submitIdentity both call
        // through memberService.
        memberService = HttpMethod.getInstance(LCApplication.getInstance()).create(ModuleApi.class);
        //Toolbar
        tbVerify.setTitle("实名认证");
        setSupportActionBar(tbVerify);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The colour resource is read as an int and concatenated in decimal form into the font
        // tag, so only the agreement title is tinted.
        tvAgreement.setText(Html.fromHtml("我同意<font color='" + getResources().getColor(R.color.colorBlue) + "'>《实名认证服务协议》</font>"));
        // The caller must supply this extra, because a switch on a null String throws
        // NullPointerException, both here and in the submit handler.
        idcardType = getIntent().getStringExtra("idcardType");//证件类型
        switch (idcardType)
        {
            // Only type "0" gets the national ID wording here and the IdCard.IDCardValidate check
            // on submit; every other type falls to default.
            case "0"://身份证
                tvFacade.setText("身份证人像面照片");
                tvObverse.setText("身份证国徽面照片");
                break;
            default:
                tvFacade.setText("证件正面照片");
                tvObverse.setText("证件反面照片");
                break;
        }
        // The submit button's selected state mirrors the checkbox. onTvSubmitVerifyClicked reads
        // that state, not the checkbox itself, to decide whether to proceed.
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    tvSubmitVerify.setSelected(true);
                }
                else
                {
                    tvSubmitVerify.setSelected(false);
                }
            }
        });
    }

    @OnClick(R.id.iv_facade)
    @AfterPermissionGranted(100)
    public void onIvFacadeClicked()
    {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Both camera and storage permissions are needed before the choice sheet appears.
        // Otherwise a request is made with code 100, and EasyPermissions runs the methods
        // annotated with 100 once the user grants them.
        if (EasyPermissions.hasPermissions(LCApplication.getInstance(), perms))
        {
            //使用已定义的textView的自定义布局初始化dialog
            final BottomSheetDialog dialog = new BottomSheetDialog(this);
            View view = View.inflate(this, R.layout.dialog_take_camera_1, null);
            dialog.setContentView(view);
            TextView tvTakeCamera = (TextView) view.findViewById(R.id.tv_take_camera);//拍摄
            TextView tvPickPhoto = (TextView) view.findViewById(R.id.tv_pick_photo);//相册选取
            tvTakeCamera.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Passing true routes the result to the front side: request code 51 for the
                    // camera and 121 for the gallery. The sheet is dismissed after the intent is
                    // started.
                    takePhoto(true);
                    dialog.dismiss();
                }
            });
            tvPickPhoto.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    pickImage(true);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
        else
        {
            //请求权限
            EasyPermissions.requestPermissions(this, "请允许调用相机，写入SD卡权限", 100, perms);
        }
    }

    @OnClick(R.id.iv_obverse)
    @AfterPermissionGranted(101)
    public void onIvObverseClicked()
    {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Same flow as onIvFacadeClicked, but for the back photo, with the same permission set and
        // request code 101.
        if (EasyPermissions.hasPermissions(LCApplication.getInstance(), perms))
        {
            //使用已定义的textView的自定义布局初始化dialog
            final BottomSheetDialog dialog = new BottomSheetDialog(this);
            View view = View.inflate(this, R.layout.dialog_take_camera_1, null);
            dialog.setContentView(view);
            TextView tvTakeCamera = (TextView) view.findViewById(R.id.tv_take_camera);//拍摄
            TextView tvPickPhoto = (TextView) view.findViewById(R.id.tv_pick_photo);//相册选取
            tvTakeCamera.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Passing false selects the back-side codes: 52 for the camera and 122 for the
                    // gallery.
                    takePhoto(false);
                    dialog.dismiss();
                }
            });
            tvPickPhoto.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    pickImage(false);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
        else
        {
            //请求权限
            EasyPermissions.requestPermissions(this, "请允许调用相机，写入SD卡权限", 101, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // BaseActivity forwards the result to EasyPermissions, which calls the PermissionCallbacks
        // and the matching @AfterPermissionGranted handler, so a granted request reopens the sheet.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms)
    {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms)
    {

    }

    /**
     * 选取相册中的照片
     */

    public void pickImage(boolean isFront)
    {
        // Opens the picker in single mode, with at most one pick and no camera tile, passing the
        // side's current paths as the preselection. Request code 121 or 122 tells onActivityResult
        // which side the pick belongs to.
        Intent intent = new Intent(VerifyActivity.this, MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, false);
        //最多选择一张
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 1);
        //选择单张
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_SINGLE);
        if (isFront)
        {
            // The cast holds because the field only ever holds ArrayList instances, from its
            // initializer or from getStringArrayListExtra.
            intent.putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, (ArrayList) mFrontImagePaths);
            startActivityForResult(intent, 121);
        }
        else
        {
            intent.putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, (ArrayList) mBackImagePaths);
            startActivityForResult(intent, 122);
        }
    }

    /**
     * 调用相机拍摄照片
     */

    public void takePhoto(boolean isFront)
    {
        // Asks a camera app to write the full image to photoPath through EXTRA_OUTPUT. The
        // returned data is not read; onActivityResult uses photoPath instead.
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri photoUri;
        // Android 7.0 及以上通过 FileProvider 获取 Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            photoUri = FileProvider.getUriForFile(LCApplication.getInstance(),
                    "com.yh.learningclan.fuxitribe.fileProvider", new File(photoPath));
        }
        else
        {
            photoUri = Uri.fromFile(new File(photoPath));
        }
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        if (isFront)
        {
            // 51 marks a front capture and 52 a back capture, for the branches in
            // onActivityResult.
            startActivityForResult(takePhotoIntent, 51);
        }
        else
        {
            startActivityForResult(takePhotoIntent, 52);
        }
    }

    /**
     * 处理选图、拍照和裁剪的结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        //设置剪切过的照片相关信息
        Uri destinationUri = Uri.fromFile(new File(LCApplication.getInstance().getCacheDir(), String.valueOf(System.currentTimeMillis()) + ".jpg"));
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(false);//是否设置为圆形，默认方形
        options.setToolbarColor(LCApplication.getInstance().getResources().getColor(R.color.colorAccent));
        options.setStatusBarColor(LCApplication.getInstance().getResources().getColor(R.color.colorPrimaryDark));
        options.setActiveWidgetColor(LCApplication.getInstance().getResources().getColor(R.color.colorAccent));
        options.setCompressionQuality(100);//压缩质量
        //正面照片
        if (requestCode == 121 && resultCode == RESULT_OK)
        {
            mFrontImagePaths = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
            // Gallery pick for the front: the returned list replaces the field, and its first
            // entry is cropped at 240:151, about 1.59 units wide per unit of height. The crop
            // result comes back with code 53.
            UCrop.of(Uri.parse("file://" + mFrontImagePaths.get(0)), destinationUri)
                    .withOptions(options)
                    .withAspectRatio(240, 151)
                    .start(this, 53);
        }
        else if (requestCode == 51 && resultCode == RESULT_OK)
        {
            // Camera capture for the front: photoPath is appended rather than replacing the list.
            // The 53 branch clears the list before storing the crop, so it still ends with one
            // entry.
            mFrontImagePaths.add(photoPath);
            UCrop.of(Uri.parse("file://" + photoPath), destinationUri)
                    .withOptions(options)
                    .withAspectRatio(240, 151)
                    .start(this, 53);
        }
        else if (resultCode == RESULT_OK && requestCode == 53)
        {
            // Trace: a front camera shot returns 51, which starts a crop that returns 53. Here the
            // list is reset to the cropped file's path, the image is loaded into ivFacade, and the
            // cross and label are hidden to mark the side as filled.
            final Uri resultUri = UCrop.getOutput(data);//获得剪切后的图片的uri
            mFrontImagePaths.clear();//只能是同一张图片
            mFrontImagePaths.add(resultUri.getPath());
            RequestOptions options1 = new RequestOptions();
            options1.placeholder(R.drawable.no_img).centerCrop();
            Glide.with(LCApplication.getInstance()).load(new File(resultUri.getPath()))
                    .apply(options1)
                    .into(ivFacade);
            vCrossFacade.setVisibility(View.GONE);//十字线
            tvFacade.setVisibility(View.GONE);
        }
        //反面照片
        else if (requestCode == 122 && resultCode == RESULT_OK)
        {
            // The back side uses 122, 52 and 54 in place of 121, 51 and 53, with the same ratio
            // and the same clear-then-add rule for mBackImagePaths.
            mBackImagePaths = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
            UCrop.of(Uri.parse("file://" + mBackImagePaths.get(0)), destinationUri)
                    .withOptions(options)
                    .withAspectRatio(240, 151)
                    .start(this, 54);
        }
        else if (requestCode == 52 && resultCode == RESULT_OK)
        {
            mBackImagePaths.add(photoPath);
            UCrop.of(Uri.parse("file://" + photoPath), destinationUri)
                    .withOptions(options)
                    .withAspectRatio(240, 151)
                    .start(this, 54);
        }
        else if (resultCode == RESULT_OK && requestCode == 54)
        {
            final Uri resultUri = UCrop.getOutput(data);//获得剪切后的图片的uri
            // 裁剪后，将剪切后的图片放入List中
            mBackImagePaths.clear();//只能是同一张图片
            mBackImagePaths.add(resultUri.getPath());
            RequestOptions options1 = new RequestOptions();
            options1.placeholder(R.drawable.no_img).centerCrop();
            Glide.with(LCApplication.getInstance()).load(new File(resultUri.getPath()))
                    .apply(options1)
                    .into(ivObverse);
            vCrossObverse.setVisibility(View.GONE);
            tvObverse.setVisibility(View.GONE);
        }
        else if (resultCode == UCrop.RESULT_ERROR)
        {
            UCrop.getError(data);
            ToastUtil.showShortToast("图片裁剪失败");
        }
        if (requestCode == 53 && resultCode != RESULT_OK)
        {
            mFrontImagePaths.remove(photoPath);//未完成裁剪
        }
        if (requestCode == 54 && resultCode != RESULT_OK)
        {
            mBackImagePaths.remove(photoPath);//未完成裁剪
        }
    }

    private Observable<UploadFileLocalBean> uploadImage(String path)
    {
        // Builds the upload for one photo. The file goes through ImageUtil.compressImage with
        // 2000, then is sent as a multipart form with the fixed objectName field and an "upload"
        // part. The part's file name is the last path segment, so "/data/cache/123.jpg" gives
        // "123.jpg"; a path without "/" is used whole, because lastIndexOf returns -1 and the
        // substring starts at 0.
        File file = ImageUtil.compressImage(path, 2000);
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("objectName", "33")
                .addFormDataPart("upload", path.substring(path.lastIndexOf("/") + 1),
                        RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();

        return memberService.uploadFileLocal(body)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    @OnClick(R.id.tv_submit_verify)
    public void onTvSubmitVerifyClicked()
    {
        // The selected state comes from the agreement checkbox listener in onCreate. While the
        // button is unselected, a tap only shows the agreement toast.
        if (tvSubmitVerify.isSelected())
        {
            // Checks run in a fixed order: name, ID number, the IdCard check for type "0" only,
            // then the front and back photos. Each failing check shows its toast and returns, so
            // at most one toast appears per tap.
            realName = etName.getText().toString().trim();
            // 判断输入证件号和选取证件类型是否有误
            if (realName.isEmpty())
            {
                ToastUtil.showShortToast("请填写真实姓名");
                return;
            }
            idCardNumber = etIdCard.getText().toString().trim();
            if (idCardNumber.isEmpty())
            {
                ToastUtil.showShortToast("请填写正确格式的证件号码");
                return;
            }
            switch (idcardType)
            {
                case "0":
                    try
                    {
                        if (!IdCard.IDCardValidate(idCardNumber))
                        {
                            ToastUtil.showShortToast("请填写正确格式的身份证号");
                            return;
                        }
                    }
                    catch (ParseException e)
                    {
                        e.printStackTrace();
                        ToastUtil.showShortToast("请填写正确格式的身份证号");
                        return;
                    }
                    break;
                default:
                    break;
            }
            if (mFrontImagePaths.isEmpty())
            {
                ToastUtil.showShortToast("请上传身份证人像面");
                return;
            }
            if (mBackImagePaths.isEmpty())
            {
                ToastUtil.showShortToast("请上传身份证国徽面");
                return;
            }
            // 上传两张图片结束后，再调用提交验证信息接口
            frontUrl = null;
            backUrl = null;
            Subscription uploadSubscription = Observable.zip(uploadImage(mFrontImagePaths.get(0)), uploadImage(mBackImagePaths.get(0)), new Func2<UploadFileLocalBean, UploadFileLocalBean, String[]>()
            {
                @Override
                public String[] call(UploadFileLocalBean uploadFileLocalBean, UploadFileLocalBean uploadFileLocalBean2)
                {
                    // A URL is stored only when the result code is "00"; any other code leaves
                    // that field as it was. The returned array simply mirrors the two fields.
                    if ("00".equals(uploadFileLocalBean.getResultCd()))
                    {
                        frontUrl = uploadFileLocalBean.getUrl();
                    }
                    if ("00".equals(uploadFileLocalBean2.getResultCd()))
                    {
                        backUrl = uploadFileLocalBean2.getUrl();
                    }
                    if (frontUrl == null || backUrl == null)
                    {
                        throw new IllegalStateException("upload failed");
                    }
                    return new String[]{frontUrl, backUrl};
                }
            }).subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String[]>()
                    {
                        @Override
                        public void onCompleted()
                        {
                        }

                        @Override
                        public void onError(Throwable e)
                        {
                            // A null field identifies the side that produced no URL, so one or
                            // both toasts can appear.
                            if (frontUrl == null)
                            {
                                ToastUtil.showShortToast("上传身份证人像面失败");
                            }
                            if (backUrl == null)
                            {
                                ToastUtil.showShortToast("上传身份证国徽面失败");
                            }
                        }

                        @Override
                        public void onNext(String[] strings)
                        {
                            //上传两张图片结束后，再调用提交验证信息接口
                            UpdateMemberIdentityEntity entity = new UpdateMemberIdentityEntity();
                            // The entity takes the name, type and number captured during
                            // validation, plus the frontUrl and backUrl fields rather than the
                            // strings array.
                            entity.setIdcardNumber(idCardNumber);
                            entity.setIdcardType(idcardType);
                            entity.setName(realName);
                            entity.setPhotoFront(frontUrl);
                            entity.setPhotoBack(backUrl);
                            submitIdentity(entity);
                        }
                    });
            compositeSubscription.add(uploadSubscription);
        }
        else
        {
            ToastUtil.showShortToast("请先阅读并同意《***协议》");
        }
    }

    private void submitIdentity(UpdateMemberIdentityEntity entity)
    {
        Subscription subscribe = memberService.updateMemberIdentity(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>()
                {
                    @Override
                    public void onCompleted()
                    {
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        ToastUtil.showShortToast("提交失败，请稍后重试");
                    }

                    @Override
                    public void onNext(ResultBean o)
                    {
                        handleResult(o);
                    }

                    private void handleResult(ResultBean result)
                    {
                        // Only "00", "21" and "23" lead anywhere. "00" opens SubmitVerifyActivity
                        // without finishing this screen, "21" shows VerifyCheckingDialog and "23"
                        // shows VerifyUsedDialog, each closed by its OK button. Other codes show
                        // nothing.
                        if ("00".equals(result.getResultCd()))
                        {
                            // 到提交成功的界面
                            Intent intent = new Intent(VerifyActivity.this, SubmitVerifyActivity.class);
                            startActivity(intent);
                        }
                        else if ("21".equals(result.getResultCd()))
                        {
                            //显示证件审核中提示视图
                            final VerifyCheckingDialog dialog = new VerifyCheckingDialog(VerifyActivity.this);
                            dialog.setOkClickListener(new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v)
                                {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                        else if("23".equals(result.getResultCd())){
                            //显示证件已占用提示视图
                            final VerifyUsedDialog dialog = new VerifyUsedDialog(VerifyActivity.this);
                            dialog.setOkClickListener(new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v)
                                {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    }
                });
        compositeSubscription.add(subscribe);
    }

    @OnClick(R.id.tv_agreement)
    public void onTvAgreementClicked()
    {
        // Only displays the agreement; accepting it happens solely through cbAgree.
        startActivity(new Intent(this,AgreementActivity.class));
    }
}
