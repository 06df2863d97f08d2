/*
 * Loading screen with a white background, a blue label, and a bar made of a white fill sprite over
 * a blue track. restartFillAnimation animates the fill away from left to right.
 */
package com.privanex.mouse;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

public class ProgressScene extends org.andengine.entity.scene.Scene {
    final MainActivity activity;
    Sprite fillSprite, trackSprite;
    ScaledLabel label;

    //progress bar width
    float barWidth;

    //scale modifier for progress animation
    ScaleModifier scaleModifier;

    public ProgressScene(MainActivity _activity) {
    	super();
    	activity = _activity;
    	//scale modifier for progress animation
    	scaleModifier = new ScaleModifier(0.0f, 0.0f, 0.0f);
    	//progress bar width
    	barWidth = 360;

    	// create background
        this.setBackground(new Background(1.0f, 1.0f, 1.0f));
        // create label
    	String loadString = _activity.getResources().getString(R.string.loading_string_default) + "...";
    	// 960/4 gives a horizontal position of 240.
    	label = new ScoreLabel(this,
                (float) 960/4,
                loadString,
                _activity.strokeFont);
        this.attachChild(label);
        label.setZIndex(10);
        label.setColor(MainActivity.hexToColor("00"), MainActivity.hexToColor("93"), MainActivity.hexToColor("df"));
        label.setTextAligned(1,
        		_activity.getResources().getString(R.string.loading_string_default) + "...");
        // Wide translated labels are scaled down to 420 px; a 600 px label gets scale 0.7.
        float w = label.getWidth();
        if (w > 420) {
        	label.setScale(420/w);
        }
        // create rectangle sprite
        trackSprite = new Sprite((MainActivity.cameraWidth/2) - (barWidth/2),
        		label.getY() + label.getHeight() + 20f,
        		barWidth, 30.0f,
        		_activity.rectangleRegion,
        		_activity.vertexBufferObjectManager);
        trackSprite.setColor(MainActivity.hexToColor("00"), MainActivity.hexToColor("93"), MainActivity.hexToColor("df"));
        this.attachChild(trackSprite);
        trackSprite.setZIndex(10);
        // create rectangle sprite
        fillSprite = new Sprite((MainActivity.cameraWidth/2) - (barWidth/2) + 5f,
        		label.getY() + label.getHeight() + 20f + 5f,
        		barWidth - 10.0f, 20f,
        		_activity.rectangleRegion,
        		_activity.vertexBufferObjectManager);
        fillSprite.setColor(1.0f, 1.0f, 1.0f);
        this.attachChild(fillSprite);
        fillSprite.setZIndex(11);
        //set scale center to right horizontal edge
        fillSprite.setScaleCenter(fillSprite.getWidth(), 0.0f);
        this.sortChildren();
    }

    public void restartFillAnimation() {
    	//unregister old modifier
    	fillSprite.unregisterEntityModifier(scaleModifier);
    	//starts progress bar animation
    	scaleModifier.reset(3.6f, 1.0f, 0, 1.0f, 1.0f);
    	//register scale modifier
    	fillSprite.registerEntityModifier(scaleModifier);
    }
}
