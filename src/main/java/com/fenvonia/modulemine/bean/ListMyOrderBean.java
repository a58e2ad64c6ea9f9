/*
 * Holds one parsed page of the member's orders. Each order carries its id, payment time,
 * payment-type code and the list of products bought in it. Each product has an image id, a name
 * and a price, all as strings.
 */
package com.fenvonia.modulemine.bean;

import java.util.List;

/**
 * Reply of listMyOrder: one page of the member's orders.
 */
public class ListMyOrderBean {
    private String resultCd;
    private List<ListBean> list;

    public String getResultCd() {
        return resultCd;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * An order: payTime is epoch milliseconds, empty while unpaid.
     */
    public static class ListBean {
        private String orderId;
        /**
         * Check for an empty string before parsing, because Long.parseLong throws on "".
         */
        private String payTime;
        private String paymentType;
        /**
         * A list, because one order can contain several products, each with its own price.
         */
        private List<ProductListBean> productList;

        public String getOrderId() {
            return orderId;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        /**
         * A product of the order.
         */
        public static class ProductListBean {
            private String imageId;
            private String name;
            private String price;

            public String getImageId() {
                return imageId;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
