/* Stand-in for the AndEngine (GLES1) engine, which no registry serves: only the members this game calls. It draws nothing and plays no sound. */
package org.anddev.andengine.entity.primitive;

import org.anddev.andengine.entity.shape.Shape;

/** A line from (x, y) to (x2, y2); its size is the extent of the two points. */
public class Line extends Shape {
    private final float mX2;
    private final float mY2;

    /**
     * This stub collides by bounding box; AndEngine tests the line itself.
     */
    public Line(final float pX1, final float pY1, final float pX2, final float pY2, final float pLineWidth) {
        super(pX1, pY1, pX2 - pX1, pY2 - pY1);
        this.mX2 = pX2;
        this.mY2 = pY2;
    }

    public float getX2() {
        return this.mX2;
    }

    public float getY2() {
        return this.mY2;
    }
}
