/*
 * Second tab host with the same layout idea as CourseFragment: a tab layout switches one frame
 * between a platform-course child and a collected-course child. onCreateView adds the two tabs,
 * shows the platform child in one transaction, and registers a listener whose transactions hide
 * one child and show the other. Children are kept in fields and found again by tag, so switching
 * preserves each list's state and the collected list is created on first use.
 */
package com.fenvonia.modulecourse.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.R;

@Route(path = "/course/CourseTabFragment")
public class CourseTabFragment extends Fragment {
    @BindView(R.id.tl_course2)
    TabLayout tlCourse2;
    @BindView(R.id.id_course_list_content)
    FrameLayout idCourseListContent;
    private PlantformCourseFragment plantformCourseFragment;
    private CollectedCourseFragment collectedCourseFragment;
    /**
     * Tags must stay equal to those used in add(), or findFragmentByTag misses restored children
     * and a second copy gets added.
     */
    private static final String TAG_PLANTFORM_COURSE = "plantformCourseFragment";
    private static final String TAG_COLLECTED_COURSE = "collectedCourseFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_course_tab, container, false);
        ButterKnife.bind(this, contentView);

        // The first addTab selects its tab before the listener exists, so the initial child comes
        // from the transaction below rather than from onTabSelected.
        tlCourse2.addTab(tlCourse2.newTab().setText("全部课程"));
        tlCourse2.addTab(tlCourse2.newTab().setText("我的关注"));

        // The platform list is shown first and created only if absent, so a second onCreateView
        // reuses the existing instance, as it reuses the children the child manager restored.
        if (plantformCourseFragment == null) {
            plantformCourseFragment = (PlantformCourseFragment) getChildFragmentManager().findFragmentByTag(TAG_PLANTFORM_COURSE);
        }
        if (collectedCourseFragment == null) {
            collectedCourseFragment = (CollectedCourseFragment) getChildFragmentManager().findFragmentByTag(TAG_COLLECTED_COURSE);
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (plantformCourseFragment == null) {
            plantformCourseFragment = new PlantformCourseFragment();
            transaction.add(R.id.id_course_list_content, plantformCourseFragment, TAG_PLANTFORM_COURSE);
        }
        if (collectedCourseFragment != null) {
            transaction.hide(collectedCourseFragment);
        }
        // show() also covers a reused platform child that was restored in a hidden state.
        transaction.show(plantformCourseFragment);
        transaction.commit();

        tlCourse2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                // Matching on label text ties each branch to the strings passed to setText; an
                // unmatched label commits an empty transaction.
                if ("全部课程".equals(tab.getText().toString())) {
                    if (plantformCourseFragment == null) {
                        plantformCourseFragment = new PlantformCourseFragment();
                        transaction.add(R.id.id_course_list_content, plantformCourseFragment, TAG_PLANTFORM_COURSE);
                    }
                    if (collectedCourseFragment != null) {
                        transaction.hide(collectedCourseFragment);
                    }
                    transaction.show(plantformCourseFragment);
                } else if ("我的关注".equals(tab.getText().toString())) {
                    // The collected list is built only on its first selection unless one was
                    // restored by tag; later selections reuse the same instance.
                    if (collectedCourseFragment == null) {
                        collectedCourseFragment = new CollectedCourseFragment();
                        transaction.add(R.id.id_course_list_content, collectedCourseFragment, TAG_COLLECTED_COURSE);
                    }
                    if (plantformCourseFragment != null) {
                        transaction.hide(plantformCourseFragment);
                    }
                    transaction.show(collectedCourseFragment);
                }
                // One commit per tab change applies the add, hide and show together.
                transaction.commit();
            }

            // Unselect and reselect need nothing, since the next selection does the hiding and a
            // reselect leaves the shown child as it is.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        return contentView;
    }

}
