package com.yh.extra.event;

/**
 * Posted by the mine tab after it counts the unread messages. It is a HasUnreadSysNoticeEvent, so
 * the bus hands it to the main screen's badge as well.
 */
public class UnreadMessageEvent extends HasUnreadSysNoticeEvent {
    public UnreadMessageEvent(boolean hasUnread) {
        super(hasUnread);
    }
}
