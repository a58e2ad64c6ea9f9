/*
 * Builds a menu of up to three cards and routes each card tap to another screen. The data comes
 * from four string lists read from the launching Intent. onCreate reads the lists of ids and role
 * codes, then decides which cards are visible. Each click handler checks the same role codes again
 * and opens either a list screen or, when only one id is held, a detail screen for that id. The
 * lists are kept in fields so that the visibility rules in onCreate and the branches in the
 * handlers agree.
 */
package com.yh.learningclan.foodmanagement.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yh.extra.activity.BaseActivity;
import com.yh.learningclan.foodmanagement.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/food/FoodActivity")
public class FoodActivity extends BaseActivity {

    @BindView(R.id.tl_title)
    Toolbar tlTitle;
    @BindView(R.id.tv_employed)
    TextView tvEmployed;
    @BindView(R.id.cv_employed)
    CardView cvEmployed;
    @BindView(R.id.tv_law_enforcement)
    TextView tvLawEnforcement;
    @BindView(R.id.cv_law_enforcement)
    CardView cvLawEnforcement;
    @BindView(R.id.tv_food)
    TextView tvFood;
    @BindView(R.id.cv_food)
    CardView cvFood;
    /**
     * Filled once in onCreate and read by every click handler. The casts to ArrayList in the
     * handlers hold because getStringArrayListExtra returns an ArrayList.
     */
    private List<String> employedIdList;
    private List<String> lawEnforcementIdList;
    private List<String> foodIdList;
    private List<String> roleTypeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food);
        ButterKnife.bind(this);
        tlTitle.setTitle("食安管理");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        employedIdList = new ArrayList<>();
        employedIdList = getIntent().getStringArrayListExtra("idList");
        lawEnforcementIdList = new ArrayList<>();
        lawEnforcementIdList = getIntent().getStringArrayListExtra("manageIdList");
        foodIdList = new ArrayList<>();
        foodIdList = getIntent().getStringArrayListExtra("fsIdList");
        roleTypeList = new ArrayList<>();
        roleTypeList = getIntent().getStringArrayListExtra("msaRoleTypeList");
        // Role code "15" shows all three cards whatever the id lists hold. Otherwise each card
        // needs its own role code and at least one id. For example, roles ["0","13"] with two
        // employed ids and an empty food list show only the employed card.
        if(roleTypeList.contains("15")){
            cvEmployed.setVisibility(View.VISIBLE);
            cvLawEnforcement.setVisibility(View.VISIBLE);
            cvFood.setVisibility(View.VISIBLE);
        }else {
            if(roleTypeList.contains("0") && employedIdList.size()>0){
                cvEmployed.setVisibility(View.VISIBLE);
            }else {
                cvEmployed.setVisibility(View.GONE);
            }
            if(roleTypeList.contains("1") && lawEnforcementIdList.size()>0){
                cvLawEnforcement.setVisibility(View.VISIBLE);
            }else {
                cvLawEnforcement.setVisibility(View.GONE);
            }
            if(roleTypeList.contains("13") && foodIdList.size()>0){
                cvFood.setVisibility(View.VISIBLE);
            }else {
                cvFood.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.cv_employed)
    public void onCvEmployedClicked() {
        // Branches are tried in order, so "15" wins over "7" and "8". Holding both "7" and "8"
        // opens SupervisionManageActivity rather than either single-type
        // CateringProductionActivity.
        if(roleTypeList.contains("15")){
            startActivity(new Intent(FoodActivity.this,EmployedActivity.class));
        }else if(roleTypeList.contains("7") && roleTypeList.contains("8")){
            Intent intent = new Intent(FoodActivity.this,SupervisionManageActivity.class);
            intent.putExtra("personnel","cateringProduction");
            startActivity(intent);
        }else if(roleTypeList.contains("7")){
            Intent intent = new Intent(FoodActivity.this,CateringProductionActivity.class);
            intent.putExtra("personnelType","production");
            startActivity(intent);
        }else if(roleTypeList.contains("8")){
            Intent intent = new Intent(FoodActivity.this,CateringProductionActivity.class);
            intent.putExtra("personnelType","foodCirculation");
            startActivity(intent);
        }else if(employedIdList.size() >= 2){
            Intent intent = new Intent(FoodActivity.this, SupervisionManageActivity.class);
            intent.putStringArrayListExtra("idList", (ArrayList<String>) employedIdList);
            startActivity(intent);
        }else {
            Intent intent = new Intent(FoodActivity.this,RegulatoryEmployedActivity.class);
            intent.putExtra("adminId",employedIdList.get(0));
            startActivity(intent);
        }
    }

    @OnClick(R.id.cv_law_enforcement)
    public void onCvLawEnforcementClicked() {
        // With "15" the whole list is passed on, even if empty, since that role shows the card
        // regardless of ids.
        if(roleTypeList.contains("15")){
            Intent intent = new Intent(FoodActivity.this, EnforcementActivity.class);
            intent.putExtra("personnel","lawEnforcementOfficials");
            intent.putStringArrayListExtra("idList", (ArrayList<String>) lawEnforcementIdList);
            startActivity(intent);
        }else if(lawEnforcementIdList.size() >= 2){
            Intent intent = new Intent(FoodActivity.this, SupervisionManageActivity.class);
            intent.putStringArrayListExtra("idList", (ArrayList<String>) lawEnforcementIdList);
            intent.putExtra("personnel","lawEnforcementOfficials");
            startActivity(intent);
        }else {
            Intent intent = new Intent(FoodActivity.this, LawEnforcementSupervisionActivity.class);
            intent.putExtra("adminId", lawEnforcementIdList.get(0));
            startActivity(intent);
        }
    }

    @OnClick(R.id.cv_food)
    public void onCvFoodClicked() {
        // Both "15" and two or more ids open FoodSafetyOfficerActivity with no extras. A single id
        // opens FoodSecurityForcesActivity for that id.
        if(roleTypeList.contains("15")){
            startActivity(new Intent(FoodActivity.this, FoodSafetyOfficerActivity.class));
        }else if(foodIdList.size() >= 2){
            startActivity(new Intent(FoodActivity.this, FoodSafetyOfficerActivity.class));
        }else{
            Intent intent = new Intent(FoodActivity.this, FoodSecurityForcesActivity.class);
            intent.putExtra("adminId", foodIdList.get(0));
            startActivity(intent);
        }
    }

}
