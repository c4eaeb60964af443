/*
 * Runs at process start, before any activity. It registers the application with SDKCore and
 * initializes AnalysisUtil, which IAPHelper4UC and IAPListener4UC query for the operator name.
 */
package com.galleto.bingganchuanqi;

import android.app.Application;

import cn.uc.paysdk.SDKCore;

import com.playbei.DeviceUtil.AnalysisUtil;

/**
 * UC融合SDK Application入口类
 * 
 */
public class BingganchuanqiApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        SDKCore.registerEnvironment(this);
        
		AnalysisUtil.init(getApplicationContext());
    }
}
