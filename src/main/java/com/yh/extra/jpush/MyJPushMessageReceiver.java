/*
 * Receives JPush tag, tag-check and alias operation results and passes each to the instance
 * returned by JPushResultDispatcher.getInstance(). All three overrides keep the same order: the
 * dispatcher gets the message first, then the JPushMessageReceiver base method runs.
 */
package com.yh.extra.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class MyJPushMessageReceiver extends JPushMessageReceiver
{

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage)
    {
        JPushResultDispatcher.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);

    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage)
    {
        JPushResultDispatcher.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);

    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage)
    {
        JPushResultDispatcher.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }
}
