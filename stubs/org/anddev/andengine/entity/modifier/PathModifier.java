/* Stand-in for the AndEngine (GLES1) engine, which no registry serves: only the members this game calls. It draws nothing and plays no sound. */
package org.anddev.andengine.entity.modifier;

import java.util.ArrayList;

import org.anddev.andengine.entity.Entity;

/** Moves its entity along a path of points at an even speed, start to end over the duration. */
public class PathModifier implements IEntityModifier {
    private final float mDuration;
    private final Path mPath;
    private float mSecondsElapsed;

    /**
     * No check on the path's size: AndEngine's constructor throws IllegalArgumentException for
     * fewer than two points, while here such a path only fails on the first update, when it reads
     * a missing point.
     */
    public PathModifier(final float pDuration, final Path pPath) {
        this.mDuration = pDuration;
        this.mPath = pPath;
    }

    @Override
    public void onUpdate(final float pSecondsElapsed, final Entity pEntity) {
        this.mSecondsElapsed = Math.min(this.mSecondsElapsed + pSecondsElapsed, this.mDuration);
        float distance = this.mPath.getLength() * this.mSecondsElapsed / this.mDuration;
        int i = 0;
        while (i < this.mPath.mXs.size() - 2 && distance > this.mPath.getSegmentLength(i)) {
            distance -= this.mPath.getSegmentLength(i++);
        }
        final float segment = this.mPath.getSegmentLength(i);
        final float share = segment == 0 ? 1 : distance / segment;
        pEntity.setPosition(this.mPath.mXs.get(i) + share * (this.mPath.mXs.get(i + 1) - this.mPath.mXs.get(i)),
                this.mPath.mYs.get(i) + share * (this.mPath.mYs.get(i + 1) - this.mPath.mYs.get(i)));
    }

    @Override
    public boolean isFinished() {
        return this.mSecondsElapsed >= this.mDuration;
    }

    @Override
    public void reset() {
        this.mSecondsElapsed = 0;
    }

    public static class Path {
        final ArrayList<Float> mXs;
        final ArrayList<Float> mYs;

        public Path(final int pLength) {
            this.mXs = new ArrayList<Float>(pLength);
            this.mYs = new ArrayList<Float>(pLength);
        }

        public Path to(final float pX, final float pY) {
            this.mXs.add(pX);
            this.mYs.add(pY);
            return this;
        }

        float getSegmentLength(final int pIndex) {
            return (float) Math.hypot(this.mXs.get(pIndex + 1) - this.mXs.get(pIndex), this.mYs.get(pIndex + 1) - this.mYs.get(pIndex));
        }

        float getLength() {
            float length = 0;
            for (int i = 0; i < this.mXs.size() - 1; i++) {
                length += this.getSegmentLength(i);
            }
            return length;
        }
    }
}
