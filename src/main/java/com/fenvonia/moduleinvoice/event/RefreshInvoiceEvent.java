package com.fenvonia.moduleinvoice.event;

/**
 * 通知重新加载待开票订单列表
 */
public class RefreshInvoiceEvent {
}
