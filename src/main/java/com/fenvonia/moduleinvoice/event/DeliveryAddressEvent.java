/*
 * Carries a recipient name, phone and address; FillInvoiceFragment copies all three into its
 * delivery fields.
 */
package com.fenvonia.moduleinvoice.event;

public class DeliveryAddressEvent {
    public String name,phone,address;

    public DeliveryAddressEvent(String name, String phone, String address) {
        this.name = name;
        this.phone = phone;
        this.address = address;
    }
}
