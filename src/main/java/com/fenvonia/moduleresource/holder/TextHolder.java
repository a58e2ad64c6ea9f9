/*
 * Boxes one String with no constructor, so value stays null until code assigns it.
 */
package com.fenvonia.moduleresource.holder;

public class TextHolder {
    public String value;
}
