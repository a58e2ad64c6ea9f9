/*
 * Binds a MineFragment layout's views into the fragment's fields and sends clicks on nine rows and
 * the avatar image to the fragment's handler methods. The constructor looks up each required view
 * in the source view and casts it to the field's type. For each clickable view it keeps a private
 * copy and attaches a debouncing listener that calls the matching handler. unbind reverses this
 * once: it nulls the fragment's fields, detaches every listener it set and drops its own copies,
 * and a second call throws.
 */
package com.fenvonia.modulemine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null here is how unbind recognises that the bindings were already
   * cleared.
   */
  private MineFragment target;

  /**
   * The view fields exist only so unbind can remove the click listeners later, after the
   * fragment's own fields have been nulled.
   */
  private View viewRlIdentify;

  private View viewRlMessage;

  private View viewRlMyPurchased;

  private View viewRlAddress;

  private View viewRlMyInvoice;

  private View viewRlInvoiceInfo;

  private View viewRlSetting;

  private View viewRlMyLearning;

  private View viewRlProfile;

  private View viewCivUserHead;

  /**
   * Every lookup is required: ButterKnife's Utils throws if an id is absent from source, and the
   * quoted description names the field and handler in that error.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.rlFragmentMine = Utils.findRequiredViewAsType(source, R.id.rl_fragment_mine, "field 'rlFragmentMine'", RelativeLayout.class);
    // One local is reused for each clickable view; the listeners call through target and never
    // read this variable, so reassigning it does not change which handler an earlier view calls.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_identify, "field 'rlIdentify' and method 'onRlIdentifyClicked'");
    // castView checks that the view found at this id really is a RelativeLayout, so a different
    // widget type fails here at bind time.
    target.rlIdentify = Utils.castView(view, R.id.rl_identify, "field 'rlIdentify'", RelativeLayout.class);
    viewRlIdentify = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the main thread has
    // handled the previous one, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onRlIdentifyClicked();
      }
    });
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onRlMessageClicked'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    viewRlMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onRlMessageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_purchased, "field 'rlMyPurchased' and method 'onRlMyPurchasedClicked'");
    target.rlMyPurchased = Utils.castView(view, R.id.rl_my_purchased, "field 'rlMyPurchased'", RelativeLayout.class);
    viewRlMyPurchased = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onRlMyPurchasedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onRlAddressClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    viewRlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onRlAddressClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_invoice, "field 'rlMyInvoice' and method 'onRlMyInvoiceClicked'");
    target.rlMyInvoice = Utils.castView(view, R.id.rl_my_invoice, "field 'rlMyInvoice'", RelativeLayout.class);
    viewRlMyInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onRlMyInvoiceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invoice_info, "field 'rlInvoiceInfo' and method 'onRlInvoiceInfoClicked'");
    target.rlInvoiceInfo = Utils.castView(view, R.id.rl_invoice_info, "field 'rlInvoiceInfo'", RelativeLayout.class);
    viewRlInvoiceInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onRlInvoiceInfoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onRlSettingClicked'");
    target.rlSetting = Utils.castView(view, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    viewRlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onRlSettingClicked();
      }
    });
    // The field and handler names differ here: clicks on rlMyLearning go to
    // onRlMyLearningAdminClicked, and both names must match the fragment's members.
    view = Utils.findRequiredView(source, R.id.rl_my_learning, "field 'rlMyLearning' and method 'onRlMyLearningAdminClicked'");
    target.rlMyLearning = Utils.castView(view, R.id.rl_my_learning, "field 'rlMyLearning'", RelativeLayout.class);
    viewRlMyLearning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onRlMyLearningAdminClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_profile, "field 'rlProfile' and method 'onRlProfileClicked'");
    target.rlProfile = Utils.castView(view, R.id.rl_profile, "field 'rlProfile'", RelativeLayout.class);
    viewRlProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onRlProfileClicked();
      }
    });
    // These three views, like rlFragmentMine, ivMessage and tvMessage, get no listener, so no
    // private copy is kept and unbind only nulls them in the fragment.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPersonalizedSignature = Utils.findRequiredViewAsType(source, R.id.tv_personalized_signature, "field 'tvPersonalizedSignature'", TextView.class);
    target.rlMyInformation = Utils.findRequiredViewAsType(source, R.id.rl_my_information, "field 'rlMyInformation'", RelativeLayout.class);
    // The avatar is the only clickable view bound as a CircleImageView rather than a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.civ_user_head, "field 'civUserHead' and method 'onCivUserHeadClicked'");
    target.civUserHead = Utils.castView(view, R.id.civ_user_head, "field 'civUserHead'", CircleImageView.class);
    viewCivUserHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCivUserHeadClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is nulled before anything is cleared, so a repeated call fails the null check
    // instead of touching the views again.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFragmentMine = null;
    target.rlIdentify = null;
    target.ivMessage = null;
    target.tvMessage = null;
    target.rlMessage = null;
    target.rlMyPurchased = null;
    target.rlAddress = null;
    target.rlMyInvoice = null;
    target.rlInvoiceInfo = null;
    target.rlSetting = null;
    target.rlMyLearning = null;
    target.rlProfile = null;
    target.tvUserName = null;
    target.tvPersonalizedSignature = null;
    target.rlMyInformation = null;
    target.civUserHead = null;

    // Each listener is set to null before the reference is dropped, so the views no longer hold
    // listeners that reach back to the fragment.
    viewRlIdentify.setOnClickListener(null);
    viewRlIdentify = null;
    viewRlMessage.setOnClickListener(null);
    viewRlMessage = null;
    viewRlMyPurchased.setOnClickListener(null);
    viewRlMyPurchased = null;
    viewRlAddress.setOnClickListener(null);
    viewRlAddress = null;
    viewRlMyInvoice.setOnClickListener(null);
    viewRlMyInvoice = null;
    viewRlInvoiceInfo.setOnClickListener(null);
    viewRlInvoiceInfo = null;
    viewRlSetting.setOnClickListener(null);
    viewRlSetting = null;
    viewRlMyLearning.setOnClickListener(null);
    viewRlMyLearning = null;
    viewRlProfile.setOnClickListener(null);
    viewRlProfile = null;
    viewCivUserHead.setOnClickListener(null);
    viewCivUserHead = null;
  }
}
