/*
 * Offers verbose, debug, info and warning entry points that each take a tag and a message, and
 * does nothing with either.
 */
package com.yh.extra.jpush;

// Logging hooks; all calls are no-ops.
public class LogUtil
{

    public static void logVerbose(String tag, String msg)
    {
    }

    public static void logDebug(String tag, String msg)
    {
    }


    public static void logInfo(String tag, String msg)
    {
    }

    public static void logWarning(String tag, String msg)
    {
    }


}
