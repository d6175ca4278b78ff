/* Stand-in for the AndEngine (GLES1) engine, which no registry serves: only the members this game calls. It draws nothing and plays no sound. */
package org.anddev.andengine.extension.physics.box2d;

import java.util.ArrayList;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import org.anddev.andengine.engine.handler.IUpdateHandler;

/** A Box2D world, in metres of 32 pixels, that steps each update and moves each connected shape to its body. */
public class PhysicsWorld implements IUpdateHandler {
    public static final float PIXEL_TO_METER_RATIO_DEFAULT = 32;

    private final World mWorld;
    private final ArrayList<PhysicsConnector> mPhysicsConnectors = new ArrayList<PhysicsConnector>();

    public PhysicsWorld(final Vector2 pGravity, final boolean pAllowSleep) {
        this.mWorld = new World(pGravity, pAllowSleep);
    }

    public void registerPhysicsConnector(final PhysicsConnector pPhysicsConnector) {
        this.mPhysicsConnectors.add(pPhysicsConnector);
    }

    public ArrayList<PhysicsConnector> getPhysicsConnectorManager() {
        return this.mPhysicsConnectors;
    }

    public Body createBody(final BodyDef pDef) {
        return this.mWorld.createBody(pDef);
    }

    public Array<Contact> getContactList() {
        return this.mWorld.getContactList();
    }

    public void dispose() {
        this.mWorld.dispose();
    }

    @Override
    public void onUpdate(final float pSecondsElapsed) {
        this.mWorld.step(pSecondsElapsed, 8, 8);
        for (final PhysicsConnector physicsConnector : this.mPhysicsConnectors) {
            physicsConnector.onUpdate(pSecondsElapsed);
        }
    }

    @Override
    public void reset() {
        this.mPhysicsConnectors.clear();
    }
}
