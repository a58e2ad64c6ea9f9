package com.fenvonia.modulepay.bean;

import com.yh.librarycommon.bean.ResultBean;

/**
 * The answer to joining a premium class: the product to buy for it.
 */
public class JoinPremiumClassBean extends ResultBean {
    private ProductBean product;

    public ProductBean getProduct() {
        return product;
    }

    public static class ProductBean {
        private String productId;

        public String getProductId() {
            return productId;
        }
    }
}
