/* Stand-in for the AndEngine (GLES1) engine, which no registry serves: only the members this game calls. It draws nothing and plays no sound. */
package org.anddev.andengine.entity.scene.background;

import java.util.ArrayList;

import org.anddev.andengine.entity.shape.Shape;

/** A background of layers that scroll at their own factor of the parallax value. */
public class ParallaxBackground {
    protected final float mRed;
    protected final float mGreen;
    protected final float mBlue;
    private final ArrayList<ParallaxEntity> mParallaxEntities = new ArrayList<ParallaxEntity>();

    public ParallaxBackground(final float pRed, final float pGreen, final float pBlue) {
        this.mRed = pRed;
        this.mGreen = pGreen;
        this.mBlue = pBlue;
    }

    public void attachParallaxEntity(final ParallaxEntity pParallaxEntity) {
        this.mParallaxEntities.add(pParallaxEntity);
    }

    public static class ParallaxEntity {
        final float mParallaxFactor;
        final Shape mShape;

        public ParallaxEntity(final float pParallaxFactor, final Shape pShape) {
            this.mParallaxFactor = pParallaxFactor;
            this.mShape = pShape;
        }
    }
}
