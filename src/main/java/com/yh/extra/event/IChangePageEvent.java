package com.yh.extra.event;

/**
 * Posted when an order for a class is complete and the main screen shows the class tab.
 */
public class IChangePageEvent {
}
