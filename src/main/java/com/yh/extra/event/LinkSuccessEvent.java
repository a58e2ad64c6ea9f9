package com.yh.extra.event;

/**
 * The member has been linked to an enterprise.
 */
public class LinkSuccessEvent {
}
