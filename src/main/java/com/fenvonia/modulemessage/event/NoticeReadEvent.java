package com.fenvonia.modulemessage.event;

/**
 * Asks the list of group notices to reload its unread marks.
 */
public class NoticeReadEvent {
}
