/*
 * Pay codes for the second operator branch of IAPHelper4UC.buyCommodity. IAPListener4UC finds them
 * in mSku with contains, so CommodityN maps back to commodity N.
 */
package com.galleto.bingganchuanqi;

public class IAPHelper4Egame {

    public static final String LEASE_PAYCODE_Commodity1 = "TOOL1";//100金币2.00元
    public static final String LEASE_PAYCODE_Commodity2 = "TOOL2";//250金币4.00元
    public static final String LEASE_PAYCODE_Commodity3 = "TOOL3";//400金币6.00元
    public static final String LEASE_PAYCODE_Commodity4 = "TOOL4";//550金币9.00元
    public static final String LEASE_PAYCODE_Commodity5 = "TOOL5";//800金币15.00元
    public static final String LEASE_PAYCODE_Commodity6 = "TOOL6";//1200金币20.00元

}
