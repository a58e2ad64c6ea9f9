/*
 * Wraps one boolean flag in a public, changeable field.
 */
package com.fenvonia.modulemessage.holder;

public class BooleanHolderOne {
    public boolean flag;

    public BooleanHolderOne(boolean flag) {
        this.flag = flag;
    }
}
