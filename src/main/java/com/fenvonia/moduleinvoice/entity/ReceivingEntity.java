package com.fenvonia.moduleinvoice.entity;

/**
 * Request body of addReceiving and updateReceiving: a delivery address (the id only to update one).
 */
public class ReceivingEntity {
    private String id;
    private String name;
    private String phone;
    private String address;

    public ReceivingEntity(String id, String name, String phone, String address) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.address = address;
    }
}
