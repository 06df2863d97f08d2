package com.privanex.mouse;

import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.StrokeFont;

/**
 * A Text that remembers its anchor point and scales itself down to fit a 480 wide screen.
 * Positions are corrected for scaling around the label's center.
 */
public class ScaledLabel extends Text {

    float anchorX, anchorY, fitScale = 1;
    int alignment = 0;

    public ScaledLabel(MainActivity context, float x, float y, String text, StrokeFont font) {
        // The character capacity comes from the length of the exitConfirm string, so any text set
        // later is limited to that many characters.
        super(x, y, font, text, context.getResources().getString(R.string.exitConfirm).length(), context.vertexBufferObjectManager);
        anchorX = x;
        anchorY = y;
        setScaleCenter(getWidth() / 2, getHeight() / 2);
        // dont let the label be wider than 95% of the screen width
        if (getWidth() > MainActivity.cameraWidth * 0.95f) {
            // Example: a label 600 wide gets 456 / 600 = 0.76.
            fitScale = MainActivity.cameraWidth * 0.95f / getWidth();
        } else {
            fitScale = 1;
        }
        setScale(fitScale);

        new HideModifier(this, context.labelEffects);
        new PlainMoveModifier(this, context.labelEffects);
    }

    /**
     * shrinks the label so that its scaled width fits into the given value,
     * the scale never ends up above 0.53
     *
     * @param scale the available width
     */
    public final void clampScale(float scale) {
        float maxScale = 0.53f;
        if (getWidth() * 0.53f > scale) {
            // This reduces to scale / width. Example: width 200 and available width 80 give 0.4,
            // because 106 > 80.
            maxScale = scale * 0.53f / (getWidth() * 0.53f);
        }
        if (getScaleX() > maxScale) {
            setScale(maxScale);
        }
    }

    public final void setTextAligned(int align, String text) {
        setText(text);
        // The scale center is the middle of the label, so each branch shifts by width * (1 -
        // scale) / 2. Example: width 100 at scale 0.5 draws 25 to the right of x.
        if (align == 0) {
            // left edge at the anchor
            setPosition(
                    anchorX - getWidth() * (1 - getScaleX()) / 2,
                    anchorY - getHeight() * (1 - getScaleY()) / 2);
        } else if (align == 1) {
            // centered on the anchor
            setPosition(
                    anchorX - getWidth() / 2 * getScaleX() - getWidth() * (1 - getScaleX()) / 2,
                    anchorY - getHeight() * (1 - getScaleY()) / 2);
        } else if (align == 2) {
            // right edge at the anchor
            setPosition(
                    anchorX - getWidth() * getScaleX() - getWidth() * (1 - getScaleX()) / 2,
                    anchorY - getHeight() * (1 - getScaleY()) / 2);
        }

        alignment = align;
    }

    @Override
    public boolean onAreaTouched(TouchEvent te, float f, float f1) {
        // touches are consumed without any action
        if (te.isActionDown()) {
        } else if (te.isActionUp()) {
        }
        // Returning true marks every touch as handled.
        return true;
    }

}
