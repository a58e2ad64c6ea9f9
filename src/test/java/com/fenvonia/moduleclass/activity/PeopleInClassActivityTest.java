/*
 * Robolectric tests of the class member screen for class 2001. Teachers load first; selecting the
 * second spinner entry switches to students, where the own row hides the private-message button,
 * scrolling to the end loads more, and a name search narrows the list. A second test follows the
 * private-message button of a teacher's row to the chat route and checks its extras. rowWith maps
 * a shown text to the list row that contains it.
 */
package com.fenvonia.moduleclass.activity;

import android.content.Intent;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvonia.moduleclass.ClassTestBase;
import com.fenvonia.moduleclass.R;
import com.fenvonia.modulechat.activity.ChatActivity;
import com.yh.extra.LCApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class PeopleInClassActivityTest extends ClassTestBase {

    /** The row of the list showing that text. */
    private static View rowWith(RecyclerView list, String text) {
        TextView shown = findText(list, text);
        // Returns the row's item view, so buttons can be looked up within that row alone.
        return list.findContainingItemView(shown);
    }

    @Test
    public void showsTeachersAndStudentsPagedAndSearched() {
        logInOnTheLoginScreen(STUDENT, STUDENT_PASSWORD);
        PeopleInClassActivity people = open(PeopleInClassActivity.class,
                new Intent(LCApplication.getContext(), PeopleInClassActivity.class).putExtra("classId", "2001"));
        RecyclerView teachers = people.findViewById(R.id.rv_teacher);
        // The teacher list is expected to settle at 3 items.
        waitFor(() -> teachers.getAdapter().getItemCount() == 3);
        // Lets the rows bind before their texts are searched.
        settle();
        assertNotNull(findText(teachers, "ID：100001"));

        ((AppCompatSpinner) people.findViewById(R.id.acs_search_regulation)).setSelection(1);
        RecyclerView students = people.findViewById(R.id.rv_student);
        waitFor(() -> students.getAdapter().getItemCount() == 21);
        settle();
        assertEquals("学生", ((TextView) people.findViewById(R.id.tv_personnel_type)).getText().toString());
        // The logged-in student's own row offers no private message, while another student's row
        // does.
        assertEquals(View.GONE, rowWith(students, "王同学").findViewById(R.id.ll_private_letter).getVisibility());
        assertEquals(View.VISIBLE, rowWith(students, "学生01").findViewById(R.id.ll_private_letter).getVisibility());

        students.scrollBy(0, 100000);
        // Scrolling to the end loads the next page, bringing the count from 21 to 23.
        waitFor(() -> students.getAdapter().getItemCount() == 23);

        ((EditText) people.findViewById(R.id.et_search)).setText("学生2");
        click(people.findViewById(R.id.tv_search_btn));
        // The search button replaces the list with the matches for the typed text.
        waitFor(() -> students.getAdapter().getItemCount() == 3);
        settle();
        assertNotNull(findText(students, "学生21"));
    }

    @Test
    public void aPrivateMessageGoesToTheChatWithTheMember() {
        logInOnTheLoginScreen(STUDENT, STUDENT_PASSWORD);
        PeopleInClassActivity people = open(PeopleInClassActivity.class,
                new Intent(LCApplication.getContext(), PeopleInClassActivity.class).putExtra("classId", "2001"));
        RecyclerView teachers = people.findViewById(R.id.rv_teacher);
        waitFor(() -> teachers.getAdapter().getItemCount() == 3);
        settle();
        click(rowWith(teachers, "李老师").findViewById(R.id.ll_private_letter));
        // The chat is opened through ARouter with the member's id and name as extras.
        Intent chat = routedTo(ChatActivity.class);
        assertEquals("1002", chat.getStringExtra("receiverMemberId"));
        assertEquals("李老师", chat.getStringExtra("memberName"));
    }
}
