/*
 * Drives the game activity under Robolectric, with the pay and game SDKs, the carrier utility and
 * the native game library replaced by recording stubs. Those stubs keep their state in static
 * fields, so the setup method resets them before each test builds and resumes a fresh activity.
 * Each test calls a static entry point of the activity, such as order, about or ShowExitDialog,
 * then idles the main looper before asserting. Assertions read back what the stubs recorded: the
 * last pay intent, the native calls made, lifecycle states, dialogs and toasts.
 */
package com.galleto.bingganchuanqi;

import static cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;
import java.util.Collections;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.telephony.TelephonyManager;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;

import org.cocos2dx.cpp.ShadowCocos2dcpp;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BingganchuanqiTest {
	/**
	 * Compared with toast text: the whole text after a paid answer, only the start of it after an
	 * unpaid one.
	 */
	private static final String PAID = "\u8ba2\u8d2d\u7ed3\u679c\uff1a\u6210\u529f";
	private static final String NOT_PAID = "\u8ba2\u8d2d\u7ed3\u679c\uff1a\u5931\u8d25\u3002";

	private ActivityController<Bingganchuanqi> controller;

	/** Starts the game's activity; Robolectric has created the application that the manifest names. */
	@Before
	public void start() {
		// Static lists and the stubbed pay answer outlive a single test, so without these resets
		// one test's calls or answer would leak into the next.
		ShadowCocos2dcpp.calls.clear();
		// Null makes pay answer every order as unpaid until a test sets a Response.
		SDKCore.answerPaid(null);
		UCGameSdk.defaultSdk().lifeCycles.clear();
		// setup() runs create, start and resume, so the SDK has already seen those three states
		// when a test begins.
		controller = Robolectric.buildActivity(Bingganchuanqi.class).setup();
	}

	/**
	 * Runs the work queued on the main looper, so dialogs, toasts and callbacks have happened
	 * before a test asserts on them.
	 */
	private static void idle() {
		ShadowLooper.idleMainLooper();
	}

	private static void simOperator(String code) {
		Context context = RuntimeEnvironment.getApplication();
		shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(code);
	}

	/**
	 * The stub stores only the latest intent handed to pay, so this reads the last order; it is
	 * null before any order.
	 */
	private static String payCode() {
		return SDKCore.payIntent.getStringExtra("pay_code");
	}

	@Test
	public void startWiresApplicationAndSdks() {
		Bingganchuanqi activity = controller.get();
		assertSame(activity, Bingganchuanqi.m_activity);
		assertTrue(activity.getApplication() instanceof BingganchuanqiApplication);
		assertSame(activity.getApplication(), SDKCore.application);
		assertSame(activity, UCGameSdk.defaultSdk().activity);
		assertTrue(UCGameSdk.defaultSdk().callbacks.get(1) instanceof IAPListener4UC);
	}

	@Test
	public void lifecycleReachesGameSdk() {
		// setup contributed create, start and resume; restart adds restart and then start again,
		// giving the nine expected states in this order.
		controller.pause().stop().restart().newIntent(new Intent()).destroy();
		assertEquals(Arrays.asList(LIFE_ON_CREATE, LIFE_ON_START, LIFE_ON_RESUME, LIFE_ON_PAUSE, LIFE_ON_STOP,
				LIFE_ON_RESTART, LIFE_ON_START, LIFE_ON_NEW_INTENT, LIFE_ON_DESTROY), UCGameSdk.defaultSdk().lifeCycles);
	}

	@Test
	public void aboutShowsCustomerServiceAndOkClosesIt() {
		Bingganchuanqi.about();
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("客服", shadowOf(dialog).getTitle().toString());
		String message = shadowOf(dialog).getMessage().toString();
		assertTrue(message.contains("电话：00000000000") && message.contains("邮箱：service@support.example"));
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void exitConfirmedTellsTheGameAndCancelTellsNothing() {
		// Cancel reaches the listener with status -1 and must leave the native call list empty;
		// confirm reaches it with status 10 and yields exactly one nativeDialogCallBack(1).
		Bingganchuanqi.ShowExitDialog("exit");
		idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals(Collections.emptyList(), ShadowCocos2dcpp.calls);

		Bingganchuanqi.ShowExitDialog("exit");
		idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(Arrays.asList("nativeDialogCallBack(1)"), ShadowCocos2dcpp.calls);
	}

	@Test
	public void orderHandsPayTheCommodity() {
		// No SIM operator is set here, so the carrier utility returns its unknown literal; under
		// that carrier commodity 2 maps to code 002 at 4.0 and commodity 9 to 006 at 20.0.
		Bingganchuanqi.order(2, 0);
		idle();
		assertEquals("002", payCode());
		assertEquals("4.0", SDKCore.payIntent.getStringExtra("order_amount"));
		assertEquals("250金币", SDKCore.payIntent.getStringExtra("product_name"));
		assertEquals("饼干传奇", SDKCore.payIntent.getStringExtra("app_name"));

		Bingganchuanqi.order(9, 0);
		idle();
		assertEquals("006", payCode());
		assertEquals("20.0", SDKCore.payIntent.getStringExtra("order_amount"));
	}

	@Test
	public void unpaidToastsFailureAndTellsTheGameNothing() {
		Bingganchuanqi.order(3, 0);
		idle();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith(NOT_PAID));
		// After a failed payment the pending commodity code is cleared to an empty string.
		assertEquals("", IAPHelper4UC.mSku);
		assertEquals(Collections.emptyList(), ShadowCocos2dcpp.calls);
	}

	@Test
	public void paidTellsTheGameTheCommodity() {
		SDKCore.answerPaid(new Response(101));
		Bingganchuanqi.order(5, 0);
		idle();
		assertEquals(Arrays.asList("nativeOrderFinish(5, 1)"), ShadowCocos2dcpp.calls);
		assertEquals(PAID, ShadowToast.getTextOfLatestToast());
		assertEquals("", IAPHelper4UC.mSku);
	}

	@Test
	public void answerOfAnotherTypeChangesNothing() {
		SDKCore.answerPaid(new Response(102));
		Bingganchuanqi.order(4, 0);
		idle();
		// A Response of type 102, unlike 101, leaves commodity code 004 pending, shows no toast
		// and tells the game nothing.
		assertEquals("004", IAPHelper4UC.mSku);
		assertEquals(Collections.emptyList(), ShadowCocos2dcpp.calls);
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void carrierPicksThePayCodes() {
		SDKCore.answerPaid(new Response(101));
		// 46001 is a Unicom code and 46003 a Telecom code; 31026 matches no case, so it falls back
		// to the unknown carrier and gives 001.
		String[][] cases = { { "46001", "017" }, { "46003", "TOOL1" }, { "31026", "001" } };
		for (String[] c : cases) {
			simOperator(c[0]);
			// Cleared each round so the assertion sees only this order's native call.
			ShadowCocos2dcpp.calls.clear();
			Bingganchuanqi.order(1, 0);
			idle();
			assertEquals(c[1], payCode());
			assertEquals(Arrays.asList("nativeOrderFinish(1, 1)"), ShadowCocos2dcpp.calls);
		}
	}
}
