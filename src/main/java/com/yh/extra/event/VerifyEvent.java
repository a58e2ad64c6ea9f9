package com.yh.extra.event;

/**
 * A real-name verification has been submitted.
 */
public class VerifyEvent {
}
