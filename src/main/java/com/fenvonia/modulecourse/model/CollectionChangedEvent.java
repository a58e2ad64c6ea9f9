package com.fenvonia.modulecourse.model;

/**
 * Posted when a course is followed or unfollowed; the lists of followed courses and of all
 * platform courses (which subscribes to UpdateCollectionEvent) reload.
 */
public class CollectionChangedEvent extends UpdateCollectionEvent {
}
