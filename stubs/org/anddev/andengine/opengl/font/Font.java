/* Stand-in for the AndEngine (GLES1) engine, which no registry serves: only the members this game calls. It draws nothing and plays no sound. */
package org.anddev.andengine.opengl.font;

import android.graphics.Typeface;

public class Font {
    private final Typeface mTypeface;
    private final float mSize;
    private final int mColor;

    public Font(final Typeface pTypeface, final float pSize, final int pColor) {
        this.mTypeface = pTypeface;
        this.mSize = pSize;
        this.mColor = pColor;
    }
}
