package com.fenvonia.moduleinvoice.entity;

/**
 * Request body of addInvoiceInfo and updateInvoiceInfo: an invoice head (the id only to update one).
 */
public class InvoiceInfoEntity {
    private String id;
    private String title;
    private String taxpayerId;

    public InvoiceInfoEntity(String id, String title, String taxpayerId) {
        this.id = id;
        this.title = title;
        this.taxpayerId = taxpayerId;
    }
}
