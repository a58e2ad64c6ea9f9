package com.fenvonia.modulemessage.holder;

/**
 * Asks the host of AddPhotoAdapter to take a photo with the camera.
 */
public class TakePhotoEvent {
}
