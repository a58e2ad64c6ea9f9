/*
 * Same shape as StringHolder: one public String field, set by the constructor and reassignable
 * later.
 */
package com.fenvonia.moduleresource.holder;

public class StringWrapper {
    public String text;

    public StringWrapper(String text) {
        this.text = text;
    }
}
