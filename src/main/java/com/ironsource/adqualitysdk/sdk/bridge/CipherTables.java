package com.ironsource.adqualitysdk.sdk.bridge;

/** IntUtils.transform's four lookup tables; their values are hidden data that is not held here. */
final class CipherTables {
    /**
     * One shared instance; T holds four tables that are filled elsewhere before use.
     */
    static final CipherTables instance = new CipherTables();
    final int[][] T = new int[4][];
}
