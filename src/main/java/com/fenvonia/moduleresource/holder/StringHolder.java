/*
 * Boxes one String in a public field, so any code holding the object can replace the text.
 */
package com.fenvonia.moduleresource.holder;

public class StringHolder {
    public String text;

    public StringHolder(String text) {
        this.text = text;
    }
}
