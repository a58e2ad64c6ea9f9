package com.yh.extra.event;

/**
 * Posted by the main screen on each tap of the mine tab. It is an UnreadSysNoticeEvent, so the bus
 * hands it to the mine tab, which then counts the unread messages again.
 */
public class MineTabClickEvent extends UnreadSysNoticeEvent {
}
