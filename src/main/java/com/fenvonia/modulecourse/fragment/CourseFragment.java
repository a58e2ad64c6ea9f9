package com.fenvonia.modulecourse.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvonia.modulecourse.ModuleResources;
import com.fenvonia.modulecourse.activity.ShareCourseSearchActivity;
import com.yh.extra.util.TabLayoutUtil;

/**
 * Hosts two tabs that switch between a shared-course list and a class-course list inside one
 * container, plus a search entry.
 */
public class CourseFragment extends Fragment {
    @BindView(ModuleResources.id.tl_course)
    TabLayout tlCourse;
    @BindView(ModuleResources.id.id_course_content)
    FrameLayout idCourseContent;
    @BindView(ModuleResources.id.tv_search)
    TextView tvSearch;
    @BindView(ModuleResources.id.rl_search)
    RelativeLayout rlSearch;
    Unbinder unbinder;
    private ShareCourseFragment shareCourseFragment;
    private ClassCourseFragment classCourseFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(ModuleResources.layout.fragment_course, container, false);
        unbinder = ButterKnife.bind(this, contentView);

        // Posted so the indicator is adjusted only after the tab layout has been laid out and has
        // measured tab widths.
        tlCourse.post(new Runnable() {
            @Override
            public void run () {
                TabLayoutUtil.setIndicator(tlCourse, 15, 15);
            }
        });

        tlCourse.addTab(tlCourse.newTab().a("共享课程"));
        tlCourse.addTab(tlCourse.newTab().a("班级课程"));

        // Shows the shared-course list first; its fragment is only added when the field is still
        // null, so re-creating the view does not add a second copy.
        FragmentTransaction transaction = m().a();
        if (shareCourseFragment == null) {
            shareCourseFragment = new ShareCourseFragment();
            transaction.a(ModuleResources.id.id_course_content, shareCourseFragment);
        }
        transaction.c(shareCourseFragment);
        transaction.c();

        // Tabs are told apart by their title text, so these strings must match the ones passed to
        // the tabs above exactly; any other title leaves the transaction empty.
        tlCourse.addOnTabSelectedListener(new TabLayout.c() {
            @Override
            public void a(TabLayout.Tab tab) {

                FragmentTransaction transaction = m().a();
                // Each child fragment is created once and then only hidden or shown, which keeps
                // its loaded list when the user switches back.
                if ("共享课程".equals(tab.d().toString())) {
                    if (shareCourseFragment == null) {
                        shareCourseFragment = new ShareCourseFragment();
                        transaction.a(ModuleResources.id.id_course_content, shareCourseFragment);
                    }
                    if (classCourseFragment != null) {
                        transaction.b(classCourseFragment);
                    }
                    transaction.c(shareCourseFragment);
                } else if ("班级课程".equals(tab.d().toString())) {
                    if (classCourseFragment == null) {
                        classCourseFragment = new ClassCourseFragment();
                        transaction.a(ModuleResources.id.id_course_content, classCourseFragment);
                    }
                    if (shareCourseFragment != null) {
                        transaction.b(shareCourseFragment);
                    }
                    transaction.c(classCourseFragment);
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


    @OnClick(ModuleResources.id.rl_search)
    public void onRlSearchClicked() {
        Intent intent = new Intent(k(), ShareCourseSearchActivity.class);
        startActivity(intent);
    }

    @Override
    public void e() {
        super.e();
        // Releases the view fields bound in onCreateView; this assumes onCreateView ran, or
        // unbinder is null.
        unbinder.unbind();
    }
}
