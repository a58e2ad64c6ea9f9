package com.fenvonia.modulehomework.event;

/**
 * Posted once a homework is submitted; the homework list listens for it as a RefreshHomeworkEvent.
 */
public class HomeworkSubmittedEvent extends RefreshHomeworkEvent {
}
