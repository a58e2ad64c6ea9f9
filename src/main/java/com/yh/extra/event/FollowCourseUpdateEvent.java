package com.yh.extra.event;

/**
 * Posted when the member follows or unfollows a shared course: the followed-course list reloads.
 */
public class FollowCourseUpdateEvent {
}
