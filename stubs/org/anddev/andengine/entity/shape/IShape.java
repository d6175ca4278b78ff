/* Stand-in for the AndEngine (GLES1) engine, which no registry serves: only the members this game calls. It draws nothing and plays no sound. */
package org.anddev.andengine.entity.shape;

public interface IShape {
    float getX();

    float getY();

    float getWidth();

    float getHeight();

    boolean collidesWith(IShape pOtherShape);
}
