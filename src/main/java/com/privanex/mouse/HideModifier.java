/*
 * A one-second move with cubic ease-in whose start and end are both (1, 1), used for its finish
 * callback. When it ends, the stored target label is hidden and left out of updates.
 */
package com.privanex.mouse;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.EaseCubicIn;

final class HideModifier extends MoveModifier {
	final ScaledLabel target;

	HideModifier(ScaledLabel target, EaseCubicIn easeCubicIn) {
		super(1.0F, 1.0F, 1.0F, 1.0F, 1.0F, easeCubicIn);
		this.target = target;
	}

	@Override
	protected final void onModifierFinished(IEntity iEntity) {
		// The label hidden is the stored target, which need not be iEntity, the entity the
		// modifier ran on.
		this.target.setVisible(false);
		this.target.setIgnoreUpdate(true);
		super.onModifierFinished(iEntity);
	}

	@Override
	protected final void onModifierStarted(IEntity iEntity) {
		super.onModifierStarted(iEntity);
	}
}
