/*
 * Holds the parsed reply for one product: ResultBean supplies the common fields and product holds
 * its display text and money amounts, all as strings.
 */
package com.fenvonia.modulepay.bean;

import com.yh.librarycommon.bean.ResultBean;

/**
 * A product: price is what is paid, deduct the discount (both money strings, e.g. "0.00").
 */
public class ProductIdBean extends ResultBean {
    /**
     * Null when the reply carries no product.
     */
    private ProductBean product;

    public ProductBean getProduct() {
        return product;
    }

    public static class ProductBean {
        private String imageId;
        private String name;
        private String description;
        /**
         * Parse money with BigDecimal, not double, so "0.10" stays exact; new
         * BigDecimal("0.00").signum() is 0 for a free product.
         */
        private String price;
        private String deduct;

        public String getImageId() {
            return imageId;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getPrice() {
            return price;
        }

        public String getDeduct() {
            return deduct;
        }
    }
}
