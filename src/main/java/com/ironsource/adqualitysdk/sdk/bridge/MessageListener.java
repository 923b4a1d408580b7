/*
 * Callback for receiving an event message with an accompanying string, and for sending a message.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;

public interface MessageListener {
    void onMessage(EventMessage message, String pair);

    void onSend(EventMessage message) throws UnsupportedEncodingException;
}
