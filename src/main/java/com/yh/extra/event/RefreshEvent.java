package com.yh.extra.event;

/**
 * Posted when the user pulls a message list to refresh it.
 */
public class RefreshEvent {
}
