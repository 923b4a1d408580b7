/*
 * Finds fields by reflection: either String fields whose value matches a regex, or fields chosen
 * by a FieldFilter or by a type-name prefix. Every filter-based search goes through
 * collectFieldsMatching. It picks the field set (declared fields only, or declared plus public and
 * superclass fields when the config is active), runs each field through a FieldMatcher and
 * collects the accepted fields after making them accessible. The instance keeps one reused result
 * list, one FieldMatcher and one FieldFilter. The methods that touch them lock on Clock.class, so
 * concurrent searches do not clear or reconfigure each other's state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Rect;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class FieldFinder {
    /**
     * Shared matcher reused by collectFields; setConfig resets its skip count on each search.
     */
    private FieldMatcher filter;
    /**
     * Result list reused by findField and findFieldByTypePrefix; it is cleared on every call, so
     * the returned field must be taken before the next search.
     */
    private List<Field> fields;
    /**
     * Shared config that findFieldOfType rewrites on each call.
     */
    private FieldFilter searchConfig;
    /**
     * Scratch rectangle reused by isVisibleOnScreen.
     */
    private Rect visibleRect = new Rect();

    /**
     * Passes a null instance, so only static fields can be read; reading an instance field then
     * throws, and the catch below skips that field.
     */
    public static String findStaticStringField(Class clazz, String pattern) {
        return searchStringField(null, clazz, pattern);
    }

    /**
     * Searches only fields declared by the instance's runtime class, not those of its
     * superclasses.
     */
    public static String findStringField(Object instance, String pattern) {
        return searchStringField(instance, instance.getClass(), pattern);
    }

    /**
     * Returns the first non-null String field whose whole value matches the regex, in
     * getDeclaredFields order, or null. Any failure while reading a field or compiling the pattern
     * is caught and the loop moves on, so an invalid pattern yields null rather than an exception.
     */
    private static String searchStringField(Object instance, Class clazz, String pattern) {
        Field[] fields = clazz.getDeclaredFields();
        for (int index = 0; index < fields.length; index++) {
            if (fields[index].getType().equals(String.class)) {
                fields[index].setAccessible(true);
                try {
                    String value = (String) fields[index].get(instance);
                    if (value != null) {
                        // matches() requires the entire value to fit the pattern, not just a
                        // substring; for example, pattern ab rejects xab.
                        Pattern p = Pattern.compile(pattern);
                        if (p.matcher(value).matches()) {
                            return value;
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
        return null;
    }

    /**
     * Compares the fully qualified type name ignoring case; for example, prefix java.util accepts
     * a field of type java.util.List. The anonymous matcher has no config, so only fields declared
     * by clazz itself are searched and no skip count applies.
     */
    public final Field findFieldByTypePrefix(final Class clazz, final String prefix) {
        FieldMatcher filter = new FieldMatcher() {
            @Override
            public final boolean matches(Field field) {
                return field.getType().getName().toLowerCase().startsWith(prefix.toLowerCase());
            }
        };
        synchronized (Clock.class) {
            if (this.fields == null) {
                this.fields = new ArrayList<>();
            }
            this.fields.clear();
            collectFieldsMatching(clazz, filter, this.fields);
            if (!this.fields.isEmpty()) {
                return this.fields.get(0);
            }
            return null;
        }
    }

    /**
     * Rewrites the shared searchConfig from type and maxResults, then delegates to findField while
     * still holding the lock.
     */
    public final <T> Field findFieldOfType(Class clazz, Class<T> type, boolean instance, int maxResults, int minResults) {
        synchronized (Clock.class) {
            if (this.searchConfig == null) {
                this.searchConfig = new FieldFilter();
            }
            this.searchConfig.configure(type, 0, true, maxResults, 0, false, 0);
            return findField(clazz, this.searchConfig);
        }
    }

    /**
     * Returns the first accepted field or null; with a skip count of n in the config, this is the
     * (n+1)th qualifying field.
     */
    public final Field findField(Class clazz, FieldFilter config) {
        synchronized (Clock.class) {
            if (this.fields == null) {
                this.fields = new ArrayList<>();
            }
            this.fields.clear();
            collectFields(clazz, config, this.fields);
            if (!this.fields.isEmpty()) {
                return this.fields.get(0);
            }
            return null;
        }
    }

    /**
     * Builds a fresh list that the caller owns; the config's skip count still drops the first
     * qualifying fields from it.
     */
    public final List<Field> findFields(Class clazz, FieldFilter config) {
        ArrayList<Field> list = new ArrayList<>();
        collectFields(clazz, config, list);
        return list;
    }

    private void collectFields(Class clazz, FieldFilter config, List<Field> fields) {
        synchronized (Clock.class) {
            if (this.filter == null) {
                this.filter = new FieldMatcher();
            }
            this.filter.setConfig(config);
            collectFieldsMatching(clazz, this.filter, fields);
        }
    }

    /**
     * getGlobalVisibleRect overwrites the rectangle that getHitRect filled, and its return value
     * says whether any part of the view is currently visible.
     */
    public final boolean isVisibleOnScreen(View view) {
        view.getHitRect(this.visibleRect);
        return view.getGlobalVisibleRect(this.visibleRect);
    }

    // Walks up to the first class accepted by the list, then collects its fields and, if asked, those of up to parentDepth superclasses.
    public static Field[] getFieldsWithSuper(Class clazz, boolean searchParent, int parentDepth, List<String> excludeClasses) {
        int currentDepth = 0;
        while (clazz != null && !ReflectionUtils.matchesClassList(clazz, excludeClasses)) {
            clazz = clazz.getSuperclass();
        }
        // Stays empty when no class up the chain is accepted.
        Field[] fields2 = new Field[0];
        if (clazz != null) {
            // getFields adds public members inherited from superclasses and interfaces;
            // mergeFields joins the two arrays.
            fields2 = ReflectionUtils.mergeFields(clazz.getDeclaredFields(), clazz.getFields());
            if (!searchParent) {
                return fields2;
            }
            Class superClass = clazz.getSuperclass();
            // parentDepth 2 adds two superclasses and 0 stops after the class itself; a negative
            // value never equals currentDepth, so the walk then runs to the root.
            while (superClass != null && currentDepth != parentDepth) {
                fields2 = ReflectionUtils.mergeFields(ReflectionUtils.mergeFields(fields2, superClass.getDeclaredFields()), superClass.getFields());
                superClass = superClass.getSuperclass();
                currentDepth++;
            }
        }
        return fields2;
    }

    private void collectFieldsMatching(Class clazz, FieldMatcher filter, List<Field> fields) {
        Field[] fieldsWithSuper;
        // The config is read as a BaseFunction: active decides whether superclasses are searched
        // and mode decides how many.
        BaseFunction config = filter.getConfig();
        if (config != null && config.isActive()) {
            // isActive is true on this branch, so searchParent is true here; the null list is what
            // matchesClassList receives during the upward walk.
            fieldsWithSuper = getFieldsWithSuper(clazz, config.isActive(), config.getMode(), null);
        } else {
            fieldsWithSuper = clazz.getDeclaredFields();
        }
        for (Field field : fieldsWithSuper) {
            if (filter.matches(field)) {
                // Only accepted fields are made accessible, so callers can read private ones
                // directly.
                field.setAccessible(true);
                fields.add(field);
            }
        }
    }

    /**
     * Accepts a field when its modifiers contain every bit of getPos and none of getDepth, its
     * type is not in getClassList, and its type fits the target class; the first getPosition such
     * fields are then skipped.
     */
    class FieldMatcher {
        private FieldFilter config;
        private int remaining;

        private FieldMatcher() {
        }

        public final void setConfig(FieldFilter config) {
            this.config = config;
            // The skip count restarts from the config here, so this must run before every search.
            this.remaining = config.getPosition();
        }

        public final FieldFilter getConfig() {
            return this.config;
        }

        public boolean matches(Field field) {
            if (this.config != null && (field.getModifiers() & this.config.getPos()) == this.config.getPos() && (field.getModifiers() & this.config.getDepth()) == 0 && !this.config.getClassList().contains(field.getType())) {
                // With isEnabled set, the type must equal the target class; otherwise any subtype
                // is accepted, so a target of Object takes every reference-typed field.
                if (!this.config.isEnabled() ? !this.config.getTargetClass().isAssignableFrom(field.getType()) : !field.getType().equals(this.config.getTargetClass())) {
                    return false;
                }
                // remaining counts down across the fields of one search; for example, 2 rejects
                // the first two qualifying fields and accepts the third.
                if (this.remaining != 0) {
                    this.remaining--;
                    return false;
                }
                return true;
            }
            return false;
        }
    }
}
