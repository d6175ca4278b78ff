/* Stand-in for the AndEngine (GLES1) engine, which no registry serves: only the members this game calls. It draws nothing and plays no sound. */
package org.anddev.andengine.engine.handler.timer;

import org.anddev.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
    private final float mTimerSeconds;
    private final boolean mAutoReset;
    private final ITimerCallback mTimerCallback;
    private float mSecondsPassed;
    private boolean mTimerCallbackTriggered;

    public TimerHandler(final float pTimerSeconds, final boolean pAutoReset, final ITimerCallback pTimerCallback) {
        this.mTimerSeconds = pTimerSeconds;
        this.mAutoReset = pAutoReset;
        this.mTimerCallback = pTimerCallback;
    }

    @Override
    public void onUpdate(final float pSecondsElapsed) {
        if (this.mTimerCallbackTriggered) {
            return;
        }
        this.mSecondsPassed += pSecondsElapsed;
        // Fires at most once per update here, unlike AndEngine, whose auto-reset timer loops and
        // fires once for each whole period that passed.
        if (this.mSecondsPassed >= this.mTimerSeconds) {
            this.mTimerCallbackTriggered = !this.mAutoReset;
            this.mSecondsPassed -= this.mTimerSeconds;
            this.mTimerCallback.onTimePassed(this);
        }
    }

    @Override
    public void reset() {
        this.mSecondsPassed = 0;
        this.mTimerCallbackTriggered = false;
    }
}
