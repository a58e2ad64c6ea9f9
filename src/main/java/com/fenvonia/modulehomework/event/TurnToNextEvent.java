package com.fenvonia.modulehomework.event;

/**
 * Asks the question pager to move to the next question.
 */
public class TurnToNextEvent {
}
