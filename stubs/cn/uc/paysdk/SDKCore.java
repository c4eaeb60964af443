/*
 * Stand-in for the UC pay SDK (a billing service, not part of this project). No payment is ever
 * made: pay answers unpaid, unless a test's own call to answerPaid hands it the answer to give.
 */
package cn.uc.paysdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

public class SDKCore {
	public static Application application;
	public static Intent payIntent;
	private static Response paid;

	public static void registerEnvironment(Application app) {
		application = app;
	}

	public static void pay(Activity activity, Intent data, SDKCallbackListener listener) {
		payIntent = data;
		if (paid == null) {
			listener.onErrorResponse(new SDKError("未支付"));
		} else {
			listener.onSuccessful(0, paid);
		}
	}

	/** For tests only: the answer that pay gives from now on; null answers unpaid. */
	public static void answerPaid(Response response) {
		paid = response;
	}
}
