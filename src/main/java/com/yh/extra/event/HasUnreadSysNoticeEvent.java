package com.yh.extra.event;

/**
 * Whether the member has unread messages; the main screen's mine tab shows its badge from it.
 */
public class HasUnreadSysNoticeEvent {
    public boolean hasUnread;

    public HasUnreadSysNoticeEvent(boolean hasUnread) {
        this.hasUnread = hasUnread;
    }
}
