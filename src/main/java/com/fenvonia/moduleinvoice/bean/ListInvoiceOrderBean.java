package com.fenvonia.moduleinvoice.bean;

import java.util.List;

/**
 * Reply of listInvoiceOrder: the paid orders in the asked invoice state.
 */
public class ListInvoiceOrderBean {
    private String resultCd;
    private List<OrderVoListBean> orderVoList;

    public String getResultCd() {
        return resultCd;
    }

    public List<OrderVoListBean> getOrderVoList() {
        return orderVoList;
    }

    /**
     * An order; payTime in ms, orderPrice a decimal.
     */
    public static class OrderVoListBean {
        private String orderId;
        private String orderName;
        private String payTime;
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
