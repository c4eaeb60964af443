/*
 * Stand-in for the cocos2d-x engine's activity. The engine, its GL view and its GL thread are not
 * part of this project: runOnGLThread runs the Runnable at once on the calling thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public abstract class Cocos2dxActivity extends Activity {

	public void runOnGLThread(final Runnable runnable) {
		runnable.run();
	}
}
