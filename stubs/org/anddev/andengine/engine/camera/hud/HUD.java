/* Stand-in for the AndEngine (GLES1) engine, which no registry serves: only the members this game calls. It draws nothing and plays no sound. */
package org.anddev.andengine.engine.camera.hud;

import org.anddev.andengine.entity.scene.Scene;

/** A scene fixed to the screen: its children and touch areas are in screen coordinates. */
public class HUD extends Scene {
}
