/*
 * Opens FoodActivity with role and id lists as its caller passes them, then checks which cards
 * each role shows and which screen and extras each card opens.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.content.Intent;
import android.view.View;

import com.yh.learningclan.foodmanagement.FoodTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FoodActivityTest extends FoodTest {

    /**
     * Roles are split on commas into msaRoleTypeList, the given ids become idList, manageIdList is
     * always "3", and fsIdList is empty because list() is called with no values.
     */
    private static FoodActivity open(String roles, String... employedIds) {
        return open(FoodActivity.class, new Intent()
                .putStringArrayListExtra("idList", list(employedIds))
                .putStringArrayListExtra("manageIdList", list("3"))
                .putStringArrayListExtra("fsIdList", list())
                .putStringArrayListExtra("msaRoleTypeList", list(roles.split(","))));
    }

    @Test
    public void theAreaRoleShowsEveryCardAndEachOpensItsAreaScreen() {
        // Role 15 alone shows all three cards.
        FoodActivity activity = open("15");
        assertEquals(View.VISIBLE, activity.cvEmployed.getVisibility());
        assertEquals(View.VISIBLE, activity.cvLawEnforcement.getVisibility());
        assertEquals(View.VISIBLE, activity.cvFood.getVisibility());

        click(activity.cvEmployed);
        assertEquals(EmployedActivity.class.getName(), started(activity).getComponent().getClassName());
        click(activity.cvLawEnforcement);
        Intent law = started(activity);
        assertEquals(EnforcementActivity.class.getName(), law.getComponent().getClassName());
        assertEquals("lawEnforcementOfficials", law.getStringExtra("personnel"));
        // The law-enforcement card passes manageIdList on as its idList.
        assertEquals(list("3"), law.getStringArrayListExtra("idList"));
        click(activity.cvFood);
        assertEquals(FoodSafetyOfficerActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void anOfficeRoleShowsOnlyItsCardsAndOpensItsOwnOffice() {
        // Roles 0 and 1 hide the food card, and the employed card opens the office screen for the
        // id passed in idList.
        FoodActivity activity = open("0,1", "4");
        assertEquals(View.VISIBLE, activity.cvEmployed.getVisibility());
        assertEquals(View.VISIBLE, activity.cvLawEnforcement.getVisibility());
        assertEquals(View.GONE, activity.cvFood.getVisibility());

        click(activity.cvEmployed);
        Intent office = started(activity);
        assertEquals(RegulatoryEmployedActivity.class.getName(), office.getComponent().getClassName());
        assertEquals("4", office.getStringExtra("adminId"));
    }

    @Test
    public void theCateringAndProductionRolesOpenTheirSections() {
        // Roles 7 and 8 together lead to the section list; role 8 alone opens
        // CateringProductionActivity directly with personnelType foodCirculation.
        FoodActivity activity = open("7,8");
        click(activity.cvEmployed);
        Intent both = started(activity);
        assertEquals(SupervisionManageActivity.class.getName(), both.getComponent().getClassName());
        assertEquals("cateringProduction", both.getStringExtra("personnel"));

        activity = open("8");
        click(activity.cvEmployed);
        Intent one = started(activity);
        assertEquals(CateringProductionActivity.class.getName(), one.getComponent().getClassName());
        assertEquals("foodCirculation", one.getStringExtra("personnelType"));
    }
}
