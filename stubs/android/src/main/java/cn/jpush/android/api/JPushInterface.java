/*
 * Stand-in for the JPush SDK (not served by any registry). There is no push service here: the
 * alias and tags the app sets are kept in the app's "jpush" preferences, as the SDK would register
 * them for this device, and the callback gets the SDK's success code 0. The push service's
 * broadcasts (a custom message, an opened notification) carry the actions and extras named here.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    /**
     * Adds the tags to those registered for this device.
     */
    public static void addTags(Context context, int sequence, Set<String> tags) {
        Set<String> all = registeredTags(context);
        all.addAll(tags);
        context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit().putStringSet("tags", all).apply();
    }

    /**
     * Removes the tags from those registered for this device.
     */
    public static void deleteTags(Context context, int sequence, Set<String> tags) {
        Set<String> all = registeredTags(context);
        all.removeAll(tags);
        context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit().putStringSet("tags", all).apply();
    }

    private static Set<String> registeredTags(Context context) {
        return new HashSet<>(context.getSharedPreferences("jpush", Context.MODE_PRIVATE)
                .getStringSet("tags", new HashSet<String>()));
    }


    /**
     * A null alias or null tags leave the stored value as it is, as in the SDK.
     */
    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
                                       final TagAliasCallback callback) {
        SharedPreferences.Editor editor = context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit();
        if (alias != null) {
            editor.putString("alias", alias);
        }
        if (tags != null) {
            editor.putStringSet("tags", new HashSet<>(tags));
        }
        editor.apply();
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(0, alias, tags);
                }
            });
        }
    }
}
