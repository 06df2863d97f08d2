/* Stand-in for AndEngine's MusicManager: a plain token object, no audio. */
package org.andengine.audio.music;

public class MusicManager {
}
