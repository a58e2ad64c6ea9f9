package com.fenvonia.modulecourse.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b;

import com.fenvonia.modulecourse.R;

/**
 * Binds the views and click handlers of AllCourseActivity and clears them again on unbind.
 */
public class AllCourseActivity_ViewBinding implements Unbinder {
  private AllCourseActivity target;

  private View tvAllView;
  private View tvNewView;
  private View tvPopularView;
  private View tvBoutiqueView;

  public AllCourseActivity_ViewBinding(final AllCourseActivity target, View source) {
    this.target = target;

    View view;
    target.tbContent = b.a(source, R.id.tb_content, "field 'tbContent'", Toolbar.class);
    // The tab views are looked up once and kept, so unbind can detach their click listeners
    // afterwards.
    view = b.a(source, R.id.tv_all, "field 'tvAll' and method 'onTvAllClicked'");
    // This checks that the bound view is a TextView before assigning it to the activity's field.
    target.tvAll = b.b(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // The click listener calls the activity's @OnClick handler for this tab.
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.onTvAllClicked();
      }
    });
    view = b.a(source, R.id.tv_new, "field 'tvNew' and method 'onTvNewClicked'");
    target.tvNew = b.b(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    tvNewView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.onTvNewClicked();
      }
    });
    view = b.a(source, R.id.tv_popular, "field 'tvPopular' and method 'onTvPopularClicked'");
    target.tvPopular = b.b(view, R.id.tv_popular, "field 'tvPopular'", TextView.class);
    tvPopularView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.onTvPopularClicked();
      }
    });
    view = b.a(source, R.id.tv_boutique, "field 'tvBoutique' and method 'onTvBoutiqueClicked'");
    target.tvBoutique = b.b(view, R.id.tv_boutique, "field 'tvBoutique'", TextView.class);
    tvBoutiqueView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.onTvBoutiqueClicked();
      }
    });
    target.rvAllCourse = b.a(source, R.id.rv_all_course, "field 'rvAllCourse'", RecyclerView.class);
    target.llAllCourseNoData = b.a(source, R.id.ll_all_course_no_data, "field 'llAllCourseNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllCourseActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbContent = null;
    target.tvAll = null;
    target.tvNew = null;
    target.tvPopular = null;
    target.tvBoutique = null;
    target.rvAllCourse = null;
    target.llAllCourseNoData = null;

    // Listeners are removed so the views stop referring to the activity after unbind.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvNewView.setOnClickListener(null);
    tvNewView = null;
    tvPopularView.setOnClickListener(null);
    tvPopularView = null;
    tvBoutiqueView.setOnClickListener(null);
    tvBoutiqueView = null;
  }
}
