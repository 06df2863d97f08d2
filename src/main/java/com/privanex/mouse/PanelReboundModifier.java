/*
 * Scale step for a MenuPanel's animated icon. On finishing, it resets iconPulseModifier to grow
 * 0.8 to 1.0 over 0.5 s and registers it again, pairing with HintPulseModifier for a looping
 * pulse.
 */
package com.privanex.mouse;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class PanelReboundModifier extends ScaleModifier {   //MenuPanel
    final MenuPanel panel;
    final PagedSelectScene layer;
    @Override
    protected final void onModifierFinished(IEntity pItem)
    {
        panel.iconPulseModifier.reset(0.5F, 0.8F, 1.0F, 0.8F, 1.0F);

        panel.animatedIcon.registerEntityModifier(panel.iconPulseModifier);
        super.onModifierFinished(pItem);
    }

    @Override
    protected final void onModifierStarted(IEntity pItem)
    {
        super.onModifierStarted(pItem);
    }

    PanelReboundModifier(MenuPanel menupanel, PagedSelectScene pagedselectscene)
    {
        // The zero values are replaced by HintPulseModifier's reset before each registration.
        super(0.0F, 0.0F, 0.0F);
        this.panel = menupanel;
        this.layer = pagedselectscene;
    }
}
