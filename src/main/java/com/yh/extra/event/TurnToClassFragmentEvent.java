package com.yh.extra.event;

/**
 * Asks the main screen to show its class tab.
 */
public class TurnToClassFragmentEvent {
}
