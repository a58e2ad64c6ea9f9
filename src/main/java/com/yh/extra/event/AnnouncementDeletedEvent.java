package com.yh.extra.event;

/**
 * Posted when an announcement has been deleted from a list of announcements.
 */
public class AnnouncementDeletedEvent {
}
