/*
 * Fallback pay codes, sent by IAPHelper4UC.buyCommodity when the operator is neither of the two
 * names it checks. IAPListener4UC maps them back to commodity 1..6, with CommodityN belonging to
 * sku N.
 */
package com.galleto.bingganchuanqi;

public class IAPHelper4Andgame {

    public static final String LEASE_PAYCODE_Commodity1 = "001";//100金币2.00元
    public static final String LEASE_PAYCODE_Commodity2 = "002";//250金币4.00元
    public static final String LEASE_PAYCODE_Commodity3 = "003";//400金币6.00元
    public static final String LEASE_PAYCODE_Commodity4 = "004";//550金币9.00元
    public static final String LEASE_PAYCODE_Commodity5 = "005";//800金币15.00元
    public static final String LEASE_PAYCODE_Commodity6 = "006";//1200金币20.00元

}
