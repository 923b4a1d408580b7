/*
 * Decides whether a FieldHolder, a field paired with its value, is accepted.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface FieldPredicate {
    boolean accept(FieldHolder fieldHolder);
}
