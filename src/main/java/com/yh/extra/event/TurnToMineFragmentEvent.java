package com.yh.extra.event;

/**
 * Asks the main screen to show its mine tab.
 */
public class TurnToMineFragmentEvent {
}
