package com.yh.extra.event;

/**
 * Posted when an order for a shared course is complete, so that the course screen reloads.
 */
public class IRefreshShareCourseEvent {
}
