/*
 * Holds one string value, readable and writable through its public field.
 */
package com.fenvonia.moduleclass.holder;

public class RefreshEvent {
    public String value;
    public RefreshEvent(String value) {
        this.value = value;
    }
}
