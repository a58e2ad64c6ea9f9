/*
 * Checks for a newer app build and prompts the user either to download it or to install a package
 * already on disk. updateApk reads the installed version code and accepts the package at
 * apkFilePath only if its package name and signatures match the installed app. It then asks the
 * server for the latest version and, on the main thread, acts on a valid reply: offer a download
 * through DownloadService, offer to install the local package, or report that nothing is newer. A
 * must-update flag of "1" makes the prompt non-cancelable, with leaving the app as the only other
 * choice. Otherwise a declined version is stored in preferences and is not offered again on the
 * main page. Installing goes through startInstallActivity, which checks the signature again and
 * picks an install path by SDK level.
 */
package com.fenvonia.moduleupdateapk.updateapk;

import rx.Subscriber;
import rx.Subscription;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.view.KeyEvent;

import com.fenvonia.moduleupdateapk.AppResources;
import com.fenvonia.moduleupdateapk.api.AppVersionService;
import com.fenvonia.moduleupdateapk.bean.SelectAppVersionBean;
import com.fenvonia.moduleupdateapk.entity.SelectAppVersionEntity;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.util.PreferencesUtils;

import java.io.File;
import java.util.Arrays;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 描述:check apk versionCode，并检测下载好的安装包是不是最新
 */

public class CheckApkUpdate {
    /**
     * Retrofit service created from the shared HttpMethod instance for this context; each
     * updateApk call makes one request with it.
     */
    private final AppVersionService appService;
    private PackageManager packageManager;
    private Context context;
    /**
     * Refreshed at the start of each updateApk and compared with both the server version and
     * downloadedVersionCode.
     */
    private int installedVersionCode;
    /**
     * Fixed location of the local install package. It is read for its version and signatures,
     * handed to the installer, and deleted when reading package information throws.
     */
    private String apkFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/FuxiTribe/Apk/" + "/富熙部落_v1.0.2.apk";
    /**
     * Version code string from the last valid reply; every decline button stores it in preferences
     * under the key "remoteVersion".
     */
    private String remoteVersion = "-1";
    /**
     * Version code of the local package, or -1 while no package has passed the name and signature
     * checks.
     */
    private int downloadedVersionCode = -1;
    /**
     * True when used from the main page. The constructor then starts no check, the failure and
     * up-to-date toasts are suppressed, and a version the user already declined is not offered
     * again.
     */
    private boolean isMainPage;
    /**
     * Request code passed to EasyPermissions when asking for storage write access.
     */
    private static final int RC_WRITE_EXTERNAL_STORAGE_PERM = 101;

    /**
     * When not on the main page, the constructor itself runs the check if storage write permission
     * is already held. With isMainPage true, or while permission is still being requested, nothing
     * is checked until updateApk is called.
     */
    public CheckApkUpdate(Context context, boolean isMainPage) {
        this.context = context;
        this.isMainPage = isMainPage;
        packageManager = context.getPackageManager();
        // The same context is later cast to BaseActivity in updateApk and to Activity for the
        // permission request, so it has to be an activity of that kind.
        appService = HttpMethod.getInstance(context).create(AppVersionService.class);
        if (!isMainPage) {
            //进行读写SD卡权限申请
            requiresWriteExternalStorage(context);
        }
    }

    /**
     * Collects local version information synchronously, then starts the asynchronous server query;
     * all dialogs and toasts come from the reply handler on the main thread.
     */
    public void updateApk() {
        SelectAppVersionEntity selectAppVersionEntity = new SelectAppVersionEntity();
        // The request carries only this fixed app type value.
        selectAppVersionEntity.setAppType("27");
        try {
            // Reads the installed app's own version code; the flag passed here does not change the
            // versionCode that is returned.
            installedVersionCode = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionCode;
            if (new File(apkFilePath).exists()) {
                // Only packageName and versionCode are read here.
                PackageInfo info = packageManager.getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES);
                // The local package counts only if it parses, has the expected package name and
                // carries the installed app's signatures. Otherwise downloadedVersionCode keeps
                // its current value.
                if (info != null && "com.yh.learningclan.fuxitribe".equals(info.packageName) && hasInstalledSignature(apkFilePath))
                    downloadedVersionCode = info.versionCode;
            }
        } catch (Exception e) {
            // Any failure while reading package data deletes the local package and falls back to
            // an installed version of 2 with no downloaded version. The branch that installs the
            // local package then cannot be taken.
            File file = new File(apkFilePath);
            if (file.exists())
                file.delete();
            installedVersionCode = 2;
            downloadedVersionCode = -1;
        }

        // The network call runs on the IO scheduler and the reply arrives on the main thread,
        // where dialogs and toasts must be created. The subscription is then added to the
        // BaseActivity's compositeSubscription.
        Subscription subscribe = appService.fetchAppVersion(selectAppVersionEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectAppVersionBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure only shows a toast, and only off the main
                        // page; no dialog appears.
                        if (!isMainPage)
                            ToastUtil.showShortToast("检查更新失败，请稍后重试");
                    }

                    @Override
                    public void onNext(SelectAppVersionBean selectAppVersionBean) {
                        handleResponse(selectAppVersionBean);
                    }

                    public void handleResponse(final SelectAppVersionBean response) {
                        // A reply is ignored silently unless its result code is "00" and its data
                        // list is non-empty; only the first data entry is used.
                        if ("00".equals(response.getResultCd()) && response.getData() != null && !response.getData().isEmpty()) {
                            remoteVersion = response.getData().get(0).getVersionCode();
                            // Example: server "5" with local package 3 and installed 3 passes both
                            // tests, so a download is offered. Server "5" with local 5 and
                            // installed 3 fails 5 > 5 and falls to the install prompt. Installed 5
                            // with no local package reaches the final toast. A versionCode that is
                            // not a decimal integer makes Integer.valueOf throw, and RxJava's
                            // subscriber wrapper turns that into an onError call.
                            if (Integer.valueOf(remoteVersion) > downloadedVersionCode && Integer.valueOf(remoteVersion) > installedVersionCode) {//服务器版本比已下载和已安装的都新
                                // Only a flag of exactly "1" forces the update; any other value,
                                // including null, takes the optional path.
                                if (response.getData().get(0).getMustUpdateFlg() != null &&
                                        "1".equals(response.getData().get(0).getMustUpdateFlg())) {//强制更新
                                    new com.afollestad.materialdialogs.AlertDialogWrapper.Builder(context)
                                            .setIcon(AppResources.DrawableResources.icon_warning)
                                            .setTitle("学习部落有新版本发布了哟！")
                                            .setMessage("是否下载最新版安装包？")
                                            .setPositiveButton("立即体验", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    dialogInterface.dismiss();
                                                    // The first data entry's download URL goes to
                                                    // DownloadService under the extra key
                                                    // "update_service".
                                                    Intent intent = new Intent(context, DownloadService.class);
                                                    // 检测到新版本后，直接启动服务，开始下载文件
                                                    intent.putExtra("update_service", response.getData().get(0).getUpdateUrl());
                                                    context.startService(intent);
                                                }
                                            })
                                            .setNegativeButton("退出应用", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Refusing a forced update opens the home screen; no
                                                    // activity is finished here.
                                                    Intent intent = new Intent(Intent.ACTION_MAIN);
                                                    intent.addCategory(Intent.CATEGORY_HOME);
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    context.startActivity(intent);
                                                }
                                            })
                                            .setCancelable(false)
                                            .setOnKeyListener(new DialogInterface.OnKeyListener() {
                                                @Override
                                                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                                    // Double-back exit counts only the key-up of BACK.
                                                    // The first press shows a toast and arms exit for
                                                    // 2000 ms; a second press within that window
                                                    // dismisses the dialog and opens the home screen.
                                                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                                                        if (exit) {
                                                            dialog.dismiss();
                                                            Intent intent = new Intent(Intent.ACTION_MAIN);
                                                            intent.addCategory(Intent.CATEGORY_HOME);
                                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                            context.startActivity(intent);
                                                            return true;
                                                        } else {
                                                            ToastUtil.showShortToast("再按一次退出应用");
                                                            exit = true;
                                                            // The Handler runs on the calling main thread and
                                                            // clears the flag after 2000 ms, so a later press
                                                            // starts the sequence again.
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    exit = false;
                                                                }
                                                            }, 2000);
                                                        }
                                                    }
                                                    // Returning false leaves the key to the dialog's
                                                    // normal handling, and since the dialog is
                                                    // non-cancelable a single back press does not close
                                                    // it.
                                                    return false;
                                                }
                                            })

                                            .show();
                                } else {//不强制更新
                                    // The optional prompt is skipped on the main page when the
                                    // stored declined version equals this server version; other
                                    // pages always show it.
                                    if (isMainPage && remoteVersion.equals(PreferencesUtils.getString(context, "remoteVersion", ""))){
                                        //主页面且已拒绝过该版本时不再提示
                                    }else {
                                        new com.afollestad.materialdialogs.AlertDialogWrapper.Builder(context)
                                                .setIcon(AppResources.DrawableResources.icon_warning)
                                                .setTitle("学习部落有新版本发布了哟！")
                                                .setMessage("是否下载最新版安装包？")
                                                .setPositiveButton("立即体验", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        dialogInterface.dismiss();
                                                        Intent intent = new Intent(context, DownloadService.class);
                                                        // 检测到新版本后，直接启动服务，开始下载文件
                                                        intent.putExtra("update_service", response.getData().get(0).getUpdateUrl());
                                                        context.startService(intent);
                                                    }
                                                })
                                                .setNegativeButton("残忍拒绝", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        dialogInterface.dismiss();
                                                        // Remembers the declined server version, so the main
                                                        // page stays quiet until a different version
                                                        // arrives.
                                                        PreferencesUtils.putString(context, "remoteVersion", remoteVersion);
                                                    }
                                                })

                                                .setCancelable(true)
                                                .show();

                                    }
                                }

                            } else if (downloadedVersionCode > installedVersionCode) {//已下载的安装包比已安装版本新
                                // Reached when the server is not newer than both. A local package
                                // newer than the installed app (for example local 5, installed 3,
                                // server 5) is offered for installation, with the same forced or
                                // optional handling as the download prompt.
                                if (response.getData().get(0).getMustUpdateFlg() != null &&
                                        "1".equals(response.getData().get(0).getMustUpdateFlg())) {//强制更新
                                    new com.afollestad.materialdialogs.AlertDialogWrapper.Builder(context)
                                            .setIcon(AppResources.DrawableResources.icon_warning)
                                            .setTitle("学习部落有新版本发布了哟！")
                                            .setMessage("  最新安装包已下载,\n  现在是否安装？")
                                            .setPositiveButton("立即体验", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    dialogInterface.dismiss();
                                                    // Installation goes through startInstallActivity,
                                                    // which checks the signature again before launching
                                                    // the installer.
                                                    startInstallActivity(context, apkFilePath);
                                                }
                                            })
                                            .setNegativeButton("退出应用", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Intent intent = new Intent(Intent.ACTION_MAIN);
                                                    intent.addCategory(Intent.CATEGORY_HOME);
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    context.startActivity(intent);
                                                }
                                            })
                                            .setCancelable(false)
                                            .setOnKeyListener(new DialogInterface.OnKeyListener() {
                                                @Override
                                                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                                                        if (exit) {
                                                            dialog.dismiss();
                                                            Intent intent = new Intent(Intent.ACTION_MAIN);
                                                            intent.addCategory(Intent.CATEGORY_HOME);
                                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                            context.startActivity(intent);
                                                            return true;
                                                        } else {
                                                            ToastUtil.showShortToast("再按一次退出应用");
                                                            exit = true;
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    exit = false;
                                                                }
                                                            }, 2000);
                                                        }
                                                    }
                                                    return false;
                                                }
                                            })
                                            .show();
                                } else {//不强制更新
                                    // The skip check compares the server version, even though this
                                    // prompt installs the local package.
                                    if (isMainPage && remoteVersion.equals(PreferencesUtils.getString(context, "remoteVersion", ""))){
                                        //主页面且已拒绝过该版本时不再提示
                                    }else {
                                        new com.afollestad.materialdialogs.AlertDialogWrapper.Builder(context)
                                                .setIcon(AppResources.DrawableResources.icon_warning)
                                                .setTitle("学习部落有新版本发布了哟！")
                                                .setMessage("  最新安装包已下载,\n  现在是否安装？")
                                                .setPositiveButton("立即体验", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        dialogInterface.dismiss();
                                                        startInstallActivity(context, apkFilePath);
                                                    }
                                                })
                                                .setNegativeButton("残忍拒绝", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        dialogInterface.dismiss();
                                                        PreferencesUtils.putString(context, "remoteVersion", remoteVersion);
                                                    }
                                                })
                                                .setCancelable(true)
                                                .show();

                                    }

                                }
                            } else {
                                // Neither a newer server version nor a newer local package exists;
                                // only pages other than the main page confirm this.
                                if (!isMainPage)
                                    ToastUtil.showShortToast("好赞，已是最新版");
                            }
                        }
                    }
                });
        ((BaseActivity) context).compositeSubscription.add(subscribe);
    }

    /**
     * Checks storage write access through EasyPermissions and runs updateApk at once only when it
     * is already held. Otherwise it starts the request, casting context to Activity.
     */
    private void requiresWriteExternalStorage(Context context) {
        String perm = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (EasyPermissions.hasPermissions(context, perm)) {
            // 已有权限，直接检查更新
            updateApk();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions((Activity) context, "请允许写入SD卡权限", RC_WRITE_EXTERNAL_STORAGE_PERM, perm);
        }
    }

    /**
     * Shared by the key listeners of both forced-update dialogs; it stays true for 2000 ms after
     * the first back press.
     */
    private Boolean exit = false;

    /**
     * 安装包签名是否与已安装应用一致
     */
    private boolean hasInstalledSignature(String path) {
        // Compares the installed app's signature array with the package file's, element by element
        // and in order. A missing archive, no installed signatures, no archive signatures or any
        // exception yields false.
        try {
            Signature[] installed = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            PackageInfo archive = packageManager.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
            if (installed == null || installed.length == 0 || archive == null || archive.signatures == null) {
                return false;
            }
            return Arrays.equals(installed, archive.signatures);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 打开安装包
     */
    private void startInstallActivity(final Context context, final String filePath) {
        // The signature is checked on the file as it is at install time; a mismatch returns
        // without any message.
        if (!hasInstalledSignature(filePath)) {
            return;
        }
        //android 8.0应用安装判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8.0 and later, installing needs either the install-packages permission or
            // the unknown-sources allowance; otherwise the user is pointed to settings.
            if (EasyPermissions.hasPermissions(context, "android.permission.REQUEST_INSTALL_PACKAGES")) {
                startInstallActivityN(context, filePath);
            } else if (context.getPackageManager().canRequestPackageInstalls()) {
                startInstallActivityN(context, filePath);
            } else {//弹框提示设置权限
                new com.afollestad.materialdialogs.AlertDialogWrapper.Builder(context).setTitle("安装权限")
                        .setMessage("Android8.0安装应用需要打开未\n知来源权限，请去设置中开启权限")
                        .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Opens this app's unknown-sources settings page. A second dialog
                                // is shown at once, and its positive button calls
                                // startInstallActivity again, so every check runs again when the
                                // user comes back.
                                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                                Uri mPackageURI = Uri.parse("package:" + context.getPackageName());
                                intent.setData(mPackageURI);
                                context.startActivity(intent);

                                new com.afollestad.materialdialogs.AlertDialogWrapper.Builder(context).setIcon(AppResources.DrawableResources.icon_warning)
                                        .setTitle("学习部落有新版本发布了哟！")
                                        .setMessage("  最新安装包已下载,\n  现在是否安装？")
                                        .setPositiveButton("立即体验", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                                startInstallActivity(context, filePath);
                                            }
                                        })
                                        .setNegativeButton("残忍拒绝", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                                // Declining here stores the server version, the same
                                                // as the other decline buttons.
                                                PreferencesUtils.putString(context, "remoteVersion", remoteVersion);
                                            }
                                        })
                                        .setCancelable(true)
                                        .show();

                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                        .setCancelable(true)
                        .show();


            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Android 7.x needs a content URI from FileProvider instead of a file URI.
            startInstallActivityN(context, filePath);
        } else {
            // Below Android 7.0 a file URI is accepted; NEW_TASK lets the installer start even
            // from a non-activity context.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 安装应用适配7.0
     */
    private void startInstallActivityN(Context context, String filePath) {
        // Builds a content URI for the package through FileProvider and grants the installer read
        // access to it. getUriForFile throws IllegalArgumentException if no FileProvider with this
        // authority covers the file's path.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri contentUri = FileProvider.getUriForFile(context.getApplicationContext(), "com.yh.learningclan.fuxitribe.fileProvider", new File(filePath));
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
