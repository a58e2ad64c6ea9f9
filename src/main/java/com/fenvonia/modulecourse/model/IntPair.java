/*
 * Holds two public mutable ints set by the constructor, plus static ints NONE = -1 and ONE = 1,
 * which are not final and are shared by all instances.
 */
package com.fenvonia.modulecourse.model;

public class IntPair {
    public static int NONE = -1;
    public static int ONE = 1;

    public int first = 0;
    public int second = 0;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
