/*
 * Builds a named, callable rule from JSON. The constructor reads parameter names and a source text
 * from the JSON object, parses the text into statements and builds a handler node from them.
 * execute binds the call's arguments to those names in a fresh scope, then runs the handler.
 * Failures while parsing or building are logged instead of thrown and leave the handler null,
 * which execute reports before returning null. The JSON keys and log texts come from decrypt.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RuleDefinition {
    /**
     * Mixed into every char that decrypt produces.
     */
    private static long xorKey = -2523677247785300576L;
    /**
     * Stays null when parsing or building failed in the constructor; execute checks for this.
     */
    private BaseNode handler;
    private static int stateOffset = 0;
    private static int stateIndex = 1;
    /**
     * Parameter names in declaration order; buildParams pairs them with arguments by position.
     */
    private String[] fieldNames;
    private String name;

    public final String getName() {
        stateIndex = (stateOffset + 93) % 128;
        String str = name;
        stateOffset = (stateIndex + 47) % 128;
        if (stateOffset % 2 == 0) {
            return str;
        }
        try {
            int i = 98 / 0;
            return str;
        } catch (Throwable th) {
            throw th;
        }
    }

    public RuleDefinition(String tag, String name, JSONObject json) {
        this.name = StringInterner.intern(name);
        // Each entry of the JSON array is read with optString and interned, giving the parameter
        // name list.
        List mapArray = JsonUtils.mapArray(json.optJSONArray(decrypt("", 24317 - Drawable.resolveOpacity(0, 0)).intern()), new JsonUtils.ArrayValueMapper() {
            @Override
            public final Object mapItem(JSONArray array, int i) {
                return StringInterner.intern(array.optString(i));
            }
        });
        this.fieldNames = new String[mapArray.size()];
        mapArray.toArray(this.fieldNames);
        // Any Throwable from parsing or handler creation is logged with the rule name and
        // swallowed, so construction still completes with handler left null.
        try {
            List statements = RuleParser.parse(tag, name, json.optString(decrypt("", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 61961).intern()));
            this.handler = new HandlerFactory(tag, name).create(statements);
        } catch (Throwable th) {
            BridgeLog.error(tag, decrypt("", KeyEvent.normalizeMetaState(0) + 63803).intern() + this.name, th);
        }
    }

    public final Result execute(Scope scope, BridgeContext context, List<Object> args) {
        // The new scope takes the caller scope's parent, not the caller scope itself, as its
        // parent, and it takes the argument map as its bindings.
        Scope callScope = new Scope(buildParams(context, args, Arrays.asList(this.fieldNames)), scope.getParent());
        BaseNode baseNode = this.handler;
        if (baseNode != null) {
            Result result = baseNode.apply(callScope, context);
            stateIndex = (stateOffset + 79) % 128;
            if (stateIndex % 2 != 0) {
                return result;
            }
            try {
                ((RuleDefinition) null).superHashCode();
                return result;
            } catch (Throwable th) {
                throw th;
            }
        }
        // When there is no handler, logs the rule name with the context tag and returns null.
        BridgeLog.error(context.getTag(), decrypt("", 27427 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern() + this.name + decrypt("", Color.argb(0, 0, 0, 0) + 33457).intern(), null);
        stateIndex = (stateOffset + 43) % 128;
        if (stateIndex % 2 != 0) {
            return null;
        }
        try {
            int i = 93 / 0;
            return null;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    private Map<String, Object> buildParams(BridgeContext context, List<Object> args, List<String> names) {
        // On a count mismatch the log reports the expected and given counts, and the method
        // returns null. For example, names [a, b] with args [1] reports 2 and 1.
        if (args.size() != names.size()) {
            BridgeLog.error(context.getTag(), this.name + decrypt("", 1063 - ExpandableListView.getPackedPositionType(0L)).intern() + names.size() + decrypt("", 9967 - View.resolveSize(0, 0)).intern() + args.size(), null);
            stateIndex = (stateOffset + 89) % 128;
            return null;
        }
        Map<String, Object> hashMap = new HashMap<>();
        stateOffset = (stateIndex + 107) % 128;
        int i = 0;
        while (i < args.size()) {
            // Pairs names and arguments by position. A repeated name keeps the later argument, so
            // names [x, x] with args [1, 2] bind x to 2.
            hashMap.put(names.get(i), args.get(i));
            i++;
            stateIndex = (stateOffset + 79) % 128;
        }
        return hashMap;
    }

    // Decodes an encoded string constant.
    private static String decrypt(String str, int i) {
        char[] cArr = str != null ? str.toCharArray() : null;
        String str2;
        // Held because the seed and loop counter are shared static fields of StringDecoder.
        synchronized (StringDecoder.lock) {
            StringDecoder.seed = i;
            char[] cArr2 = new char[cArr.length];
            StringDecoder.index = 0;
            while (StringDecoder.index < cArr.length) {
                int i2 = StringDecoder.index;
                char c = cArr[i2];
                // Each char is XORed with index times seed and then with xorKey, and the result is
                // cut to 16 bits. Position 0 therefore depends only on xorKey.
                cArr2[i2] = (char) (c ^ ((i2 * StringDecoder.seed) ^ xorKey));
                StringDecoder.index++;
            }
            str2 = new String(cArr2);
        }
        return str2;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
