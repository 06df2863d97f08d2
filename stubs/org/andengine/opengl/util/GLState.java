/* Stand-in for AndEngine's GLState: records requests only, no GL. */
package org.andengine.opengl.util;

public class GLState {
    private boolean ditherEnabled;

    public void enableDither() {
        this.ditherEnabled = true;
    }

    public boolean isDitherEnabled() {
        return this.ditherEnabled;
    }
}
