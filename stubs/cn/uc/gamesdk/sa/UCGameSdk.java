/*
 * Stand-in for the UC game SDK (a host and sign-in service, not part of this project): it keeps
 * the listeners and every activity state it is told, in order, and asks the player before the game exits.
 */
package cn.uc.gamesdk.sa;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;

public class UCGameSdk {
	/** The status with which the player confirms leaving the game. */
	private static final int EXIT_CONFIRMED = 10;
	private static final int EXIT_CANCELLED = -1;

	private static final UCGameSdk sSdk = new UCGameSdk();

	public final Map<Integer, Object> callbacks = new HashMap<Integer, Object>();
	public Activity activity;
	public final List<ActivityLifeCycle> lifeCycles = new ArrayList<ActivityLifeCycle>();

	public static UCGameSdk defaultSdk() {
		return sSdk;
	}

	public void setCallback(int type, Object listener) {
		callbacks.put(type, listener);
	}

	public void init(Activity activity, Bundle data) {
		this.activity = activity;
	}

	public void lifeCycle(Activity activity, ActivityLifeCycle state) {
		lifeCycles.add(state);
	}

	public void exit(Activity activity, final UCCallbackListener<String> listener) {
		new AlertDialog.Builder(activity)
				.setMessage("确定退出游戏吗？")
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.callback(EXIT_CONFIRMED, "exit");
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.callback(EXIT_CANCELLED, "cancel");
					}
				})
				.create().show();
	}
}
