package com.ironsource.adqualitysdk.sdk.bridge;

/** IntUtils.transform's four lookup tables; their values are hidden data that the first commit does not hold. */
final class CipherTables {
    static final CipherTables instance = new CipherTables();
    final int[][] T = new int[4][];
}
