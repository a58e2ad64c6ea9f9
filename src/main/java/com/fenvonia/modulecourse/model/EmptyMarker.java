/*
 * Declares a class with no fields or methods, so instances carry only their type.
 */
package com.fenvonia.modulecourse.model;

public class EmptyMarker {
}
