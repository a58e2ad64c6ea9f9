package com.fenvonia.modulecourse.model;

/**
 * The lesson's learning record is to be loaded again; posted as a RestartLearningEvent.
 */
public class ReloadLearningEvent {
}
