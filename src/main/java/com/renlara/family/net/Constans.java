/*
 * Holds shared network constants: a default time value, two path fragments and several base
 * addresses. Only ShaiShiXiTong is read at class load, from the family.backend system property,
 * with a fixed fallback address.
 */
package com.renlara.family.net;

public class Constans {
    public static final int DEFAULT_TIME = 10;

    public static final String retrofitList = "values";
    public static final String retrofit = "values/5";

    public static final String BaseUrl = "https://api1.family-app.example/";
    public static final String WeiXinBaseUrl = "https://api.weixin.qq.com/";
    public static final String ShaiShiXiTong = System.getProperty("family.backend", "http://playercenter.family-app.example");
    public static final String BaseUrls= "https://api2.family-app.example/";
    public static final String GUOXUEURL= "https://m.family-app.example";

}
