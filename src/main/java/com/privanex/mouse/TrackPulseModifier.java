/*
 * Chains the MainMenuScene key's scale animation. When this step ends, the scene's existing
 * keyShrink object is reset and registered again, so no new modifier is created per cycle.
 */
package com.privanex.mouse;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

/**
 * Key scale step. When finished it restarts layer.keyShrink with scale 1.0 to 0.8.
 */
final class TrackPulseModifier extends ScaleModifier {   //MainMenuScene
    final MainMenuScene layer;
    @Override
    protected final void onModifierFinished(IEntity entity)
    {
        layer.keyShrink.reset(0.5F, 1.0F, 0.8F, 1.0F, 0.8F);
        layer.key.registerEntityModifier(layer.keyShrink);
        super.onModifierFinished(entity);
    }

    @Override
    protected final void onModifierStarted(IEntity pItem)
    {
        super.onModifierStarted(pItem);
    }
    TrackPulseModifier(MainMenuScene t_layer) {
        // Zero duration and scales mean nothing animates until a caller resets it with real
        // values.
        super(0.0F, 0.0F, 0.0F);
        this.layer = t_layer;
    }
}
