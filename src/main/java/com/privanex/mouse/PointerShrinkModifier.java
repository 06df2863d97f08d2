/*
 * Chains the backIcon pulse: it is built with zero values that are set later through reset. When
 * it finishes, it starts the scene's leftPulse on backIcon, which grows from 1.1 to 1.3 in both
 * axes over 0.5 s.
 */
package com.privanex.mouse;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class PointerShrinkModifier extends ScaleModifier
{
	final PagedSelectScene owner;

	PointerShrinkModifier(PagedSelectScene pagedSelectScene)
	{
		super(0.0f, 0.0f, 0.0f);
		this.owner = pagedSelectScene;
	}

	protected final void onModifierFinished(IEntity pItem)
	{
		// Arguments are duration, then from and to for x, then from and to for y.
		this.owner.leftPulse.reset(0.5f, 1.1f, 1.3f, 1.1f, 1.3f);
		this.owner.backIcon.registerEntityModifier(this.owner.leftPulse);
		super.onModifierFinished(pItem);
	}

	protected final void onModifierStarted(IEntity iEntity)
	{
		// Adds nothing beyond the superclass.
		super.onModifierStarted(iEntity);
	}
}
