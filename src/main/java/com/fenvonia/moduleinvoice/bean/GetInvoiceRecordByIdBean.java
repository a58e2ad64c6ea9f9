/*
 * Holds the parsed reply of getInvoiceRecordById: a result code and one record with its status,
 * time, delivery contact, head, amount, shipping type and the orders it covers. Every value, times
 * and amounts included, is a String, so callers parse them before doing arithmetic or building
 * dates. There are no setters or constructors, so the values only come from deserialising the
 * reply, and the getters hand back the stored objects.
 */
package com.fenvonia.moduleinvoice.bean;

import java.util.List;

/**
 * Reply of getInvoiceRecordById: one record with the orders it invoices.
 */
public class GetInvoiceRecordByIdBean {
    /**
     * Kept as text; nothing in this class interprets it.
     */
    private String resultCd;
    private InvoiceRecordDetailBean invoiceRecordDetail;

    public String getResultCd() {
        return resultCd;
    }

    public InvoiceRecordDetailBean getInvoiceRecordDetail() {
        return invoiceRecordDetail;
    }

    /**
     * The record; createTime in ms.
     */
    public static class InvoiceRecordDetailBean {
        private String status;
        /**
         * Parse before use, for example Long.parseLong(createTime) to build a Date.
         */
        private String createTime;
        private String name;
        private String phone;
        private String address;
        private String title;
        private String taxpayerId;
        /**
         * A String amount, so sums of prices need parsing first.
         */
        private String price;
        private String shippingType;
        /**
         * The getter returns this list itself, so changes made by a caller are seen by every other
         * reader of the bean.
         */
        private List<OrderListBean> orderList;

        public String getStatus() {
            return status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getTitle() {
            return title;
        }

        public String getTaxpayerId() {
            return taxpayerId;
        }

        public String getPrice() {
            return price;
        }

        public String getShippingType() {
            return shippingType;
        }

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        /**
         * An invoiced order; payTime in ms.
         */
        public static class OrderListBean {
            private String orderId;
            private String orderName;
            private String payTime;
            /**
             * Also a String; each order's price is kept apart from the record's total price.
             */
            private String orderPrice;

            public String getOrderId() {
                return orderId;
            }

            public String getOrderName() {
                return orderName;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getOrderPrice() {
                return orderPrice;
            }
        }
    }
}
