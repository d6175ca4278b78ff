/* Stand-in for the AndEngine (GLES1) engine, which no registry serves: only the members this game calls. It draws nothing and plays no sound. */
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.util.HorizontalAlign;

public class Text extends Shape {
    private final Font mFont;
    private final HorizontalAlign mHorizontalAlign;
    private final String mText;

    public Text(final float pX, final float pY, final Font pFont, final String pText) {
        this(pX, pY, pFont, pText, HorizontalAlign.LEFT);
    }

    public Text(final float pX, final float pY, final Font pFont, final String pText, final HorizontalAlign pHorizontalAlign) {
        // Zero size, unlike AndEngine, which measures by font.
        super(pX, pY, 0, 0);
        this.mFont = pFont;
        this.mText = pText;
        this.mHorizontalAlign = pHorizontalAlign;
    }

    public String getText() {
        return this.mText;
    }
}
