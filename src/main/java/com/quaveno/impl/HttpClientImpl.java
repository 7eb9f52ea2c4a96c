/*
 * Sends GET and POST requests with Apache HttpClient 5 and returns the status code and body text
 * as an HttpRes. Each public method prepares a ClassicRequestBuilder with the URL and any body,
 * then hands it to send. send adds the headers and parameters, opens a new default client for that
 * one call, runs the request and reads the body as text in the default charset. Nothing is kept
 * between calls.
 */
package com.quaveno.impl;

import com.quaveno.enm.RowType;
import com.quaveno.entity.HttpRes;
import com.quaveno.get.HttpGet;
import com.quaveno.post.HttpPost;
import com.quaveno.util.Constant;
import org.apache.hc.client5.http.entity.mime.MultipartEntityBuilder;
import org.apache.hc.client5.http.impl.classic.HttpClients;
import org.apache.hc.core5.http.ContentType;
import org.apache.hc.core5.http.io.entity.EntityUtils;
import org.apache.hc.core5.http.io.support.ClassicRequestBuilder;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Map;

/**
 * HttpClient 的实现
 *
 */
public class HttpClientImpl implements HttpGet, HttpPost {
	public HttpRes get(String url, Map<String, String> headers, Map<String, String> params) throws Exception {
		return send(ClassicRequestBuilder.get(url), headers, params);
	}
	public HttpRes postFormUrlEncoded(String url, Map<String, String> headers, Map<String, String> params) throws Exception {
		// No entity is set here, so on this POST the builder encodes the parameters as a
		// URL-encoded form body rather than a query string.
		return send(ClassicRequestBuilder.post(url), headers, params);
	}
	public HttpRes postFormData(String url, Map<String, String> headers, Map<String, String> params, Map<String, File> file) throws Exception {
		var entity = MultipartEntityBuilder.create();
		// Each text part declares its charset, so non-ASCII values keep their encoding.
		params.forEach((k, v) -> entity.addTextBody(k, v, ContentType.create("text/plain", Constant.DEFAULT_CHARSET)));
		file.forEach(entity::addBinaryBody);
		// The fields are already inside the multipart entity, so send receives no parameters.
		return send(ClassicRequestBuilder.post(url).setEntity(entity.build()), headers, Map.of());
	}
	public HttpRes postRow(RowType type, String url, Map<String, String> headers, String row) throws Exception {
		// Any type other than JSON, including null, is sent as application/xml.
		return send(ClassicRequestBuilder.post(url).setEntity(row, type == RowType.JSON ? ContentType.APPLICATION_JSON : ContentType.APPLICATION_XML), headers, Map.of());
	}
	private HttpRes send(ClassicRequestBuilder builder, Map<String, String> headers, Map<String, String> params) throws Exception {
		headers.forEach(builder::addHeader);
		params.forEach(builder::addParameter);
		try (var client = HttpClients.createDefault()) {
			// The handler reads the body inside execute, before the client closes. A response
			// without an entity gives an empty body.
			return client.execute(builder.setCharset(Charset.forName(Constant.DEFAULT_CHARSET)).build(), res -> new HttpRes(res.getCode(), res.getEntity() == null ? "" : EntityUtils.toString(res.getEntity(), Constant.DEFAULT_CHARSET)));
		}
	}
}
