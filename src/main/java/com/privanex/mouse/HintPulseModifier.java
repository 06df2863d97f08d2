/*
 * Scale step for a MenuPanel's animated icon. On finishing, it resets iconReboundModifier to
 * shrink 1.0 to 0.8 over 0.5 s and registers it on the icon; PanelReboundModifier restarts this
 * one, so the icon pulses without end.
 */
package com.privanex.mouse;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class HintPulseModifier extends ScaleModifier {    //MenuPanel
    final MenuPanel panel;
    final PagedSelectScene layer;
    @Override
    protected final void onModifierFinished(IEntity pItem)
    {
        panel.iconReboundModifier.reset(0.5F, 1.0F, 0.8F, 1.0F, 0.8F);
        panel.animatedIcon.registerEntityModifier(panel.iconReboundModifier);
        super.onModifierFinished(pItem);
    }

    @Override
    protected final void onModifierStarted(IEntity pItem)
    {
        super.onModifierStarted(pItem);
    }

    HintPulseModifier(MenuPanel menupanel, PagedSelectScene pagedselectscene) {
        // Zero values here; MenuPanel resets it to 0.8 to 1.0 before first registering it.
        super(0.0F, 0.0F, 0.0F);
        this.panel = menupanel;
        this.layer = pagedselectscene;
    }
}
