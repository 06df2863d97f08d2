/* Stand-in for AndEngine's IEntity: scene-graph node state and updates, no drawing. */
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

/**
 * Unlike AndEngine's IEntity, which extends IUpdateHandler, this interface only declares onUpdate,
 * so an entity cannot be registered as an update handler. It also has no drawing members.
 */
public interface IEntity {
    float getX();

    float getY();

    void setX(float x);

    void setY(float y);

    void setPosition(float x, float y);

    float getScaleX();

    float getScaleY();

    void setScale(float scale);

    void setScale(float scaleX, float scaleY);

    float getScaleCenterX();

    float getScaleCenterY();

    void setScaleCenter(float x, float y);

    float getRotation();

    void setRotation(float rotation);

    void setRotationCenter(float x, float y);

    float getRed();

    float getGreen();

    float getBlue();

    void setColor(float red, float green, float blue);

    float getAlpha();

    void setAlpha(float alpha);

    boolean isVisible();

    void setVisible(boolean visible);

    boolean isIgnoreUpdate();

    void setIgnoreUpdate(boolean ignoreUpdate);

    int getZIndex();

    void setZIndex(int zIndex);

    void sortChildren();

    IEntity getParent();

    void setParent(IEntity parent);

    int getChildCount();

    IEntity getChildByIndex(int index);

    void attachChild(IEntity child);

    boolean detachChild(IEntity child);

    boolean detachSelf();

    boolean isDisposed();

    void dispose();

    void registerEntityModifier(IEntityModifier modifier);

    boolean unregisterEntityModifier(IEntityModifier modifier);

    void registerUpdateHandler(IUpdateHandler handler);

    boolean unregisterUpdateHandler(IUpdateHandler handler);

    void onUpdate(float secondsElapsed);
}
