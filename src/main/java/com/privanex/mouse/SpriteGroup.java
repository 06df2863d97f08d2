/*
 * Builds a horizontal row of size dot sprites from the activity's dotRegion and attaches them as
 * children of one entity, so the row moves as a unit.
 */
package com.privanex.mouse;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;

public final class SpriteGroup extends Entity {
    final PagedSelectScene gameScene;
    int count;
    float brightness = .8f;
    float dimAlpha = .2f;
    float spriteSize = 12f;
    float spacing = 20f;
    Sprite[] sprites;

    public SpriteGroup(PagedSelectScene scene, int size) {
        this.gameScene = scene;
        this.count = size;
        this.sprites = new Sprite[size];

        // Create and initialize individual sprites
        for (int i = 0; i < size; i++) {
            // Sprites sit spacing apart starting at x 0: with size 5 their left edges are 0, 20,
            // 40, 60 and 80, so the row spans 92 units. A size of 0 gives an empty row; a negative
            // size throws at the array creation.
            this.sprites[i] = new Sprite(i * spacing, 0.0F, spriteSize, spriteSize,
                    scene.activity.dotRegion, scene.activity.vertexBufferObjectManager);

            // Attach sprite to this container
            this.attachChild(this.sprites[i]);
            this.sprites[i].setZIndex(1);

            // Set initial color (dimmed)
            this.sprites[i].setColor(brightness, brightness, brightness);

            // Set scale center and scale
            this.sprites[i].setScaleCenter(spriteSize / 2.0F, spriteSize / 2.0F);
            // Scaling is about the sprite centre set just above, so each 12-unit dot shrinks in
            // place to 9.6 units.
            this.sprites[i].setScale(0.8F);
        }
    }
}
