/* Stand-in for the AndEngine (GLES1) engine, which no registry serves: only the members this game calls. It draws nothing and plays no sound. */
package org.anddev.andengine.audio.sound;

public class Sound {
    private boolean mPlaying;
    private int mPlayCount;

    public void play() {
        this.mPlaying = true;
        this.mPlayCount++;
    }

    public void pause() {
        this.mPlaying = false;
    }

    public void resume() {
        this.mPlaying = true;
    }

    public boolean isPlaying() {
        return this.mPlaying;
    }

    public int getPlayCount() {
        return this.mPlayCount;
    }
}
