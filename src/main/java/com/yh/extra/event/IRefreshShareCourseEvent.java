package com.yh.extra.event;

/**
 * Posted after a course is paid for: the course screens reload what the member now owns.
 */
public class IRefreshShareCourseEvent {
}
