/* Stand-in for the AndEngine (GLES1) engine, which no registry serves: only the members this game calls. It draws nothing and plays no sound. */
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/** A sprite that shows one tile of its region at a time and can step through tiles over time. */
public class AnimatedSprite extends Sprite {
    private final int mTileCount;
    private int mCurrentTileIndex;
    private long[] mFrameDurations;
    private long mAnimationDuration;
    private int mFirstTileIndex;
    private boolean mLoop;
    private boolean mAnimationRunning;
    private long mAnimationMilliseconds;

    public AnimatedSprite(final float pX, final float pY, final float pTileWidth, final float pTileHeight, final TiledTextureRegion pTiledTextureRegion) {
        super(pX, pY, pTileWidth, pTileHeight, pTiledTextureRegion);
        this.mTileCount = pTiledTextureRegion.getTileCount();
    }

    public int getCurrentTileIndex() {
        return this.mCurrentTileIndex;
    }

    public boolean isAnimationRunning() {
        return this.mAnimationRunning;
    }

    /** Shows the tiles from first to last, each for its duration in milliseconds. */
    public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final boolean pLoop) {
        if (pFrameDurations.length != pLastTileIndex - pFirstTileIndex + 1 || pFirstTileIndex < 0 || pLastTileIndex >= this.mTileCount) {
            throw new IllegalArgumentException("Frame durations do not fit the tiles " + pFirstTileIndex + " to " + pLastTileIndex);
        }
        this.mFrameDurations = pFrameDurations;
        this.mAnimationDuration = 0;
        for (final long duration : pFrameDurations) {
            this.mAnimationDuration += duration;
        }
        this.mFirstTileIndex = pFirstTileIndex;
        this.mLoop = pLoop;
        this.mAnimationMilliseconds = 0;
        this.mAnimationRunning = true;
        this.mCurrentTileIndex = pFirstTileIndex;
    }

    @Override
    protected void onManagedUpdate(final float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);
        if (!this.mAnimationRunning) {
            return;
        }
        this.mAnimationMilliseconds += (long) (pSecondsElapsed * 1000);
        if (this.mAnimationMilliseconds >= this.mAnimationDuration && !this.mLoop) {
            this.mAnimationRunning = false;
            this.mCurrentTileIndex = this.mFirstTileIndex + this.mFrameDurations.length - 1;
            return;
        }
        long time = this.mAnimationMilliseconds % this.mAnimationDuration;
        int frame = 0;
        while (time >= this.mFrameDurations[frame]) {
            time -= this.mFrameDurations[frame++];
        }
        this.mCurrentTileIndex = this.mFirstTileIndex + frame;
    }
}
