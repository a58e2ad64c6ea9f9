/*
 * Hosts a two-tab header that swaps one frame between a shared-course child fragment and a
 * class-course child fragment, plus a search row that opens the course search screen. onCreateView
 * binds the views, adds both tabs, runs one child transaction to show the first list, and installs
 * a tab listener that handles every later switch. Both children are kept in fields and only hidden
 * or shown, so each keeps its state while switching. The class-course child is created lazily on
 * its first selection, and the view bindings are released in onDestroyView.
 */
package com.fenvonia.modulecourse.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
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

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.activity.ShareCourseSearchActivity;
import com.yh.extra.util.TabLayoutUtil;

@Route(path = "/course/CourseFragment")
public class CourseFragment extends Fragment {
    @BindView(R.id.tl_course)
    TabLayout tlCourse;
    @BindView(R.id.id_course_content)
    FrameLayout idCourseContent;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view
     * fields are null after that.
     */
    Unbinder unbinder;
    private ShareCourseFragment shareCourseFragment;
    private ClassCourseFragment classCourseFragment;
    /**
     * Tags let findFragmentByTag recover children that the child manager restored after
     * re-creation, so they must match the tags passed to add().
     */
    private static final String TAG_SHARE_COURSE = "shareCourseFragment";
    private static final String TAG_CLASS_COURSE = "classCourseFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_course, container, false);
        unbinder = ButterKnife.bind(this, contentView);

        // Deferred to the view's message queue so the indicator change runs after the tabs added
        // below exist and the layout has had a chance to measure them.
        tlCourse.post(new Runnable() {
            @Override
            public void run () {
                TabLayoutUtil.setIndicator(tlCourse, 15, 15);
            }
        });

        // Adding the first tab selects it before the listener below is attached, so the initial
        // display comes from the transaction that follows, not from onTabSelected.
        tlCourse.addTab(tlCourse.newTab().setText("共享课程"));
        tlCourse.addTab(tlCourse.newTab().setText("班级课程"));

        // Shows the shared-course list first; children restored by the child manager are reused,
        // and a fragment is only added when none exists, so re-creating does not add a second copy.
        if (shareCourseFragment == null) {
            shareCourseFragment = (ShareCourseFragment) getChildFragmentManager().findFragmentByTag(TAG_SHARE_COURSE);
        }
        if (classCourseFragment == null) {
            classCourseFragment = (ClassCourseFragment) getChildFragmentManager().findFragmentByTag(TAG_CLASS_COURSE);
        }
        // One transaction adds the child if needed, hides the other and shows this one, so the
        // switch is applied together on commit.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (shareCourseFragment == null) {
            shareCourseFragment = new ShareCourseFragment();
            transaction.add(R.id.id_course_content, shareCourseFragment, TAG_SHARE_COURSE);
        }
        if (classCourseFragment != null) {
            transaction.hide(classCourseFragment);
        }
        // show() is called even for a reused child, so one that was restored while hidden becomes
        // visible.
        transaction.show(shareCourseFragment);
        transaction.commit();

        tlCourse.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                // Tabs are told apart by their label text, so these strings must match the ones
                // passed to setText above; any other label commits an empty transaction.
                if ("共享课程".equals(tab.getText().toString())) {
                    if (shareCourseFragment == null) {
                        shareCourseFragment = new ShareCourseFragment();
                        transaction.add(R.id.id_course_content, shareCourseFragment, TAG_SHARE_COURSE);
                    }
                    if (classCourseFragment != null) {
                        transaction.hide(classCourseFragment);
                    }
                    transaction.show(shareCourseFragment);
                } else if ("班级课程".equals(tab.getText().toString())) {
                    // Created only the first time its tab is picked, unless one was already
                    // restored by tag; later selections reuse it.
                    if (classCourseFragment == null) {
                        classCourseFragment = new ClassCourseFragment();
                        transaction.add(R.id.id_course_content, classCourseFragment, TAG_CLASS_COURSE);
                    }
                    if (shareCourseFragment != null) {
                        transaction.hide(shareCourseFragment);
                    }
                    transaction.show(classCourseFragment);
                }
                transaction.commit();
            }

            // Nothing to do on unselect or reselect: the hiding happens in the next onTabSelected,
            // and a reselect keeps the current child.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        return contentView;
    }


    /**
     * Opens the search screen; the click reaches here through the generated binding's debounced
     * listener.
     */
    @OnClick(R.id.rl_search)
    public void onRlSearchClicked() {
        Intent intent = new Intent(getActivity(), ShareCourseSearchActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; relies on onCreateView having run, since that is where unbinder
        // is set.
        unbinder.unbind();
    }
}
