/*
 * Declares the view fields of a result dialog: a ClockView with a time text, a star image, a round
 * head image, a congratulation image and text, a finish image, a GradeView, and a right-percent
 * text with its title and container. Each field carries an R2 id so that FinishDialog_ViewBinding
 * can fill it. The fields are package-private, so the binder in the same package can assign them
 * directly.
 */
package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvonia.modulecourse.R2;
import com.fenvonia.modulecourse.view.ClockView;
import com.fenvonia.modulecourse.view.GradeView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FinishDialog extends Dialog {

    @BindView(R2.id.clockview)
    ClockView clockview;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.iv_star)
    ImageView ivStar;
    @BindView(R2.id.civ_head)
    CircleImageView civHead;
    @BindView(R2.id.iv_congratulation)
    ImageView ivCongratulation;
    @BindView(R2.id.tv_congratulation)
    TextView tvCongratulation;
    @BindView(R2.id.iv_finish)
    ImageView ivFinish;
    @BindView(R2.id.gradeview)
    GradeView gradeview;
    @BindView(R2.id.tv_right_percent)
    TextView tvRightPercent;
    @BindView(R2.id.tv_right_percent_title)
    TextView tvRightPercentTitle;
    @BindView(R2.id.ll_right_percent)
    LinearLayout llRightPercent;

    protected FinishDialog() {
        super(null);
    }
}
