package com.yh.extra.event;

/**
 * Whether new lessons wait in the course tab (its badge shows).
 */
public class HasNewTeachingEvent {
    public final boolean hasNew;

    public HasNewTeachingEvent(boolean hasNew) {
        this.hasNew = hasNew;
    }
}
