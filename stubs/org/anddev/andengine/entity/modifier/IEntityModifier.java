/* Stand-in for the AndEngine (GLES1) engine, which no registry serves: only the members this game calls. It draws nothing and plays no sound. */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

/** Changes an entity over time, once a frame, until it is finished. */
public interface IEntityModifier {
    void onUpdate(float pSecondsElapsed, Entity pEntity);

    boolean isFinished();

    void reset();
}
