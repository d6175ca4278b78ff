/* Stand-in for the AndEngine (GLES1) engine, which no registry serves: only the members this game calls. It draws nothing and plays no sound. */
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.shape.Shape;

import static org.anddev.andengine.extension.physics.box2d.PhysicsWorld.PIXEL_TO_METER_RATIO_DEFAULT;

/** Keeps a shape centred on its body, and turned as the body is. */
public class PhysicsConnector implements IUpdateHandler {
    private final Shape mShape;
    private final Body mBody;
    private final boolean mUpdatePosition;
    private final boolean mUpdateRotation;

    public PhysicsConnector(final Shape pShape, final Body pBody, final boolean pUpdatePosition, final boolean pUpdateRotation) {
        this.mShape = pShape;
        this.mBody = pBody;
        this.mUpdatePosition = pUpdatePosition;
        this.mUpdateRotation = pUpdateRotation;
    }

    public Shape getShape() {
        return this.mShape;
    }

    public Body getBody() {
        return this.mBody;
    }

    @Override
    public void onUpdate(final float pSecondsElapsed) {
        if (this.mUpdatePosition) {
            final Vector2 position = this.mBody.getPosition();
            this.mShape.setPosition(position.x * PIXEL_TO_METER_RATIO_DEFAULT - this.mShape.getWidth() / 2,
                    position.y * PIXEL_TO_METER_RATIO_DEFAULT - this.mShape.getHeight() / 2);
        }
        if (this.mUpdateRotation) {
            this.mShape.setRotation((float) Math.toDegrees(this.mBody.getAngle()));
        }
    }

    @Override
    public void reset() {
        this.onUpdate(0);
    }
}
