/* Stand-in for the AndEngine (GLES1) engine, which no registry serves: only the members this game calls. It draws nothing and plays no sound. */
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;

/** The game's activity: it makes the engine, loads the resources and sets the first scene. */
public abstract class BaseGameActivity extends Activity {
    protected Engine mEngine;

    public abstract Engine onLoadEngine();

    public abstract void onLoadResources();

    public abstract Scene onLoadScene();

    @Override
    protected void onCreate(final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        // Loads all in onCreate; AndEngine loads resources on first resume.
        this.mEngine = this.onLoadEngine();
        this.onLoadResources();
        this.mEngine.setScene(this.onLoadScene());
    }

    public Engine getEngine() {
        return this.mEngine;
    }

    public void runOnUpdateThread(final Runnable pRunnable) {
        this.mEngine.runOnUpdateThread(pRunnable);
    }
}
