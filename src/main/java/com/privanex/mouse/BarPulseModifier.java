/*
 * Scale step for a MenuPanel's rail. When it ends, it resets barReboundModifier to shrink 1.0 to
 * 0.8 over 0.5 s and registers it on the rail; BarReboundModifier does the reverse, so the rail
 * pulses without end.
 */
package com.privanex.mouse;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class BarPulseModifier extends ScaleModifier { //MenuPanel
    final MenuPanel panel;
    final PagedSelectScene layer;
    @Override
    protected final void onModifierFinished(IEntity entity)
    {
        panel.barReboundModifier.reset(0.5F, 1.0F, 0.8F, 1.0F, 0.8F);

        panel.rail.registerEntityModifier(panel.barReboundModifier);
        super.onModifierFinished(entity);
    }

    @Override
    protected final void onModifierStarted(IEntity entity)
    {
        super.onModifierStarted(entity);
    }

    BarPulseModifier(MenuPanel menupanel, PagedSelectScene pagedselectscene)
    {
        // Zero duration and scales; MenuPanel resets it to 0.8 to 1.0 before first registering it.
        super(0.0F, 0.0F, 0.0F);
        this.panel = menupanel;
        this.layer = pagedselectscene;
    }
}
