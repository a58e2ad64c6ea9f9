/*
 * Wraps one boolean flag, like BooleanHolderOne but a separate type.
 */
package com.fenvonia.modulemessage.holder;

public class BooleanHolderTwo {
    public boolean flag;

    public BooleanHolderTwo(boolean flag) {
        this.flag = flag;
    }
}
