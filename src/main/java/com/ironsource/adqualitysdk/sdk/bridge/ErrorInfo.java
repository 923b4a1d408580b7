/*
 * A variable reference in a script's node tree. apply maps the name through Identifiers.nameOf and
 * reads that key from the scope. A missing key gives a null Result marked undefined, so a variable
 * that was never set differs from one set to null. equals and hashCode use the raw name only, so
 * two references to the same name are equal wherever they appear.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** An identifier: reads its variable; KeyedNode assigns it and TryCatchNode binds the caught error to it. */
public final class ErrorInfo extends Rule {
    private final String name;

    public ErrorInfo(String name, LabeledCode code) {
        super(code);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public Result apply(Scope scope, BridgeContext context) {
        // The scope is keyed by the mapped name, not the raw one.
        String key = Identifiers.nameOf(name);
        if (scope.has(key)) {
            return new Result(scope.get(key));
        }
        Result result = new Result(null);
        // Marking the result undefined is what separates "not set" from a stored null.
        result.markUndefined();
        return result;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ErrorInfo && name.equals(((ErrorInfo) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
