package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reflection, JSON, string, view and threading helpers, on top of {@link ListenerRegistrar}.
 */
public interface AdapterTarget
        extends ListenerRegistrar {

    String formatArray(String template, JSONArray data);

    String extractValues(JSONObject data, JSONArray templates);

    /**
     * Returns a clone of the JSON Object.
     *
     * @param jsonObject the jsonObject to clone.
     * @return The cloned json object.
     */
    JSONObject cloneJson(JSONObject jsonObject);

    /**
     * Trims a string.
     *
     * @param str String to Trim.
     * @return The trim result.
     */
    String trimString(String text);

    /**
     * Puts a boolean value into a json object.
     *
     * @param jsonObject the jsonObject to set.
     * @param value the boolean to set.
     *
     * @return The json object.
     */
    JSONObject putBoolean(JSONObject jsonObject, boolean value);

    /**
     * Logs an error.
     *
     * @param tag TAG to print to log.
     * @param msg msg to print to log.
     * @param key key to print to log.
     * @param error error to print to log.
     * @param value value to print to log.
     * @param json true if need to print json value.
     */
    void logErrorDetail(String tag, String msg, String key, Throwable error, JSONObject value, boolean json);

    /**
     * Join (Concatenate) two strings.
     *
     * @param a First string to concatenate.
     * @param b Second string to concatenate.
     * @return The concatenate result.
     */
    String joinStrings(String a, String b);

    String formatStrings(String first, String second, StringFormatter formatter);

    void mergeJson(JSONObject jsonObject, JSONObject jsonToMerge);

    void mergeJsonWithFlag(JSONObject destJsonObject, JSONObject sourceJsonObject, boolean flag);

    <T extends View> T findViewOfType(View view, Class<T> type, boolean isAllowInherited);

    boolean containsValue(String value, JSONArray array);

    View.OnClickListener createClickListener(View view);

    View.OnTouchListener createTouchListener(View view);

    boolean isJsonEmpty(JSONObject json);

    JSONObject createJson();

    boolean isViewVisible(View view);

    ClassFilter.Builder getTypeCache();

    AdSettings getSettings();

    Handler getHandler();

    long getTimestamp();

    FieldFilter.Builder getProvider();

    /**
     * Returns the current activity of the app.
     */
    @Deprecated
    Activity getCurrentActivity();

    Method findMethodOf(Object instance, ClassFilter filter);

    String getStringField(Object instance, String name);

    List<Field> findFields(Class cls, FieldFilter filter);

    String getClassName(Class cls, String suffix);

    Field findField(Class cls, String fieldName);

    /**
     * The meaning of partial is not fixed by this interface.
     */
    Field[] getDeclaredFields(Object instance, boolean partial);

    <T> Field findFieldByMatcher(Class cls, FieldFilter filter);

    Method findMethod(Class cls, ClassFilter filter);

    List<Method> findMethods(Class cls, ClassFilter filter);

    List<Method> findMethodsIn(Object instance, ClassFilter filter);

    String escapeArray(String template, JSONArray data);

    String formatObject(Object target, JSONArray templates);

    /**
     * Compares two version strings and returns a signed difference.
     */
    int getVersionDiff(String leftVersion, String rightVersion);

    List<String> splitByDelimiter(String input, String delimiter);

    JSONObject copyJson(JSONObject jsonObject);

    List<String> splitString(String input, String delimiter);

    <T> T invokeReflective(Class cls, Object instance, FieldFilter filter, T defaultValue) throws Exception;

    void logError(String className, String message, String value, Throwable exception);

    @Deprecated
    <T> Field findFieldInObject(Object instance, Class<T> type);

    /**
     * maxIterations bounds the walk; acc is the list the results are added to.
     */
    List<String> collectStrings(Object root, List<String> acc, int maxIterations);

    /**
     * The Activity is needed as the WebView context, and theme and userAgent are applied when the
     * view is built.
     */
    WebView createWebView(Activity activity, int theme, String userAgent);

    MediaPlayer getMediaPlayer(VideoView videoView);

    @Deprecated
    <T> Field findFieldByClass(Class cls, Class<T> type);

    @Deprecated
    <T> Field findFieldByType(Class cls, Class<T> type);

    void addListener(SdkListener listener);

    void removeListener(SdkListener listener);

    /**
     * Splits string into a list of strings.
     *
     * @param input  the input string
     * @param delimiter the delimiters
     * @return A list containing the substrings
     */
    List<String> splitArray(String input, JSONArray delimiter);

}
