/* Stand-in for AndEngine's TimerHandler: calls back once its time has passed (each period if auto-reset). */
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
    private final float timerSeconds;
    private final boolean autoReset;
    private final ITimerCallback callback;
    private float secondsElapsed;
    private boolean triggered;

    public TimerHandler(float timerSeconds, ITimerCallback callback) {
        this(timerSeconds, false, callback);
    }

    public TimerHandler(float timerSeconds, boolean autoReset, ITimerCallback callback) {
        this.timerSeconds = timerSeconds;
        this.autoReset = autoReset;
        this.callback = callback;
    }

    @Override
    public void onUpdate(float elapsed) {
        if (this.triggered) {
            return;
        }
        this.secondsElapsed += elapsed;
        if (this.secondsElapsed >= this.timerSeconds) {
            // Calls back at most once per update, unlike AndEngine's auto-reset timer, which calls
            // back once for each whole period passed.
            if (this.autoReset && this.timerSeconds > 0) {
                this.secondsElapsed -= this.timerSeconds;
            } else {
                this.triggered = true;
            }
            this.callback.onTimePassed(this);
        }
    }

    @Override
    public void reset() {
        this.secondsElapsed = 0;
        this.triggered = false;
    }
}
