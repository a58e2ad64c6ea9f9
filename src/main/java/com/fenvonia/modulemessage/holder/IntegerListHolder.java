package com.fenvonia.modulemessage.holder;

import java.util.List;

/**
 * The list has a setter but no getter, so the stored value cannot be read back through this class.
 */
public class IntegerListHolder {
    private List<Integer> integers;

    public void setIntegers(List<Integer> integers) {
        this.integers = integers;
    }
}
