package com.yh.extra.event;

/**
 * The mine tab was tapped. It is an UnreadSysNoticeEvent, so the bus hands it to the mine tab,
 * which then counts the unread messages again.
 */
public class MineTabClickEvent extends UnreadSysNoticeEvent {
}
