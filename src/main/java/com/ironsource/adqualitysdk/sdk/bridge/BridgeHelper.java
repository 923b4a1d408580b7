/*
 * Implements AdapterTarget for scripts and network adapters, mostly by delegating to other
 * helpers. JsonUtils handles JSON work, and ReflectionHelper's finders and FieldFinder handle
 * reflection. ViewCollector handles windows and listeners, and the main handler, FrameTicker and
 * SdkRegistry's loader handle threading, frame callbacks and resources. Its own logic covers
 * view-tree and object-graph searches, string splitting and escaping, and wrapping an existing
 * MediaPlayer or view listener only when it isn't wrapped already. The ReflectionHelper is its
 * only instance state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/** The helper that scripts and network adapters act on the app through; BridgeContext creates it. */
final class BridgeHelper implements AdapterTarget {
    /**
     * Backs the finder-based lookups below; findField and readField use plain reflection instead.
     */
    private final ReflectionHelper reflection = new ReflectionHelper();

    @Override
    public String formatArray(String template, JSONArray data) {
        // Each element is passed as stored, so template "%s-%d" with ["a", 3] gives "a-3". Fewer
        // elements than the template's specifiers make String.format throw
        // MissingFormatArgumentException.
        Object[] values = new Object[data.length()];
        for (int i = 0; i < values.length; i++) {
            values[i] = data.opt(i);
        }
        return String.format(template, values);
    }

    @Override
    public String extractValues(JSONObject data, JSONArray templates) {
        return JsonUtils.findFirstKey(data, templates);
    }

    @Override
    public JSONObject cloneJson(JSONObject jsonObject) {
        return JsonUtils.copyJson(jsonObject);
    }

    @Override
    public String trimString(String text) {
        return text != null ? text.trim() : null;
    }

    @Override
    public JSONObject putBoolean(JSONObject jsonObject, boolean value) {
        return JsonUtils.copyJson(jsonObject, value);
    }

    @Override
    public void logErrorDetail(String tag, String msg, String key, Throwable error, JSONObject value, boolean json) {
        // The key is always appended, and the value only when json is true. For example, msg
        // "load", key "k" and value {"a":1} give "load k {"a":1}" with json true and "load k" with
        // json false.
        ErrorReporter.report(tag, msg + " " + key + (json ? " " + value : ""), error, false);
    }

    @Override
    public String joinStrings(String a, String b) {
        return a + b;
    }

    @Override
    public String formatStrings(String first, String second, StringFormatter formatter) {
        return getFormattedMessage(new Formatters.Credentials(first, second), formatter);
    }

    @Override
    public void mergeJson(JSONObject jsonObject, JSONObject jsonToMerge) {
        JsonUtils.mergeInto(jsonObject, jsonToMerge, false);
    }

    @Override
    public void mergeJsonWithFlag(JSONObject destJsonObject, JSONObject sourceJsonObject, boolean flag) {
        JsonUtils.mergeInto(destJsonObject, sourceJsonObject, flag);
    }

    /** The first view of the type in the tree, the root included: of that class, or of a subclass when allowed. */
    @Override
    public <T extends View> T findViewOfType(View view, Class<T> type, boolean isAllowInherited) {
        // In exact mode a subclass of type fails the getClass test, but if it is a ViewGroup the
        // search still continues into its children.
        if (isAllowInherited ? type.isInstance(view) : view.getClass() == type) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The walk is depth first in child order, so the first match in a pre-order traversal
            // is returned.
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findViewOfType(group.getChildAt(i), type, isAllowInherited);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public boolean containsValue(String value, JSONArray array) {
        return JsonUtils.matchesAny(value, array);
    }

    /** The click listener the view has now. */
    @Override
    public View.OnClickListener createClickListener(View view) {
        // setClickListener reads the current listener through this call to see whether its wrapper
        // is already installed.
        return (View.OnClickListener) ViewCollector.getListener(view, "mOnClickListener");
    }

    /** The touch listener the view has now. */
    @Override
    public View.OnTouchListener createTouchListener(View view) {
        return (View.OnTouchListener) ViewCollector.getListener(view, "mOnTouchListener");
    }

    @Override
    public boolean isJsonEmpty(JSONObject json) {
        return json == null || json.length() == 0;
    }

    @Override
    public JSONObject createJson() {
        return new JSONObject();
    }

    @Override
    public boolean isViewVisible(View view) {
        return reflection.getFieldFinder().isVisibleOnScreen(view);
    }

    @Override
    public ClassFilter.Builder getTypeCache() {
        return new ClassFilter.Builder();
    }

    @Override
    public AdSettings getSettings() {
        return new AdSettings();
    }

    @Override
    public Handler getHandler() {
        return MainThreadPoster.getMainHandler();
    }

    @Override
    public long getTimestamp() {
        return Clock.currentTime();
    }

    @Override
    public FieldFilter.Builder getProvider() {
        return new FieldFilter.Builder();
    }

    /** The activity of the top window whose activity is resumed. */
    @Override
    public Activity getCurrentActivity() {
        // Windows are tried from the end of ViewCollector's list backwards. One whose activity
        // AppState reports as paused or has never seen is passed over, and null is returned when
        // none qualify.
        List<View> roots = ViewCollector.collect();
        for (int i = roots.size() - 1; i >= 0; i--) {
            Activity activity = ActivityUtils.getActivity(roots.get(i));
            if (activity != null && AppState.getInstance().isResumed(activity)) {
                return activity;
            }
        }
        return null;
    }

    @Override
    public Method findMethodOf(Object instance, ClassFilter filter) {
        return findMethod(instance.getClass(), filter);
    }

    @Override
    public String getStringField(Object instance, String name) {
        return FieldFinder.findStringField(instance, name);
    }

    @Override
    public List<Field> findFields(Class cls, FieldFilter filter) {
        return reflection.getFieldFinder().findFields(cls, filter);
    }

    @Override
    public String getClassName(Class cls, String suffix) {
        return FieldFinder.findStaticStringField(cls, suffix);
    }

    /** The field of that name on the class or a superclass. */
    @Override
    public Field findField(Class cls, String fieldName) {
        // Each class's own declared fields are checked from cls upward, so a subclass field hides
        // a same-named superclass field. setAccessible lets private fields be read. The result is
        // null when cls is null or when nothing up to Object matches.
        for (Class type = cls; type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // on to the superclass
            }
        }
        return null;
    }

    /** The object's own fields when partial, else those of all its classes. */
    @Override
    public Field[] getDeclaredFields(Object instance, boolean partial) {
        return partial ? instance.getClass().getDeclaredFields() : FieldFinder.getFieldsWithSuper(instance.getClass(), true, -1, null);
    }

    @Override
    public <T> Field findFieldByMatcher(Class cls, FieldFilter filter) {
        return reflection.getFieldFinder().findField(cls, filter);
    }

    @Override
    public Method findMethod(Class cls, ClassFilter filter) {
        return reflection.getMethodFinder().findMethod(cls, filter);
    }

    @Override
    public List<Method> findMethods(Class cls, ClassFilter filter) {
        return reflection.getMethodFinder().findMethods(cls, filter);
    }

    @Override
    public List<Method> findMethodsIn(Object instance, ClassFilter filter) {
        return findMethods(instance.getClass(), filter);
    }

    /** The text with each of the given strings escaped by a backslash. */
    @Override
    public String escapeArray(String template, JSONArray data) {
        // Backslashes are doubled first so that escapes added later aren't doubled again. For
        // example, text a.b\c with strings [".", "\"] gives a\.b\\c.
        String result = template.replace("\\", "\\\\");
        for (int i = 0; i < data.length(); i++) {
            String special = data.optString(i);
            // Empty strings are skipped because replacing "" would insert a backslash between
            // every character; a lone backslash is skipped because it was already doubled.
            if (!special.isEmpty() && !special.equals("\\")) {
                result = result.replace(special, "\\" + special);
            }
        }
        return result;
    }

    /** The first of the object's string fields whose value matches one of the patterns, in their order. */
    @Override
    public String formatObject(Object target, JSONArray templates) {
        // Entries are tried in array order, so an earlier entry wins even when a later one also
        // finds a field.
        for (int i = 0; i < templates.length(); i++) {
            String value = FieldFinder.findStringField(target, templates.optString(i));
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    @Override
    public int getVersionDiff(String leftVersion, String rightVersion) {
        return Clock.compareStrings(leftVersion, rightVersion);
    }

    @Override
    public List<String> splitByDelimiter(String input, String delimiter) {
        // Pattern.quote makes the delimiter literal, so "." splits on dots. String.split drops
        // trailing empty parts, so "a,b,," with "," gives [a, b]. The list from Arrays.asList is
        // fixed-size.
        return Arrays.asList(input.split(Pattern.quote(delimiter)));
    }

    @Override
    public JSONObject copyJson(JSONObject jsonObject) {
        return JsonUtils.copyJson(jsonObject);
    }

    /** Splits on the delimiter read as a regular expression. */
    @Override
    public List<String> splitString(String input, String delimiter) {
        // Here "." is a regular expression matching any character, so "a.b" yields an empty list
        // once the trailing empty parts are dropped.
        return Arrays.asList(input.split(delimiter));
    }

    /** The value of the instance's field that the filter finds on the class, or the default. */
    @Override
    public <T> T invokeReflective(Class cls, Object instance, FieldFilter filter, T defaultValue) throws Exception {
        Field field = findFieldByMatcher(cls, filter);
        // The cast is unchecked, so a value of another type fails only where the caller uses it as
        // T. The default replaces only a missing field, not a field whose value is null.
        return field != null ? (T) field.get(instance) : defaultValue;
    }

    @Override
    public void logError(String className, String message, String value, Throwable exception) {
        Logger.error(className, message + " " + value, exception);
    }

    @Override
    public <T> Field findFieldInObject(Object instance, Class<T> type) {
        return findFieldByType(instance.getClass(), type);
    }

    /** Adds the strings reachable from the object through its fields, visiting at most maxIterations objects. */
    @Override
    public List<String> collectStrings(Object root, List<String> acc, int maxIterations) {
        // Identity keys mean objects that are equal but distinct are each walked, and a cycle is
        // broken at the exact instance seen before.
        Map<Object, Boolean> seen = new IdentityHashMap<>();
        Queue<Object> queue = new ArrayDeque<>(Collections.singleton(root));
        // maxIterations bounds the distinct non-string objects visited, not the strings added.
        // With 0 or less, acc comes back unchanged.
        while (!queue.isEmpty() && seen.size() < maxIterations) {
            Object current = queue.remove();
            // Strings skip the seen check, so a string reached by two paths is added twice. For
            // example, a root with a String field "a" and an Object[] field {"b"} adds a and then
            // b, because array items queue behind the root's fields.
            if (current instanceof String) {
                acc.add((String) current);
                continue;
            }
            if (seen.put(current, true) != null) {
                continue;
            }
            // Elements of object arrays are queued, with null elements dropped; primitive arrays
            // are marked seen but contribute nothing.
            if (current instanceof Object[]) {
                for (Object item : (Object[]) current) {
                    if (item != null) {
                        queue.add(item);
                    }
                }
                continue;
            }
            if (current.getClass().isArray()) {
                continue;
            }
            // Static and primitive fields are skipped. A field that can't be read gives null
            // through valueOf and is simply left out.
            for (Field field : FieldFinder.getFieldsWithSuper(current.getClass(), true, -1, null)) {
                if (!field.getType().isPrimitive() && !Modifier.isStatic(field.getModifiers())) {
                    Object value = valueOf(field, current);
                    if (value != null) {
                        queue.add(value);
                    }
                }
            }
        }
        return acc;
    }

    @Override
    public WebView createWebView(Activity activity, int theme, String userAgent) {
        // A nonzero theme wraps the activity in a ContextThemeWrapper so the WebView takes that
        // style; 0 keeps the activity's own theme. A null user agent leaves the WebView default.
        WebView webView = new WebView(theme != 0 ? new ContextThemeWrapper(activity, theme) : activity);
        if (userAgent != null) {
            webView.getSettings().setUserAgentString(userAgent);
        }
        return webView;
    }

    @Override
    public MediaPlayer getMediaPlayer(VideoView videoView) {
        return (MediaPlayer) readField(videoView, VideoView.class, "mMediaPlayer");
    }

    @Override
    public <T> Field findFieldByClass(Class cls, Class<T> type) {
        return findFieldByType(cls, type);
    }

    @Override
    public <T> Field findFieldByType(Class cls, Class<T> type) {
        return reflection.getFieldFinder().findFieldOfType(cls, type, true, 0, 0);
    }

    @Override
    public void addListener(SdkListener listener) {
        FrameTicker.getInstance().addListener(listener);
    }

    @Override
    public void removeListener(SdkListener listener) {
        FrameTicker.getInstance().removeListener(listener);
    }

    /** Splits on any of the delimiters. */
    @Override
    public List<String> splitArray(String input, JSONArray delimiter) {
        // Each delimiter is quoted and the results are joined with "|", so [",", ";"] splits
        // "a,b;c" into [a, b, c]. An empty array makes an empty pattern, which splits between
        // every character.
        List<String> parts = new ArrayList<>();
        for (int i = 0; i < delimiter.length(); i++) {
            parts.add(Pattern.quote(delimiter.optString(i)));
        }
        return Arrays.asList(input.split(String.join("|", parts)));
    }

    @Override
    public void setPrepareListener(MediaPlayer player, PrepareListeners.Callback onPrepared) {
        MediaPlayer.OnCompletionListener own = (MediaPlayer.OnCompletionListener) readField(player, MediaPlayer.class, "mOnCompletionListener");
        // If the completion listener read from the player is already a PrepareListeners, nothing
        // changes, so repeated calls neither nest wrappers nor replace the first callback.
        // Otherwise the current listener, which may be null, is kept inside the new wrapper. When
        // the field can't be read, own is null and a fresh wrapper is set on each call.
        if (!(own instanceof PrepareListeners)) {
            player.setOnCompletionListener(new PrepareListeners(own, onPrepared));
        }
    }

    @Override
    public void setPlayerListener(MediaPlayer mediaPlayer, PlayerListeners.Callback onPlayerPrepare) {
        MediaPlayer.OnInfoListener own = (MediaPlayer.OnInfoListener) readField(mediaPlayer, MediaPlayer.class, "mOnInfoListener");
        // The same once-only wrapping, applied to the info listener.
        if (!(own instanceof PlayerListeners)) {
            mediaPlayer.setOnInfoListener(new PlayerListeners(own, onPlayerPrepare));
        }
    }

    @Override
    public void setCompletionListener(MediaPlayer mediaPlayer, CompletionListeners.Callback onFinish) {
        MediaPlayer.OnSeekCompleteListener own = (MediaPlayer.OnSeekCompleteListener) readField(mediaPlayer, MediaPlayer.class, "mOnSeekCompleteListener");
        // The same once-only wrapping, applied to the seek-complete listener.
        if (!(own instanceof CompletionListeners)) {
            mediaPlayer.setOnSeekCompleteListener(new CompletionListeners(own, onFinish));
        }
    }

    @Override
    public void setPlayerErrorListener(MediaPlayer mediaPlayer, PlayerEvents.Interceptor onPlayerError) {
        MediaPlayer.OnPreparedListener own = (MediaPlayer.OnPreparedListener) readField(mediaPlayer, MediaPlayer.class, "mOnPreparedListener");
        // The same once-only wrapping, applied to the prepared listener.
        if (!(own instanceof PlayerEvents)) {
            mediaPlayer.setOnPreparedListener(new PlayerEvents(own, onPlayerError));
        }
    }

    @Override
    public void setViewListener(View view, TouchEvents.TouchInterceptor touchInterceptor) {
        ViewCollector.attachInterceptor(view, touchInterceptor);
    }

    @Override
    public void setClickListener(View view, TouchListeners.Callback touchDispatcher) {
        View.OnClickListener own = createClickListener(view);
        // The same once-only check, applied to the click listener that createClickListener reads.
        if (!(own instanceof TouchListeners)) {
            view.setOnClickListener(new TouchListeners(own, touchDispatcher));
        }
    }

    /** Walks the fields from the object, breadth first as deep as the config's count, to the first the config accepts. */
    @Override
    public <T> FieldHolder<T> createHolder(Object tuple, RequestConfig factory) {
        // A value is queued for the next level only when adding it to the pipeline's tags returns
        // true, and the root is added first. This keeps an object reached by two paths from being
        // expanded twice.
        Pipeline<FieldHolder> pipeline = new Pipeline<>(factory);
        List<FieldHolder> level = new ArrayList<>();
        // The root placeholder only seeds the first level. At depth 0 the owner is the tuple
        // itself, and fields found there get no parent.
        level.add(new ReflectiveValue((Field) null, tuple, null));
        pipeline.getTags().add(tuple);
        // Levels 0 through getCount inclusive are scanned. A count of 0 tests only the root's
        // fields; a count of 1 also tests the fields of those fields' values.
        for (int depth = 0; depth <= factory.getCount() && !level.isEmpty(); depth++) {
            List<FieldHolder> next = new ArrayList<>();
            for (FieldHolder parent : level) {
                Object owner = depth == 0 ? tuple : parent.getValue();
                // A config handler, when set, decides which fields an owner has. Otherwise
                // FieldFinder lists them up the hierarchy using the config's names.
                Field[] fields = factory.getHandler() != null ? factory.getHandler().getFieldsOf(owner)
                        : FieldFinder.getFieldsWithSuper(owner.getClass(), true, -1, factory.getNames());
                for (Field field : fields) {
                    if (field.getType().isPrimitive() || Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    // Holders chain to their parent, which records the path from the root to the
                    // field.
                    FieldHolder holder = new ReflectiveValue(field, owner, depth == 0 ? null : parent);
                    // Each field is offered to the matcher before its value is followed, so
                    // shallower fields win over deeper ones. The result is null when nothing
                    // within the depth matches.
                    if (factory.getMatcher().accept(holder)) {
                        return holder;
                    }
                    Object value = holder.getValue();
                    // Null and String values are tested but never expanded.
                    if (value != null && !(value instanceof String) && pipeline.getTags().add(value)) {
                        next.add(holder);
                    }
                }
            }
            level = next;
        }
        return null;
    }

    @Override
    public View getRootView(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Loads the resource the credentials name; the text reaches the formatter, and what is stored now is returned. */
    @Override
    public String getFormattedMessage(Formatters.Credentials template, StringFormatter data) {
        return SdkRegistry.getInstance().getLoader().load(new Formatters(template), data);
    }

    /** The value of the named field that the class declares, or null when there is none or it can't be read. */
    private static Object readField(Object owner, Class declaring, String name) {
        try {
            // Only the given class's own declaration is looked up, not inherited ones.
            return valueOf(declaring.getDeclaredField(name), owner);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    /** The field's value in the owner, or null when it can't be read. */
    private static Object valueOf(Field field, Object owner) {
        // Any reflective or runtime failure, such as a blocked private field, yields null, so an
        // unreadable field looks the same as one holding null.
        try {
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
