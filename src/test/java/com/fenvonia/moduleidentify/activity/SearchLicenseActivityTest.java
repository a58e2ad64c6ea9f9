/*
 * Walks a member who has no unit yet from the certification card to the licence search screen. An
 * unknown licence number opens a not-found dialog, and a known number shows a result card. Linking
 * through the chooser dialog then starts the success screen. A fresh info screen must afterwards
 * show the unit on the employed card and hide the certification offer.
 */
package com.fenvonia.moduleidentify.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenvonia.moduleidentify.IdentifyTesting;
import com.fenvonia.moduleidentify.R;
import com.yh.extra.WithBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.fenvonia.moduleidentify.IdentifyTesting.openInfo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchLicenseActivityTest extends WithBackend {

    @Test
    public void linksAnEnterpriseFoundByItsLicenceNumber() {
        // A one-stop member with no unit yet is offered the certification card.
        IdentifyTesting.logIn("13800001102", "cert1102");
        IdentifyInfoActivity info = openInfo();
        waitFor(() -> info.cvCertification.getVisibility() == View.VISIBLE);
        // Tapping the card starts the search screen; it is built from the intent recorded on the
        // info screen's shadow.
        click(info.cvCertification);
        SearchLicenseActivity screen = Robolectric.buildActivity(SearchLicenseActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();

        TextView number = screen.findViewById(R.id.et_license_number);
        number.setText("JY00000000000");
        click(screen.findViewById(R.id.tv_search));
        // The search reply is asynchronous, so the test waits until the latest dialog exists and
        // is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog doubt = ShadowDialog.getLatestDialog();
        String content = ((TextView) doubt.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(content.startsWith("查询不到许可证号"));
        // The dialog is dismissed before searching again, so the next latest dialog is a new one.
        click(doubt.findViewById(R.id.tv_ok));

        number.setText("JY11307000004");
        click(screen.findViewById(R.id.tv_search));
        // A known licence number shows the result card with the unit's name and street.
        waitFor(() -> screen.findViewById(R.id.cv_search_result).getVisibility() == View.VISIBLE);
        assertEquals("城东超市", ((TextView) screen.findViewById(R.id.tv_unit_name)).getText().toString());
        assertEquals("城东街道", ((TextView) screen.findViewById(R.id.tv_street)).getText().toString());

        click(screen.findViewById(R.id.tv_link));
        // The link button opens a chooser dialog; the option tapped here completes the link and
        // starts the success screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_flow_chef));
        Intent linked = startedActivity();
        assertEquals(LinkSuccessActivity.class.getName(), linked.getComponent().getClassName());

        // A newly opened info screen reloads from the backend, which shows that the link was
        // saved.
        IdentifyInfoActivity after = openInfo();
        waitFor(() -> after.cvEmployedPersonnel.getVisibility() == View.VISIBLE);
        assertEquals("城东超市", after.tvEmployedUnitTypeId.getText().toString());
        assertEquals(View.GONE, after.cvCertification.getVisibility());
    }
}
