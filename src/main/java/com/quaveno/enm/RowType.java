package com.quaveno.enm;

/**
 * post {@link com.quaveno.post.HttpPost#postRow(RowType, String, java.util.Map, String)}
 *
 */
public enum RowType {
    /**
     * Formats of the raw string body that postRow accepts.
     */
    JSON, XML;
}
