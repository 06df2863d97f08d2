/*
 * Chains the backIcon pulse: it is built with zero duration and scale, and its values are set
 * later through reset. When it finishes, it restarts the scene's rightPulse on backIcon, which
 * shrinks from 1.3 to 1.1 over half a second.
 */
package com.privanex.mouse;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class PointerPulseModifier extends ScaleModifier
{
	final PagedSelectScene owner;

	PointerPulseModifier(PagedSelectScene owner)
	{
		super(0.0f, 0.0f, 0.0f);
		this.owner = owner;
	}

	protected final void onModifierFinished(IEntity pItem)
	{
		// Arguments are duration, then from and to for x, then from and to for y, so both axes go
		// 1.3 to 1.1 in 0.5 s.
		this.owner.rightPulse.reset(0.5f, 1.3f, 1.1f, 1.3f, 1.1f);
		this.owner.backIcon.registerEntityModifier(this.owner.rightPulse);
		super.onModifierFinished(pItem);
	}

	protected final void onModifierStarted(IEntity iEntity)
	{
		// Only delegates to the superclass.
		super.onModifierStarted(iEntity);
	}
}
