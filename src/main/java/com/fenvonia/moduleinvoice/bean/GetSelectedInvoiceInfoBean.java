/*
 * Holds the parsed reply of getSelectedInvoiceInfo: a result code, the default invoice head and
 * the default delivery address, as two nested value types. Since either may be absent, callers
 * check each for null before reading it.
 */
package com.fenvonia.moduleinvoice.bean;

/**
 * Reply of getSelectedInvoiceInfo: the default invoice head and delivery address, each absent when there is none.
 */
public class GetSelectedInvoiceInfoBean {
    private String resultCd;
    private InvoiceInfoBaseBean invoiceInfoBase;
    /**
     * Same three fields as a ReceivingListBean row, without its id or selected flag.
     */
    private ReceivingBaseBean receivingBase;

    public String getResultCd() {
        return resultCd;
    }

    public InvoiceInfoBaseBean getInvoiceInfoBase() {
        return invoiceInfoBase;
    }

    public ReceivingBaseBean getReceivingBase() {
        return receivingBase;
    }

    /**
     * The head; type "0" individual, "1" organisation.
     */
    public static class InvoiceInfoBaseBean {
        /**
         * Compared as a String, so "0" and "1" must be matched as text, not as numbers.
         */
        private String type;
        private String title;
        /**
         * Sent alongside the title for organisation heads.
         */
        private String taxpayerId;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getTaxpayerId() {
            return taxpayerId;
        }
    }

    /**
     * The address.
     */
    public static class ReceivingBaseBean {
        private String name;
        private String phone;
        private String address;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }
    }
}
