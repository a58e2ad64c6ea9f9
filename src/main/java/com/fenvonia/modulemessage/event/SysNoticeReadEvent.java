package com.fenvonia.modulemessage.event;

/**
 * Posted when a system message has been read, so the list of system messages reloads its read marks.
 */
public class SysNoticeReadEvent {
}
