/*
 * Logs each tag, tag-check and alias result from the push service under the "JPush" log tag, with
 * its sequence number and error code. Nothing is retried, stored or acted on.
 */
package com.yh.extra.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

/**
 * Takes the tag and alias results that MyJPushMessageReceiver gets from the push service.
 */
public class JPushResultDispatcher
{
    private static final JPushResultDispatcher INSTANCE = new JPushResultDispatcher();

    /**
     * Always returns the one instance made when the class loads; it holds no state.
     */
    public static JPushResultDispatcher getInstance()
    {
        return INSTANCE;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage)
    {
        LogUtil.logInfo("JPush", "tags " + jPushMessage.getTags() + " (sequence " + jPushMessage.getSequence()
                + "): error code " + jPushMessage.getErrorCode());
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage)
    {
        LogUtil.logInfo("JPush", "tag check " + jPushMessage.getTags() + " (sequence " + jPushMessage.getSequence()
                + "): error code " + jPushMessage.getErrorCode());
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage)
    {
        LogUtil.logInfo("JPush", "alias " + jPushMessage.getAlias() + " (sequence " + jPushMessage.getSequence()
                + "): error code " + jPushMessage.getErrorCode());
    }
}
