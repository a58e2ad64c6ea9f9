package com.fenvonia.moduleinvoice.entity;

/**
 * Request body of addInvoiceRecord: the head (type "0" individual, "1" organisation with its
 * taxpayer id), where to send the invoice, its amount and the invoiced orders' ids, comma-separated.
 */
public class AddInvoiceRecordEntity {
    private String title;
    private String type;
    private String taxpayerId;
    private String name;
    private String phone;
    private String address;
    private String price;
    private String orderIdList;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTaxpayerId(String taxpayerId) {
        this.taxpayerId = taxpayerId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setOrderIdList(String orderIdList) {
        this.orderIdList = orderIdList;
    }
}
