package com.yh.extra.event;

/**
 * Posted when a push tells of a new notice (types "12" and "13").
 */
public class NoticeEvent {
}
