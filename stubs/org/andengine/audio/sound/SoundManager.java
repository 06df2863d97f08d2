/* Stand-in for AndEngine's SoundManager: a plain token object, no audio. */
package org.andengine.audio.sound;

public class SoundManager {
}
