/*
 * A one-second move with cubic ease-in from (1, 1) to (1, 1). Its start and finish callbacks only
 * defer to MoveModifier, unlike HideModifier, which hides its label on finish.
 */
package com.privanex.mouse;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.EaseCubicIn;

final class PlainMoveModifier extends MoveModifier {
	final ScaledLabel target;

	PlainMoveModifier(ScaledLabel target, EaseCubicIn easeCubicIn) {
		super(1.0F, 1.0F, 1.0F, 1.0F, 1.0F, easeCubicIn);
		this.target = target;
	}

	@Override
	protected final void onModifierFinished(IEntity iEntity) {
		super.onModifierFinished(iEntity);
	}

	@Override
	protected final void onModifierStarted(IEntity iEntity) {
		super.onModifierStarted(iEntity);
	}
}
