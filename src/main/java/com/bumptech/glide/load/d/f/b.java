/*
 * Turns a Bitmap resource into a BitmapDrawable resource by handing the input and the
 * constructor's resources to p.a; the options argument is not read.
 */
package com.bumptech.glide.load.d.f;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.h.h;
import com.bumptech.glide.load.b.u;
import com.bumptech.glide.load.d.a.p;
import com.bumptech.glide.load.i;

/**
 * An {@link e} that converts {@link Bitmap}s into
 * {@link BitmapDrawable}s.
 */
public class b implements e<Bitmap, BitmapDrawable> {
  private final Resources resources;

  public b(Resources resources) {
    this.resources = h.a(resources);
  }

  @Override
  public u<BitmapDrawable> a(u<Bitmap> toTranscode,
                                                  i options) {
    return p.a(resources, toTranscode);
  }
}
