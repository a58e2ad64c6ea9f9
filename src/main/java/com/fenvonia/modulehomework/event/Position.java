/*
 * Wraps one int, which is 0 until setValue is called.
 */
package com.fenvonia.modulehomework.event;

public class Position {
    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
