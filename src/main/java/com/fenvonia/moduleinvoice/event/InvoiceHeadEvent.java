/*
 * Holds an invoice title and taxpayer ID; FillInvoiceFragment writes both into its form.
 */
package com.fenvonia.moduleinvoice.event;

public class InvoiceHeadEvent {
    public String title;
    public String taxpayerId;

    public InvoiceHeadEvent(String title, String taxpayerId) {
        this.title = title;
        this.taxpayerId = taxpayerId;
    }
}
