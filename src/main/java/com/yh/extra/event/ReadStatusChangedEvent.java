package com.yh.extra.event;

/**
 * Posted when an item was read, so unread counts elsewhere reload.
 */
public class ReadStatusChangedEvent {
}
