/*
 * Holds one public mutable int, count, starting at zero.
 */
package com.fenvonia.modulecourse.model;

public class Counter {
    public int count = 0;
}
