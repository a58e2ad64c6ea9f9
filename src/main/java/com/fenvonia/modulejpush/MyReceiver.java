/*
 * Handles JPush broadcasts in two ways. For a custom message, it parses the JSON extra in separate
 * try blocks. One block keeps a stored, comma-joined tag list in step with an org id and sends the
 * tag set to JpushManager's handler. The others show image, text or system-notice dialogs on the
 * top activity, or post a NoticeEvent. For a tapped notification, it routes by "type" through
 * ARouter to a screen. For type "11" it first asks the server which screen fits. Types that are
 * not routed fall back to a link in the alert, the message screen, or launching the app.
 */
package com.fenvonia.modulejpush;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.modulejpush.api.ListTeachingRefService;
import com.fenvonia.modulejpush.bean.ListTeachingRefBean;
import com.fenvonia.modulejpush.dialog.NoticeImageDialog;
import com.fenvonia.modulejpush.dialog.NoticeTextDialog;
import com.fenvonia.modulejpush.dialog.SystemNoticeDialog;
import com.yh.extra.AppExitManager;
import com.yh.extra.event.NoticeEvent;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.jpush.JpushManager;
import com.yh.extra.util.PackageUtil;
import com.yh.librarycommon.client.ClientHolder;
import com.yh.librarycommon.util.PreferencesUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    /**
     * A dialog needs an activity's window: the app's top screen, or null when no screen is
     * open.
     */
    private static Context dialogContext() {
        return AppExitManager.getInstance().currentActivity();
    }

    /**
     * These hold the values of the broadcast being handled and are replaced at the start of every
     * onReceive.
     */
    private String message;
    private String alert;
    private String extra;
    private String action;

    @Override
    public void onReceive(Context context, Intent intent) {
        // EXTRA_MESSAGE is the custom message body, EXTRA_ALERT the notification text, and
        // EXTRA_EXTRA the JSON string that every branch below parses.
        action = intent.getAction();
        Bundle bundle = intent.getExtras();
        message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        alert = bundle.getString(JPushInterface.EXTRA_ALERT);
        extra = bundle.getString(JPushInterface.EXTRA_EXTRA);

        if (action.equals(JPushInterface.ACTION_MESSAGE_RECEIVED)) {//自定义消息回调
            try {
                String orgId;
                String operateType;
                // JSONObject.get throws JSONException for a missing key. That exception is printed
                // and skips only this block, because each later block parses extra again on its
                // own.
                JSONObject dataJson = new JSONObject(extra);
                orgId = dataJson.get("orgId").toString();
                operateType = dataJson.get("operateType").toString();
                if (!TextUtils.isEmpty(operateType) && !TextUtils.isEmpty(orgId)) {
                    // The stored tags are one comma-joined string; an empty stored value splits
                    // into a single empty entry, which is no tag.
                    String[] tag = PreferencesUtils.getString(context, "tag", "").split(",");
                    // The HashSet drops duplicate tags, so adding orgId when it is already stored
                    // leaves the list unchanged.
                    Set<String> set = new HashSet<>();
                    for (String string : tag) {
                        if (!string.isEmpty()) {
                            set.add(string);
                        }
                    }
                    // Worked example: stored "a,b" and orgId "c". With "01" the set is {a,b,c},
                    // addTags gets all three, and all three are saved. With "11" and orgId "b" the
                    // set is {a}, deleteTags gets {b}, and "a" is saved. With any other code, "c"
                    // is still added and saved, but JPush is not called.
                    set.add(orgId);
                    if ("01".equals(operateType)) {
                        set.add(orgId);
                        // The whole set is sent, not just orgId, with 1 as the sequence number.
                        JPushInterface.addTags(context, 1, set);
                    } else if ("11".equals(operateType)) {
                        // On "11" orgId is removed, and deleteTags gets only orgId.
                        set.remove(orgId);
                        JPushInterface.deleteTags(context, 1, Collections.singleton(orgId));
                    }
                    // Each tag is followed by a comma, and the last comma is cut off when saving.
                    // HashSet order is not fixed, so the saved order can differ from run to run.
                    String joinedTags = new String();
                    for (String s : set) {
                        joinedTags += s + ",";
                    }
                    // The set always holds orgId here for every code except "11", so joinedTags is only
                    // empty when "11" removes the last tag, and then no tag is kept.
                    PreferencesUtils.putString(context, "tag", joinedTags.isEmpty() ? joinedTags : joinedTags.substring(0, joinedTags.length() - 1));
                    // Message 1002 carries the updated set as its obj and is sent for every
                    // operateType that reached this point, including codes other than "01" and
                    // "11".
                    JpushManager.messageHandler.sendMessage(JpushManager.messageHandler.obtainMessage(1002, set));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Shows the image dialog only when receiveType is "MSA" and an imageId is present.
            // Without an imageId key, the get below throws and the block is skipped.
            try {
                JSONObject dataJson = new JSONObject(extra);
                String receiveType = dataJson.get("receiveType").toString();
                if (!TextUtils.isEmpty(receiveType) && "MSA".equals(receiveType)) {
                    String noticeImg = dataJson.get("imageId").toString();
                    // With no open screen there is no window for the dialog, so the image is not
                    // shown at all.
                    if (noticeImg != null && !TextUtils.isEmpty(noticeImg) && dialogContext() != null) {
                        // A receiver has no activity: the dialog shows on the app's top screen.
                        NoticeImageDialog dialog = new NoticeImageDialog(dialogContext());
                        dialog.showImage(noticeImg);
                        dialog.show();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Uses the same "MSA" check but does not need imageId. An "MSA" message with both an
            // image and a body therefore opens two dialogs, one on top of the other.
            try {
                JSONObject dataJson = new JSONObject(extra);
                String receiveType = dataJson.get("receiveType").toString();
                if (!TextUtils.isEmpty(receiveType) && "MSA".equals(receiveType)) {
                    String text = message;
                    if (text != null && !TextUtils.isEmpty(text) && dialogContext() != null) {
                        NoticeTextDialog dialog = new NoticeTextDialog(dialogContext());
                        dialog.showNotice(text);
                        dialog.show();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Dispatches on "type": "4" shows the message body in a system-notice dialog that can
            // open sysNoticeId, "12" and "13" post a NoticeEvent on the shared client, and any
            // other type does nothing.
            try {
                JSONObject dataJson = new JSONObject(extra);
                String type = dataJson.get("type").toString();
                if (!TextUtils.isEmpty(type)) {
                    String sysNoticeId = null;
                    String content = null;
                    switch (type) {
                        case "4":
                            sysNoticeId = dataJson.get("sysNoticeId").toString();
                            content = message;
                            // With no open screen, a type "4" notice is dropped rather than
                            // queued.
                            if (dialogContext() == null) break;
                            SystemNoticeDialog dialog = new SystemNoticeDialog(dialogContext());
                            dialog.setContent(content);
                            dialog.setNavigateTarget(sysNoticeId);
                            dialog.show();
                            break;
                        case "12":
                        case "13":
                            ClientHolder.getClient().post(new NoticeEvent());
                            break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {//通知栏点击回调
            try {
                JSONObject dataJson = new JSONObject(extra);
                final String type = dataJson.get("type").toString();
                if (!TextUtils.isEmpty(type)) {
                    String sysNoticeId = null;
                    // Each routed case returns, so the fallback below runs only for other or empty
                    // types, or when the JSON could not be read.
                    switch (type) {
                        case "2":
                            ARouter.getInstance().build("/main/MainActivity")
                                    .withString("from", "jpush")
                                    .navigation();
                            return;
                        case "4":
                            sysNoticeId = dataJson.get("sysNoticeId").toString();
                            ARouter.getInstance().build("/message/SystemNoticeActivity")
                                    .withString("sysNoticeId", sysNoticeId)
                                    .navigation();
                            return;
                        case "11":
                            final String teachingGatherId = dataJson.get("teachingGatherId").toString();
                            final String classId = dataJson.get("classId").toString();
                            // Type "11" asks the server about teachingGatherId and classId on an
                            // io thread and handles the answer on the main thread. The return
                            // below happens at once, before the answer arrives.
                            HttpMethod.getInstance(context).create(ListTeachingRefService.class)
                                    .listTeachingRef(teachingGatherId, classId)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Subscriber<ListTeachingRefBean>() {
                                        @Override
                                        public void onCompleted() {
                                        }

                                        // A failed request still opens the course list, the same
                                        // screen as any resultCd other than "12".
                                        @Override
                                        public void onError(Throwable e) {
                                            ARouter.getInstance().build("/course/CourseListActivity")
                                                    .withString("teachingGatherId", teachingGatherId)
                                                    .withString("classId", classId)
                                                    .navigation();
                                        }

                                        @Override
                                        public void onNext(ListTeachingRefBean model) {
                                            onTeachingRefLoaded(model);
                                        }

                                        public void onTeachingRefLoaded(ListTeachingRefBean o) {
                                            if ("12".equals(o.getResultCd())) {
                                                ARouter.getInstance().build("/class/ClassDetailActivity").withString("classId", classId).withString("from", "course").navigation();
                                            } else {
                                                ARouter.getInstance().build("/course/CourseListActivity")
                                                        .withString("teachingGatherId", teachingGatherId)
                                                        .withString("classId", classId)
                                                        .navigation();
                                            }
                                        }
                                    });
                            return;
                        case "12":
                        case "13":
                            sysNoticeId = dataJson.get("sysNoticeId").toString();
                            ARouter.getInstance().build("/message/SysNoticeActivity")
                                    .withString("sysNoticeId", sysNoticeId)
                                    .navigation();
                            return;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Fallback. If the alert contains "http", the text before the first "http" is dropped
            // and the rest of the alert is opened as a URL. NEW_TASK is needed because a
            // receiver's context has no activity task to start into.
            if (alert.contains("http")) {
                String url = alert.substring(alert.indexOf("http"));
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent2);
            } else {
                // If the app's process is alive, the message screen opens inside it. Otherwise the
                // app's launch intent starts it, bringing an existing task to the front or
                // resetting it as needed.
                if (PackageUtil.isAppAlive("com.yh.learningclan.fuxitribe")) {
                    ARouter.getInstance().build("/message/MessageActivity").navigation();
                } else {
                    Intent intent2 = context.getPackageManager().getLaunchIntentForPackage("com.yh.learningclan.fuxitribe");
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    context.startActivity(intent2);
                }

            }
        }
    }
}
