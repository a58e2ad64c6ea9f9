/*
 * Holds two public mutable booleans that the constructor sets from its arguments, overwriting the
 * false initialisers.
 */
package com.fenvonia.modulecourse.model;

public class BooleanPair {

    public boolean first = false;
    public boolean second = false;

    public BooleanPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }
}
