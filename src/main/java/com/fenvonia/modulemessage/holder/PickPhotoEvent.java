package com.fenvonia.modulemessage.holder;

/**
 * Asks the host of AddPhotoAdapter to pick a photo from the gallery.
 */
public class PickPhotoEvent {
}
