package com.fenvonia.modulecourse.fragment;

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

import com.fenvonia.modulecourse.ModuleResources;

/**
 * Same two-tab pattern as CourseFragment: "all courses" and "followed courses" share one container
 * and are hidden or shown, not replaced.
 */
public class CourseTabFragment extends Fragment {
    @BindView(ModuleResources.id.tl_course2)
    TabLayout tlCourse2;
    @BindView(ModuleResources.id.id_course_list_content)
    FrameLayout idCourseListContent;
    private PlantformCourseFragment plantformCourseFragment;
    private CollectedCourseFragment collectedCourseFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(ModuleResources.layout.fragment_course_tab, container, false);
        // The returned unbinder is not kept, so these bindings are never cleared.
        ButterKnife.bind(this, contentView);

        tlCourse2.addTab(tlCourse2.newTab().a("全部课程"));
        tlCourse2.addTab(tlCourse2.newTab().a("我的关注"));

        // The platform list is shown first and created only if absent, so a second onCreateView
        // reuses the existing instance.
        FragmentTransaction transaction = m().a();
        if (plantformCourseFragment == null) {
            plantformCourseFragment = new PlantformCourseFragment();
            transaction.a(ModuleResources.id.id_course_list_content, plantformCourseFragment);
        }
        transaction.c(plantformCourseFragment);
        transaction.c();

        tlCourse2.addOnTabSelectedListener(new TabLayout.c() {
            @Override
            public void a(TabLayout.Tab tab) {

                FragmentTransaction transaction = m().a();
                // Tab selection is matched by title text; these literals must stay identical to
                // the titles added above.
                if ("全部课程".equals(tab.d().toString())) {
                    if (plantformCourseFragment == null) {
                        plantformCourseFragment = new PlantformCourseFragment();
                        transaction.a(ModuleResources.id.id_course_list_content, plantformCourseFragment);
                    }
                    if (collectedCourseFragment != null) {
                        transaction.b(collectedCourseFragment);
                    }
                    transaction.c(plantformCourseFragment);
                } else if ("我的关注".equals(tab.d().toString())) {
                    // The followed list is created lazily on first selection, so its request
                    // starts only when the user opens that tab.
                    if (collectedCourseFragment == null) {
                        collectedCourseFragment = new CollectedCourseFragment();
                        transaction.a(ModuleResources.id.id_course_list_content, collectedCourseFragment);
                    }
                    if (plantformCourseFragment != null) {
                        transaction.b(plantformCourseFragment);
                    }
                    transaction.c(collectedCourseFragment);
                }
                transaction.c();
            }

            @Override
            public void b(TabLayout.Tab tab) {

            }

            @Override
            public void c(TabLayout.Tab tab) {

            }
        });

        return contentView;
    }

}
