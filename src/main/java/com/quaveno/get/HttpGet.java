package com.quaveno.get;

import com.quaveno.entity.HttpRes;

import java.util.Map;

/**
 * HttpGet
 *
 */
public interface HttpGet {

	/**
	 * get请求
	 * @param url 连接
	 * @param headers 请求头
	 * @param params 请求参数
	 * @return 响应结果
	 * @throws Exception 请求失败时抛出
	 */
	HttpRes get(String url, Map<String, String> headers, Map<String, String> params) throws Exception;
	
}
