/*
 * Holds a token's kind, its text and the source line it came from.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** One token of a script's source. */
public final class ParsedRule {
    public enum Type { NUMBER, STRING, NAME, SYMBOL, END }

    final Type type;
    final String text;
    final int line;

    ParsedRule(Type type, String text, int line) {
        this.type = type;
        this.text = text;
        this.line = line;
    }

    boolean is(String symbol) {
        // Only SYMBOL and NAME tokens match, so a STRING token whose text equals the symbol is
        // never taken for it.
        return (type == Type.SYMBOL || type == Type.NAME) && text.equals(symbol);
    }

    @Override
    public String toString() {
        return type == Type.END ? "end of script" : "'" + text + "'";
    }
}
