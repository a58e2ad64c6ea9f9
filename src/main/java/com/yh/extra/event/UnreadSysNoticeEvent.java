package com.yh.extra.event;

/**
 * Asks the mine tab to count the unread messages again.
 */
public class UnreadSysNoticeEvent {
}
