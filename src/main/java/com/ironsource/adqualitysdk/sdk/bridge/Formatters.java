package com.ironsource.adqualitysdk.sdk.bridge;

/** A request for a remote resource: where it is and the key it is stored under. */
public final class Formatters {
    private final String key;
    private String url;

    /** A resource's key and address. */
    public static final class Credentials {
        final String key;
        final String url;

        public Credentials(String key, String url) {
            this.key = key;
            this.url = url;
        }
    }

    /**
     * Key and address are read once from the credentials at construction.
     */
    public Formatters(Credentials credentials) {
        this.key = credentials.key;
        this.url = credentials.url;
    }

    public String getKey() {
        return key;
    }

    /** The address, or null once the server refused it. */
    public synchronized String getUrl() {
        return url;
    }

    /** Gives up the address the server refused: what was stored stays the answer. */
    public synchronized void release() {
        // After this, getUrl returns null and RemoteResourceLoader.retry skips the request,
        // leaving the stored copy.
        url = null;
    }
}
