package com.ironsource.adqualitysdk.sdk.bridge;

/** A type that a script names by its code, written to JSON as that code. */
final class CodedType {
    private final int code;

    private CodedType(int code) {
        this.code = code;
    }

    static CodedType fromCode(int code) {
        return new CodedType(code);
    }

    /**
     * The bare int goes into JSON, not an object.
     */
    Object toJsonValue() {
        return code;
    }
}
