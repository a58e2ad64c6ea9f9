/*
 * Shows which certifications the signed-in member holds and lets them leave the unit they are
 * certified under. onCreate binds the views, builds the MemberCertApi client and reads the
 * member's role codes from the login record stored in preferences. It then requests the
 * certification info, and handleMemberCert picks which cards to reveal from the returned records
 * and those role codes. Each remove button opens a confirm dialog that sends a delete request. On
 * a "00" result, a follow-up dialog clears stored preferences and routes to the login screen.
 */
package com.fenvonia.moduleidentify.activity;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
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
import com.fenvonia.moduleidentify.bean.GetMemberCertBean;
import com.fenvonia.moduleidentify.dialog.RelieveRelevanceDialog;
import com.fenvonia.moduleidentify.dialog.RelieveWarningDialog;
import com.fenvonia.moduleidentify.entity.DeleteMemberCertEntity;
import com.google.gson.Gson;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.http.bean.LoginForMobileBean;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers this activity with ARouter under this path, so other modules can open it by the path
 * string alone.
 */
@Route(path = "/identify/IdentifyInfoActivity")
public class IdentifyInfoActivity extends BaseActivity {

    /**
     * ButterKnife fills every bound view in onCreate. handleMemberCert only ever calls
     * setVisibility(View.VISIBLE), so a card's starting visibility comes from the layout, and
     * nothing in this class hides a card once it is shown.
     */
    @BindView(R2.id.tb_identify_info)
    Toolbar tbIdentifyInfo;
    @BindView(R2.id.tv_detailed)
    TextView tvDetailed;
    @BindView(R2.id.tv_chef_employed_remove)
    TextView tvChefEmployedRemove;
    @BindView(R2.id.ll_affiliated_enterprises_no_data)
    LinearLayout llAffiliatedEnterprisesNoData;
    @BindView(R2.id.tv_affiliated_enterprises)
    TextView tvAffiliatedEnterprises;
    @BindView(R2.id.cv_certification)
    CardView cvCertification;
    @BindView(R2.id.cv_employed_personnel)
    CardView cvEmployedPersonnel;
    @BindView(R2.id.ll_employed)
    LinearLayout llEmployed;
    @BindView(R2.id.tv_employed_memberName)
    TextView tvEmployedMemberName;
    @BindView(R2.id.tv_employed_unitTypeId)
    TextView tvEmployedUnitTypeId;
    @BindView(R2.id.tv_employed_department)
    TextView tvEmployedDepartment;
    @BindView(R2.id.tv_employed_position)
    TextView tvEmployedPosition;
    @BindView(R2.id.tv_employed_remove)
    TextView tvEmployedRemove;
    @BindView(R2.id.ll_employed_manager_position)
    LinearLayout llEmployedManagerPosition;
    @BindView(R2.id.cv_food_ordinary_club)
    CardView cvFoodOrdinaryClub;
    @BindView(R2.id.ll_club)
    LinearLayout llClub;
    @BindView(R2.id.tv_club_memberName)
    TextView tvClubMemberName;
    @BindView(R2.id.tv_club_unitTypeId)
    TextView tvClubUnitTypeId;
    @BindView(R2.id.tv_club_department)
    TextView tvClubDepartment;
    @BindView(R2.id.tv_club_position)
    TextView tvClubPosition;
    @BindView(R2.id.tv_club_employed_remove)
    TextView tvClubEmployedRemove;
    @BindView(R2.id.ll_club_manager_position)
    LinearLayout llClubManagerPosition;
    @BindView(R2.id.cv_food_ordinary)
    CardView cvFoodOrdinary;
    @BindView(R2.id.ll_ordinary)
    LinearLayout llOrdinary;
    @BindView(R2.id.tv_ordinary_memberName)
    TextView tvOrdinaryMemberName;
    @BindView(R2.id.tv_ordinary_unitTypeId)
    TextView tvOrdinaryUnitTypeId;
    @BindView(R2.id.tv_ordinary_department)
    TextView tvOrdinaryDepartment;
    @BindView(R2.id.tv_ordinary_position)
    TextView tvOrdinaryPosition;
    @BindView(R2.id.ll_ordinary_manager_position)
    LinearLayout llOrdinaryManagerPosition;
    @BindView(R2.id.cv_flow_chef)
    CardView cvFlowChef;
    @BindView(R2.id.ll_chef)
    LinearLayout llChef;
    @BindView(R2.id.tv_chef_memberName)
    TextView tvChefMemberName;
    @BindView(R2.id.tv_chef_unitTypeId)
    TextView tvChefUnitTypeId;
    @BindView(R2.id.tv_chef_department)
    TextView tvChefDepartment;
    @BindView(R2.id.tv_chef_position)
    TextView tvChefPosition;
    @BindView(R2.id.ll_chef_manager_position)
    LinearLayout llChefManagerPosition;
    @BindView(R2.id.cv_enforcement_officials)
    CardView cvEnforcementOfficials;
    @BindView(R2.id.ll_officials)
    LinearLayout llOfficials;
    @BindView(R2.id.tv_officials_memberName)
    TextView tvOfficialsMemberName;
    @BindView(R2.id.tv_officials_unitTypeId)
    TextView tvOfficialsUnitTypeId;
    @BindView(R2.id.tv_officials_department)
    TextView tvOfficialsDepartment;
    @BindView(R2.id.tv_officials_personType)
    TextView tvOfficialsPersonType;
    @BindView(R2.id.ll_officials_manager_position)
    LinearLayout llOfficialsManagerPosition;
    @BindView(R2.id.cv_food_management)
    CardView cvFoodManagement;
    @BindView(R2.id.ll_management)
    LinearLayout llManagement;
    @BindView(R2.id.tv_management_memberName)
    TextView tvManagementMemberName;
    @BindView(R2.id.tv_management_unitTypeId)
    TextView tvManagementUnitTypeId;
    @BindView(R2.id.tv_management_position)
    TextView tvManagementPosition;
    @BindView(R2.id.tv_management_department)
    TextView tvManagementDepartment;
    @BindView(R2.id.ll_management_manager_position)
    LinearLayout llManagementManagerPosition;
    @BindView(R2.id.cl_food_security_office)
    ConstraintLayout clFoodSecurityOffice;
    @BindView(R2.id.cl_practitioners)
    ConstraintLayout clPractitioners;
    /**
     * Built once in onCreate and shared by the load request and the delete request.
     */
    private MemberCertApi memberCertService;
    /**
     * Filled by handleMemberCert only when a member cert record arrives. The three remove dialogs
     * read it when the button is tapped, to name the unit being left.
     */
    private String unitName;

    /**
     * Replaced in onCreate by the role list from the stored login record. handleMemberCert
     * compares its entries as strings such as "11" and "13", so they must be held as text.
     */
    private List<String> roleTypes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the bound fields would stay null.
        setContentView(R.layout.activity_certification_info);
        ButterKnife.bind(this);
        tbIdentifyInfo.setTitle("认证信息");
        // setSupportActionBar must run before getSupportActionBar, which returns the toolbar
        // registered here and enables its up arrow.
        setSupportActionBar(tbIdentifyInfo);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        memberCertService = HttpMethod.getInstance(LCApplication.getInstance()).create(MemberCertApi.class);
        // The login record is stored as a Gson JSON string under this key and turned back into a
        // LoginForMobileBean to reach the role list.
        String json = PreferencesUtils.getString(this, "LoginForMobileMSABean");
        LoginForMobileBean loginForMobileMSABean = (new Gson()).fromJson(json, LoginForMobileBean.class);
        roleTypes = loginForMobileMSABean.getMsaRoleTypeList();
        // Called last because handleMemberCert reads roleTypes and the bound views, both of which
        // are ready only at this point.
        loadMemberCertInfo();
    }

    private void loadMemberCertInfo() {
        // The request runs on the IO scheduler, and results are delivered on the main thread
        // because handleMemberCert changes views. The subscription is kept in the inherited
        // compositeSubscription.
        Subscription subscribe = memberCertService.getMemberCertV2("130700")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetMemberCertBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed request shows only the no-data row. onCompleted does nothing,
                        // so all rendering happens in onNext.
                        llAffiliatedEnterprisesNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(GetMemberCertBean getMemberCertBean) {
                        handleMemberCert(getMemberCertBean);
                    }
                });
        compositeSubscription.add(subscribe);
    }

    /**
     * Does nothing at all unless the result code is "00". In that case no card, no message and no
     * no-data row appears. The three records are handled independently, so one response can reveal
     * several cards.
     */
    private void handleMemberCert(GetMemberCertBean getMemberCertBean){
        if("00".equals(getMemberCertBean.getResultCd())){
            GetMemberCertBean.MemberCertVoBean memberCertVoBean = getMemberCertBean.getMemberCertVo();
            GetMemberCertBean.AdminVoBean adminVoBean = getMemberCertBean.getAdminVo();
            GetMemberCertBean.AdminSFVoBean adminSFVoBean = getMemberCertBean.getAdminSFVo();
            // The no-data row appears only when the member cert record, the admin record and the
            // adminSF record are all null.
            if(memberCertVoBean != null || adminVoBean != null || adminSFVoBean != null){
                // Exactly one of the chef, club or employed cards is chosen from unitTypeId. For
                // example, "6" gives the chef card and "8" gives the club card. Any other value,
                // including null, falls to the employed card, which is also the only one of the
                // three that shows the unit name.
                if(memberCertVoBean != null){
                    unitName = memberCertVoBean.getUnitName();
                    //unitTypeId为6，则表示厨工人员
                    if ("6".equals(memberCertVoBean.getUnitTypeId()) && memberCertVoBean.getUnitTypeId()!=null) {
                        cvFlowChef.setVisibility(View.VISIBLE);
                        if (getMemberCertBean.getMemberName()!=null) {
                            tvChefMemberName.setText(getMemberCertBean.getMemberName());
                        }
                        if (memberCertVoBean.getDepartment()!=null) {
                            tvChefDepartment.setText(memberCertVoBean.getDepartment());
                        }
                    }
                    //unitTypeId为8，则表示为社团人员
                    else if("8".equals(memberCertVoBean.getUnitTypeId()) && memberCertVoBean.getUnitTypeId()!=null){
                        cvFoodOrdinaryClub.setVisibility(View.VISIBLE);
                        if (getMemberCertBean.getMemberName()!=null) {
                            tvClubMemberName.setText(getMemberCertBean.getMemberName());
                        }
                        if (memberCertVoBean.getDepartment()!=null) {
                            tvClubDepartment.setText(memberCertVoBean.getDepartment());
                        }
                    }
                    //unitTypeId为其他，则表示为从业人员
                    else{
                        cvEmployedPersonnel.setVisibility(View.VISIBLE);
                        if (getMemberCertBean.getMemberName()!=null) {
                            tvEmployedMemberName.setText(getMemberCertBean.getMemberName());
                        }
                        if (memberCertVoBean.getUnitName()!=null) {
                            // The unit name is written into the view named tvEmployedUnitTypeId,
                            // not the type code.
                            tvEmployedUnitTypeId.setText(memberCertVoBean.getUnitName());
                        }
                        if (memberCertVoBean.getDepartment()!=null) {
                            tvEmployedDepartment.setText(memberCertVoBean.getDepartment());
                        }
                    }
                }
                // The admin record reveals the enforcement card only for members without role
                // "13". For roles ["13"] with both admin and adminSF records, this card stays
                // hidden and the management card below is shown instead.
                if(adminVoBean != null){
                    //角色类目不包含食安办人员(13)
                    if (!roleTypes.contains("13")) {
                        cvEnforcementOfficials.setVisibility(View.VISIBLE);
                        if (getMemberCertBean.getMemberName()!=null) {
                            tvOfficialsMemberName.setText(getMemberCertBean.getMemberName());
                        }
                        if (adminVoBean.getName()!=null) {
                            // The admin record's name fills the department line of the enforcement
                            // card.
                            tvOfficialsDepartment.setText(adminVoBean.getName());
                        }
                    }
                }
                // The management and ordinary cards exclude each other. Role "13" with an adminSF
                // record takes the first branch. For example, roles ["11","13"] give the
                // management card and skip the ordinary one. Without an adminSF record, neither
                // card appears, whatever the roles.
                if(roleTypes.contains("13") && adminSFVoBean != null){
                    //食安办人员
                    cvFoodManagement.setVisibility(View.VISIBLE);
                    if (getMemberCertBean.getMemberName()!=null) {
                        tvManagementMemberName.setText(getMemberCertBean.getMemberName());
                    }
                    if(adminSFVoBean != null){
                        if(adminSFVoBean.getPosition() != null){
                            // The position text is prefixed with a fixed label, so a null position
                            // leaves the view's layout text untouched rather than showing the
                            // label alone.
                            tvManagementPosition.setText("食安办" + adminSFVoBean.getPosition());
                        }
                        if(adminSFVoBean.getName() != null){
                            tvManagementDepartment.setText(adminSFVoBean.getName());
                        }
                    }
                }
                //角色包含一站三员(11)，并且不包含食安办人员(13)
                else if(adminSFVoBean != null && roleTypes.contains("11") && !roleTypes.contains("13")){
                    cvFoodOrdinary.setVisibility(View.VISIBLE);
                    if (getMemberCertBean.getMemberName()!=null) {
                        tvOrdinaryMemberName.setText(getMemberCertBean.getMemberName());
                    }
                    if(adminSFVoBean != null){
                        if(adminSFVoBean.getPosition() != null) {
                            tvOrdinaryPosition.setText("一站三员" + adminSFVoBean.getPosition());
                        }
                        if(adminSFVoBean.getName() != null) {
                            tvOrdinaryDepartment.setText(adminSFVoBean.getName());
                        }
                    }
                }
                // This prompt depends on the member cert record being absent, not on the adminSF
                // record. So roles ["11"] with only an adminSF record reveal both the ordinary
                // card and this prompt.
                if(memberCertVoBean == null && roleTypes.contains("11") && !roleTypes.contains("13")){
                    cvCertification.setVisibility(View.VISIBLE);
                }
            } else {
                llAffiliatedEnterprisesNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * This text and cv_certification lead to the same SearchLicenseActivity screen.
     */
    @OnClick(R2.id.tv_affiliated_enterprises)
    public void onTvAffiliatedEnterprisesClicked() {
        Intent intent = new Intent(this, SearchLicenseActivity.class);
        startActivity(intent);
    }

    /**
     * Opens DetailedInfoActivity with no extras, so that screen must load its own data.
     */
    @OnClick(R2.id.tv_detailed)
    public void onTvDetailedClicked() {
        Intent intent = new Intent(this, DetailedInfoActivity.class);
        startActivity(intent);
    }

    @OnClick(R2.id.cv_certification)
    public void onCvCertificationClicked() {
        Intent intent = new Intent(this, SearchLicenseActivity.class);
        startActivity(intent);
    }

    /**
     * The employed, chef and club remove buttons run the same flow and send the same request,
     * whichever card was tapped.
     */
    @OnClick(R2.id.tv_employed_remove)
    public void onTvEmployedRemoveClicked() {
        final RelieveWarningDialog relieveWarningDialog = new RelieveWarningDialog(IdentifyInfoActivity.this);
        relieveWarningDialog.setLicenseRecordedText("您正在申请退出【"+unitName+"】，同时将退出与【"+unitName+"】相关联的班级和课程学习，请确认是否继续退出。");
        // With cancelable off, back presses and outside taps do not close the dialog, so one of
        // its two buttons must be used.
        relieveWarningDialog.setCancelable(false);
        relieveWarningDialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relieveWarningDialog.dismiss();
            }
        });
        relieveWarningDialog.setLinkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button sends the delete and closes the dialog at once. The outcome
                // is then shown by handleDeleteResult or by the error toast, not by this dialog.
                DeleteMemberCertEntity deleteMemberCertEntity = createDeleteEntity();
                deleteMemberCert(deleteMemberCertEntity);
                relieveWarningDialog.dismiss();
            }
        });
        relieveWarningDialog.show();
    }

    @OnClick(R2.id.tv_chef_employed_remove)
    public void onTvChefEmployedRemoveClicked() {
        final RelieveWarningDialog relieveWarningDialog = new RelieveWarningDialog(IdentifyInfoActivity.this);
        relieveWarningDialog.setLicenseRecordedText("您正在申请退出【"+unitName+"】，同时将退出与【"+unitName+"】相关联的班级和课程学习，请确认是否继续退出。");
        relieveWarningDialog.setCancelable(false);
        relieveWarningDialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relieveWarningDialog.dismiss();
            }
        });
        relieveWarningDialog.setLinkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteMemberCertEntity deleteMemberCertEntity = createDeleteEntity();
                deleteMemberCert(deleteMemberCertEntity);
                relieveWarningDialog.dismiss();
            }
        });
        relieveWarningDialog.show();
    }

    @OnClick(R2.id.tv_club_employed_remove)
    public void onTvClubEmployedRemoveClicked() {
        final RelieveWarningDialog relieveWarningDialog = new RelieveWarningDialog(IdentifyInfoActivity.this);
        relieveWarningDialog.setLicenseRecordedText("您正在申请退出【"+unitName+"】，同时将退出与【"+unitName+"】相关联的班级和课程学习，请确认是否继续退出。");
        relieveWarningDialog.setCancelable(false);
        relieveWarningDialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relieveWarningDialog.dismiss();
            }
        });
        relieveWarningDialog.setLinkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteMemberCertEntity deleteMemberCertEntity = createDeleteEntity();
                deleteMemberCert(deleteMemberCertEntity);
                relieveWarningDialog.dismiss();
            }
        });
        relieveWarningDialog.show();
    }

    /**
     * Builds a new request body on each call, always with the same three fields set. No value from
     * the loaded certification is put into it.
     */
    private DeleteMemberCertEntity createDeleteEntity() {
        DeleteMemberCertEntity deleteMemberCertEntity = new DeleteMemberCertEntity();
        deleteMemberCertEntity.setPersonType("");
        deleteMemberCertEntity.setMemberRoleId("");
        deleteMemberCertEntity.setChefNumber("");
        return deleteMemberCertEntity;
    }

    /**
     * The delete request also runs on the IO scheduler and reports back on the main thread.
     * Failures are reported with a toast.
     */
    private void deleteMemberCert(DeleteMemberCertEntity deleteMemberCertEntity) {
        // The outcome is handled in two places: a network failure gives a fixed toast, while a
        // response that arrives goes to handleDeleteResult, which checks its result code.
        Subscription subscribe = memberCertService.deleteMemberCert(deleteMemberCertEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DeleteMemberCertBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtil.showShortToast("退出失败，请稍后重试");
                    }

                    @Override
                    public void onNext(DeleteMemberCertBean deleteMemberCertBean) {
                        handleDeleteResult(deleteMemberCertBean);
                    }
                });
        compositeSubscription.add(subscribe);
    }
    private void handleDeleteResult(DeleteMemberCertBean deleteMemberCertBean){
        // Only a "00" result leads to the sign-out dialog. Any other code shows the server's own
        // message and leaves the screen as it is.
        if("00".equals(deleteMemberCertBean.getResultCd())){
            final RelieveRelevanceDialog relieveRelevanceDialog = new RelieveRelevanceDialog(IdentifyInfoActivity.this);
            relieveRelevanceDialog.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is closed before the preferences are cleared and the login route
                    // is opened.
                    relieveRelevanceDialog.dismiss();
                    //清除永久存储的提醒设置
                    PreferencesUtils.clearParmanentPreferencesByKey(LCApplication.getInstance(),"teachFileNoRemind");
                    //清除所有的配置数据
                    PreferencesUtils.clearPreferences(LCApplication.getInstance());
                    // Routes by path through ARouter, so the login screen's class need not be
                    // visible to this module.
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                }
            });
            relieveRelevanceDialog.show();
        }else{
            // The toast text comes straight from the response, so whatever message the server
            // sends is what the user sees.
            ToastUtil.showShortToast(deleteMemberCertBean.getResultMsg());
        }
    }
}
