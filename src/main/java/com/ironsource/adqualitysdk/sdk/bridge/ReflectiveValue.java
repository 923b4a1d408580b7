/*
 * Wraps one value source: a reflected Field read on a target object, or a Collection or Map
 * carried alongside a target, plus a delegate FieldHolder. Each constructor fills only one of
 * field, collection or map, so at most one of hasField, hasCollection and hasMap is true. invoke
 * turns a method name into one of nine actions over these members. Reflective reads turn failures
 * into null, and reflective writes drop failures.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ReflectiveValue<T> extends CommandGroup implements Buildable, FieldHolder<T> {
    /**
     * Mixed into every character by decrypt; the XOR result is a long, and casting it to char
     * keeps only its low 16 bits.
     */
    private static long xorKey = 1938922242889968799L;

    // fields
    private Field field;
    private Map map;
    private Collection collection;

    /**
     * In the field form this is the object the field is read from and written to; in the
     * collection and map forms getValue returns it as the value.
     */
    private Object target;
    private FieldHolder delegate;

    ReflectiveValue(Field field, Object instance, FieldHolder fieldHolder) {
        this.field = field;
        target = instance;
        delegate = fieldHolder;
    }

    ReflectiveValue(Collection collection, Object instance, FieldHolder fieldHolder) {
        this.collection = collection;
        target = instance;
        delegate = fieldHolder;
    }

    ReflectiveValue(Map map, Object instance, FieldHolder fieldHolder) {
        this.map = map;
        target = instance;
        delegate = fieldHolder;
    }

    @Override
    public T getValue() {
        // Without a field, the target stands in as the value when a collection or map was
        // supplied; with none of the three, the result is null.
        if (!hasField()) {
            return hasCollection() || hasMap() ? (T) target : null;
        }
        try {
            // Field.get throws for an inaccessible field, a target of the wrong class or a null
            // target on an instance field; each of these comes back as null.
            return (T) field.get(target);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes only in the field form; on a collection or map wrapper the call does nothing.
     */
    private void setValue(T val) {
        if (!hasField()) {
            return;
        }
        try {
            // A type mismatch or a refused access is swallowed, so the caller cannot tell whether
            // the write took effect.
            field.set(target, val);
        } catch (Exception e) {
        }
    }

    @Override
    public Field getField() {
        return field;
    }

    private boolean hasField() {
        return field != null;
    }

    private boolean hasCollection() {
        return !(collection == null);
    }

    private boolean hasMap() {
        return !(map == null);
    }

    private Collection getCollection() {
        return collection;
    }

    private Map getMap() {
        return map;
    }

    private FieldHolder getDelegate() {
        return delegate;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(String methodName, List<Object> args, BridgeCallback callback, Scope scope) {
        // Stays -1 when no name matches, which reaches the default branch and returns null.
        int action = -1;
        // The hash only narrows the candidates; equals against the decoded name then rejects a
        // different name whose hash collides.
        switch (methodName.hashCode()) {
            case -2039060844:
                if (methodName.equals(decrypt("", TextUtils.lastIndexOf("", '0', 0, 0) + 57804).intern())) {
                    action = 5;
                }
                break;
            case -1249356250:
                if (methodName.equals(decrypt("", 58416 - android.os.Process.getGidForName("")).intern())) {
                    action = 7;
                }
                break;
            case 100472786:
                if (methodName.equals(decrypt("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 3607).intern())) {
                    action = 6;
                }
                break;
            case 429960040:
                if (methodName.equals(decrypt("", 55200 - TextUtils.lastIndexOf("", '0')).intern())) {
                    action = 4;
                }
                break;
            case 700591008:
                if (methodName.equals(decrypt("", TextUtils.getTrimmedLength("") + 56113).intern())) {
                    action = 8;
                }
                break;
            case 1406685743:
                if (methodName.equals(decrypt("", 2202 - TextUtils.indexOf("", '0', 0)).intern())) {
                    action = 1;
                }
                break;
            case 1953253188:
                if (methodName.equals(decrypt("", Color.rgb(0, 0, 0) + 16807227).intern())) {
                    action = 3;
                }
                break;
            case 1967798203:
                if (methodName.equals(decrypt("", 27779 - Drawable.resolveOpacity(0, 0)).intern())) {
                    action = 0;
                }
                break;
            case 2058833392:
                if (methodName.equals(decrypt("", 19888 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                    action = 2;
                }
                break;
            default:
                break;
        }
        switch (action) {
            case 0:
                return getValue();
            case 1:
                // The argument is cast unchecked to T, so no type check happens here; a mismatch
                // only surfaces inside field.set, where it is swallowed.
                setValue((T) getArg(args, 0, Object.class));
                return null;
            case 2:
                return hasField();
            case 3:
                return getField();
            case 4:
                return hasCollection();
            case 5:
                return getCollection();
            case 6:
                return hasMap();
            case 7:
                return getMap();
            case 8:
                return getDelegate();
            default:
                return null;
        }
    }

    private static String decrypt(String s, int key) {
        // A null s leaves chars null, and the call then fails with a NullPointerException at
        // chars.length.
        char[] chars = s != null ? s.toCharArray() : null;
        String result;
        // The lock guards CipherState's shared key and index; the index serves as the loop
        // counter, so concurrent calls must not interleave.
        synchronized (CipherState.lock) {
            CipherState.key = key;
            char[] out = new char[chars.length];
            CipherState.index = 0;
            while (CipherState.index < chars.length) {
                // Each output char is the input char XORed with index times key and with xorKey.
                // At index 0 the key term is 0, so the first char depends only on xorKey.
                out[CipherState.index] = (char) (chars[CipherState.index] ^ CipherState.index * CipherState.key ^ xorKey);
                CipherState.index++;
            }
            result = new String(out);
        }
        return result;
    }
}
