/*
 * Adds SVG support to the image loading library: one chained expression registers a decoder from
 * InputStream to SvgDocument and a transcoder from SvgDocument to Drawable, so SVG streams can end
 * up as drawables.
 */
package com.glide.slider.library.svg;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.j;
import com.vector.svg.SvgDocument;

import java.io.InputStream;

public class SvgModule extends com.bumptech.glide.d.a_2 {

    // Registers SVG decoding from streams and transcoding to drawables.
    @Override
    public final void a(Context context, com.bumptech.glide.e_2 glide, j registry) {
        registry.a(SvgDocument.class, Drawable.class, new SvgDrawableTranscoder()).a(InputStream.class, SvgDocument.class, new SvgDecoder());
    }

    @Override
    public final boolean c() {
        return false;
    }
}
