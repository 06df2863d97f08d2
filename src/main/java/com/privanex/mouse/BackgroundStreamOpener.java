/*
 * Serves two roles, depending on what context holds. As an AndEngine stream opener it needs a
 * MainMenuScene and opens gfx/background_2.png. As a consent form load listener it needs a
 * MainActivity.
 */
package com.privanex.mouse;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class BackgroundStreamOpener implements e1.k_2, IInputStreamOpener {
	final Object context;

	public BackgroundStreamOpener(Object context) {
		this.context = context;
	}

	@Override
	public final InputStream open() throws IOException {
		return ((MainMenuScene)this.context).activity.getAssets().open("gfx/background_2.png");
	}

	/**
	 * Reached when ConsentReadyListener passes this object as its form load listener. In that case
	 * context is the MainActivity.
	 */
	@Override
	public final void a(e1.d_2 form) {
		((MainActivity)this.context).consentForm = form;
		((MainActivity)this.context).showConsentForm();
	}
}
