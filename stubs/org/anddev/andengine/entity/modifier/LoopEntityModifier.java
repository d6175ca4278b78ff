/* Stand-in for the AndEngine (GLES1) engine, which no registry serves: only the members this game calls. It draws nothing and plays no sound. */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

/** Runs its modifier again each time it finishes, with no end. */
public class LoopEntityModifier implements IEntityModifier {
    private final IEntityModifier mEntityModifier;

    public LoopEntityModifier(final IEntityModifier pEntityModifier) {
        this.mEntityModifier = pEntityModifier;
    }

    @Override
    public void onUpdate(final float pSecondsElapsed, final Entity pEntity) {
        this.mEntityModifier.onUpdate(pSecondsElapsed, pEntity);
        if (this.mEntityModifier.isFinished()) {
            this.mEntityModifier.reset();
        }
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public void reset() {
        this.mEntityModifier.reset();
    }
}
