package com.yh.extra.event;

/**
 * The member's certification status ("0" none, "1" in progress, "2" refused, "3" certified).
 */
public class CertStatusEvent {
    private final String status;

    public CertStatusEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
