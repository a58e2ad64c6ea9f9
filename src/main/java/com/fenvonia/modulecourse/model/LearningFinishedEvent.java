package com.fenvonia.modulecourse.model;

/**
 * A lesson was finished.
 */
public class LearningFinishedEvent {
}
