/*
 * Declares hooks that attach callbacks to a MediaPlayer or a View. It also declares helpers that
 * create a holder, return an Activity's root view and build a formatted message.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

public interface ListenerRegistrar {
    void setPrepareListener(MediaPlayer player, PrepareListeners.Callback onPrepared);

    void setPlayerListener(MediaPlayer mediaPlayer, PlayerListeners.Callback onPlayerPrepare);

    void setCompletionListener(MediaPlayer mediaPlayer, CompletionListeners.Callback onFinish);

    /**
     * This is the only player hook that takes an interceptor rather than a callback.
     */
    void setPlayerErrorListener(MediaPlayer mediaPlayer, PlayerEvents.Interceptor onPlayerError);

    void setViewListener(View view, TouchEvents.TouchInterceptor touchInterceptor);

    void setClickListener(View view, TouchListeners.Callback touchDispatcher);

    <T> FieldHolder<T> createHolder(Object tuple, RequestConfig factory);

    View getRootView(Activity activity);

    /**
     * Takes a template and a formatter, and returns the resulting text.
     */
    String getFormattedMessage(Formatters.Credentials template, StringFormatter data);
}
