/*
 * Builds the messages screen inside the host activity. It inflates the layout and installs the
 * fragment's own toolbar as the activity's action bar. It then fills a ViewPager with two child
 * fragments and binds a TabLayout to that pager. The host must be an AppCompatActivity, because
 * getActivity() is cast to one.
 */
package com.fenvonia.modulemessage.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvonia.modulemessage.R;

/**
 * The messages page: the group notices (NoticeFragment) and the system messages
 * (SysNoticeFragment) as two tabs. With the argument canBack the toolbar shows an Up arrow.
 */
public class MessageFragment extends Fragment {
    /**
     * Tab titles, "notices" then "system messages". Their count sets the page count, and their
     * order must match the pages returned by getItem.
     */
    private static final String[] TITLES = {"通知", "系统消息"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        Toolbar toolbar = view.findViewById(R.id.tb_fragment_message);
        toolbar.setTitle("消息");
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        // A missing arguments bundle and a missing key both give false, which means no Up arrow.
        boolean canBack = getArguments() != null && getArguments().getBoolean("canBack");
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(canBack);

        ViewPager pager = view.findViewById(R.id.vp_fragment_message);
        // Uses the child fragment manager, so the two pages belong to this fragment and not to the
        // activity.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new NoticeFragment() : new SysNoticeFragment();
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) view.findViewById(R.id.tl_fragment_message)).setupWithViewPager(pager);
        return view;
    }
}
