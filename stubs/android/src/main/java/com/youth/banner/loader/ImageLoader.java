/*
 * Stand-in for the banner library 1.4.x (com.youth.banner): the app's way of putting one image
 * into the banner's image view.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
