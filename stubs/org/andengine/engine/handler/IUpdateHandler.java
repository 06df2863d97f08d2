/* Stand-in for AndEngine's IUpdateHandler: called once per frame with the seconds elapsed. */
package org.andengine.engine.handler;

public interface IUpdateHandler {
    void onUpdate(float secondsElapsed);

    void reset();
}
