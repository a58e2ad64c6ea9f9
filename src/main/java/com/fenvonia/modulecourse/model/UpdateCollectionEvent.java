package com.fenvonia.modulecourse.model;

/**
 * A course's follow state changed; posted as a CollectionChangedEvent.
 */
public class UpdateCollectionEvent {
}
