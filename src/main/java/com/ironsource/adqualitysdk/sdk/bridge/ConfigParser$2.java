package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Comparator;

final class ConfigParser$2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Clock.compareStrings((String) obj, (String) obj2);
    }
}
