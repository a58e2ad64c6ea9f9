/*
 * Shows the chosen units as swipeable rows with name, license number and a delete control.
 * setUnits copies the values of a map keyed by unit id into the list that backs the rows and keeps
 * the map itself. A delete tap removes the unit from both list and map, so getUnitMap hands back
 * the remaining selection. The list drives positions and counts, and the map is only read and
 * changed by deletion.
 */
package com.fenvonia.modulemessage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.bean.ListUnitBean;
import com.yh.librarycommon.view.SwipeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 已选中的机构列表
 */
public class SelectedUnitAdapter extends RecyclerView.Adapter {
    private Set<SwipeLayout> dragListeners = new HashSet<>();
    private Context context;
    /**
     * Starts empty, so there are zero rows before setUnits.
     */
    private List<ListUnitBean.UnitListBean> units = new ArrayList<>();
    /**
     * Null until setUnits, which is the only way rows appear, so the delete handler always finds
     * it set.
     */
    private HashMap<String, ListUnitBean.UnitListBean> unitMap;

    public SelectedUnitAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces any rows already present. Row order follows the
     * HashMap's iteration order, and the map is kept by reference.
     */
    public void setUnits(HashMap<String, ListUnitBean.UnitListBean> unitMap) {
        this.unitMap = unitMap;
        this.units.clear();
        for (ListUnitBean.UnitListBean unit : unitMap.values()) {
            this.units.add(unit);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_unit, parent, false);
        return new SelectedUnitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final SelectedUnitViewHolder selectedUnitViewHolder = (SelectedUnitViewHolder) holder;

        final ListUnitBean.UnitListBean unit = units.get(position);

        // Only the two text views are filled here; the icon view keeps whatever its layout gives
        // it.
        selectedUnitViewHolder.tvUnitName.setText(unit.getUnitName());
        selectedUnitViewHolder.tvUnitLicenseNumber.setText(unit.getLicenseNumber());

        // Overwritten on every bind, so a reused holder carries the unit it now shows.
        selectedUnitViewHolder.unitId = unit.getId();
        selectedUnitViewHolder.unitName = unit.getUnitName();


        selectedUnitViewHolder.slSelectedUnit.setDragChangeListener(new SwipeLayout.DragChangeListener() {

        });
        selectedUnitViewHolder.tvDeleteSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is not used, because rows before this one may
                // have been removed since; indexOf finds where the unit is now.
                int index = units.indexOf(unit);
                // Deletion keys the map by getId, so the map given to setUnits must use that id as
                // key, or containsKey fails and the tap does nothing. A repeated tap on a removed
                // row also does nothing.
                if (unitMap.containsKey(unit.getId()) && index >= 0) {
                    units.remove(index);
                    unitMap.remove(unit.getId());

                    // Example: with 3 units, deleting index 0 leaves 2; that row is removed and
                    // rows from 0 on are rebound so they match the list.
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, units.size());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // units is set at construction and never assigned null here, so this returns its current
        // size.
        return units == null ? 0 : units.size();
    }

    /**
     * The same map passed to setUnits, with deletions applied; null before setUnits.
     */
    public HashMap<String, ListUnitBean.UnitListBean> getUnitMap() {
        return unitMap;
    }

    public static class SelectedUnitViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_delete_selected)
        TextView tvDeleteSelected;
        @BindView(R.id.rl_delete_selected)
        RelativeLayout rlDeleteSelected;
        @BindView(R.id.iv_unit_icon)
        ImageView ivUnitIcon;
        @BindView(R.id.tv_unit_name)
        TextView tvUnitName;
        @BindView(R.id.tv_unit_license_number)
        TextView tvUnitLicenseNumber;
        @BindView(R.id.sl_selected_unit)
        SwipeLayout slSelectedUnit;

        public String unitId;
        public String unitName;

        public SelectedUnitViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
