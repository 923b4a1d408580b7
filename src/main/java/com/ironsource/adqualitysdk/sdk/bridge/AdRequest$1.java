package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Loads up to the given number of stored packets and hands them to the callback on the main thread. */
final class AdRequest$1 extends Task {
    final AdRequest.ResultCallback val$callback;
    private final AdRequest request;
    private final int count;

    AdRequest$1(AdRequest request, int count, AdRequest.ResultCallback callback) {
        this.request = request;
        this.count = count;
        this.val$callback = callback;
    }

    @Override
    public final void execute() {
        String prefix = request.prefixWithKey("");
        List<MessagePacket> packets = new ArrayList<>();
        for (Map.Entry<String, String> entry : request.host.getMap(prefix, count).entrySet()) {
            try {
                packets.add(new MessagePacket(new JSONObject(entry.getValue()), entry.getKey().substring(prefix.length())));
            } catch (JSONException e) {
                // not a packet: the request's own counter
            }
        }
        MainThreadPoster.runOnMainThread(packets.isEmpty() ? new AdRequest$1$2(this) : new AdRequest$1$3(this, packets));
    }
}
