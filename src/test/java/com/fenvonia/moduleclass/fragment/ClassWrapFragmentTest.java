package com.fenvonia.moduleclass.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.fenvonia.moduleclass.ClassTestBase;
import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.activity.ScanActivity;
import com.google.gson.JsonParser;
import com.google.zxing.client.android.Intents;
import com.yh.extra.event.CertStatusEvent;
import com.yh.librarycommon.client.ClientHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClassWrapFragmentTest extends ClassTestBase {

    /**
     * A pull on the list: the layout starts its spinner, and at the end of the spinner's animation
     * (which the host does not play) it tells its listener to refresh.
     */
    private static void pullDown(SwipeRefreshLayout layout) throws Exception {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 20; y <= 800; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, x, 800, 0));
        assertTrue(layout.isRefreshing());
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void aCertifiedMemberSeesTheirClassesAndPullingReloadsThem() throws Exception {
        logInOnTheLoginScreen(STUDENT, STUDENT_PASSWORD);
        Fragment tab = openClassTab();
        ClientHolder.getClient().post(new CertStatusEvent("3"));
        View root = tab.getView();
        RecyclerView list = root.findViewById(R.id.rv_fragment_class);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        int classes = list.getAdapter().getItemCount();
        settle();

        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_search).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_scan).getVisibility());
        assertNotNull(findText(list, "三年二班"));
        assertNotNull(findText(list, "代号：C2003"));

        server.table("classMembers").add(JsonParser.parseString(
                "{\"classId\": \"2101\", \"memberId\": \"1003\", \"memberName\": \"王同学\", \"clanId\": \"100003\"}"));
        pullDown(root.findViewById(R.id.srl_fragment_class));
        waitFor(() -> list.getAdapter().getItemCount() == classes + 1);
        list.scrollToPosition(classes);
        settle();
        assertNotNull(findText(list, "二年1班"));
    }

    @Test
    public void anUncertifiedMemberIsAskedToGetCertified() {
        logInOnTheLoginScreen(STUDENT, STUDENT_PASSWORD);
        Fragment tab = openClassTab();
        ClientHolder.getClient().post(new CertStatusEvent("0"));
        View root = tab.getView();
        settle();

        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_authentication).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.srl_fragment_class).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.iv_search).getVisibility());
        click(findText(root, "立即认证"));
        assertTrue(routeAsked("/mine/SelectCardTypeActivity"));
    }

    @Test
    public void aScannedClassCodeOffersTheClassAndJoinsIt() {
        logInOnTheLoginScreen(STUDENT, STUDENT_PASSWORD);
        Fragment tab = openClassTab();
        ClientHolder.getClient().post(new CertStatusEvent("3"));
        RecyclerView list = tab.getView().findViewById(R.id.rv_fragment_class);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        int classes = list.getAdapter().getItemCount();

        click(tab.getView().findViewById(R.id.iv_scan));
        Intent scan = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(tab.getActivity()).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, "http://localhost/campus/class.html?classCode=C2004"));
        waitFor(() -> dialogWith("一班") != null);
        Dialog dialog = dialogWith("一班");
        assertNotNull(findText(dialog.getWindow().getDecorView(), "实验小学"));
        assertNotNull(findText(dialog.getWindow().getDecorView(), "C2004"));


        click(dialog.findViewById(R.id.dialog_info_OK));
        waitFor(() -> list.getAdapter().getItemCount() == classes + 1);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aScannedLinkIsOpened() {
        logInOnTheLoginScreen(STUDENT, STUDENT_PASSWORD);
        Fragment tab = openClassTab();
        ClientHolder.getClient().post(new CertStatusEvent("3"));
        click(tab.getView().findViewById(R.id.iv_scan));
        Intent scan = shadowOf(tab.getActivity()).getNextStartedActivity();
        shadowOf(tab.getActivity()).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, "https://example.com/notice/12"));

        Intent opened = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/notice/12", opened.getDataString());
    }
}
