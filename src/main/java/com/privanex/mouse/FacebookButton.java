/*
 * Image button that opens the studio page on touch-down. It tries the Facebook app first and falls
 * back to the web page in a browser.
 */
package com.privanex.mouse;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class FacebookButton extends Sprite {
    final MenuScene parentScene;

    FacebookButton(MenuScene scene, TextureRegion region, VertexBufferObjectManager vbom) {
        super(0.0f, 0.0f, region, vbom);
        this.parentScene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent event, float x, float y) {
        if (event.isActionDown()) {
            Uri facebook_uri;
            Context context = this.parentScene.activity;
            try {
                // getPackageInfo throws NameNotFoundException when the app is not installed, which
                // sends control to the browser fallback below.
                int versionCode = context.getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
                // Installed versions at or above this threshold get the facewebmodal URI; older
                // versions get the profile URI.
                if (versionCode >= 3002850) {
                    facebook_uri = Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/pages/ExampleStudio/1000000000000000");
                    context.startActivity(new Intent(Intent.ACTION_VIEW, facebook_uri));
                } else {
                    try {
                        // If this lookup or the profile intent fails, the web page is opened
                        // instead.
                        context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/1000000000000000")));
                    } catch (Exception profileException) {
                        // fall back to the web page
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/pages/ExampleStudio/1000000000000000")));
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
            catch (PackageManager.NameNotFoundException name_not_found_exception) {
                // The browser fallback is wrapped again, so a missing browser is also ignored.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/pages/ExampleStudio/1000000000000000")));
                }
                catch (Exception ignored) {
                }
            }
            catch (Exception ignored) {
                
            }
        }
        // The touch is always consumed, even for move and up events.
        return true;
    }
}
