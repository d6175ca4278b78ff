/* Stand-in for the AndEngine (GLES1) engine, which no registry serves: only the members this game calls. It draws nothing and plays no sound. */
package org.anddev.andengine.engine.camera;

import org.anddev.andengine.engine.camera.hud.HUD;

public class Camera {
    private final float mWidth;
    private final float mHeight;
    private HUD mHUD;

    /**
     * Ignores pX and pY, unlike AndEngine, where they set the camera's position.
     */
    public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
        this.mWidth = pWidth;
        this.mHeight = pHeight;
    }

    public HUD getHUD() {
        return this.mHUD;
    }

    public void setHUD(final HUD pHUD) {
        this.mHUD = pHUD;
    }
}
