package com.fenvonia.modulehomework.event;

/**
 * Posted by a question page's "next" menu item; the pager listens for it as a TurnToNextEvent.
 */
public class NextQuestionEvent extends TurnToNextEvent {
}
