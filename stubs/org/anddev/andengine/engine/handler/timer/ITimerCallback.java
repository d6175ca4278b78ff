/* Stand-in for the AndEngine (GLES1) engine, which no registry serves: only the members this game calls. It draws nothing and plays no sound. */
package org.anddev.andengine.engine.handler.timer;

public interface ITimerCallback {
    void onTimePassed(TimerHandler pTimerHandler);
}
