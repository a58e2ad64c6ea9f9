/*
 * Reports whether preferences hold a non-null USERINFO string, read through the application
 * context.
 */
package com.yh.extra.util;

import com.yh.extra.LCApplication;
import com.yh.librarycommon.util.PreferencesUtils;

public class UserInfoUtil {

    public static boolean haveUserInfo() {
        return PreferencesUtils.getString(LCApplication.getContext(), "USERINFO") != null;
    }

}
