package com.fenvonia.modulemessage.holder;

/**
 * Posted when a photo in a photo viewer is tapped: the viewer closes.
 */
public class PhotoTapEvent {
}
