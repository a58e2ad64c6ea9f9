/*
 * Shows toasts whose views come from custom layouts, all built on the application context from
 * LCApplication. Each show method inflates its layout, writes the text into tv_toast_message and
 * shows at once, printing any exception instead of throwing it; they differ only in layout and
 * duration. showMyToast stretches the screen time of an already built toast with two timers.
 */
package com.yh.extra.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.yh.extra.LCApplication;
import com.yh.librarycommon.R;

import java.util.Timer;
import java.util.TimerTask;

public class ToastUtil {

    public static void showShortToast(String content) {
        try {
            final Toast toast = new Toast(LCApplication.getContext());
            toast.setDuration(Toast.LENGTH_SHORT);
            LayoutInflater inflater = (LayoutInflater) LCApplication.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, as a toast view has none; if tv_toast_message is missing,
            // the lookup gives null, the setText exception is caught, and nothing is shown.
            final View view = inflater.inflate(R.layout.view_toast_layout, null);
            ((TextView) view.findViewById(R.id.tv_toast_message)).setText(content);
            toast.setView(view);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as showShortToast but inflates view_toasts_layout, which must also hold a
     * tv_toast_message TextView.
     */
    public static void showShortToasts(String content) {
        try {
            final Toast toast = new Toast(LCApplication.getContext());
            toast.setDuration(Toast.LENGTH_SHORT);
            LayoutInflater inflater = (LayoutInflater) LCApplication.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view = inflater.inflate(R.layout.view_toasts_layout, null);
            ((TextView) view.findViewById(R.id.tv_toast_message)).setText(content);
            toast.setView(view);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showLongToast(String content) {
        try {
            final Toast toast = new Toast(LCApplication.getContext());
            toast.setDuration(Toast.LENGTH_LONG);
            LayoutInflater inflater = (LayoutInflater) LCApplication.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view = inflater.inflate(R.layout.view_toast_layout, null);
            ((TextView) view.findViewById(R.id.tv_toast_message)).setText(content);
            toast.setView(view);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-shows the given toast every 3000 ms, starting at once, until cnt milliseconds have
     * passed. Each run gives the toast a fresh, empty view_toast_layout only if it has no view.
     */
    public static void showMyToast(final Toast toast, int cnt) {
        // Kept final so the stop task below can cancel this repeating timer.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                LayoutInflater inflater = (LayoutInflater) LCApplication.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View view = inflater.inflate(R.layout.view_toast_layout, null);
                if (toast.getView() == null) toast.setView(view);
                toast.show();
            }
        }, 0, 3000);
        // One-shot timer: after cnt ms it cancels the toast and the repeater; e.g. cnt 7000 gives
        // shows at 0, 3000 and 6000 ms.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                toast.cancel();
                timer.cancel();
            }
        }, cnt);
    }
}
