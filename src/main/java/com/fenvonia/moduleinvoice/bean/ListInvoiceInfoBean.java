/*
 * Holds the parsed reply of listInvoiceInfo: a result code and the member's invoice heads, each
 * with id, title, taxpayer id and a selected flag. All values are Strings.
 */
package com.fenvonia.moduleinvoice.bean;

import java.util.List;

/**
 * Reply of listInvoiceInfo: the member's invoice heads.
 */
public class ListInvoiceInfoBean {
    private String resultCd;
    private List<InvoiceInfoListBean> invoiceInfoList;

    public String getResultCd() {
        return resultCd;
    }

    public List<InvoiceInfoListBean> getInvoiceInfoList() {
        return invoiceInfoList;
    }

    /**
     * A head; selected "1" marks the default.
     */
    public static class InvoiceInfoListBean {
        /**
         * The head's id as text; the id-only calls in InvoiceApi send such values as the form
         * field "id".
         */
        private String id;
        private String title;
        private String taxpayerId;
        /**
         * Only the text "1" marks the default; any other value, null included, means not default.
         */
        private String selected;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTaxpayerId() {
            return taxpayerId;
        }

        public String getSelected() {
            return selected;
        }
    }
}
