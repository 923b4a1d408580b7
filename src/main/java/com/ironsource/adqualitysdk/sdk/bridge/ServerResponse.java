/*
 * Pairs a status code, wrapped in a Header, with the raw body bytes. Both are set once at
 * construction, which only code in this package can call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** What a server answered: its status line and its body. */
public final class ServerResponse {
    private final Header header;
    private final byte[] body;

    public static final class Header {
        private final int statusCode;

        Header(int statusCode) {
            this.statusCode = statusCode;
        }

        public int getStatusCode() {
            return statusCode;
        }
    }

    ServerResponse(int statusCode, byte[] body) {
        this.header = new Header(statusCode);
        // The array is kept as given, so the caller's later changes show through getBody.
        this.body = body;
    }

    public Header getHeader() {
        return header;
    }

    public byte[] getBody() {
        return body;
    }
}
