/*
 * Logs in a member who holds a unit certification, opens the certification screen and taps its
 * detail link. It then builds the detail screen from the intent that tap started and checks each
 * unit field that screen fills in.
 */
package com.fenvonia.moduleidentify.activity;

import android.content.Intent;
import android.view.View;

import com.fenvonia.moduleidentify.IdentifyTesting;
import com.yh.extra.WithBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.fenvonia.moduleidentify.IdentifyTesting.openInfo;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailedInfoActivityTest extends WithBackend {

    @Test
    public void showsTheCertifiedUnitInDetail() {
        IdentifyTesting.logIn("13800001101", "cert1101");
        IdentifyInfoActivity info = openInfo();
        // The detail link is tapped only once the employed card shows, which means the
        // certification data has loaded.
        waitFor(() -> info.cvEmployedPersonnel.getVisibility() == View.VISIBLE);
        click(info.tvDetailed);
        Intent asked = shadowOf(info).getNextStartedActivity();
        // Built from the recorded intent, so every extra the info screen put in reaches the detail
        // screen.
        DetailedInfoActivity screen = Robolectric.buildActivity(DetailedInfoActivity.class, asked).setup().get();
        // The fields fill after an asynchronous load, so the test waits for the unit name before
        // reading any field.
        waitFor(() -> screen.tvUnitName.getText().length() > 0);
        assertEquals("城东超市", screen.tvUnitName.getText().toString());
        assertEquals("JY11307000004", screen.tvLicenseNumber.getText().toString());
        assertEquals("食品销售", screen.tvUnitType.getText().toString());
        assertEquals("城东街道", screen.tvStreet.getText().toString());
        assertEquals("经营部", screen.tvDepartment.getText().toString());
        assertEquals("东风路20号", screen.tvAddress.getText().toString());
        assertEquals("负责人", screen.tvPersonType.getText().toString());
    }
}
