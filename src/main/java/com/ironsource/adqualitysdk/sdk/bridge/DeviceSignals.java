/*
 * Builds and cleans the JSON objects that carry device and app signals. Some helpers add fields to
 * the passed object in place: the app's primary or secondary parameters, the platform's Build text
 * fields, and package and connection JSON. Others clean it in place: trimming text, dropping JSON
 * nulls, and dropping empty values. Calling normalizeSignals before removeEmptySignals also drops
 * texts made only of spaces, because trimming turns them into empty text first. The app's
 * parameters and the scripts' defaults come from SdkRegistry's single instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Device signals. */
public final class DeviceSignals {

    /** A touch is valid on the screen. */
    public static boolean isValidTouch(int x, int y) {
        // Uses the system display's size. The bounds are half-open, so on a screen 1080 pixels
        // wide x = 1079 is accepted and x = 1080 is rejected.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return x >= 0 && y >= 0 && x < metrics.widthPixels && y < metrics.heightPixels;
    }

    /** The signals the scripts stored. */
    public static JSONObject buildSignals() {
        // With no bridge context yet, null is handed to copyJson in place of the defaults.
        BridgeContext context = SdkRegistry.getInstance().getBridgeContext();
        return JsonUtils.copyJson(context != null ? context.getDefaults() : null);
    }

    /** The permissions the app asks for and holds. */
    public static JSONArray getSignalsFor(Context context) {
        JSONArray granted = new JSONArray();
        try {
            // GET_PERMISSIONS is needed for requestedPermissions to be filled in; it stays null
            // when the manifest asks for none, which the loop below treats as an empty array.
            String[] requested = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            for (String permission : requested != null ? requested : new String[0]) {
                // Keeps only the permissions that PackageUtils reports as held, so requested but
                // denied ones are left out.
                if (PackageUtils.hasPermission(context, permission)) {
                    granted.put(permission);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // When the package lookup fails, the error is logged and whatever was collected so far
            // (nothing) is returned.
            Logger.error(DeviceSignals.class.getName(), "permissions", e);
        }
        return granted;
    }

    /** Adds the app's primary parameters. */
    public static void addSignals(Context context, JSONObject json) {
        AppParams params = SdkRegistry.getInstance().getAppParams();
        if (params != null) {
            JsonUtils.merge(json, params.getPrimary());
        }
    }

    /** Adds the app's secondary parameters when asked to. */
    public static void applySignals(Context context, JSONObject json, boolean apply) {
        AppParams params = SdkRegistry.getInstance().getAppParams();
        // Without the flag or without parameters, the object is left as it was.
        if (apply && params != null) {
            JsonUtils.merge(json, params.getSecondary());
        }
    }

    /** Trims the text values. */
    public static void normalizeSignals(JSONObject json) {
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.opt(key);
            if (value instanceof String) {
                try {
                    // Replacing an existing key's value adds no key, so the key iteration goes on
                    // past the change.
                    json.put(key, ((String) value).trim());
                } catch (JSONException e) {
                    Logger.error(DeviceSignals.class.getName(), key, e);
                }
            }
        }
    }

    /** Drops the values that are JSON null. */
    public static void finalizeSignals(JSONObject json) {
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            // isNull is true for JSONObject.NULL; the value is removed through the iterator, so
            // the loop stays valid.
            if (json.isNull(keys.next())) {
                keys.remove();
            }
        }
    }

    /** Adds the platform's build fields under their own names. */
    public static void addDeviceSignals(Context context, JSONObject json) {
        // getFields gives the public fields of Build, and only the static String ones are copied;
        // field.get(null) works because they are static.
        for (Field field : Build.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
                try {
                    // org.json's put with a null value removes the key, so a Build field that is
                    // null leaves no entry.
                    json.put(field.getName(), field.get(null));
                } catch (IllegalAccessException | JSONException e) {
                    Logger.error(DeviceSignals.class.getName(), field.getName(), e);
                }
            }
        }
    }

    /** Adds the app and connection JSON that AppInfoJson builds, when the app handed in its parameters. */
    public static void addNetworkSignals(Context context, JSONObject json) {
        AppParams params = SdkRegistry.getInstance().getAppParams();
        if (params != null) {
            JsonUtils.merge(json, AppInfoJson.buildPackageJson(DeviceIdHelper.getDeviceId(context), params,
                    new PackageTimes(context), context, false, new ConnectivityState(context)));
        }
    }

    /** Drops empty texts, objects and arrays. */
    public static void removeEmptySignals(JSONObject json) {
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            Object value = json.opt(keys.next());
            // Drops "", {} and []; zero, false and JSON null stay, and finalizeSignals handles the
            // nulls.
            if ("".equals(value) || value instanceof JSONObject && ((JSONObject) value).length() == 0
                    || value instanceof JSONArray && ((JSONArray) value).length() == 0) {
                keys.remove();
            }
        }
    }
}
