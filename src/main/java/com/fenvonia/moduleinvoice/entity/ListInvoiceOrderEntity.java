/*
 * Request body for listing invoice orders: a status filter plus paging values, all held as
 * strings.
 */
package com.fenvonia.moduleinvoice.entity;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ListInvoiceOrderEntity {
    /**
     * SOURCE retention keeps the annotation out of the class file; it only lets lint limit
     * setInvoiceStatus arguments to UNDRAWED or DRAWED.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({UNDRAWED, DRAWED})
    public @interface InvoiceStatus {
    }

    public static final String UNDRAWED = "0";
    public static final String DRAWED = "1";

    private String invoiceStatus;
    private String pageSize;
    private String curPageNo;

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(@InvoiceStatus String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getCurPageNo() {
        return curPageNo;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }
}
