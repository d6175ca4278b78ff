/* Stand-in for the AndEngine (GLES1) engine, which no registry serves: only the members this game calls. It draws nothing and plays no sound. */
package org.anddev.andengine.entity.text;

import org.anddev.andengine.opengl.font.Font;

/** A text that can be changed later, up to a maximum number of characters. */
public class ChangeableText extends Text {
    private final int mCharactersMaximum;

    public ChangeableText(final float pX, final float pY, final Font pFont, final String pText, final int pCharactersMaximum) {
        super(pX, pY, pFont, pText);
        this.mCharactersMaximum = pCharactersMaximum;
    }
}
