package com.quaveno.entity;

/**
 * 响应结果
 *
 */
public record HttpRes(int code, String body) {
}
