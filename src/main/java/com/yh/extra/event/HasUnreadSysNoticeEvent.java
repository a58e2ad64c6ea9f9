package com.yh.extra.event;

/**
 * Whether the member has unread messages (the mine tab's badge shows).
 */
public class HasUnreadSysNoticeEvent {
    public final boolean hasUnread;

    public HasUnreadSysNoticeEvent(boolean hasUnread) {
        this.hasUnread = hasUnread;
    }
}
