package com.fenvonia.modulecourse.model;

/**
 * The member chose to learn the lesson again from its start.
 */
public class RestartLearningEvent extends ReloadLearningEvent {
}
