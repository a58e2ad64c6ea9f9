package com.fenvonia.moduleinvoice.bean;

import java.util.List;

/**
 * Reply of listInvoiceRecord: the amount that can still be invoiced (a decimal) and the records, newest first.
 */
public class ListInvoiceRecordBean {
    private String resultCd;
    private String invoiceValue;
    private List<InvoiceRecordVoListBean> invoiceRecordVoList;

    public String getResultCd() {
        return resultCd;
    }

    public String getInvoiceValue() {
        return invoiceValue;
    }

    public List<InvoiceRecordVoListBean> getInvoiceRecordVoList() {
        return invoiceRecordVoList;
    }

    /**
     * One record; createTime in ms, status "0" in progress, "1" done.
     */
    public static class InvoiceRecordVoListBean {
        private String id;
        private String title;
        private String price;
        private String createTime;
        private String status;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStatus() {
            return status;
        }
    }
}
