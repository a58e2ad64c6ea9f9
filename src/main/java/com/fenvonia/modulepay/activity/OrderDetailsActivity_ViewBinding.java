/*
 * Binds all 21 view fields of OrderDetailsActivity by looking them up in source by id, and gives
 * five of them a debouncing click listener that forwards to the matching handler. Each clickable
 * view is also stored in a private field so unbind can detach its listener. unbind nulls every
 * view field on the activity, removes the five listeners and marks the binder spent, so it may run
 * only once.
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

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a second unbind is detected.
     */
    private OrderDetailsActivity target;

    /**
     * These five hold the clickable views apart from the activity's fields, so their listeners can
     * be removed after those fields are nulled.
     */
    private View tvPlaceOrderView;
    private View rlAlipayView;
    private View rlWxpayView;
    private View tvProtocolView;
    private View llProtocolView;

    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class; the string names the field in that exception.
        target.tbContent = Utils.findRequiredViewAsType(source, R.id.tb_content, "field 'tbContent'", Toolbar.class);
        target.ivOrderImg = Utils.findRequiredViewAsType(source, R.id.iv_order_img, "field 'ivOrderImg'", ImageView.class);
        target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvProductDescription = Utils.findRequiredViewAsType(source, R.id.tv_product_description, "field 'tvProductDescription'", TextView.class);
        target.tvExpirationDate = Utils.findRequiredViewAsType(source, R.id.tv_expiration_date, "field 'tvExpirationDate'", TextView.class);
        target.tvItemPricing = Utils.findRequiredViewAsType(source, R.id.tv_item_pricing, "field 'tvItemPricing'", TextView.class);
        target.tvFavorablePrice = Utils.findRequiredViewAsType(source, R.id.tv_favorable_price, "field 'tvFavorablePrice'", TextView.class);
        target.rlFavorablePrice = Utils.findRequiredViewAsType(source, R.id.rl_favorable_price, "field 'rlFavorablePrice'", RelativeLayout.class);
        target.tvActualPayment = Utils.findRequiredViewAsType(source, R.id.tv_actual_payment, "field 'tvActualPayment'", TextView.class);
        // The local view is reused for each clickable: found, cast into the target field, stored
        // here, then given its listener.
        view = Utils.findRequiredView(source, R.id.tv_place_order, "field 'tvPlaceOrder' and method 'onTvPlaceOrderClicked'");
        target.tvPlaceOrder = Utils.castView(view, R.id.tv_place_order, "field 'tvPlaceOrder'", TextView.class);
        tvPlaceOrderView = view;
        // DebouncingOnClickListener ignores a click that comes in before its re-enable step runs
        // on the main thread; the activity also checks NoDoubleClickUtils on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is the final constructor parameter, so the listener calls the activity
                // directly and does not read this.target, which unbind clears.
                target.onTvPlaceOrderClicked();
            }
        });
        target.tvClassCode = Utils.findRequiredViewAsType(source, R.id.tv_class_code, "field 'tvClassCode'", TextView.class);
        target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
        // Each lookup is independent of the others, so the order of binding rows and icons does
        // not matter.
        view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onRlAlipayClicked'");
        target.rlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
        rlAlipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRlAlipayClicked();
            }
        });
        target.ivWxpay = Utils.findRequiredViewAsType(source, R.id.iv_wxpay, "field 'ivWxpay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_wxpay, "field 'rlWxpay' and method 'onRlWxpayClicked'");
        target.rlWxpay = Utils.castView(view, R.id.rl_wxpay, "field 'rlWxpay'", RelativeLayout.class);
        rlWxpayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRlWxpayClicked();
            }
        });
        // Not clickable itself; its selected state serves as the agreement flag in the activity.
        target.tvProtocolSelector = Utils.findRequiredViewAsType(source, R.id.tv_protocol_selector, "field 'tvProtocolSelector'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onTvProtocolClicked'");
        target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
        tvProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvProtocolClicked();
            }
        });
        // The agreement row toggles the flag, while tv_protocol above opens the agreement page.
        view = Utils.findRequiredView(source, R.id.ll_protocol, "field 'llProtocol' and method 'onLlProtocolClicked'");
        target.llProtocol = Utils.castView(view, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
        llProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLlProtocolClicked();
            }
        });
        // Only used in the activity as the anchor for the agreement warning snackbar.
        target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrderDetailsActivity target = this.target;
        // A second unbind throws here before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binder is marked spent even if a later step fails.
        this.target = null;

        // After this block every bound field on the activity is null, so activity code must not
        // touch these views once unbind has run.
        target.tbContent = null;
        target.ivOrderImg = null;
        target.tvOrderName = null;
        target.tvOrderTime = null;
        target.tvProductName = null;
        target.tvProductDescription = null;
        target.tvExpirationDate = null;
        target.tvItemPricing = null;
        target.tvFavorablePrice = null;
        target.rlFavorablePrice = null;
        target.tvActualPayment = null;
        target.tvPlaceOrder = null;
        target.tvClassCode = null;
        target.ivAlipay = null;
        target.rlAlipay = null;
        target.ivWxpay = null;
        target.rlWxpay = null;
        target.tvProtocolSelector = null;
        target.tvProtocol = null;
        target.llProtocol = null;
        target.llOrder = null;

        // Listeners are removed through the stored views, then those references are dropped as
        // well.
        tvPlaceOrderView.setOnClickListener(null);
        tvPlaceOrderView = null;
        rlAlipayView.setOnClickListener(null);
        rlAlipayView = null;
        rlWxpayView.setOnClickListener(null);
        rlWxpayView = null;
        tvProtocolView.setOnClickListener(null);
        tvProtocolView = null;
        llProtocolView.setOnClickListener(null);
        llProtocolView = null;
    }
}
