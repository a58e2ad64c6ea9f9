/*
 * Carries two independent Strings in public fields; the constructor sets first, then second, and
 * either may be null.
 */
package com.fenvonia.moduleresource.holder;

public class StringPairHolder {
    public String first;
    public String second;

    public StringPairHolder(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
