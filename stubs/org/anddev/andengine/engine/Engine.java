/* Stand-in for the AndEngine (GLES1) engine, which no registry serves: only the members this game calls. It draws nothing and plays no sound. */
package org.anddev.andengine.engine;

import java.util.ArrayList;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Runs the game: the device's update thread calls onUpdate once a frame, and its touch screen
 * calls onTouch with screen coordinates.
 */
public class Engine {
    private final Camera mCamera;
    private Scene mScene;
    private float mSecondsElapsedTotal;
    private final ArrayList<Runnable> mRunnables = new ArrayList<Runnable>();

    public Engine(final Camera pCamera) {
        this.mCamera = pCamera;
    }

    public Scene getScene() {
        return this.mScene;
    }

    public void setScene(final Scene pScene) {
        this.mScene = pScene;
    }

    /** The engine's clock: the seconds of all updates so far. */
    public float getSecondsElapsedTotal() {
        return this.mSecondsElapsedTotal;
    }

    /** Runs the runnable at the start of the next update, on the update thread. */
    public synchronized void runOnUpdateThread(final Runnable pRunnable) {
        this.mRunnables.add(pRunnable);
    }

    /** One frame: what was queued, then the scene and the camera's HUD. */
    public void onUpdate(final float pSecondsElapsed) {
        this.mSecondsElapsedTotal += pSecondsElapsed;
        final ArrayList<Runnable> runnables;
        synchronized (this) {
            runnables = new ArrayList<Runnable>(this.mRunnables);
            this.mRunnables.clear();
        }
        for (final Runnable runnable : runnables) {
            runnable.run();
        }
        if (this.mScene != null) {
            this.mScene.onUpdate(pSecondsElapsed);
        }
        final HUD hud = this.mCamera.getHUD();
        if (hud != null) {
            hud.onUpdate(pSecondsElapsed);
        }
    }

    /** A touch at a screen point: the HUD's touch areas first, then the scene. */
    public boolean onTouch(final int pAction, final float pX, final float pY) {
        final TouchEvent touchEvent = new TouchEvent(pAction, pX, pY);
        final HUD hud = this.mCamera.getHUD();
        if (hud != null && hud.onSceneTouchEvent(touchEvent)) {
            return true;
        }
        return this.mScene != null && this.mScene.onSceneTouchEvent(touchEvent);
    }
}
