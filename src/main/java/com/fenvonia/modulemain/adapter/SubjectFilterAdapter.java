/*
 * Shows subject filters in a RecyclerView as a single-choice list, capped at six rows unless
 * showAll is set. onBindViewHolder paints each row from selectedStates and gives it a click that
 * toggles it. Picking a row clears all other states through clearSelection and redraws the list,
 * while tapping the picked row deselects it in place. selectedId follows the choice, holding the
 * picked subject id or an empty string when nothing is picked.
 */
package com.fenvonia.modulemain.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulemain.R;
import com.fenvonia.modulemain.R2;
import com.fenvonia.modulemain.bean.ListGatherRefSubjectBean;

import java.util.List;

public class SubjectFilterAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	private Context context;
	private boolean showAll;
	private List<T> items;

	/**
	 * 每个item是否被选中
	 */
	private List<Boolean> selectedStates;

	/**
	 * 被选中item的id
	 */
	private String selectedId;

	class ItemFilterViewHolder extends RecyclerView.ViewHolder
	{
		@BindView(R2.id.tv_filter)
		TextView tvFilter;

		public ItemFilterViewHolder(View view)
		{
			super(view);
			ButterKnife.bind(this, view);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(parent.getContext())
			.inflate(R.layout.item_filter, parent, false);
		return new ItemFilterViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
	{
		final ItemFilterViewHolder itemFilterViewHolder = (ItemFilterViewHolder) holder;
		// The cast expects items to hold ListGatherRefSubjectBean.SubjectVoListBean entries
		// whatever T is bound to; any other element type throws ClassCastException here.
		final ListGatherRefSubjectBean.SubjectVoListBean item =
			(ListGatherRefSubjectBean.SubjectVoListBean) items.get(position);

		// selectedStates must be index-aligned with items and cover every bound position, or
		// get(position) throws.
		if (selectedStates.get(position))
		{
			itemFilterViewHolder.tvFilter.setSelected(true);
			itemFilterViewHolder.tvFilter.setTextColor(
				context.getResources().getColor(R.color.colorAccent));
		}
		else
		{
			itemFilterViewHolder.tvFilter.setSelected(false);
			itemFilterViewHolder.tvFilter.setTextColor(
				context.getResources().getColor(R.color.colorText3));
		}

		itemFilterViewHolder.tvFilter.setText(item.getSubjectName());
		itemFilterViewHolder.tvFilter.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Deselecting changes only this row, so its view is updated directly without a
				// notify; every other state is already false.
				if (selectedStates.get(position))
				{
					itemFilterViewHolder.tvFilter.setSelected(false);
					itemFilterViewHolder.tvFilter.setTextColor(
						context.getResources().getColor(R.color.colorText3));
					selectedStates.set(position, false);
					selectedId = "";
				}
				else
				{
					// Clearing all states first keeps at most one true entry, and
					// notifyDataSetChanged then repaints the row that lost its selection.
					clearSelection();
					selectedStates.set(position, true);
					selectedId = item.getSubjectId();
					notifyDataSetChanged();
				}
			}
		});
	}

	/**
	 * @description 清空开关。
	 */
	private void clearSelection()
	{
		for (int i = 0; i < selectedStates.size(); i++)
		{
			selectedStates.set(i, false);
		}
	}

	@Override
	public int getItemCount()
	{
		if (showAll)
		{
			return items == null ? 0 : items.size();
		}
		else
		{
			// Without showAll the count is capped: 9 items give 6 rows, 5 items give 5, a null
			// list gives 0.
			return items != null && items.size() > 6 ? 6
				: items == null ? 0 : items.size();
		}
	}
}
