/*
 * Scale step for a MenuPanel's rail. On finishing, it resets barPulseModifier to grow 0.8 to 1.0
 * over 0.5 s and registers it on the rail, closing the loop with BarPulseModifier.
 */
package com.privanex.mouse;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class BarReboundModifier extends ScaleModifier { //MenuPanel
    final MenuPanel panel;
    final PagedSelectScene layer;

    @Override
    protected final void onModifierFinished(IEntity pItem)
    {
        panel.barPulseModifier.reset(0.5F, 0.8F, 1.0F, 0.8F, 1.0F);

        panel.rail.registerEntityModifier(panel.barPulseModifier);
        super.onModifierFinished(pItem);
    }

    @Override
    protected final void onModifierStarted(IEntity pItem)
    {
        super.onModifierStarted(pItem);
    }

    BarReboundModifier(MenuPanel menupanel, PagedSelectScene pagedselectscene)
    {
        // Built with zero values; only BarPulseModifier registers it, and only after a reset.
        super(0.0F, 0.0F, 0.0F);
        this.panel = menupanel;
        this.layer = pagedselectscene;
    }
}
