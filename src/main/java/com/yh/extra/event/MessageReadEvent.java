package com.yh.extra.event;

/**
 * A message or notice has been read: unread counts are to be fetched again.
 */
public class MessageReadEvent {
}
