/*
 * Connects FoodActivity's annotated fields and click handlers to the inflated layout. The
 * constructor looks up each view by id in source, casts it into the activity's field, and attaches
 * a debouncing click listener to each of the three cards that calls the matching handler. unbind
 * reverses this and may run only once; after it, the activity's view fields are null.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class FoodActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the activity's fields. It is set to null there, which marks the
   * binding as used.
   */
  private FoodActivity target;

  /**
   * The card views are kept separately so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View cvEmployedView;

  private View cvLawEnforcementView;

  private View cvFoodView;

  public FoodActivity_ViewBinding(final FoodActivity target, View source) {
    this.target = target;

    View view;
    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
    target.tvEmployed = Utils.findRequiredViewAsType(source, R.id.tv_employed, "field 'tvEmployed'", TextView.class);
    // The card is looked up once as a plain View and then cast, so one reference serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.cv_employed, "field 'cvEmployed' and method 'onCvEmployedClicked'");
    target.cvEmployed = Utils.castView(view, R.id.cv_employed, "field 'cvEmployed'", CardView.class);
    cvEmployedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCvEmployedClicked();
      }
    });
    target.tvLawEnforcement = Utils.findRequiredViewAsType(source, R.id.tv_law_enforcement, "field 'tvLawEnforcement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_law_enforcement, "field 'cvLawEnforcement' and method 'onCvLawEnforcementClicked'");
    target.cvLawEnforcement = Utils.castView(view, R.id.cv_law_enforcement, "field 'cvLawEnforcement'", CardView.class);
    cvLawEnforcementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCvLawEnforcementClicked();
      }
    });
    target.tvFood = Utils.findRequiredViewAsType(source, R.id.tv_food, "field 'tvFood'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_food, "field 'cvFood' and method 'onCvFoodClicked'");
    target.cvFood = Utils.castView(view, R.id.cv_food, "field 'cvFood'", CardView.class);
    cvFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCvFoodClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FoodActivity target = this.target;
    // A second call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTitle = null;
    target.tvEmployed = null;
    target.cvEmployed = null;
    target.tvLawEnforcement = null;
    target.cvLawEnforcement = null;
    target.tvFood = null;
    target.cvFood = null;

    // Listeners are removed so the cards no longer hold callbacks into the activity.
    cvEmployedView.setOnClickListener(null);
    cvEmployedView = null;
    cvLawEnforcementView.setOnClickListener(null);
    cvLawEnforcementView = null;
    cvFoodView.setOnClickListener(null);
    cvFoodView = null;
  }
}
