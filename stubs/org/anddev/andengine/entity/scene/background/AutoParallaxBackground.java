/* Stand-in for the AndEngine (GLES1) engine, which no registry serves: only the members this game calls. It draws nothing and plays no sound. */
package org.anddev.andengine.entity.scene.background;

/** A parallax background whose value changes by itself at a rate per second. */
public class AutoParallaxBackground extends ParallaxBackground {
    /**
     * Never applied here, so the parallax value stays put; AndEngine advances it by this rate
     * every update.
     */
    private final float mParallaxChangePerSecond;

    public AutoParallaxBackground(final float pRed, final float pGreen, final float pBlue, final float pParallaxChangePerSecond) {
        super(pRed, pGreen, pBlue);
        this.mParallaxChangePerSecond = pParallaxChangePerSecond;
    }
}
