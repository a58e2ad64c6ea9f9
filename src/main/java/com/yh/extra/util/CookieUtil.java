package com.yh.extra.util;

import com.yh.extra.LCApplication;
import com.yh.extra.http.HttpMethod;

/**
 * The backend session that the app's calls hold, for web pages that need the same session.
 */
public class CookieUtil {

    /** "JSESSIONID=..." of the current session, or null before any login. */
    public static String getJsessionId() {
        return HttpMethod.getInstance(LCApplication.getContext()).cookie("JSESSIONID");
    }
}
