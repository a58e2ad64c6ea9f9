/*
 * Carries no data; only its type distinguishes it.
 */
package com.fenvonia.modulehomework.event;

public class BlankEvent {
}
