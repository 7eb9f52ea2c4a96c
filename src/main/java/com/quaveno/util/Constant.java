package com.quaveno.util;

/**
 * @Description: 定义一些基本常量
 *
 */
public interface Constant {

	/** 默认编码UTF-8 **/
	public static final String DEFAULT_CHARSET = "UTF-8";
}
