/*
 * Binds the views of the vote detail screen into the fields of a ClassDetailVoteDetailActivity and
 * later releases them. The constructor looks up each view by its resource id inside the source
 * view and stores it in the matching target field. unbind nulls the same nineteen fields and marks
 * the binding as spent. The constructor must run once the layout holding these ids is in place,
 * and unbind may be called only once per instance.
 */
package com.fenvonia.moduleclass.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;
import com.github.mikephil.charting.charts.BarChart;

public class ClassDetailVoteDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private ClassDetailVoteDetailActivity target;

    public ClassDetailVoteDetailActivity_ViewBinding(ClassDetailVoteDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is absent
        // from source or the view is not of the requested class. A layout change that drops or
        // retypes one of these views therefore fails here, not later with a null field.
        target.tbClassDetailVoteDetail = Utils.findRequiredViewAsType(source, R.id.tb_class_detail_vote_detail, "field 'tbClassDetailVoteDetail'", Toolbar.class);
        target.tvClassDetailVoteDetailName = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_vote_detail_name, "field 'tvClassDetailVoteDetailName'", TextView.class);
        target.tvClassDetailVoteDetailSender = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_vote_detail_sender, "field 'tvClassDetailVoteDetailSender'", TextView.class);
        target.tvClassDetailVoteDetailCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_vote_detail_create_time, "field 'tvClassDetailVoteDetailCreateTime'", TextView.class);
        target.tvClassDetailVoteDetailFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_vote_detail_finish_time, "field 'tvClassDetailVoteDetailFinishTime'", TextView.class);
        target.tvClassDetailVoteDetailLabel = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_vote_detail_label, "field 'tvClassDetailVoteDetailLabel'", TextView.class);
        target.rvClassDetailVoteDetailLabel = Utils.findRequiredViewAsType(source, R.id.rv_class_detail_vote_detail_label, "field 'rvClassDetailVoteDetailLabel'", RecyclerView.class);
        target.tvClassDetailVoteDetailPeople = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_vote_detail_people, "field 'tvClassDetailVoteDetailPeople'", TextView.class);
        target.rvClassDetailVoteDetailPeople = Utils.findRequiredViewAsType(source, R.id.rv_class_detail_vote_detail_people, "field 'rvClassDetailVoteDetailPeople'", RecyclerView.class);
        target.tvClassDetailVoteDetailResultLabel = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_vote_detail_result_label, "field 'tvClassDetailVoteDetailResultLabel'", TextView.class);
        target.tvClassDetailVoteDetailVoteCount = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_vote_detail_vote_count, "field 'tvClassDetailVoteDetailVoteCount'", TextView.class);
        target.tvClassDetailVoteDetailVoteRealCount = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_vote_detail_vote_real_count, "field 'tvClassDetailVoteDetailVoteRealCount'", TextView.class);
        target.tvClassDetailVoteDetailVoteNoCount = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_vote_detail_vote_no_count, "field 'tvClassDetailVoteDetailVoteNoCount'", TextView.class);
        target.tvClassDetailVoteDetailVoteAbstainCount = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_vote_detail_vote_abstain_count, "field 'tvClassDetailVoteDetailVoteAbstainCount'", TextView.class);
        target.tvClassDetailVoteDetailMyVote = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_vote_detail_my_vote, "field 'tvClassDetailVoteDetailMyVote'", TextView.class);
        target.bcClassDetailVoteDetail = Utils.findRequiredViewAsType(source, R.id.bc_class_detail_vote_detail, "field 'bcClassDetailVoteDetail'", BarChart.class);
        // This field is bound as a RelativeLayout, unlike the other rv fields, which are
        // RecyclerViews. The layout element with this id must be a RelativeLayout, or the type
        // check throws.
        target.rvClassDetailVoteDetailComment = Utils.findRequiredViewAsType(source, R.id.rv_class_detail_vote_detail_comment, "field 'rvClassDetailVoteDetailComment'", RelativeLayout.class);
        target.llClassDetailVoteDetailContent = Utils.findRequiredViewAsType(source, R.id.ll_class_detail_vote_detail_content, "field 'llClassDetailVoteDetailContent'", LinearLayout.class);
        target.srlClassDetailVoteDetail = Utils.findRequiredViewAsType(source, R.id.srl_class_detail_vote_detail, "field 'srlClassDetailVoteDetail'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Copying the field to a local lets this.target be cleared first while the activity's
        // fields can still be reached for nulling.
        ClassDetailVoteDetailActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of quietly doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping every view reference means the activity no longer holds its views after unbind.
        // Any use of these fields afterwards sees null.
        target.tbClassDetailVoteDetail = null;
        target.tvClassDetailVoteDetailName = null;
        target.tvClassDetailVoteDetailSender = null;
        target.tvClassDetailVoteDetailCreateTime = null;
        target.tvClassDetailVoteDetailFinishTime = null;
        target.tvClassDetailVoteDetailLabel = null;
        target.rvClassDetailVoteDetailLabel = null;
        target.tvClassDetailVoteDetailPeople = null;
        target.rvClassDetailVoteDetailPeople = null;
        target.tvClassDetailVoteDetailResultLabel = null;
        target.tvClassDetailVoteDetailVoteCount = null;
        target.tvClassDetailVoteDetailVoteRealCount = null;
        target.tvClassDetailVoteDetailVoteNoCount = null;
        target.tvClassDetailVoteDetailVoteAbstainCount = null;
        target.tvClassDetailVoteDetailMyVote = null;
        target.bcClassDetailVoteDetail = null;
        target.rvClassDetailVoteDetailComment = null;
        target.llClassDetailVoteDetailContent = null;
        target.srlClassDetailVoteDetail = null;
    }
}
