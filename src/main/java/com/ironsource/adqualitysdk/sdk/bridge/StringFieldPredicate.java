/*
 * Accepts a holder only when its current value is a String, so a null value is rejected.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class StringFieldPredicate implements FieldPredicate {
    @Override
    public boolean accept(FieldHolder holder) {
        return holder.getValue() instanceof String;
    }
}
