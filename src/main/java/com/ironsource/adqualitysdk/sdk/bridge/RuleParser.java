/*
 * Turns script source into a flat list of ParsedRule tokens (NUMBER, NAME, STRING or SYMBOL), each
 * tagged with its line, which starts at 1. It scans left to right and picks the token kind from
 * the current character. Whitespace and // comments produce no token. The list always ends with
 * one END token. An unknown character or an unclosed string stops the scan with an
 * IllegalArgumentException made by error.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/** Reads a script's source into tokens. */
public final class RuleParser {
    /**
     * The order matters because the first match wins: two-character operators come before their
     * one-character prefixes, so "<=" is read as one symbol, not "<" followed by "=".
     */
    private static final String[] SYMBOLS = {"&&", "||", "==", "!=", "<=", ">=", "+", "-", "*", "/", "<", ">",
            "=", "!", "(", ")", "{", "}", "[", "]", ",", ";", "."};

    public static List<ParsedRule> parse(String tag, String name, String source) {
        List<ParsedRule> tokens = new ArrayList<>();
        int line = 1;
        int i = 0;
        while (i < source.length()) {
            char c = source.charAt(i);
            // A newline is tested before general whitespace so that the line count still moves on.
            if (c == '\n') {
                line++;
                i++;
            } else if (Character.isWhitespace(c)) {
                i++;
            } else if (source.startsWith("//", i)) {
                while (i < source.length() && source.charAt(i) != '\n') {
                    i++;
                }
            } else if (Character.isDigit(c)) {
                int start = i;
                // Digits and dots are taken greedily, so "3.5" stays one token; a trailing L is
                // kept in the text, as in "10L".
                while (i < source.length() && (Character.isDigit(source.charAt(i)) || source.charAt(i) == '.')) {
                    i++;
                }
                if (i < source.length() && source.charAt(i) == 'L') {
                    i++;
                }
                tokens.add(new ParsedRule(ParsedRule.Type.NUMBER, source.substring(start, i), line));
            } else if (Character.isJavaIdentifierStart(c)) {
                int start = i;
                while (i < source.length() && Character.isJavaIdentifierPart(source.charAt(i))) {
                    i++;
                }
                tokens.add(new ParsedRule(ParsedRule.Type.NAME, source.substring(start, i), line));
            } else if (c == '"') {
                StringBuilder text = new StringBuilder();
                for (i++; i < source.length() && source.charAt(i) != '"'; i++) {
                    char next = source.charAt(i);
                    // Only \n and \t are translated. Any other escaped character, such as \" or
                    // \\, is kept as is, which lets a quote appear inside a string.
                    if (next == '\\' && i + 1 < source.length()) {
                        next = source.charAt(++i);
                        next = next == 'n' ? '\n' : next == 't' ? '\t' : next;
                    }
                    text.append(next);
                }
                // The loop stops at the closing quote or at the end of the source. The i++ steps
                // past the quote, and being past the end here means no quote closed the string.
                if (i++ >= source.length()) {
                    throw error(name, line, "unclosed string");
                }
                tokens.add(new ParsedRule(ParsedRule.Type.STRING, text.toString(), line));
            } else {
                String symbol = null;
                for (String candidate : SYMBOLS) {
                    if (source.startsWith(candidate, i)) {
                        symbol = candidate;
                        break;
                    }
                }
                if (symbol == null) {
                    throw error(name, line, "unexpected '" + c + "'");
                }
                tokens.add(new ParsedRule(ParsedRule.Type.SYMBOL, symbol, line));
                i += symbol.length();
            }
        }
        // END has empty text and carries the last line reached.
        tokens.add(new ParsedRule(ParsedRule.Type.END, "", line));
        return tokens;
    }

    /**
     * Messages read "name:line: message", for example "rules:3: unexpected '#'".
     */
    static IllegalArgumentException error(String name, int line, String message) {
        return new IllegalArgumentException(name + ":" + line + ": " + message);
    }
}
