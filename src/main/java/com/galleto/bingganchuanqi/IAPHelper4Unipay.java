/*
 * Pay codes for the first operator branch of IAPHelper4UC.buyCommodity. IAPListener4UC turns a
 * code held in mSku back into commodity N by a contains check against CommodityN.
 */
package com.galleto.bingganchuanqi;

// 联通计费点
public class IAPHelper4Unipay {
    public static final String LEASE_PAYCODE_Commodity1 = "017";//100金币2.00元
    public static final String LEASE_PAYCODE_Commodity2 = "018";//250金币4.00元
    public static final String LEASE_PAYCODE_Commodity3 = "019";//400金币6.00元
    public static final String LEASE_PAYCODE_Commodity4 = "020";//550金币9.00元
    public static final String LEASE_PAYCODE_Commodity5 = "021";//800金币15.00元
    public static final String LEASE_PAYCODE_Commodity6 = "022";//1200金币20.00元
}
