/*
 * Shows a list of units with a toggle on each row and a load-more footer as the last row, and
 * keeps a caller-supplied map of chosen units in step with taps. Each row's state comes from the
 * two mode flags or, when both are off, from whether its id is a key in the map. A tap flips the
 * row, updates the bean and the map, then recomputes the flags through isAllSelected and posts the
 * result. setSelectedUnits must be called before binding or toggling, since every path reads the
 * map.
 */
package com.fenvonia.modulemessage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.holder.BooleanHolderTwo;
import com.fenvonia.modulemessage.bean.ListUnitBean;
import com.yh.librarycommon.client.ClientHolder;

import java.util.HashMap;
import java.util.List;

/**
 * T is treated as ListUnitBean.UnitListBean wherever items are read, so any other element type
 * fails at the cast.
 */
public class UnitAdapter<T> extends RecyclerView.Adapter {

    private List<T> unitItems;
    private boolean showFooter = true;
    private boolean selectAllMode = false;
    private boolean deselectAllMode = false;
    private Context context;
    /**
     * Id-to-bean map kept by reference, not copied; getSelectedUnits returns this same object, so
     * the caller sees every change made here.
     */
    private HashMap<String, ListUnitBean.UnitListBean> selectedUnits;

    public UnitAdapter(Context context) {
        this.context = context;
    }

    public void setSelectedUnits(HashMap<String, ListUnitBean.UnitListBean> selectedUnits) {
        this.selectedUnits = selectedUnits;
    }

    /**
     * selectAllMode adds every item to the map and marks it selected; deselectAllMode removes and
     * unmarks every item. Both loops read unitItems, so items must be set first, and if both flags
     * are true the deselect loop runs last.
     */
    public void setSelectMode(boolean selectAllMode, boolean deselectAllMode) {
        this.selectAllMode = selectAllMode;
        this.deselectAllMode = deselectAllMode;
        if (selectAllMode) {
            selectAllItems();
        }
        if (deselectAllMode) {
            deselectAllItems();
        }
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        this.unitItems = items;
        notifyDataSetChanged();
    }

    /**
     * setItems must have supplied a list first, since addAll is called on it. With 10 items plus 5
     * new, the size is 15, so the range starts at 15 - 5 = 10 with a count of 5.
     */
    public void addItems(List<T> items) {
        unitItems.addAll(items);
        notifyItemRangeInserted(unitItems.size() - items.size(), items.size());
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer: with 3 units getItemCount is 4, so position 3 gives
        // type 1 and positions 0 to 2 give type 0.
        if (position + 1 == getItemCount()) {
            //最后一个item设置为FooterView
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_unit, parent, false);
            return new UnitViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot_refresh, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                UnitViewHolder unitHolder = (UnitViewHolder) holder;
                ListUnitBean.UnitListBean unitBean = (ListUnitBean.UnitListBean) unitItems.get(position);
                unitHolder.tvUnitName.setText(unitBean.getUnitName());
                unitHolder.tvUnitLicenseNumber.setText(unitBean.getLicenseNumber());
                unitHolder.unitId = unitBean.getId();
                unitHolder.unitName = unitBean.getUnitName();
                // selectAllMode is checked before deselectAllMode, so when both are true the row
                // is shown selected and kept in the map.
                if (selectAllMode) {
                    unitBean.setSelected(true);
                    unitHolder.tvSelectUnit.setSelected(true);
                    unitHolder.selected = true;
                    if (!selectedUnits.containsKey(unitBean.getId())) {
                        selectedUnits.put(unitBean.getId(), unitBean);
                    }
                } else if (deselectAllMode) {
                    unitBean.setSelected(false);
                    unitHolder.tvSelectUnit.setSelected(false);
                    unitHolder.selected = false;
                    if (selectedUnits.containsKey(unitBean.getId())) {
                        selectedUnits.remove(unitBean.getId());
                    }
                } else {
                    // With neither mode on, membership of the id in the map decides the state,
                    // which keeps a recycled row's look right for its new position.
                    if (selectedUnits.containsKey(unitBean.getId())) {
                        unitBean.setSelected(true);
                        unitHolder.tvSelectUnit.setSelected(true);
                        unitHolder.selected = true;
                        if (!selectedUnits.containsKey(unitBean.getId())) {
                            selectedUnits.put(unitBean.getId(), unitBean);
                        }
                    } else {
                        unitBean.setSelected(false);
                        unitHolder.tvSelectUnit.setSelected(false);
                        unitHolder.selected = false;
                        if (selectedUnits.containsKey(unitBean.getId())) {
                            selectedUnits.remove(unitBean.getId());
                        }
                    }
                }
                // A new listener is set on each bind, so the captured holder and bean always
                // belong to the position just bound.
                unitHolder.rlSelectUnit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        unitHolder.selected = !unitHolder.selected;
                        unitHolder.tvSelectUnit.setSelected(unitHolder.selected);
                        if (unitHolder.selected) {
                            unitBean.setSelected(true);
                            if (!selectedUnits.containsKey(unitBean.getId())) {
                                selectedUnits.put(unitBean.getId(), unitBean);
                            }
                        } else {
                            unitBean.setSelected(false);
                            if (selectedUnits.containsKey(unitBean.getId())) {
                                selectedUnits.remove(unitBean.getId());
                            }
                        }
                        // isAllSelected also resets both mode flags, so later binds follow them:
                        // if this tap made every item selected, selectAllMode becomes true.
                        ClientHolder.getClient().post(new BooleanHolderTwo(isAllSelected()));
                    }
                });
                break;
            case 1:
                // Visibility follows showFooter, which setShowFooter changes before a full
                // refresh.
                FootViewHolder footHolder = (FootViewHolder) holder;
                if (showFooter) {
                    footHolder.setVisible(showFooter);
                } else {
                    footHolder.setVisible(showFooter);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One extra row is counted for the footer; a null list gives 0, so no footer appears until
        // setItems is called.
        return unitItems == null ? 0 : unitItems.size() + 1;
    }

    public static class UnitViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_select_unit)
        RelativeLayout rlSelectUnit;
        @BindView(R.id.tv_select_unit)
        TextView tvSelectUnit;
        @BindView(R.id.iv_unit_icon)
        ImageView ivUnitIcon;
        @BindView(R.id.tv_unit_name)
        TextView tvUnitName;
        @BindView(R.id.tv_unit_license_number)
        TextView tvUnitLicenseNumber;
        public boolean selected;
        public String unitId;
        public String unitName;

        public UnitViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public HashMap<String, ListUnitBean.UnitListBean> getSelectedUnits() {
        return selectedUnits;
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        // Shows the footer, or collapses it to zero size when hidden
        public void setVisible(boolean visible) {
            // The cast holds because the view was inflated with the RecyclerView as parent. Zero
            // width and height together with GONE keep the hidden footer from taking space in the
            // list.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            itemView.setLayoutParams(layoutParams);
        }
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
        notifyDataSetChanged();
    }

    // Recomputes both mode flags from the items' selection state
    public boolean isAllSelected() {
        // Both flags start true, and each item clears one: an unselected item clears
        // selectAllMode, a selected one clears deselectAllMode. For example, items [selected,
        // unselected] end with both flags false, and an empty list leaves both true and returns
        // true.
        selectAllMode = true;
        deselectAllMode = true;
        for (int i = 0; i < unitItems.size(); i++) {
            ListUnitBean.UnitListBean unitListBean = (ListUnitBean.UnitListBean) unitItems.get(i);
            if (!unitListBean.isSelected()) {
                selectAllMode = false;
            } else {
                deselectAllMode = false;
            }
        }
        return selectAllMode;
    }

    /**
     * Adds each item missing from the map and marks every bean selected; ids already in the map
     * keep their stored bean.
     */
    private void selectAllItems() {
        for (int i = 0; i < unitItems.size(); i++) {
            ListUnitBean.UnitListBean unitListBean = (ListUnitBean.UnitListBean) unitItems.get(i);
            if (!selectedUnits.containsKey(unitListBean.getId())) {
                selectedUnits.put(unitListBean.getId(), unitListBean);
            }
            unitListBean.setSelected(true);
        }
    }

    /**
     * Removes each item's id from the map and unmarks its bean; ids in the map that are not in
     * unitItems stay.
     */
    private void deselectAllItems() {
        for (int i = 0; i < unitItems.size(); i++) {
            ListUnitBean.UnitListBean unitListBean = (ListUnitBean.UnitListBean) unitItems.get(i);
            if (selectedUnits.containsKey(unitListBean.getId())) {
                selectedUnits.remove(unitListBean.getId());
            }
            unitListBean.setSelected(false);
        }
    }

}
