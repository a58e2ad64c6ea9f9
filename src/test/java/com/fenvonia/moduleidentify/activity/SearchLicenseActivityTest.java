package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvonia.modulemine.Member;
import com.fenvonia.moduleidentify.R;
import com.fenvonia.moduleidentify.dialog.DoubtDialog;
import com.squareup.otto.Subscribe;
import com.yh.extra.WithBackend;
import com.yh.extra.event.LinkSuccessEvent;
import com.yh.librarycommon.client.ClientHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.fenvonia.moduleidentify.activity.IdentifyInfoActivityTest.open;
import static com.fenvonia.moduleidentify.activity.IdentifyInfoActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchLicenseActivityTest extends WithBackend {
    private final List<LinkSuccessEvent> linked = new ArrayList<>();

    @Subscribe
    public void onLinked(LinkSuccessEvent event) {
        linked.add(event);
    }

    private static void search(SearchLicenseActivity activity, String number) {
        ((EditText) activity.findViewById(R.id.et_license_number)).setText(number);
        click(activity.findViewById(R.id.tv_search));
        settle();
    }

    @Test
    public void linksAnEnterpriseFoundByItsLicence() {
        Member.logIn("13800000001", "abc123456");
        IdentifyInfoActivity info = open();
        click(info.cvCertification);
        SearchLicenseActivity activity = Robolectric.buildActivity(SearchLicenseActivity.class, started(info)).setup().get();

        search(activity, "JY00000000000000");
        assertTrue(ShadowDialog.getLatestDialog() instanceof DoubtDialog && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_search_result).getVisibility());

        search(activity, "JY13101000000002");
        assertEquals("城东流动厨师服务队", ((TextView) activity.findViewById(R.id.tv_unit_name)).getText().toString());
        assertEquals("城东街道", ((TextView) activity.findViewById(R.id.tv_street)).getText().toString());
        click(activity.findViewById(R.id.tv_link));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_flow_chef));
        waitFor(activity::isFinishing);
        LinkSuccessActivity success = Robolectric.buildActivity(LinkSuccessActivity.class, started(activity)).setup().get();
        ClientHolder.getClient().register(this);
        click(success.tvLinkNavigator);
        ClientHolder.getClient().unregister(this);
        assertEquals(1, linked.size());
        assertTrue(routeAsked("/main/MainActivity"));

        IdentifyInfoActivity after = open();
        assertEquals(View.VISIBLE, after.cvFlowChef.getVisibility());
        assertEquals("张老师", after.tvChefMemberName.getText().toString());
        assertEquals("厨师队", after.tvChefDepartment.getText().toString());
        assertEquals(View.GONE, after.cvCertification.getVisibility());
    }
}
