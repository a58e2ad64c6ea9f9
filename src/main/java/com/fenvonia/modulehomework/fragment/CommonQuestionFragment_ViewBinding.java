/*
 * Connects a CommonQuestionFragment to its layout. The constructor looks up each view by id in the
 * given root, casts it to the field's type and stores it in the fragment's fields. Three of those
 * views also get click listeners that forward to handler methods on the fragment. The raw views
 * are kept so unbind() can later detach those listeners and clear every field. unbind() may run
 * only once per binding, and the constructor must have run before it.
 */
package com.fenvonia.modulehomework.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.view.MyEditText;
import com.fenvonia.modulehomework.view.MyTextView;
import com.fenvonia.modulehomework.view.SlidingUpLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommonQuestionFragment_ViewBinding implements Unbinder
{
	/**
	 * The fragment receiving the views. It becomes null after unbind() so that a second unbind()
	 * can be detected.
	 */
	private CommonQuestionFragment target;

	/**
	 * The submit-image view, kept so unbind() can remove its click listener.
	 */
	private View view2131296574;

	/**
	 * The submit-text view, kept so unbind() can remove its click listener.
	 */
	private View view2131296952;

	/**
	 * The take-picture view, kept so unbind() can remove its click listener.
	 */
	private View view2131297087;

	/**
	 * Each lookup here is "required": if an id is missing from source, or the view has an
	 * unexpected class, Butter Knife throws and names the field from the description string.
	 * Binding then fails instead of leaving a null field.
	 */
	public CommonQuestionFragment_ViewBinding(final CommonQuestionFragment target, View source)
	{
		this.target = target;

		View view;
		target.tvCommonQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_common_question_type, "field 'tvCommonQuestionType'", TextView.class);
		target.tvCommonQuestionCount = Utils.findRequiredViewAsType(source, R.id.tv_common_question_count, "field 'tvCommonQuestionCount'", TextView.class);
		target.rlCommonQuestionHead = Utils.findRequiredViewAsType(source, R.id.rl_common_question_head, "field 'rlCommonQuestionHead'", RelativeLayout.class);
		target.tvCommonQuestionName = Utils.findRequiredViewAsType(source, R.id.tv_common_question_name, "field 'tvCommonQuestionName'", TextView.class);
		target.rvCommonQuestionImg = Utils.findRequiredViewAsType(source, R.id.rv_common_question_img, "field 'rvCommonQuestionImg'", RecyclerView.class);
		// The lookup and the cast are split so that the raw View survives to receive a listener
		// and can be stored for unbind(). The description names both the field and the handler so
		// a failure message points at both.
		view = Utils.findRequiredView(source, R.id.tv_common_question_submit, "field 'tvCommonQuestionSubmit' and method 'tvCommonQuestionSubmitOnclick'");
		target.tvCommonQuestionSubmit = Utils.castView(view, R.id.tv_common_question_submit, "field 'tvCommonQuestionSubmit'", TextView.class);
		view2131296952 = view;
		// Butter Knife's debouncing listener drops a click that arrives before its previous click
		// is reset. A quick double tap therefore calls the submit handler only once.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clickedView)
			{
				// The anonymous listener captures the target. That is why unbind() must remove the
				// listener, or the view would keep the fragment reachable.
				target.tvCommonQuestionSubmitOnclick();
			}
		});
		target.etCommonQuestionSubmitContent = Utils.findRequiredViewAsType(source, R.id.et_common_question_submit_content, "field 'etCommonQuestionSubmitContent'", MyEditText.class);
		view = Utils.findRequiredView(source, R.id.iv_common_question_submit_img, "field 'ivCommonQuestionSubmitImg' and method 'ivCommonQuestionSubmitImgOnclick'");
		target.ivCommonQuestionSubmitImg = Utils.castView(view, R.id.iv_common_question_submit_img, "field 'ivCommonQuestionSubmitImg'", ImageView.class);
		view2131296574 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clickedView)
			{
				target.ivCommonQuestionSubmitImgOnclick();
			}
		});
		target.tvCommonQuestionTakePictureTip = Utils.findRequiredViewAsType(source, R.id.tv_common_question_take_picture_tip, "field 'tvCommonQuestionTakePictureTip'", TextView.class);
		view = Utils.findRequiredView(source, R.id.iv_common_question_submit_take_picture, "field 'ivCommonQuestionSubmitTakePicture' and method 'ivCommonQuestionSubmitTakePictureOnclick'");
		// This view must be a CircleImageView in the layout, otherwise the cast fails during
		// binding.
		target.ivCommonQuestionSubmitTakePicture = Utils.castView(view, R.id.iv_common_question_submit_take_picture, "field 'ivCommonQuestionSubmitTakePicture'", CircleImageView.class);
		view2131297087 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clickedView)
			{
				target.ivCommonQuestionSubmitTakePictureOnclick();
			}
		});
		// These three answer and analysis views must be the module's own MyTextView class, not a
		// plain TextView, or the typed lookup throws.
		target.tvCommonQuestionRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_common_question_right_answer, "field 'tvCommonQuestionRightAnswer'", MyTextView.class);
		target.tvCommonQuestionYourAnswer = Utils.findRequiredViewAsType(source, R.id.tv_common_question_your_answer, "field 'tvCommonQuestionYourAnswer'", MyTextView.class);
		target.tvCommonQuestionYourAnswerTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_question_your_answer_title, "field 'tvCommonQuestionYourAnswerTitle'", TextView.class);
		target.tvCommonQuestionAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_common_question_analysis, "field 'tvCommonQuestionAnalysis'", MyTextView.class);
		target.llCommonQuestionAnalysisArea = Utils.findRequiredViewAsType(source, R.id.ll_common_question_analysis_area, "field 'llCommonQuestionAnalysisArea'", LinearLayout.class);
		target.suplCommonQuestion = Utils.findRequiredViewAsType(source, R.id.supl_common_question, "field 'suplCommonQuestion'", SlidingUpLayout.class);
		target.rlAnswer = Utils.findRequiredViewAsType(source, R.id.rl_answer, "field 'rlAnswer'", RelativeLayout.class);
	}

	@Override
	public void unbind()
	{
		// The field is copied to a local so it can be nulled first while the old fragment is still
		// cleared below.
		CommonQuestionFragment target = this.target;
		// A second unbind(), or an unbind() after clearing, reaches here with a null target and
		// throws instead of failing silently.
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// The views are nulled so the fragment holds no references to a destroyed view tree. The
		// fragment must not touch these fields after unbind().
		target.tvCommonQuestionType = null;
		target.tvCommonQuestionCount = null;
		target.rlCommonQuestionHead = null;
		target.tvCommonQuestionName = null;
		target.rvCommonQuestionImg = null;
		target.tvCommonQuestionSubmit = null;
		target.etCommonQuestionSubmitContent = null;
		target.ivCommonQuestionSubmitImg = null;
		target.tvCommonQuestionTakePictureTip = null;
		target.ivCommonQuestionSubmitTakePicture = null;
		target.tvCommonQuestionRightAnswer = null;
		target.tvCommonQuestionYourAnswer = null;
		target.tvCommonQuestionYourAnswerTitle = null;
		target.tvCommonQuestionAnalysis = null;
		target.llCommonQuestionAnalysisArea = null;
		target.suplCommonQuestion = null;
		target.rlAnswer = null;

		// Listeners are cleared before the stored views are dropped. Each listener captured the
		// fragment, so leaving them attached would keep the fragment reachable through the views.
		view2131296952.setOnClickListener(null);
		view2131296952 = null;
		view2131296574.setOnClickListener(null);
		view2131296574 = null;
		view2131297087.setOnClickListener(null);
		view2131297087 = null;
	}
}
