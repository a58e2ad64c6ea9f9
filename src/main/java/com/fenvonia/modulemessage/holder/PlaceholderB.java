package com.fenvonia.modulemessage.holder;

/**
 * description:
 * 这些类用来占位作用
 */

public class PlaceholderB {
}
