/*
 * Starts a local server on a free port that answers 404 with the request URI, the Content-Type
 * header and the raw request body, so each assertion can check how the client built its request.
 */
package com.quaveno.impl;

import com.quaveno.enm.RowType;
import com.sun.net.httpserver.HttpServer;
import org.junit.Assert;
import org.junit.Test;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.Map;

public class HttpClientImplTest {
	@Test
	public void sendsEachRequest() throws Exception {
		var server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", ex -> {
			// A length of 0 sends a chunked reply of any length.
			ex.sendResponseHeaders(404, 0);
			ex.getResponseBody().write((ex.getRequestURI() + ex.getRequestHeaders().getFirst("Content-Type")).getBytes());
			ex.getRequestBody().transferTo(ex.getResponseBody());
			ex.close();
		});
		server.start();
		var url = "http://localhost:" + server.getAddress().getPort();
		var http = new HttpClientImpl();
		// The expected body is the URI with é percent-encoded as UTF-8, followed by the header
		// value "x". The 404 still comes back as a result.
		Assert.assertEquals("HttpRes[code=404, body=/?q=%C3%A9x]", http.get(url, Map.of("Content-Type", "x"), Map.of("q", "é")).toString());
		Assert.assertTrue(http.postFormUrlEncoded(url, Map.of(), Map.of("q", "é")).body().endsWith("%C3%A9"));
		Assert.assertEquals("/application/xml; charset=UTF-8<a/>", http.postRow(RowType.XML, url, Map.of(), "<a/>").body());
		// The pattern needs the text part, then the file name, then the file's content. It reads
		// pom.xml from the working directory.
		Assert.assertTrue(http.postFormData(url, Map.of(), Map.of("q", "é"), Map.of("f", new File("pom.xml"))).body().matches("(?s).*é.*pom.xml.*<project.*"));
	}
}
