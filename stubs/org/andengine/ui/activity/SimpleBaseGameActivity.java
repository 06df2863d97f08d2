/* Stand-in for AndEngine's SimpleBaseGameActivity: the synchronous game activity; all logic is in BaseGameActivity. */
package org.andengine.ui.activity;

public abstract class SimpleBaseGameActivity extends BaseGameActivity {
}
