/*
 * Turns a failure into a user message by exception type: timeouts and connection failures get
 * their own texts, anything else a generic retry text. The snackbar form colours the first two as
 * warnings and the rest as errors; the toast form shows only the text.
 */
package com.yh.extra.util;

import android.view.View;

import com.yh.librarycommon.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

public class ThrowableUtil {
    public static void showSnackBar(Throwable t, View view) {
        // A null t matches neither type and gets the generic message.
        if (t instanceof SocketTimeoutException) {
            SnackBarUtil.show(view, "服务器请求超时！", R.color.colorWarning);
        } else if (t instanceof ConnectException) {
            SnackBarUtil.show(view, "连接不上服务器，请检查您的网络连接是否正常！", R.color.colorWarning);
        } else {
            SnackBarUtil.show(view, "未知错误，请稍后重试！", R.color.colorError);
        }
    }

    public static void showToast(Throwable t) {
        if (t instanceof SocketTimeoutException) {
            ToastUtil.showShortToast("服务器请求超时！");
        } else if (t instanceof ConnectException) {
            ToastUtil.showShortToast("连接不上服务器，请检查您的网络连接是否正常！");
        } else {
            ToastUtil.showShortToast("未知错误，请稍后重试！");
        }
    }
}
