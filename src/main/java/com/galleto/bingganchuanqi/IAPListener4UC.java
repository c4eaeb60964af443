/*
 * Receives UC pay SDK results and reports them to the player and the game. An error logs and
 * toasts a fixed prefix with the SDK message, then clears IAPHelper4UC.mSku. A success of type 101
 * maps the pending pay code back to a commodity index, sends it to native code on the GL thread,
 * toasts a fixed message and clears mSku. Both paths rely on mSku having been set by
 * IAPHelper4UC.buyCommodity for the same purchase.
 */
package com.galleto.bingganchuanqi;

import android.app.Activity;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import com.playbei.DeviceUtil.AnalysisUtil;

public class IAPListener4UC implements SDKCallbackListener {
    private Bingganchuanqi m_activity;
    /**
     * The cast means context must be a Bingganchuanqi; any other Activity throws
     * ClassCastException here.
     */
    public IAPListener4UC(Activity context) {
    	m_activity = (Bingganchuanqi) context;
    }

	@Override
    public void onErrorResponse(SDKError error) {
        // Prints and toasts a fixed prefix followed by error.getMessage().
        System.out.println("\u8ba2\u8d2d\u7ed3\u679c\uff1a\u5931\u8d25\u3002" + error.getMessage());
        Bingganchuanqi.alert("\u8ba2\u8d2d\u7ed3\u679c\uff1a\u5931\u8d25\u3002" + error.getMessage());
        
        // Clearing mSku marks that no purchase is pending.
        IAPHelper4UC.mSku = "";
    }

	@Override
    public void onSuccessful(int statuscode, Response response) {
		// only responses of type 101 are handled
		if (response.getType() == 101) {
            response.setMessage("00");
            // Found by testing mSku with contains against the same operator table buyCommodity
            // used, with CommodityN giving N. For example, mSku 019 in the first branch gives 3.
            int commodity;
	        if(AnalysisUtil.getOperator()=="中国联通"){
	            if(IAPHelper4UC.mSku.contains(IAPHelper4Unipay.LEASE_PAYCODE_Commodity1)){
	            	commodity = 1;
	            }else if(IAPHelper4UC.mSku.contains(IAPHelper4Unipay.LEASE_PAYCODE_Commodity2)){
	            	commodity = 2;
	            }else if(IAPHelper4UC.mSku.contains(IAPHelper4Unipay.LEASE_PAYCODE_Commodity3)){
	            	commodity = 3;
	            }else if(IAPHelper4UC.mSku.contains(IAPHelper4Unipay.LEASE_PAYCODE_Commodity4)){
	            	commodity = 4;
	            }else if(IAPHelper4UC.mSku.contains(IAPHelper4Unipay.LEASE_PAYCODE_Commodity5)){
	            	commodity = 5;
	            }else if(IAPHelper4UC.mSku.contains(IAPHelper4Unipay.LEASE_PAYCODE_Commodity6)){
	            	commodity = 6;
	            }else{
	            	// No match, including an mSku already cleared to empty, falls back to
	            	// commodity 5.
	            	commodity = 5;
	            }
	        }else if (AnalysisUtil.getOperator()=="中国电信"){
	            if(IAPHelper4UC.mSku.contains(IAPHelper4Egame.LEASE_PAYCODE_Commodity1)){
	            	commodity = 1;
	            }else if(IAPHelper4UC.mSku.contains(IAPHelper4Egame.LEASE_PAYCODE_Commodity2)){
	            	commodity = 2;
	            }else if(IAPHelper4UC.mSku.contains(IAPHelper4Egame.LEASE_PAYCODE_Commodity3)){
	            	commodity = 3;
	            }else if(IAPHelper4UC.mSku.contains(IAPHelper4Egame.LEASE_PAYCODE_Commodity4)){
	            	commodity = 4;
	            }else if(IAPHelper4UC.mSku.contains(IAPHelper4Egame.LEASE_PAYCODE_Commodity5)){
	            	commodity = 5;
	            }else if(IAPHelper4UC.mSku.contains(IAPHelper4Egame.LEASE_PAYCODE_Commodity6)){
	            	commodity = 6;
	            }else{
	            	commodity = 5;
	            }
	        }else{
	            if(IAPHelper4UC.mSku.contains(IAPHelper4Andgame.LEASE_PAYCODE_Commodity1)){
	            	commodity = 1;
	            }else if(IAPHelper4UC.mSku.contains(IAPHelper4Andgame.LEASE_PAYCODE_Commodity2)){
	            	commodity = 2;
	            }else if(IAPHelper4UC.mSku.contains(IAPHelper4Andgame.LEASE_PAYCODE_Commodity3)){
	            	commodity = 3;
	            }else if(IAPHelper4UC.mSku.contains(IAPHelper4Andgame.LEASE_PAYCODE_Commodity4)){
	            	commodity = 4;
	            }else if(IAPHelper4UC.mSku.contains(IAPHelper4Andgame.LEASE_PAYCODE_Commodity5)){
	            	commodity = 5;
	            }else if(IAPHelper4UC.mSku.contains(IAPHelper4Andgame.LEASE_PAYCODE_Commodity6)){
	            	commodity = 6;
	            }else{
	            	commodity = 5;
	            }	        	
	        }
	        // Copied to a final so the Runnable can capture it. runOnGLThread makes
	        // nativeOrderFinish run on the Cocos2d-x GL thread with status 1.
	        final int finalCommodity = commodity;
            Bingganchuanqi.m_activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                	Bingganchuanqi.nativeOrderFinish(finalCommodity, 1);
                }
            });
            // A fixed message is printed and shown as a Toast through Bingganchuanqi.alert.
            System.out.println("\u8ba2\u8d2d\u7ed3\u679c\uff1a\u6210\u529f");
            Bingganchuanqi.alert("\u8ba2\u8d2d\u7ed3\u679c\uff1a\u6210\u529f");
        	// Reset only after the index has been read, so the next purchase starts from an empty
        	// code.
        	IAPHelper4UC.mSku = "";
		}
	}

}
