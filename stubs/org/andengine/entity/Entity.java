/* Stand-in for AndEngine's Entity: position, scale, rotation, colour, children, modifiers and update handlers; no drawing. */
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

public class Entity implements IEntity {
    private float x;
    private float y;
    private float scaleX = 1;
    private float scaleY = 1;
    private float scaleCenterX;
    private float scaleCenterY;
    private float rotation;
    private float rotationCenterX;
    private float rotationCenterY;
    private float red = 1;
    private float green = 1;
    private float blue = 1;
    private float alpha = 1;
    private boolean visible = true;
    private boolean ignoreUpdate;
    private boolean disposed;
    private int zIndex;
    private IEntity parent;
    private final List<IEntity> children = new ArrayList<>();
    private final List<IEntityModifier> modifiers = new ArrayList<>();
    private final List<IUpdateHandler> updateHandlers = new ArrayList<>();

    public Entity() {
        this(0, 0);
    }

    public Entity(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public float getX() {
        return this.x;
    }

    @Override
    public float getY() {
        return this.y;
    }

    @Override
    public void setX(float x) {
        this.x = x;
    }

    @Override
    public void setY(float y) {
        this.y = y;
    }

    @Override
    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public float getScaleX() {
        return this.scaleX;
    }

    @Override
    public float getScaleY() {
        return this.scaleY;
    }

    @Override
    public void setScale(float scale) {
        setScale(scale, scale);
    }

    @Override
    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public float getScaleCenterX() {
        return this.scaleCenterX;
    }

    @Override
    public float getScaleCenterY() {
        return this.scaleCenterY;
    }

    @Override
    public void setScaleCenter(float x, float y) {
        this.scaleCenterX = x;
        this.scaleCenterY = y;
    }

    @Override
    public float getRotation() {
        return this.rotation;
    }

    @Override
    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    @Override
    public void setRotationCenter(float x, float y) {
        this.rotationCenterX = x;
        this.rotationCenterY = y;
    }

    @Override
    public float getRed() {
        return this.red;
    }

    @Override
    public float getGreen() {
        return this.green;
    }

    @Override
    public float getBlue() {
        return this.blue;
    }

    @Override
    public void setColor(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public float getAlpha() {
        return this.alpha;
    }

    @Override
    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean isIgnoreUpdate() {
        return this.ignoreUpdate;
    }

    @Override
    public void setIgnoreUpdate(boolean ignoreUpdate) {
        this.ignoreUpdate = ignoreUpdate;
    }

    @Override
    public int getZIndex() {
        return this.zIndex;
    }

    @Override
    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    /** Stable sort of the children by z-index (lowest first, i.e. drawn first). */
    @Override
    public void sortChildren() {
        this.children.sort(Comparator.comparingInt(IEntity::getZIndex));
    }

    @Override
    public IEntity getParent() {
        return this.parent;
    }

    @Override
    public void setParent(IEntity parent) {
        this.parent = parent;
    }

    @Override
    public int getChildCount() {
        return this.children.size();
    }

    @Override
    public IEntity getChildByIndex(int index) {
        return this.children.get(index);
    }

    /** Throws IllegalStateException if the child already has a parent. */
    @Override
    public void attachChild(IEntity child) {
        if (child.getParent() != null) {
            throw new IllegalStateException("Entity already has a parent: " + child);
        }
        this.children.add(child);
        child.setParent(this);
    }

    @Override
    public boolean detachChild(IEntity child) {
        if (!this.children.remove(child)) {
            return false;
        }
        child.setParent(null);
        return true;
    }

    @Override
    public boolean detachSelf() {
        return this.parent != null && this.parent.detachChild(this);
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public void dispose() {
        this.disposed = true;
    }

    /** The modifier starts on the entity's next update; registering one already registered does nothing. */
    @Override
    public void registerEntityModifier(IEntityModifier modifier) {
        // AndEngine adds the modifier without this check, so there one registered twice runs twice
        // per update.
        if (!this.modifiers.contains(modifier)) {
            this.modifiers.add(modifier);
        }
    }

    @Override
    public boolean unregisterEntityModifier(IEntityModifier modifier) {
        return this.modifiers.remove(modifier);
    }

    @Override
    public void registerUpdateHandler(IUpdateHandler handler) {
        this.updateHandlers.add(handler);
    }

    @Override
    public boolean unregisterUpdateHandler(IUpdateHandler handler) {
        return this.updateHandlers.remove(handler);
    }

    @Override
    public void onUpdate(float secondsElapsed) {
        if (!this.ignoreUpdate) {
            onManagedUpdate(secondsElapsed);
        }
    }

    /**
     * Runs the update handlers, then the entity modifiers (finished ones are removed), then the
     * children's onUpdate. Each runs over a copy, so callbacks may change the lists; entries
     * removed meanwhile are skipped.
     */
    protected void onManagedUpdate(float secondsElapsed) {
        for (IUpdateHandler handler : new ArrayList<>(this.updateHandlers)) {
            if (this.updateHandlers.contains(handler)) {
                handler.onUpdate(secondsElapsed);
            }
        }
        for (IEntityModifier modifier : new ArrayList<>(this.modifiers)) {
            if (this.modifiers.contains(modifier)) {
                modifier.onUpdate(secondsElapsed, this);
                if (modifier.isFinished()) {
                    this.modifiers.remove(modifier);
                }
            }
        }
        for (IEntity child : new ArrayList<>(this.children)) {
            if (child.getParent() == this) {
                child.onUpdate(secondsElapsed);
            }
        }
    }
}
