package com.yh.extra.event;

/**
 * The courses the member follows have changed.
 */
public class FollowCourseUpdateEvent {
}
