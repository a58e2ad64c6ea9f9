/*
 * Hosts the main screen: a five-page ViewPager built from router paths in the order course,
 * homework, resource, class, mine, with a bottom tab bar. onCreate binds the views, requests
 * camera and storage permissions, builds the pages, picks the opening page from the "from" or
 * "type" intent extra, runs an update check and registers on the event bus. Bus events switch
 * pages and toggle the course and mine badges, tab clicks move the pager, and the pager's
 * selection listener moves the tab highlight. Back needs two presses within two seconds.
 */
package com.fenvonia.modulemain;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.squareup.otto.Subscribe;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.event.HasNewTeachingEvent;
import com.yh.extra.event.HasUnreadSysNoticeEvent;
import com.yh.extra.event.MineTabClickEvent;
import com.yh.extra.event.TurnToClassFragmentEvent;
import com.yh.extra.event.TurnToHomeworkFragmentEvent;
import com.yh.extra.event.TurnToMineFragmentEvent;
import com.yh.extra.util.SnackBarUtil;
import com.yh.librarycommon.client.ClientHolder;
import com.yh.librarycommon.util.ReflectUtils;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/main/MainActivity")
public class MainActivity extends BaseActivity {

    @BindView(R2.id.vp_main) ViewPager vpMain;
    @BindView(R2.id.tv_course) TextView tvCourse;
    @BindView(R2.id.tv_course_num) TextView tvCourseNum;
    @BindView(R2.id.rl_course) RelativeLayout rlCourse;
    @BindView(R2.id.tv_homework) TextView tvHomework;
    @BindView(R2.id.tv_homework_num) TextView tvHomeworkNum;
    @BindView(R2.id.rl_homework) RelativeLayout rlHomework;
    @BindView(R2.id.tv_resource) TextView tvResource;
    @BindView(R2.id.tv_resource_num) TextView tvResourceNum;
    @BindView(R2.id.rl_resource) RelativeLayout rlResource;
    @BindView(R2.id.tv_class) TextView tvClass;
    @BindView(R2.id.tv_class_num) TextView tvClassNum;
    @BindView(R2.id.rl_class) RelativeLayout rlClass;
    @BindView(R2.id.tv_mine) TextView tvMine;
    @BindView(R2.id.tv_mine_num) TextView tvMineNum;
    @BindView(R2.id.rl_mine) RelativeLayout rlMine;
    @BindView(R2.id.ll_bottom_menu) LinearLayout llBottomMenu;

    /**
     * Set by a first back press and cleared by a delayed task 2000 ms later; while it is true,
     * back goes to the home screen.
     */
    private Boolean exitPending = false;
    /**
     * Pages in tab order, indices 0 to 4; the adapter and every setCurrentItem index depend on
     * this order.
     */
    private List<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        checkPermissions();
        // No page is ever more than four steps from another, so a limit of 5 keeps all five
        // fragments alive across tab switches.
        vpMain.setOffscreenPageLimit(5);
        // The from extra wins over type, and if both are missing or empty, the empty string
        // selects the default course page.
        if (getIntent().getStringExtra("from")!=null&&!TextUtils.isEmpty(getIntent().getStringExtra("from"))){
            initViewPager(getIntent().getStringExtra("from"));
        }else if (getIntent().getStringExtra("type")!=null&&!TextUtils.isEmpty(getIntent().getStringExtra("type"))){
            initViewPager(getIntent().getStringExtra("type"));
        }else{
            initViewPager("");
        }
        checkUpdate();
        // Registration comes after the pager is built, because the subscriber methods use vpMain
        // and the badge views.
        ClientHolder.getClient().register(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The update check also runs each time the activity restarts, not only on first launch.
        checkUpdate();
    }

    /**
     * 授权权限
     */
    private void checkPermissions() {
        // 100 is the request code for this request, and nothing is requested when both permissions
        // are already granted.
        String[] perms = {android.Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "请允许调用相机，和写入SD卡权限", 100, perms);
        }
    }

    /**
     * A tab click animates only from a neighbouring page and jumps otherwise. For course, page 1
     * is the only neighbour, so from page 3 it jumps straight to 0.
     */
    @OnClick(R2.id.rl_course)
    public void onRlCourseClicked(){
        if (vpMain.getCurrentItem()==1){
            vpMain.setCurrentItem(0);
        }else{
            vpMain.setCurrentItem(0, false);
        }
    }

    @OnClick(R2.id.rl_homework)
    public void onRlHomeworkClicked(){
        int currentItem = vpMain.getCurrentItem();
        // Pages 0 and 2 border page 1; from page 4, for example, the pager jumps with smooth
        // scrolling off.
        if (currentItem==0||currentItem==2){
            vpMain.setCurrentItem(1);
        }else {
            vpMain.setCurrentItem(1, false);
        }
    }

    @OnClick(R2.id.rl_resource)
    public void onRlResourceClicked(){
        int currentItem = vpMain.getCurrentItem();
        if (currentItem==1||currentItem==3){
            vpMain.setCurrentItem(2);
        }else {
            vpMain.setCurrentItem(2, false);
        }
    }

    @OnClick(R2.id.rl_class)
    public void onRlClassClicked(){
        int currentItem = vpMain.getCurrentItem();
        if (currentItem==2||currentItem==4){
            vpMain.setCurrentItem(3);
        }else {
            vpMain.setCurrentItem(3, false);
        }
    }

    /**
     * MineTabClickEvent is posted on every click, even when the mine page is already showing, and
     * before the page switch.
     */
    @OnClick(R2.id.rl_mine)
    public void onRlMineClicked(){
        ClientHolder.getClient().post(new MineTabClickEvent());
        if (vpMain.getCurrentItem()==3){
            vpMain.setCurrentItem(4);
        }else{
            vpMain.setCurrentItem(4, false);
        }
    }

    /**
     * from picks the opening page: wxpay opens 3, jpush and assess open 1, warning opens 4, and
     * anything else opens 0.
     */
    private void initViewPager(String from){
        fragments = new ArrayList<>();
        // Each navigation() result is cast to Fragment, so each path here must resolve to a
        // support Fragment.
        Fragment courseFragment = (Fragment) ARouter.getInstance().build("/course/CourseFragment").navigation();
        fragments.add(courseFragment);
        Fragment homeworkFragment = (Fragment) ARouter.getInstance().build("/homework/HomeworkWrapFragment").navigation();
        fragments.add(homeworkFragment);
        Fragment resourceFragment = (Fragment) ARouter.getInstance().build("/resource/ResourceWrapFragment").navigation();
        fragments.add(resourceFragment);
        Fragment classFragment = (Fragment) ARouter.getInstance().build("/class/ClassWrapFragment").navigation();
        fragments.add(classFragment);
        Fragment mineFragment = (Fragment) ARouter.getInstance().build("/mine/MineWrapFragment").navigation();
        fragments.add(mineFragment);

        vpMain.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()){

            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        // The listener is added before the opening page is set, so the selection event from
        // setCurrentItem already reaches it.
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each case clears all five tabs first, so only the selected page's container and
                // label stay highlighted.
                switch (position){
                    case 0:
                        resetTabSelection();
                        rlCourse.setSelected(true);
                        tvCourse.setSelected(true);
                        break;
                    case 1:
                        resetTabSelection();
                        rlHomework.setSelected(true);
                        tvHomework.setSelected(true);
                        break;
                    case 2:
                        resetTabSelection();
                        rlResource.setSelected(true);
                        tvResource.setSelected(true);
                        break;
                    case 3:
                        resetTabSelection();
                        rlClass.setSelected(true);
                        tvClass.setSelected(true);
                        break;
                    case 4:
                        resetTabSelection();
                        rlMine.setSelected(true);
                        tvMine.setSelected(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // setCurrentItem reports onPageSelected only when the index changes from the current 0.
        // For any other page, the listener replaces the highlight set just before. For page 0 no
        // event fires, so the manual highlight is what shows.
        if ("wxpay".equals(from)){
            rlCourse.setSelected(true);
            tvCourse.setSelected(true);
            vpMain.setCurrentItem(3);
        }else if("jpush".equals(from)){
            rlCourse.setSelected(true);
            tvCourse.setSelected(true);
            vpMain.setCurrentItem(1);
        }else if("warning".equals(from)){
            rlMine.setSelected(true);
            tvMine.setSelected(true);
            vpMain.setCurrentItem(4);
        }else if("assess".equals(from)){
            rlCourse.setSelected(true);
            tvCourse.setSelected(true);
            vpMain.setCurrentItem(1);
        }else {
            rlCourse.setSelected(true);
            tvCourse.setSelected(true);
            vpMain.setCurrentItem(0);
        }


    }

    private void resetTabSelection() {
        rlCourse.setSelected(false);
        tvCourse.setSelected(false);
        rlHomework.setSelected(false);
        tvHomework.setSelected(false);
        rlResource.setSelected(false);
        tvResource.setSelected(false);
        rlClass.setSelected(false);
        tvClass.setSelected(false);
        rlMine.setSelected(false);
        tvMine.setSelected(false);
    }

    @Override
    public void onBackPressed() {
        // A second press inside the window sends a home-screen intent, so this activity is not
        // finished here.
        if(exitPending){
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(home);
        }else{
            SnackBarUtil.show(vpMain, "再按一次退出应用", R.color.colorAccent);
            exitPending = true;
            // After 2000 ms the flag resets, and the next press shows the hint again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        }
    }

    /**
     * These subscribers receive events only between the register in onCreate and the unregister in
     * onDestroy.
     */
    @Subscribe
    public void hasNewTeaching(HasNewTeachingEvent event){
        if (event.hasNew){
            tvCourseNum.setVisibility(View.VISIBLE);
        }else{
            tvCourseNum.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void hasUnreadSysNotice(HasUnreadSysNoticeEvent event){
        if (event.hasUnread){
            tvMineNum.setVisibility(View.VISIBLE);
        }else{
            tvMineNum.setVisibility(View.GONE);
        }
    }

    /**
     * The selection listener then moves the tab highlight to match the new page.
     */
    @Subscribe
    public void turnToHomeworkFragment(TurnToHomeworkFragmentEvent event){
        vpMain.setCurrentItem(1);
    }

    @Subscribe
    public void turnToClassFragment(TurnToClassFragmentEvent event){
        vpMain.setCurrentItem(3);
    }

    @Subscribe
    public void turnToMineFragment(TurnToMineFragmentEvent event){
        vpMain.setCurrentItem(4);
    }

    /**
     * Skipping super means neither the pager position nor fragment state is kept, so a recreated
     * activity rebuilds all pages in onCreate.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不调用super，不保存状态
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ClientHolder.getClient().unregister(this);
    }

    /**
     * Loads the updater class by name through reflection, constructs it with this activity and
     * true, and calls updateApk. The class name string must match the updater's package and name.
     */
    private void checkUpdate(){
        ReflectUtils.reflect("com.fenvonia.moduleupdateapk.updateapk.CheckApkUpdate")
                .newInstance(this, true)
                .method("updateApk");
    }
}
