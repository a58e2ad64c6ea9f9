/*
 * Wraps a list of strings in a public field set at construction.
 */
package com.fenvonia.modulemessage.holder;

import java.util.List;

public class StringListHolder {
    public List<String> strings;

    public StringListHolder(List<String> strings) {
        this.strings = strings;
    }
}
