/*
 * Checks course search, the all-courses list under its three sort tabs, and one category's list
 * against the server's course data. Each step waits for the rows to change rather than for a fixed
 * time.
 */
package com.fenvonia.modulecourse.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;

import com.fenvonia.modulecourse.CourseScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class SharedCourseListsTest extends CourseScreens {

    private static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    @Test
    public void searchesFiltersAndListsOneCategory() {
        logIn("13800000001", "abc123456");
        ShareCourseSearchActivity search = Robolectric.buildActivity(ShareCourseSearchActivity.class).setup().get();
        waitForRows(search.rvShareCourseSearch, 4);
        search.etSearchCourse.setText("厨房");
        // The search is submitted through the IME_ACTION_SEARCH editor action, as the keyboard
        // would; it narrows four rows to one.
        search.etSearchCourse.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(search.rvShareCourseSearch) == 1);
        assertNotNull(findText(search.rvShareCourseSearch, "厨房卫生管理"));
        tapRow(search.rvShareCourseSearch, 0);
        assertEquals("g3", startedActivity().getStringExtra("teachingGatherId"));

        AllCourseActivity all = Robolectric.buildActivity(AllCourseActivity.class).setup().get();
        waitFor(() -> findText(all.rvAllCourse, "餐饮服务规范") != null);
        // Each tab reloads the list, and which titles are present or absent tells the results
        // apart: tvNew drops 餐饮服务规范, tvPopular brings it back without 厨房卫生管理, and tvBoutique drops
        // 食品安全基础.
        click(all.tvNew);
        waitFor(() -> findText(all.rvAllCourse, "餐饮服务规范") == null);
        assertNotNull(findText(all.rvAllCourse, "厨房卫生管理"));
        click(all.tvPopular);
        waitFor(() -> findText(all.rvAllCourse, "餐饮服务规范") != null && findText(all.rvAllCourse, "厨房卫生管理") == null);
        click(all.tvBoutique);
        waitFor(() -> findText(all.rvAllCourse, "厨房卫生管理") != null && findText(all.rvAllCourse, "食品安全基础") == null);

        Intent category = new Intent().putExtra("name", "法律法规").putExtra("categoryId", "c3");
        // The category screen takes its name and categoryId from the intent and lists only c3's
        // courses.
        TypeCourseActivity type = Robolectric.buildActivity(TypeCourseActivity.class, category).setup().get();
        waitForRows(type.rvTypeCourse, 1);
        assertNotNull(findText(type.rvTypeCourse, "食品法规解读"));
        assertNull(findText(type.rvTypeCourse, "食品安全基础"));
    }
}
