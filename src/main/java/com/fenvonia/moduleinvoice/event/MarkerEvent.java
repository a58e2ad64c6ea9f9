/*
 * Has no fields or methods; an instance carries only its type.
 */
package com.fenvonia.moduleinvoice.event;

public class MarkerEvent {
}
