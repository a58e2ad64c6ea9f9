package com.fenvonia.modulehomework.event;

/**
 * Asks the homework list to load its first page again.
 */
public class RefreshHomeworkEvent {
}
