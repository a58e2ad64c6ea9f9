/*
 * Retries JPush alias and tag registration after a timeout. Both callbacks receive the result of
 * JPushInterface.setAliasAndTags. On code 0 they log success. On 6002, which their log message
 * treats as a timeout, they check the network and, if it is up, post the alias (what 1001) or the
 * tag set (what 1002) to the shared messageHandler 60 seconds later. Any other code is only
 * logged. handleMessage calls setAliasAndTags again with the matching callback, so a retry that
 * times out schedules another one until a different code comes back or the network check fails.
 */
package com.yh.extra.jpush;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.yh.extra.LCApplication;

import java.util.Set;

import pub.devrel.easypermissions.EasyPermissions;

public class JpushManager
{


    public static final TagAliasCallback tagsCallback = new TagAliasCallback()
    {
        @Override
        public void gotResult(int responseCode, String alias, Set<String> tags)
        {
            switch (responseCode)
            {
                case 0:

                    Log.i("JPush", "Set tag and alias success");

                    break;
                case 6002:
                    Log.i("JPush", "Failed to set alias and tags due to timeout. Try again after 60s.");

                    if (isNetworkAvailable(LCApplication.getContext()))
                    {
                        // The tag set travels in msg.obj, and 1000 * 60 gives a 60000 ms delay.
                        messageHandler.sendMessageDelayed(messageHandler.obtainMessage(1002, tags), 1000 * 60);
                    } else
                    {
                        Log.i("JPush", "No network");
                    }

                    break;
                default:
                    Log.e("JPush", "Failed with errorCode = " + responseCode);

            }
        }
    };


    public static final TagAliasCallback aliasCallback = new TagAliasCallback()
    {
        @Override
        public void gotResult(int responseCode, String alias, Set<String> tags)
        {
            switch (responseCode)
            {
                case 0:

                    Log.i("JPush", "Set tag and alias success");
                    break;
                case 6002:
                    Log.i("JPush", "Failed to set alias and tags due to timeout. Try again after 60s.");

                    if (isNetworkAvailable(LCApplication.getContext()))
                    {
                        // The alias string travels in msg.obj for handleMessage to cast back.
                        messageHandler.sendMessageDelayed(messageHandler.obtainMessage(1001, alias), 1000 * 60);
                    } else
                    {
                        Log.i("JPush", "No network");
                    }

                    break;
                default:
                    Log.e("JPush", "Failed with errorCode = " + responseCode);
            }
        }
    };


    /**
     * The no-argument Handler constructor runs when JpushManager is first loaded, so the handler
     * binds to that thread's Looper, and that thread must have a Looper or the constructor throws.
     */
    public static final Handler messageHandler = new AliasTagHandler();

    // Retries alias (1001) and tag (1002) registration after a timeout.
    public static class AliasTagHandler extends Handler
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case 1001:
                    Log.d("JPush", "Set alias in handler.");
                    // The cast relies on aliasCallback having stored a String in obj, and a 1001
                    // message carrying anything else throws ClassCastException.
                    JPushInterface.setAliasAndTags(LCApplication.getContext(), (String) msg.obj, null, aliasCallback);
                    break;
                case 1002:
                    Log.d("JPush", "Set tags in handler.");
                    // The cast relies on tagsCallback having stored a Set<String> in obj. Because
                    // generics are erased, a wrong element type only fails later, when an element
                    // is used.
                    JPushInterface.setAliasAndTags(LCApplication.getContext(), null, (Set<String>) msg.obj, tagsCallback);
                    break;
                default:
                    Log.i("JPush", "Unhandled msg - " + msg.what);
            }
        }
    }

    public static void showToast(final String toast, final Context context)
    {

        // Posting to the main Looper lets showToast be called from any thread, and the toast
        // appears once the main thread reaches the posted Runnable.
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Returns true only when ACCESS_NETWORK_STATE is granted and an active network reports
     * connected; otherwise it returns false.
     */
    public static boolean isNetworkAvailable(Context context)
    {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean hasPermission = hasNetworkPermission(context);
        // A missing permission returns false before getActiveNetworkInfo is reached, but it still
        // starts a permission request.
        if (!hasPermission) return false;

        NetworkInfo info = manager.getActiveNetworkInfo();
        return (info != null && info.isConnected());
    }


    /**
     * On the request branch mContext is cast to Activity, so the context passed in must be an
     * Activity whenever the permission is not yet granted.
     */
    private static boolean hasNetworkPermission(Context mContext)
    {
        String ACCESS_NET_WORK_PERMISSION = android.Manifest.permission.ACCESS_NETWORK_STATE;
        String RATIONALE = "请允许写入外部存储";
        int RC = 111;
        String[] perms = {ACCESS_NET_WORK_PERMISSION};
        if (EasyPermissions.hasPermissions(mContext, ACCESS_NET_WORK_PERMISSION))
        {
            return true;
        } else
        {
            EasyPermissions.requestPermissions((Activity) mContext, RATIONALE, RC, perms);
            return false;
        }
    }


}
