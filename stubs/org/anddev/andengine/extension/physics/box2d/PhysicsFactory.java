/* Stand-in for the AndEngine (GLES1) engine, which no registry serves: only the members this game calls. It draws nothing and plays no sound. */
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import org.anddev.andengine.entity.primitive.Line;
import org.anddev.andengine.entity.shape.Shape;

import static org.anddev.andengine.extension.physics.box2d.PhysicsWorld.PIXEL_TO_METER_RATIO_DEFAULT;

/** Makes Box2D bodies for shapes: each body is centred where its shape's centre is. */
public final class PhysicsFactory {
    private PhysicsFactory() {
    }

    public static FixtureDef createFixtureDef(final float pDensity, final float pElasticity, final float pFriction) {
        return createFixtureDef(pDensity, pElasticity, pFriction, false);
    }

    public static FixtureDef createFixtureDef(final float pDensity, final float pElasticity, final float pFriction, final boolean pSensor) {
        final FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.density = pDensity;
        fixtureDef.restitution = pElasticity;
        fixtureDef.friction = pFriction;
        fixtureDef.isSensor = pSensor;
        return fixtureDef;
    }

    public static Body createCircleBody(final PhysicsWorld pPhysicsWorld, final Shape pShape, final BodyType pBodyType, final FixtureDef pFixtureDef) {
        final CircleShape circle = new CircleShape();
        circle.setRadius(pShape.getWidth() / 2 / PIXEL_TO_METER_RATIO_DEFAULT);
        return createBody(pPhysicsWorld, pShape, pBodyType, pFixtureDef, circle);
    }

    public static Body createBoxBody(final PhysicsWorld pPhysicsWorld, final Shape pShape, final BodyType pBodyType, final FixtureDef pFixtureDef) {
        final PolygonShape box = new PolygonShape();
        box.setAsBox(pShape.getWidth() / 2 / PIXEL_TO_METER_RATIO_DEFAULT, pShape.getHeight() / 2 / PIXEL_TO_METER_RATIO_DEFAULT);
        return createBody(pPhysicsWorld, pShape, pBodyType, pFixtureDef, box);
    }

    /** A static body whose one fixture is the edge between the line's two points. */
    public static Body createLineBody(final PhysicsWorld pPhysicsWorld, final Line pLine, final FixtureDef pFixtureDef) {
        final BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyType.StaticBody;
        final Body body = pPhysicsWorld.createBody(bodyDef);
        final EdgeShape edge = new EdgeShape();
        edge.set(pLine.getX() / PIXEL_TO_METER_RATIO_DEFAULT, pLine.getY() / PIXEL_TO_METER_RATIO_DEFAULT,
                pLine.getX2() / PIXEL_TO_METER_RATIO_DEFAULT, pLine.getY2() / PIXEL_TO_METER_RATIO_DEFAULT);
        pFixtureDef.shape = edge;
        body.createFixture(pFixtureDef);
        edge.dispose();
        return body;
    }

    private static Body createBody(final PhysicsWorld pPhysicsWorld, final Shape pShape, final BodyType pBodyType, final FixtureDef pFixtureDef,
            final com.badlogic.gdx.physics.box2d.Shape pBox2DShape) {
        final BodyDef bodyDef = new BodyDef();
        bodyDef.type = pBodyType;
        // In this stub the body is placed from the shape's own x, y and unscaled size and its
        // angle stays zero, whereas AndEngine's factory uses the shape's scene centre, scaled size
        // and rotation.
        bodyDef.position.set((pShape.getX() + pShape.getWidth() / 2) / PIXEL_TO_METER_RATIO_DEFAULT,
                (pShape.getY() + pShape.getHeight() / 2) / PIXEL_TO_METER_RATIO_DEFAULT);
        final Body body = pPhysicsWorld.createBody(bodyDef);
        pFixtureDef.shape = pBox2DShape;
        body.createFixture(pFixtureDef);
        pBox2DShape.dispose();
        return body;
    }
}
