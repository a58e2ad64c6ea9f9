/*
 * Decides whether a package is running by comparing its name with the process name of each running
 * process the system reports.
 */
package com.yh.extra.util;

import android.app.ActivityManager;
import android.content.Context;

import com.yh.extra.LCApplication;

import java.util.List;

public class PackageUtil {

    /**
     * Whether a process of that package is running.
     */
    public static boolean isAppAlive(String packageName) {
        ActivityManager manager = (ActivityManager) LCApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        // A null list counts as not running. Only an exact name match counts, so a process named
        // with a suffix such as ":push" does not match.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (packageName.equals(process.processName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
