/* Stand-in for the AndEngine (GLES1) engine, which no registry serves: only the members this game calls. It draws nothing and plays no sound. */
package org.anddev.andengine.entity;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.modifier.IEntityModifier;

/** A node of the scene tree: position, visibility, children, update handlers and entity modifiers. */
public class Entity {
    protected float mX;
    protected float mY;
    protected float mRotation;
    protected float mAlpha = 1;
    protected float mRed = 1;
    protected float mGreen = 1;
    protected float mBlue = 1;
    private boolean mVisible = true;
    private boolean mIgnoreUpdate;
    private Entity mParent;
    private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
    private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
    private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

    public Entity(final float pX, final float pY) {
        this.mX = pX;
        this.mY = pY;
    }

    public float getX() {
        return this.mX;
    }

    public float getY() {
        return this.mY;
    }

    public void setPosition(final float pX, final float pY) {
        this.mX = pX;
        this.mY = pY;
    }

    public float getRotation() {
        return this.mRotation;
    }

    public void setRotation(final float pRotation) {
        this.mRotation = pRotation;
    }

    public boolean isVisible() {
        return this.mVisible;
    }

    public void setVisible(final boolean pVisible) {
        this.mVisible = pVisible;
    }

    public void setAlpha(final float pAlpha) {
        this.mAlpha = pAlpha;
    }

    public void setColor(final float pRed, final float pGreen, final float pBlue) {
        this.mRed = pRed;
        this.mGreen = pGreen;
        this.mBlue = pBlue;
    }

    public boolean isIgnoreUpdate() {
        return this.mIgnoreUpdate;
    }

    /** An entity that ignores updates runs none of its handlers, modifiers or children. */
    public void setIgnoreUpdate(final boolean pIgnoreUpdate) {
        this.mIgnoreUpdate = pIgnoreUpdate;
    }

    public Entity getParent() {
        return this.mParent;
    }

    public int getChildCount() {
        return this.mChildren.size();
    }

    public Entity getChild(final int pIndex) {
        return this.mChildren.get(pIndex);
    }

    /**
     * An entity that already has a parent is just repointed here and stays in its old parent's
     * child list, unlike AndEngine, which throws IllegalStateException when the entity already has
     * a parent.
     */
    public void attachChild(final Entity pEntity) {
        pEntity.mParent = this;
        this.mChildren.add(pEntity);
    }

    /** Detaching null or an entity that is not a child does nothing. */
    public boolean detachChild(final Entity pEntity) {
        if (pEntity == null || !this.mChildren.remove(pEntity)) {
            return false;
        }
        pEntity.mParent = null;
        return true;
    }

    public void detachChildren() {
        for (final Entity child : this.mChildren) {
            child.mParent = null;
        }
        this.mChildren.clear();
    }

    public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
        this.mUpdateHandlers.add(pUpdateHandler);
    }

    public void clearUpdateHandlers() {
        this.mUpdateHandlers.clear();
    }

    public void registerEntityModifier(final IEntityModifier pEntityModifier) {
        this.mEntityModifiers.add(pEntityModifier);
    }

    public void clearEntityModifiers() {
        this.mEntityModifiers.clear();
    }

    public final void onUpdate(final float pSecondsElapsed) {
        if (!this.mIgnoreUpdate) {
            this.onManagedUpdate(pSecondsElapsed);
        }
    }

    /** Update handlers (timers among them) first, then entity modifiers, then the children. */
    protected void onManagedUpdate(final float pSecondsElapsed) {
        for (final IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(this.mUpdateHandlers)) {
            updateHandler.onUpdate(pSecondsElapsed);
        }
        for (final IEntityModifier entityModifier : new ArrayList<IEntityModifier>(this.mEntityModifiers)) {
            entityModifier.onUpdate(pSecondsElapsed, this);
            if (entityModifier.isFinished()) {
                this.mEntityModifiers.remove(entityModifier);
            }
        }
        for (final Entity child : new ArrayList<Entity>(this.mChildren)) {
            child.onUpdate(pSecondsElapsed);
        }
    }
}
