/*
 * One-shot startup step run by an engine timer: it unregisters its own handler, then loads
 * preferences, textures, sounds and scenes in that order. If the terms were answered, startup
 * isn't blocked and any gate is ready, it shows the start scene and either starts the rate dialog
 * thread or counts the prompt down; otherwise StartupPollThread takes over.
 */
package com.privanex.mouse;

import java.util.Locale;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

final class StartupTimerCallback implements ITimerCallback {
	final MainActivity activity;

	StartupTimerCallback(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void onTimePassed(TimerHandler timerHandler) {
		// Unregistering first makes this timer fire only once.
		this.activity.mEngine.unregisterUpdateHandler(timerHandler);
		this.activity.loadPreferences();
		this.activity.vertexBufferObjectManager = this.activity.getVertexBufferObjectManager();
		this.activity.languageCode = Locale.getDefault().getLanguage();
		this.activity.loadTextures();
		this.activity.loadSounds();
		this.activity.createScenes();
		if (this.activity.termsState != 0 && !this.activity.startupBlocked) {
			if (this.activity.startupGate != null && !this.activity.startupGate.isReady()) {
				// Not ready yet: keep waiting in the background.
				new StartupPollThread(this).start();
				return;
			}
			this.activity.mEngine.setScene(this.activity.startScene);
			this.activity.currentSceneName = "startScene";
			this.activity.onStartSceneShown();
			if (!this.activity.appRated) {
				// Example: promptCountdown 2 drops to 1 and is saved on this launch; the rate
				// dialog is only considered once the count is 0 or below and shouldShowPrompt
				// agrees.
				if (this.activity.promptCountdown <= 0 && this.activity.shouldShowPrompt()) {
					// This path returns without calling resumeGame or saveSettings here.
					new RateDialogThread(this).start();
					return;
				}
				this.activity.promptCountdown--;
				this.activity.saveSettings();
				this.activity.resumeGame();
				return;
			}
			this.activity.resumeGame();
			return;
		}
		new StartupPollThread(this).start();
	}
}
