package com.fenvonia.modulemessage.event;

/**
 * Asks the announcement lists to reload (an announcement was read or deleted).
 */
public class RefreshAnnouncementEvent {
}
