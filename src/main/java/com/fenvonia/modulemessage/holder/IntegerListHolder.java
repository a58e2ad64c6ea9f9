package com.fenvonia.modulemessage.holder;

import java.util.List;

/**
 * Holds a list of integers that can be set and read back through this class.
 */
public class IntegerListHolder {
    private List<Integer> integers;

    public void setIntegers(List<Integer> integers) {
        this.integers = integers;
    }

    public List<Integer> getIntegers() {
        return integers;
    }
}
