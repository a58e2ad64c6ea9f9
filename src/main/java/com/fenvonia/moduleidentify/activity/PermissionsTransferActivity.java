/*
 * Lets the user look up another member by the phone number or email typed into the search field,
 * and then hand permissions over to that member. A search sends the trimmed text through
 * MemberCertApi. It stores the returned role id in memberRoleId and makes at most one of six
 * result layouts visible, chosen from the response's check flags. Both transfer buttons first show
 * a non-cancelable RemindPermissionsDialog. Confirming it builds a DeleteMemberCertEntity from
 * memberRoleId (with a person type when the request comes from the bottom sheet) and passes it to
 * deleteMemberCert. A search must therefore succeed before any transfer request is sent, and a
 * successful transfer clears stored preferences and opens the login route.
 */
package com.fenvonia.moduleidentify.activity;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.moduleidentify.R;
import com.fenvonia.moduleidentify.R2;
import com.fenvonia.moduleidentify.api.MemberCertApi;
import com.fenvonia.moduleidentify.bean.DeleteMemberCertBean;
import com.fenvonia.moduleidentify.bean.GetMemberTransferBean;
import com.fenvonia.moduleidentify.dialog.AssociatedPermissionsDialog;
import com.fenvonia.moduleidentify.dialog.RemindPermissionsDialog;
import com.fenvonia.moduleidentify.entity.DeleteMemberCertEntity;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.util.PreferencesUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 权限转移界面
 */
@Route(path = "/identify/PermissionsTransferActivity")
public class PermissionsTransferActivity extends BaseActivity {

    /**
     * These fields are filled by the matching _ViewBinding class when ButterKnife.bind runs in
     * onCreate, so each of them is null before that call.
     */
    @BindView(R2.id.tb_identify_info)
    Toolbar tbIdentifyInfo;
    @BindView(R2.id.tv_transfer_object)
    TextView tvTransferObject;
    @BindView(R2.id.et_transfer_object)
    EditText etTransferObject;
    @BindView(R2.id.cv_permissions_transfer)
    CardView cvPermissionsTransfer;
    @BindView(R2.id.cl_permissions_transfer)
    ConstraintLayout clPermissionsTransfer;
    @BindView(R2.id.rl_transfer_information)
    RelativeLayout rlTransferInformation;
    @BindView(R2.id.rl_law_enforcers)
    RelativeLayout rlLawEnforcers;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.ll_name)
    LinearLayout llName;
    @BindView(R2.id.rl_registered)
    RelativeLayout rlRegistered;
    @BindView(R2.id.rl_connection_failure)
    RelativeLayout rlConnectionFailure;
    @BindView(R2.id.rl_reconfirm)
    RelativeLayout rlReconfirm;
    @BindView(R2.id.tv_names)
    TextView tvNames;
    @BindView(R2.id.ll_names)
    LinearLayout llNames;
    @BindView(R2.id.rl_registereds)
    RelativeLayout rlRegistereds;
    @BindView(R2.id.rl_associated_success)
    RelativeLayout rlAssociatedSuccess;
    @BindView(R2.id.rl_confirm)
    RelativeLayout rlConfirm;
    @BindView(R2.id.tv_names1)
    TextView tvNames1;
    @BindView(R2.id.ll_names1)
    LinearLayout llNames1;
    @BindView(R2.id.rl_registereds1)
    RelativeLayout rlRegistereds1;
    @BindView(R2.id.rl_associated_success1)
    RelativeLayout rlAssociatedSuccess1;
    @BindView(R2.id.rl_have_permission)
    RelativeLayout rlHavePermission;
    @BindView(R2.id.rl_confirm1)
    RelativeLayout rlConfirm1;
    @BindView(R2.id.tv_names2)
    TextView tvNames2;
    @BindView(R2.id.ll_names2)
    LinearLayout llNames2;
    @BindView(R2.id.rl_registereds2)
    RelativeLayout rlRegistereds2;
    @BindView(R2.id.rl_associated_success2)
    RelativeLayout rlAssociatedSuccess2;
    @BindView(R2.id.rl_have_permission1)
    RelativeLayout rlHavePermission1;
    @BindView(R2.id.rl_confirm2)
    RelativeLayout rlConfirm2;
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    @BindView(R2.id.tv_person_transfer)
    TextView tvPersonTransfer;
    @BindView(R2.id.tv_transfer)
    TextView tvTransfer;


    /**
     * Set only by a successful member search that returns result code "00" and cleared by a failed
     * one; every transfer request built below reads it, and none is sent while it is null.
     */
    private String memberRoleId;

    /**
     * Created in onCreate; searchMember and deleteMemberCert both call through it, so neither can
     * run before onCreate has finished.
     */
    private MemberCertApi permissionsApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions_transfer);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; every @BindView field and the three @OnClick handlers depend on it.
        ButterKnife.bind(this);
        permissionsApi = HttpMethod.getInstance(LCApplication.getInstance()).create(MemberCertApi.class);
        tbIdentifyInfo.setTitle("权限转移");
        // The toolbar has to be installed as the action bar before getSupportActionBar is asked
        // for it to enable the up arrow.
        setSupportActionBar(tbIdentifyInfo);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * 查询用户
     */
    private void searchMember(String userName) {
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // because showMemberResult changes view visibility. Completion is ignored; a failed search
        // clears the previous result layout and role id and shows a message.
        compositeSubscription.add(permissionsApi.getMemberTransfer(userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GetMemberTransferBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        memberRoleId = null;
                        hideResultLayouts();
                        ToastUtil.showShortToast("查询失败，请重试");
                    }

                    @Override
                    public void onNext(GetMemberTransferBean memberBean) {
                        // The response's result code decides whether a member counts as found, not
                        // whether onError fired: a delivered bean with a code other than "00" is
                        // still treated as a failed search.
                        showMemberResult(memberBean);
                    }
                }));
    }

    // 依次检查各项条件，只显示对应的结果布局
    private void showMemberResult(GetMemberTransferBean memberBean) {
        // Checks run in a fixed order and the first match wins: a null member name, then
        // checkMemberType, checkMemberCert, checkLicenseNumber and checkPremium. Each flag is
        // compared to the string "0", so a null or any other value falls through to the next
        // check, and rlConfirm2 is the fallback. For example, resultCd "00", name "A", type "1",
        // cert "1" and license "0" show rlReconfirm with tvName set to "姓名：A".
        if ("00".equals(memberBean.getResultCd())) {
            // The role id is stored before the name is checked, so it is kept even when the
            // missing-name layout is shown, and a later transfer will send it.
            memberRoleId = memberBean.getMemberRoleId();
            // Hiding all six layouts first leaves only the one chosen below visible, whatever the
            // previous search showed.
            hideResultLayouts();
            if (memberBean.getMemberName() == null) {
                rlTransferInformation.setVisibility(View.VISIBLE);
            } else {
                hideResultLayouts();
                if ("0".equals(memberBean.getCheckMemberType())) {
                    rlLawEnforcers.setVisibility(View.VISIBLE);
                } else {
                    hideResultLayouts();
                    if ("0".equals(memberBean.getCheckMemberCert())) {
                        rlConfirm.setVisibility(View.VISIBLE);
                        tvNames.setText("姓名：" + memberBean.getMemberName());
                    } else {
                        hideResultLayouts();
                        if ("0".equals(memberBean.getCheckLicenseNumber())) {
                            rlReconfirm.setVisibility(View.VISIBLE);
                            tvName.setText("姓名：" + memberBean.getMemberName());
                        } else {
                            hideResultLayouts();
                            if ("0".equals(memberBean.getCheckPremium())) {
                                rlConfirm1.setVisibility(View.VISIBLE);
                                tvNames1.setText("姓名：" + memberBean.getMemberName());
                            } else {
                                rlConfirm2.setVisibility(View.VISIBLE);
                                tvNames2.setText("姓名：" + memberBean.getMemberName());
                            }
                        }
                    }
                }
            }
        } else {
            // A null result code fails the "00" comparison too, so it takes this path like any
            // other code: no layout is shown and no role id is kept.
            memberRoleId = null;
            hideResultLayouts();
            ToastUtil.showShortToast("查询失败，请重试");
        }
    }

    /**
     * Resets only the six layouts that showMemberResult can reveal; nothing in this class changes
     * the visibility of the other bound layouts.
     */
    private void hideResultLayouts() {
        rlTransferInformation.setVisibility(View.GONE);
        rlLawEnforcers.setVisibility(View.GONE);
        rlConfirm.setVisibility(View.GONE);
        rlReconfirm.setVisibility(View.GONE);
        rlConfirm1.setVisibility(View.GONE);
        rlConfirm2.setVisibility(View.GONE);
    }

    @OnClick(R2.id.tv_search)
    public void onTvSearchClicked() {
        // trim() makes whitespace-only input count as empty, so "   " gives the hint toast and
        // sends no request; the search uses the trimmed text.
        String transferObject = etTransferObject.getText().toString().trim();
        if (transferObject.isEmpty()){
            ToastUtil.showShortToast("请输入手机号或邮箱");
        }else {
            searchMember(transferObject);
        }
    }

    @OnClick(R2.id.tv_person_transfer)
    public void onTvPersonTransferClicked() {
        // A new bottom sheet and new listeners are built on every tap; nothing from an earlier
        // sheet is reused.
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = View.inflate(this,
                R.layout.dialog_person_type, null);
        bottomSheetDialog.setContentView(view);
        // These ids are looked up in the sheet view inflated just above, not in the activity's
        // layout.
        TextView tvFoodSafetySupervisor = view.findViewById(R.id.tv_food_safety_supervisor);
        TextView tvHead = view.findViewById(R.id.tv_head);
        TextView tvKeyLinkOperators = view.findViewById(R.id.tv_key_link_operators);
        TextView tvNetworkTransport = view.findViewById(R.id.tv_network_transport);
        TextView tvFlowChef = view.findViewById(R.id.tv_flow_chef);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);

        // Every option row follows the same steps: dismiss the sheet, show a non-cancelable
        // RemindPermissionsDialog and, on its link button, send a deletion carrying the row's
        // fixed person type. The rows differ only in that string: "0", "1", "2", "4" and "5" in
        // the order they are wired.
        tvFoodSafetySupervisor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                // Declared final so the anonymous listeners below can dismiss this instance; with
                // setCancelable(false) its two buttons are the only way to close it.
                final RemindPermissionsDialog remindPermissionsDialog = new RemindPermissionsDialog(PermissionsTransferActivity.this);
                remindPermissionsDialog.setCancelable(false);
                remindPermissionsDialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        remindPermissionsDialog.dismiss();
                    }
                });
                remindPermissionsDialog.setLinkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        remindPermissionsDialog.dismiss();
                        DeleteMemberCertEntity deleteMemberCertEntity = new DeleteMemberCertEntity();
                        // memberRoleId is read when the link button is pressed, not when the sheet
                        // opened, so a search that finishes in between decides which member the
                        // request names; deleteMemberCert refuses the request if the value is
                        // null.
                        deleteMemberCertEntity.setMemberRoleId(memberRoleId);
                        deleteMemberCertEntity.setPersonType("0");
                        deleteMemberCert(deleteMemberCertEntity);
                    }
                });
                remindPermissionsDialog.show();
            }
        });

        tvHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                final RemindPermissionsDialog remindPermissionsDialog = new RemindPermissionsDialog(PermissionsTransferActivity.this);
                remindPermissionsDialog.setCancelable(false);
                remindPermissionsDialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        remindPermissionsDialog.dismiss();
                    }
                });
                remindPermissionsDialog.setLinkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        remindPermissionsDialog.dismiss();
                        DeleteMemberCertEntity deleteMemberCertEntity = new DeleteMemberCertEntity();
                        deleteMemberCertEntity.setMemberRoleId(memberRoleId);
                        deleteMemberCertEntity.setPersonType("1");
                        deleteMemberCert(deleteMemberCertEntity);
                    }
                });
                remindPermissionsDialog.show();
            }
        });

        tvKeyLinkOperators.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                final RemindPermissionsDialog remindPermissionsDialog = new RemindPermissionsDialog(PermissionsTransferActivity.this);
                remindPermissionsDialog.setCancelable(false);
                remindPermissionsDialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        remindPermissionsDialog.dismiss();
                    }
                });
                remindPermissionsDialog.setLinkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        remindPermissionsDialog.dismiss();
                        DeleteMemberCertEntity deleteMemberCertEntity = new DeleteMemberCertEntity();
                        deleteMemberCertEntity.setMemberRoleId(memberRoleId);
                        deleteMemberCertEntity.setPersonType("2");
                        deleteMemberCert(deleteMemberCertEntity);
                    }
                });
                remindPermissionsDialog.show();
            }
        });

        tvNetworkTransport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                final RemindPermissionsDialog remindPermissionsDialog = new RemindPermissionsDialog(PermissionsTransferActivity.this);
                remindPermissionsDialog.setCancelable(false);
                remindPermissionsDialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        remindPermissionsDialog.dismiss();
                    }
                });
                remindPermissionsDialog.setLinkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        remindPermissionsDialog.dismiss();
                        DeleteMemberCertEntity deleteMemberCertEntity = new DeleteMemberCertEntity();
                        deleteMemberCertEntity.setMemberRoleId(memberRoleId);
                        deleteMemberCertEntity.setPersonType("4");
                        deleteMemberCert(deleteMemberCertEntity);
                    }
                });
                remindPermissionsDialog.show();
            }
        });

        tvFlowChef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                final RemindPermissionsDialog remindPermissionsDialog = new RemindPermissionsDialog(PermissionsTransferActivity.this);
                remindPermissionsDialog.setCancelable(false);
                remindPermissionsDialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        remindPermissionsDialog.dismiss();
                    }
                });
                remindPermissionsDialog.setLinkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        remindPermissionsDialog.dismiss();
                        DeleteMemberCertEntity deleteMemberCertEntity = new DeleteMemberCertEntity();
                        deleteMemberCertEntity.setMemberRoleId(memberRoleId);
                        deleteMemberCertEntity.setPersonType("5");
                        deleteMemberCert(deleteMemberCertEntity);
                    }
                });
                remindPermissionsDialog.show();
            }
        });

        // Cancel only closes the sheet; no dialog or request follows.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
    }

    @OnClick(R2.id.tv_transfer)
    public void onTvTransferClicked() {
        // Uses the same confirmation flow as the bottom-sheet options, but the entity built below
        // never has setPersonType called on it.
        final RemindPermissionsDialog remindPermissionsDialog = new RemindPermissionsDialog(PermissionsTransferActivity.this);
        remindPermissionsDialog.setCancelable(false);
        remindPermissionsDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                remindPermissionsDialog.dismiss();
            }
        });
        remindPermissionsDialog.setLinkListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                remindPermissionsDialog.dismiss();
                Log.i("123123", "onClick: "+memberRoleId);
                DeleteMemberCertEntity deleteMemberCertEntity = new DeleteMemberCertEntity();
                // memberRoleId is still null here if no search has succeeded yet; deleteMemberCert
                // checks that before any request is made.
                deleteMemberCertEntity.setMemberRoleId(memberRoleId);
                deleteMemberCert(deleteMemberCertEntity);
            }
        });
        remindPermissionsDialog.show();
    }

    /**
     * 删除成员认证，成功后清除登录信息并跳转到登录页
     */
    private void deleteMemberCert(DeleteMemberCertEntity entity) {
        // This reads the field rather than the entity, which gives the same answer because every
        // caller copies memberRoleId into the entity on the main thread just before this call.
        if (memberRoleId == null) {
            ToastUtil.showShortToast("请先查询转移对象");
            return;
        }
        // A failed request shows a message and no dialog, and the user stays logged in.
        compositeSubscription.add(permissionsApi.deleteMemberCert(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DeleteMemberCertBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("转移失败，请重试");
                    }

                    @Override
                    public void onNext(DeleteMemberCertBean deleteMemberCertBean) {
                        // Only a response whose result code showDeleteResult finds to be "00"
                        // leads to the success dialog.
                        showDeleteResult(deleteMemberCertBean);
                    }
                }));
    }

    private void showDeleteResult(DeleteMemberCertBean deleteMemberCertBean) {
        // Any other result code, null included, leaves the screen unchanged and shows no message.
        if ("00".equals(deleteMemberCertBean.getResultCd())) {
            final AssociatedPermissionsDialog associatedPermissionsDialog = new AssociatedPermissionsDialog(PermissionsTransferActivity.this);
            // Not cancelable, so the OK button is the only way to dismiss it and reach the logout
            // steps below.
            associatedPermissionsDialog.setCancelable(false);
            associatedPermissionsDialog.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    associatedPermissionsDialog.dismiss();
                    // The named permanent key and the regular preferences are cleared by two
                    // separate calls, and both run before the login route is opened.
                    PreferencesUtils.clearParmanentPreferencesByKey(LCApplication.getInstance(), "teachFileNoRemind");
                    PreferencesUtils.clearPreferences(LCApplication.getInstance());
                    // The login screen is opened by ARouter path; this method does not call
                    // finish() on the current activity.
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                }
            });
            associatedPermissionsDialog.show();
        }
    }
}
