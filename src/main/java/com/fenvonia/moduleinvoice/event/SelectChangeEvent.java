/*
 * Carries a select-all flag and one Boolean per listed order; SelectInvoiceFragment rebuilds its
 * total from it.
 */
package com.fenvonia.moduleinvoice.event;

import java.util.List;

public class SelectChangeEvent {
    public boolean selectAll;
    public List<Boolean> selections;

    public SelectChangeEvent(boolean selectAll, List<Boolean> selections) {
        this.selectAll = selectAll;
        this.selections = selections;
    }
}
