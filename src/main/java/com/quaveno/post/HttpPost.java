package com.quaveno.post;

import com.quaveno.enm.RowType;
import com.quaveno.entity.HttpRes;

import java.io.File;
import java.util.Map;

/**
 * HttpPost
 *
 */
public interface HttpPost {
	/**
	 * x-www-form-urlencoded使用
	 * @param url 连接
	 * @param headers 请求头
	 * @param params 请求参数
	 * @return 响应结果
	 * @throws Exception 请求失败时抛出
	 */
	HttpRes postFormUrlEncoded(String url, Map<String, String> headers, Map<String, String> params) throws Exception;
	
	/**
	 * form-data 填值以及文件上传
	 * @param url 连接
	 * @param headers 请求头
	 * @param params 请求参数
	 * @param file 上传文件
	 * @return 响应结果
	 * @throws Exception 请求失败时抛出
	 */
	HttpRes postFormData(String url, Map<String, String> headers, Map<String, String> params, Map<String, File> file) throws Exception;
	
	/**
	 * json、xml
	 * @param type 数据类型
	 * @param url 连接
	 * @param headers 请求头
	 * @param row 原始数据
	 * @return 响应结果
	 * @throws Exception 请求失败时抛出
	 */
	HttpRes postRow(RowType type, String url, Map<String, String> headers, String row) throws Exception;
}
