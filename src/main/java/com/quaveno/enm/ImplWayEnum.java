package com.quaveno.enm;

/**
 * httpClient 实现方式
 *
 */
public enum ImplWayEnum {
    /**
     * Java jdk 提供的实现
     */
    JDK,
    /**
     * HttpClient 的实现
     */
    HTTP_CLIENT,
}
