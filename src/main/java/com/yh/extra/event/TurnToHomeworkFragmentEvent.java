package com.yh.extra.event;

/**
 * Asks the main screen to show its homework tab.
 */
public class TurnToHomeworkFragmentEvent {
}
