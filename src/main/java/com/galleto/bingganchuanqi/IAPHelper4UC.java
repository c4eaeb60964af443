/*
 * Starts a UC SDK payment for one of six coin packs. buyCommodity turns the game's sku into a
 * price, a product name and an operator-specific pay code. It keeps that code in the shared mSku
 * and posts the SDKCore.pay call to mHandler. IAPListener4UC reads mSku to tell the game which
 * pack was paid for, then resets it to empty. init must run first, since pay uses the stored
 * activity and listener.
 */
package com.galleto.bingganchuanqi;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import cn.uc.paysdk.SDKCore;

import com.playbei.DeviceUtil.AnalysisUtil;

public class IAPHelper4UC {

	/**
	 * Bound to the looper of the thread that initializes this class, so pay runs on that thread
	 * and not necessarily on the caller's.
	 */
	static Handler mHandler = new Handler();

	/**
	 * Pay code of the purchase in progress, empty when none is pending. It is public because
	 * IAPListener4UC reads and clears it.
	 */
	public static String mSku = "";

	private static Activity m_activity;
	private static IAPListener4UC mListener;

	/**
	 * Must be called before buyCommodity, otherwise SDKCore.pay is passed a null activity and
	 * listener. Bingganchuanqi.onCreate makes this call.
	 */
	public static void init(Activity context) {
		m_activity = context;
		mListener = new IAPListener4UC(m_activity);
	}

	public static void buyCommodity(int sku) {
		String money;
		String product;
		// Each case takes the pay code from the table of the detected operator, falling back to
		// IAPHelper4Andgame, and fixes the price and name. For example, sku 3 gives 6.0 yuan,
		// 400金币 and code 019, TOOL3 or 003.
		switch (sku) {
		case 1:
            if(AnalysisUtil.getOperator()=="中国联通"){
            	mSku = IAPHelper4Unipay.LEASE_PAYCODE_Commodity1;
            }else if (AnalysisUtil.getOperator()=="中国电信"){
            	mSku = IAPHelper4Egame.LEASE_PAYCODE_Commodity1;
            }else {
            	mSku = IAPHelper4Andgame.LEASE_PAYCODE_Commodity1;
            }
			money = "2.0";
			product = "100金币";
			break;
		case 2:
            if(AnalysisUtil.getOperator()=="中国联通"){
            	mSku = IAPHelper4Unipay.LEASE_PAYCODE_Commodity2;
            }else if (AnalysisUtil.getOperator()=="中国电信"){
            	mSku = IAPHelper4Egame.LEASE_PAYCODE_Commodity2;
            }else {
            	mSku = IAPHelper4Andgame.LEASE_PAYCODE_Commodity2;
            }
			money = "4.0";
			product = "250金币";
			break;
		case 3:
            if(AnalysisUtil.getOperator()=="中国联通"){
            	mSku = IAPHelper4Unipay.LEASE_PAYCODE_Commodity3;
            }else if (AnalysisUtil.getOperator()=="中国电信"){
            	mSku = IAPHelper4Egame.LEASE_PAYCODE_Commodity3;
            }else {
            	mSku = IAPHelper4Andgame.LEASE_PAYCODE_Commodity3;
            }
			money = "6.0";
			product = "400金币";
			break;
		case 4:
            if(AnalysisUtil.getOperator()=="中国联通"){
            	mSku = IAPHelper4Unipay.LEASE_PAYCODE_Commodity4;
            }else if (AnalysisUtil.getOperator()=="中国电信"){
            	mSku = IAPHelper4Egame.LEASE_PAYCODE_Commodity4;
            }else {
            	mSku = IAPHelper4Andgame.LEASE_PAYCODE_Commodity4;
            }
			money = "9.0";
			product = "550金币";
			break;
		case 5:
            if(AnalysisUtil.getOperator()=="中国联通"){
            	mSku = IAPHelper4Unipay.LEASE_PAYCODE_Commodity5;
            }else if (AnalysisUtil.getOperator()=="中国电信"){
            	mSku = IAPHelper4Egame.LEASE_PAYCODE_Commodity5;
            }else {
            	mSku = IAPHelper4Andgame.LEASE_PAYCODE_Commodity5;
            }
			money = "15.0";
			product = "800金币";
			break;
		case 6:
            if(AnalysisUtil.getOperator()=="中国联通"){
            	mSku = IAPHelper4Unipay.LEASE_PAYCODE_Commodity6;
            }else if (AnalysisUtil.getOperator()=="中国电信"){
            	mSku = IAPHelper4Egame.LEASE_PAYCODE_Commodity6;
            }else {
            	mSku = IAPHelper4Andgame.LEASE_PAYCODE_Commodity6;
            }
			money = "20.0";
			product = "1200金币";
			break;
		// Any sku outside 1..6, such as 0 or 7, is billed as the 1200金币 pack at 20.0 yuan with the
		// Commodity6 code.
		default:
            if(AnalysisUtil.getOperator()=="中国联通"){
            	mSku = IAPHelper4Unipay.LEASE_PAYCODE_Commodity6;
            }else if (AnalysisUtil.getOperator()=="中国电信"){
            	mSku = IAPHelper4Egame.LEASE_PAYCODE_Commodity6;
            }else {
            	mSku = IAPHelper4Andgame.LEASE_PAYCODE_Commodity6;
            }
			money = "20.0";
			product = "1200金币";
			break;
		}
		
		final String orderAmount = money;//计费(单位元)
		final String productName = product; //计费点名称(如有多个计费点，此名称与计费代码对应)
		// Amount and name are captured as finals, but mSku is read when the Runnable runs rather
		// than when it is posted.
		mHandler.post(new Runnable() {  
            @Override  
            public void run() {  
            	Intent data = new Intent();
                data.putExtra("app_name", "饼干传奇");//游戏名称
                data.putExtra("order_amount", orderAmount);//计费(单位元)
                data.putExtra("product_name", productName); //计费点名称
                data.putExtra("attach_info", "info"); //用户信息
                data.putExtra("pay_code", mSku); //计费代码
                
                // An exception thrown by pay is only printed. mSku keeps its value and the game
                // gets no nativeOrderFinish.
                try {
                	SDKCore.pay(m_activity, data, mListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
	}	
}
