package com.fenvonia.moduleinvoice.entity;

/**
 * Request body of listInvoiceRecord: the logged-in member's records, with no filter.
 */
public class ListInvoiceRecordEntity {
}
