/*
 * Connects PayActivity's annotated fields to the views in its layout and sends clicks on five of
 * those views to the activity's handler methods. The constructor looks up each view by id in
 * source and casts it to the field's type. For each clickable view it keeps a reference so that
 * unbind can detach the listener later. unbind clears the activity's view fields and every
 * listener, and it may run only once.
 */
package com.fenvonia.modulepay.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulepay.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PayActivity target;

  /**
   * Views that carry click listeners, held only so unbind can remove those listeners.
   */
  private View tvPayV2View;
  private View rlAlipayView;
  private View tvProtocolView;
  private View llProtocolView;
  private View rlWxpayView;

  /**
   * Each lookup throws if the id is missing from source or the view is not of the field's type.
   * The quoted text names the field, and the method where there is one, in the error message.
   */
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    // Reused for each view that also needs a click handler: it is looked up once, then cast into
    // the field and given a listener.
    View view;
    target.tbPay = Utils.findRequiredViewAsType(source, R.id.tb_pay, "field 'tbPay'", Toolbar.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.tvPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_price3, "field 'tvPrice3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_payV2, "field 'tvPayV2' and method 'onTvPayV2Clicked'");
    target.tvPayV2 = Utils.castView(view, R.id.tv_payV2, "field 'tvPayV2'", TextView.class);
    tvPayV2View = view;
    // DebouncingOnClickListener filters out rapid repeated clicks. It complements the pay button's
    // own disabling while a request runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvPayV2Clicked();
      }
    });
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onRlAlipayClicked'");
    target.rlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    rlAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlAlipayClicked();
      }
    });
    target.tvProtocolSelector = Utils.findRequiredViewAsType(source, R.id.tv_protocol_selector, "field 'tvProtocolSelector'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onTvProtocolClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvProtocolClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_protocol, "field 'llProtocol' and method 'onLlProtocolClicked'");
    target.llProtocol = Utils.castView(view, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
    llProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlProtocolClicked();
      }
    });
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.ivWxpay = Utils.findRequiredViewAsType(source, R.id.iv_wxpay, "field 'ivWxpay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wxpay, "field 'rlWxpay' and method 'onRlWxpayClicked'");
    target.rlWxpay = Utils.castView(view, R.id.rl_wxpay, "field 'rlWxpay'", RelativeLayout.class);
    rlWxpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlWxpayClicked();
      }
    });
  }

  /**
   * Detaches everything the constructor attached, after which the activity's view fields are null
   * and must not be used.
   */
  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbPay = null;
    target.ivProduct = null;
    target.tvClassName = null;
    target.tvProductName = null;
    target.tvPrice = null;
    target.tvPrice2 = null;
    target.tvPrice3 = null;
    target.tvPayV2 = null;
    target.ivAlipay = null;
    target.rlAlipay = null;
    target.tvProtocolSelector = null;
    target.tvProtocol = null;
    target.llProtocol = null;
    target.llPay = null;
    target.ivWxpay = null;
    target.rlWxpay = null;

    // Removing the listeners drops their captured reference to the activity. The kept view
    // references are needed because the fields on target were already cleared above.
    tvPayV2View.setOnClickListener(null);
    tvPayV2View = null;
    rlAlipayView.setOnClickListener(null);
    rlAlipayView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    llProtocolView.setOnClickListener(null);
    llProtocolView = null;
    rlWxpayView.setOnClickListener(null);
    rlWxpayView = null;
  }
}
