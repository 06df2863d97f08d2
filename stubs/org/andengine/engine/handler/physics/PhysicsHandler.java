/* Stand-in for AndEngine's PhysicsHandler: moves its entity by velocity * seconds on each update. */
package org.andengine.engine.handler.physics;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.IEntity;

public class PhysicsHandler implements IUpdateHandler {
    private final IEntity entity;
    private float velocityX;
    private float velocityY;

    public PhysicsHandler(IEntity entity) {
        this.entity = entity;
    }

    public float getVelocityX() {
        return this.velocityX;
    }

    public float getVelocityY() {
        return this.velocityY;
    }

    public void setVelocity(float velocityX, float velocityY) {
        this.velocityX = velocityX;
        this.velocityY = velocityY;
    }

    /**
     * Moves by velocity alone; AndEngine's PhysicsHandler also applies acceleration and angular
     * velocity here, which this stub does not have.
     */
    @Override
    public void onUpdate(float secondsElapsed) {
        if (this.velocityX != 0 || this.velocityY != 0) {
            this.entity.setPosition(this.entity.getX() + this.velocityX * secondsElapsed,
                    this.entity.getY() + this.velocityY * secondsElapsed);
        }
    }

    @Override
    public void reset() {
        this.velocityX = 0;
        this.velocityY = 0;
    }
}
