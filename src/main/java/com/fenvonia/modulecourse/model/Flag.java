/*
 * Wraps one public mutable boolean, enabled, set by the only constructor.
 */
package com.fenvonia.modulecourse.model;

public class Flag {

    public boolean enabled;

    public Flag(boolean enabled) {
        this.enabled = enabled;
    }
}
