/*
 * Stand-in for the game's native library libcocos2dcpp (the C++ game, not part of this project):
 * a Robolectric shadow of Bingganchuanqi that implements its two native methods by keeping what
 * they were handed, in the order they were called.
 */
package org.cocos2dx.cpp;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import com.galleto.bingganchuanqi.Bingganchuanqi;

@Implements(Bingganchuanqi.class)
public class ShadowCocos2dcpp extends ShadowActivity {

	public static final List<String> calls = new ArrayList<String>();

	@Implementation
	protected static void nativeDialogCallBack(int type) {
		calls.add("nativeDialogCallBack(" + type + ")");
	}

	@Implementation
	protected static void nativeOrderFinish(int sku, int status) {
		calls.add("nativeOrderFinish(" + sku + ", " + status + ")");
	}
}
