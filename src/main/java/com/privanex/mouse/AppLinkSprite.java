/*
 * A touchable strip of app icons in the menu. A touch-down picks a package from the horizontal
 * slot under the finger, asks MainActivity to open it, and logs the returned mode as an analytics
 * event.
 */
package com.privanex.mouse;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class AppLinkSprite extends Sprite {
	final MenuScene scene;

	AppLinkSprite(final MenuScene scene, final TextureRegion textureRegion, final VertexBufferObjectManager vertexBufferObjectManager) {
		super(0.0f, 0.0f, textureRegion, vertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public final boolean onAreaTouched(final TouchEvent touchEvent, final float x, final float y) {
		if (touchEvent.isActionDown()) {
			String packageName;
			// The strip holds eight 57.5 px wide app icons side by side
			switch ((int) (x / 57.5F)) {
				default:
					packageName = "com.privanex.illusion";
					break;
				case 7:
					packageName = "com.privanex.crazysounds";
					break;
				case 6:
					packageName = "com.privanex.fly";
					break;
				case 5:
					packageName = "com.privanex.stungun";
					break;
				case 4:
					packageName = "com.privanex.magicwand";
					break;
				case 3:
					packageName = "com.privanex.chainsaw";
					break;
				case 2:
					packageName = "com.privanex.cattoy";
					break;
				case 1:
					packageName = "com.privanex.whistle";
					break;
				case 0:
					packageName = "com.privanex.illusion";
			}

			final int mode = this.scene.activity.openDirectApp(packageName);
			// Only modes of -3 and above are logged, giving a value such as
			// "directButtonMode_=_2". Lower return values skip the event.
			if (mode >= -3) {
				final String eventValue = "directButtonMode_=_" + Integer.toString(mode);
				this.scene.activity.logEvent("direct_button_clicked", eventValue);
			}
		}

		// Every event type returns true, so moves and releases on the strip are consumed as well.
		return true;
	}
}
