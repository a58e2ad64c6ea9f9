package com.fenvonia.modulemessage.event;

/**
 * Posted when the sender has deleted the announcement being shown.
 */
public class DeleteAnnouncementEvent {
}
