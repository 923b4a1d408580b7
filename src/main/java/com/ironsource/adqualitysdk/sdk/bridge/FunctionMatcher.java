/*
 * Decides whether a field, wrapped in a FieldHolder, satisfies a call. An optional class check on
 * the field's value or declared type runs first. Then an optional named rule, looked up in the
 * BridgeContext, runs with the holder prepended to its arguments, and its boolean result decides.
 * Builder sets at most one class check, with later calls replacing earlier ones, plus the rule
 * name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class FunctionMatcher {
    private ClassMatcher matcher;
    private String functionName;

    public final boolean invoke(FieldHolder holder, Scope scope, BridgeContext context, List<Object> args) {
        // With no class check set this passes; a failed check rejects before any rule is looked
        // up.
        if (this.matcher != null && !this.matcher.matches(holder)) return false;
        if (this.functionName != null) {
            RuleDefinition ruleDefinition = context.getRule(this.functionName);
            // If no rule is found under the name, control falls through and accepts, the same as
            // having no name.
            if (ruleDefinition != null) {
                // Copies args so that inserting the holder leaves the caller's list unchanged; for
                // example, [a, b] becomes [holder, a, b].
                List<Object> newArgs = new ArrayList<>(args);
                newArgs.add(0, holder);
                return ruleDefinition.execute(scope, context, newArgs).asBoolean();
            }
        }

        return true;
    }

    public static final class Builder {
        /**
         * build() returns this same instance, so calls made on the builder afterwards still change
         * the built matcher.
         */
        private FunctionMatcher target = new FunctionMatcher();

        public final Builder instanceOf(Class clazz) {
            this.target.matcher = new InstanceMatcher(clazz);
            return this;
        }

        public final Builder exactType(Class clazz) {
            this.target.matcher = new ExactTypeMatcher(clazz);
            return this;
        }

        public final Builder assignableFrom(Class clazz) {
            this.target.matcher = new AssignableTypeMatcher(clazz);
            return this;
        }

        public final Builder functionName(String name) {
            this.target.functionName = name;
            return this;
        }

        public final FunctionMatcher build() {
            return this.target;
        }
    }

    abstract static class ClassMatcher {
        private Class type;

        ClassMatcher(Class type) {
            this.type = type;
        }

        final Class getType() {
            return type;
        }

        abstract boolean matches(FieldHolder holder);
    }

    static final class InstanceMatcher extends ClassMatcher {

        InstanceMatcher(Class type) {
            super(type);
        }

        @Override
        final boolean matches(FieldHolder holder) {
            // Tests the field's current value rather than its declared type, so a null value never
            // matches.
            Object item = holder.getValue();
            return getType().isInstance(item);
        }
    }

    static final class ExactTypeMatcher extends ClassMatcher {
        ExactTypeMatcher(Class type) {
            super(type);
        }

        @Override
        public final boolean matches(FieldHolder holder) {
            // The declared type must equal the class exactly; a subclass, or the boxed form of a
            // primitive, fails.
            return getType().equals(holder.getField().getType());
        }
    }

    static final class AssignableTypeMatcher extends ClassMatcher {
        AssignableTypeMatcher(Class type) {
            super(type);
        }

        @Override
        public final boolean matches(FieldHolder holder) {
            // Accepts the configured class or any subtype as the declared type; for example, a
            // configured Number matches a field declared Integer.
            return getType().isAssignableFrom(holder.getField().getType());
        }
    }
}
