/*
 * Follows the warning chain from the office list to one office's warnings, and then to one
 * warning's HTML content. It also checks that a data report tapped in the report list is saved
 * into the download folder, with an offer to open it. Each screen's started intent is fed into the
 * next screen's launch, so the extras carried between them are what gets checked.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.yh.extra.constant.StoragePaths;
import com.yh.learningclan.foodmanagement.FoodTest;
import com.yh.learningclan.foodmanagement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WarningsAndReportsTest extends FoodTest {

    @Test
    public void anOfficesWarningsOpenTheirContent() {
        EarlyWarningActivity offices = open(EarlyWarningActivity.class, new Intent());
        shows(offices.getWindow().getDecorView(), "城东市场监督管理所");
        tapRow(offices.findViewById(R.id.rv_regulatory_manage), 0);
        // The first office row carries adminId 3 into the warnings screen.
        Intent office = started(offices);
        assertEquals("3", office.getStringExtra("adminId"));

        SafetyWarningActivity warnings = open(SafetyWarningActivity.class, office);
        View root = warnings.getWindow().getDecorView();
        shows(root, "节日市场检查通知");
        shows(root, "夏季食品安全提示");
        tapRow(warnings.findViewById(R.id.rv_safety_warning), 0);
        Intent warning = started(warnings);
        assertEquals("夏季食品安全提示", warning.getStringExtra("title"));

        WarningContentActivity content = open(WarningContentActivity.class, warning);
        WebView page = content.findViewById(R.id.wv_content);
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call, so the exact
        // HTML handed to the page can be compared.
        assertEquals("<p>高温天气注意食品冷藏。</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void aReportIsDownloadedIntoTheDownloadFolderAndOfferedToOpen() throws Exception {
        // The storage permission is granted up front so that no permission prompt stands in the
        // download's way.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DataReportActivity reports = open(DataReportActivity.class, new Intent().putExtra("adminId", "3"));
        View root = reports.getWindow().getDecorView();
        shows(root, "report-2026-q2.txt");
        tapRow(reports.findViewById(R.id.rv_data_report), 0);

        // The open prompt appearing marks the download as finished, so the saved file and the
        // success dialog are checked only after it.
        waitFor(() -> dialogWith("是否立即打开？") != null);
        File saved = new File(StoragePaths.DOWNLOAD_DIR, "report-2026-q3.txt");
        assertEquals("第三季度：检查单位3家。", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        assertNotNull(dialogWith("下载成功"));
    }
}
