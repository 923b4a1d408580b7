/*
 * Holds a field predicate, an optional field provider and a Settings record of names, a count,
 * numeric thresholds and flags. Builder creates one RequestConfig up front, and each setter writes
 * straight into its Settings. build fills in the rest and returns that same instance, so setter
 * calls made on the builder afterwards still change it. The reaches methods and getStepFor compare
 * a length with a threshold using >=. A threshold of -1 is met by every non-negative length, and
 * Integer.MAX_VALUE only by that value itself.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class RequestConfig {
    private FieldPredicate matcher;
    private FieldProvider handler;
    /**
     * Starts from the Settings defaults: -1 for minValue, maxValue, step and offset,
     * Integer.MAX_VALUE for capacity and limit, and disabled.
     */
    private Settings settings = new Settings();

    /**
     * Delegates to the private no-argument constructor; the byte argument is ignored.
     */
    RequestConfig(byte b) {
        this();
    }

    public FieldPredicate getMatcher() { return matcher; }
    public FieldProvider getHandler() { return handler; }
    public List<String> getNames() { return settings.names; }
    public int getCount() { return settings.count; }
    /**
     * With the default capacity of Integer.MAX_VALUE this is true only for a length of
     * Integer.MAX_VALUE.
     */
    public boolean reachesCapacity(int length) { return atLeast(length, settings.capacity); }
    /**
     * Gives the step once length reaches maxValue, else 0. With defaults maxValue -1 and step -1,
     * length 5 gives -1.
     */
    public int getStepFor(int length) { return atLeast(length, settings.maxValue) ? settings.step : 0; }
    /**
     * With the default offset of -1, any length of -1 or more reaches it.
     */
    public boolean reachesOffset(int length) { return atLeast(length, settings.offset); }
    public boolean reachesLimit(int length) { return atLeast(length, settings.limit); }
    public boolean reachesMinValue(int length) { return atLeast(length, settings.minValue); }
    public boolean isEnabled() { return settings.enabled; }
    /**
     * Mutates this config's own Settings and returns it, so the type then takes part in that
     * Settings' equals and hashCode.
     */
    public Settings withType(Class<?> coreType) { settings.type = coreType; return settings; }

    private static boolean atLeast(int length, int offset) { return length >= offset; }

    public static final class Builder {
        private RequestConfig config;

        public Builder() { config = new RequestConfig((byte)0); }

        public Builder setMinValue(int minValue) { config.settings.minValue = minValue; return this; }
        public Builder setMaxValue(int maxValue) { config.settings.maxValue = maxValue; return this; }
        public Builder setStep(int step) { config.settings.step = step; return this; }
        public Builder setOffset(int offset) { config.settings.offset = offset; return this; }
        public Builder setLimit(int limit) { config.settings.limit = limit; return this; }
        public Builder setCapacity(int capacity) { config.settings.capacity = capacity; return this; }
        public Builder setEnabled(boolean enabled) { config.settings.enabled = enabled; return this; }
        public Builder setTag(Object tag) { config.settings.tag = tag; return this; }
        /**
         * Passes a null provider, so handler and handlerType both end up null.
         */
        public RequestConfig build(FieldPredicate fieldPredicate, List<String> names, int count) {
            return build(fieldPredicate, null, names, count);
        }

        public RequestConfig build(FieldPredicate fieldPredicate, FieldProvider fieldProvider, List<String> names, int count) {
            config.matcher = fieldPredicate;
            config.handler = fieldProvider;
            config.settings.names = names;
            config.settings.count = count;
            // fieldPredicate must not be null: getClass on null throws a NullPointerException
            // here, after matcher has already been assigned.
            config.settings.matcherType = fieldPredicate.getClass();
            config.settings.handlerType = fieldProvider != null ? fieldProvider.getClass() : null;

            return config;
        }

        /**
         * true sets -1, so getStepFor's threshold is met by any non-negative length; false sets
         * Integer.MAX_VALUE, so only that exact length reaches it.
         */
        public Builder setMaxValue(boolean always) {
            config.settings.maxValue = always ? -1 : Integer.MAX_VALUE;

            return this;
        }

        /**
         * Same mapping as the boolean setMaxValue, applied to offset and reachesOffset.
         */
        public Builder setOffset(boolean always) {
            config.settings.offset = always ? -1 : Integer.MAX_VALUE;

            return this;
        }

        /**
         * Same mapping, applied to limit and reachesLimit.
         */
        public Builder setLimit(boolean always) {
            config.settings.limit = always ? -1 : Integer.MAX_VALUE;

            return this;
        }

        /**
         * Same mapping, applied to capacity and reachesCapacity.
         */
        public Builder setCapacity(boolean always) {
            config.settings.capacity = always ? -1 : Integer.MAX_VALUE;

            return this;
        }
    }

    /**
     * equals and hashCode cover the predicate and provider only by their classes, along with
     * names, count, thresholds, type, the flag and the tag. Configs built from different predicate
     * objects of one class can therefore have equal Settings.
     */
    static final class Settings {
        private Class matcherType;
        private Class handlerType;
        private List<String> names;
        private int count;
        private int minValue;
        private int maxValue;
        private int step;
        private Class type;
        private int offset;
        private int capacity;
        private int limit;
        private boolean enabled;
        private Object tag;

        private Settings() {
            minValue = -1;
            maxValue = -1;
            step = -1;
            offset = -1;
            capacity = Integer.MAX_VALUE;
            limit = Integer.MAX_VALUE;
            enabled = false;
        }

        @SuppressWarnings("SimplifiableIfStatement")
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Settings settings = (Settings) o;

            if (count != settings.count) return false;
            if (minValue != settings.minValue) return false;
            if (maxValue != settings.maxValue) return false;
            if (step != settings.step) return false;
            if (offset != settings.offset) return false;
            if (capacity != settings.capacity) return false;
            if (limit != settings.limit) return false;
            if (enabled != settings.enabled) return false;
            // Each reference field is compared null-safely: two nulls match, and a null never
            // matches a non-null.
            if (type != null ? !type.equals(settings.type) : settings.type != null) return false;
            if (matcherType != null ? !matcherType.equals(settings.matcherType) : settings.matcherType != null) return false;
            if (handlerType != null ? !handlerType.equals(settings.handlerType) : settings.handlerType != null) return false;
            if (names != null ? !names.equals(settings.names) : settings.names != null) return false;
            return tag != null ? tag.equals(settings.tag) : settings.tag == null;

        }

        @Override
        public int hashCode() {
            // Folds each field in with the multiplier 31, counting a null reference as 0 and the
            // flag as 1 or 0, to stay consistent with equals.
            int result = type != null ? type.hashCode() : 0;
            result = 31 * result + (matcherType != null ? matcherType.hashCode() : 0);
            result = 31 * result + (handlerType != null ? handlerType.hashCode() : 0);
            result = 31 * result + (names != null ? names.hashCode() : 0);
            result = 31 * result + count;
            result = 31 * result + minValue;
            result = 31 * result + maxValue;
            result = 31 * result + step;
            result = 31 * result + offset;
            result = 31 * result + capacity;
            result = 31 * result + limit;
            result = 31 * result + (enabled ? 1 : 0);
            result = 31 * result + (tag != null ? tag.hashCode() : 0);

            return result;
        }
    }

    private RequestConfig() { }
}
