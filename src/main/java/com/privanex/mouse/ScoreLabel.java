/*
 * ScaledLabel built for a ProgressScene with the fixed value 350 as its third argument, keeping
 * the scene as a back-reference.
 */
package com.privanex.mouse;

import org.andengine.opengl.font.StrokeFont;

final class ScoreLabel extends ScaledLabel {
	final ProgressScene scene;

	ScoreLabel(ProgressScene progressScene, float f, String str, StrokeFont strokeFont) {
		super(progressScene.activity, f, 350.0f, str, strokeFont);
		this.scene = progressScene;
	}
}
