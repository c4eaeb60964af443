/*
 * Hosts the Cocos2d-x game and connects it to the UC SDK. onCreate registers the pay and login
 * callbacks, initializes the SDK, reports LIFE_ON_CREATE and sets up IAPHelper4UC. The other
 * lifecycle overrides each report their event to the SDK before calling super. Static entry points
 * let the game buy items, start the exit flow, show a dialog or show a Toast, all through the
 * static m_activity, so onCreate must have run first. Results go back to native code through
 * nativeOrderFinish and nativeDialogCallBack.
 */
package com.galleto.bingganchuanqi;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Bingganchuanqi extends Cocos2dxActivity {
	/**
	 * Set in onCreate and read by the static helpers here and by IAPListener4UC. It stays null
	 * until the first onCreate.
	 */
	public static Bingganchuanqi m_activity;
	static {
		// Loaded in the static initializer so the native methods below resolve before any of them
		// is called.
		System.loadLibrary("cocos2dcpp");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Must be assigned before the lines below, because they pass m_activity to the SDK and the
		// purchase helper.
		m_activity = this;

        //初始化支付UC监听器
        UCGameSdk.defaultSdk().setCallback(1, new IAPListener4UC(m_activity));
        // 登陆的回调，结果不做处理
        UCGameSdk.defaultSdk().setCallback(0, new UCCallbackListener<String>() {
            @Override
            public void callback(final int statuscode, final String data) {
            }
        });
        
        // A failure in init is caught and dropped, so onCreate still goes on to report
        // LIFE_ON_CREATE and set up IAPHelper4UC.
        try {
            Bundle payInitData = new Bundle();
            UCGameSdk.defaultSdk().init(this, payInitData);
        } catch (Exception e) {
        }
        
        UCGameSdk.defaultSdk().lifeCycle(m_activity, ActivityLifeCycle.LIFE_ON_CREATE);
        //调用支付类
        IAPHelper4UC.init(m_activity);
		}
    @Override
    protected void onNewIntent(Intent intent) {
        // Each of these overrides reports its event to the UC SDK first and only then runs the
        // Cocos2dx base handling.
        UCGameSdk.defaultSdk().lifeCycle(m_activity, ActivityLifeCycle.LIFE_ON_NEW_INTENT);
        super.onNewIntent(intent);
    }
    @Override
    public void onStart() {
        UCGameSdk.defaultSdk().lifeCycle(m_activity, ActivityLifeCycle.LIFE_ON_START);
        super.onStart();
    }
    @Override
    public void onRestart() {
        UCGameSdk.defaultSdk().lifeCycle(m_activity, ActivityLifeCycle.LIFE_ON_RESTART);
        super.onRestart();
    }
    @Override
    public void onStop() {
        UCGameSdk.defaultSdk().lifeCycle(m_activity, ActivityLifeCycle.LIFE_ON_STOP);
        super.onStop();
    }
    @Override
    public void onPause() {
        UCGameSdk.defaultSdk().lifeCycle(m_activity, ActivityLifeCycle.LIFE_ON_PAUSE);
        super.onPause();
    }
    @Override
    public void onResume() {
        UCGameSdk.defaultSdk().lifeCycle(m_activity, ActivityLifeCycle.LIFE_ON_RESUME);
        super.onResume();
    }
    @Override
    public void onDestroy() {
        UCGameSdk.defaultSdk().lifeCycle(m_activity, ActivityLifeCycle.LIFE_ON_DESTROY);
        super.onDestroy();
    }
	
	static public void pushScore(int num) {
	}

	static public void globalRank() {

	}

	static public void showFullAd() {

	}

	static public void about() {
		// runOnUiThread lets this be called from any thread. It builds a customer-service dialog
		// whose single OK button only dismisses it.
		m_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder abdlg = new AlertDialog.Builder(
						m_activity);
				abdlg.setMessage("官方唯一指定投诉热线"
						+ "\n\n" + "电话：00000000000"
						+ "\n" + "邮箱：service@support.example");
				abdlg.setTitle("客服");
				abdlg.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						});
				abdlg.create().show();
			}
		});
	}

	static public void moreGame() {

	}
    
	/**
	 * Implemented in the cocos2dcpp library. ShowExitDialog passes 1 when the SDK exit callback
	 * reports status 10.
	 */
	public static native void nativeDialogCallBack(int type);

	/**
	 * Called by IAPListener4UC on the GL thread after a successful payment, with commodity index
	 * 1..6 and status 1.
	 */
	public static native void nativeOrderFinish(int sku, int status);

	static public boolean isMusicEnabled() {
		return true;
	}
	
	/**
	 * Runs the UC SDK exit flow on the UI thread. The game hears back only through
	 * nativeDialogCallBack.
	 */
	public static void ShowExitDialog(String msg) {
		m_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
		    	 UCGameSdk.defaultSdk().exit(Bingganchuanqi.m_activity, new UCCallbackListener<String>()
			        {
			            @Override
			            public void callback(int statuscode, String data)
			            {
			                // only status 10 is passed on to the game
			                if (10 == statuscode)
			                {
								nativeDialogCallBack(1);
			                }
			            }
			        });
				
			}
		});
	}
	
	/**
	 * Hands the purchase to IAPHelper4UC, which maps sku 1..6 to a price, a product name and a pay
	 * code.
	 */
	static public void order(int sku, int channelId) {
		IAPHelper4UC.buyCommodity(sku);
    }

	/**
	 * Created during class initialization, so it posts to the looper of whichever thread first
	 * initializes Bingganchuanqi.
	 */
	static Handler mHandler = new Handler();

	/**
	 * Posts a short Toast of msg to mHandler's thread. IAPListener4UC uses it to report each
	 * payment outcome.
	 */
	static void alert(final String msg) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(m_activity, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
