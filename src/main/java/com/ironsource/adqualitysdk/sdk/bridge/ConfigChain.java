/*
 * Links ConfigSection objects into a child-to-parent chain and answers lookups across it.
 * collectTags and collectItems join the current section's lists with every ancestor's, nearest
 * first. findEntry and findBinding walk upward and return the first match, so a nearer section
 * shadows the same name further up.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class ConfigChain {
    private ConfigSection config;
    private ConfigChain parent;

    /**
     * Leaves config and parent null. Every accessor below dereferences config, so they need an
     * instance built with the two-argument constructor.
     */
    public ConfigChain() {
    }

    public ConfigChain(ConfigSection remoteConfig, ConfigChain configChain) {
        this.config = remoteConfig;
        this.parent = configChain;
    }

    public final String getBaseUrl() {
        return this.config.getBaseUrl();
    }

    public final ConfigChain getParent() {
        return this.parent;
    }

    /**
     * Recurses up the chain, so own tags [a] with a parent holding [b, c] give [a, b, c].
     * Duplicates are kept, and each call builds a new ArrayList.
     */
    public final List<String> collectTags() {
        List<String> arrayList = new ArrayList<>(this.config.getTags());
        ConfigChain configChain = this.parent;
        if (configChain != null) {
            arrayList.addAll(configChain.collectTags());
        }
        return arrayList;
    }

    public final List<ConfigItem> collectItems() {
        List arrayList = new ArrayList(this.config.getItems());
        ConfigChain configChain = this.parent;
        if (configChain != null) {
            arrayList.addAll(configChain.collectItems());
        }
        return arrayList;
    }

    /**
     * Returns null when no section in the chain maps name, because the last miss is returned once
     * parent is null.
     */
    public final RemoteConfig findEntry(String name) {
        ConfigChain configChain = this;
        while(true) {
            RemoteConfig remoteConfig = configChain.config.getEntries().get(name);
            if (remoteConfig != null) {
                return remoteConfig;
            }

            ConfigChain configChain2 = configChain.parent;
            if (configChain2 == null) {
                return remoteConfig;
            }

            configChain = configChain2;
        }
    }

    public final RuleDefinition findBinding(String name) {
        ConfigChain configChain = this;
        while(true) {
            RuleDefinition definition = configChain.config.getBindings().get(name);
            if (definition != null) {
                return definition;
            }

            ConfigChain configChain2 = configChain.parent;
            if (configChain2 == null) {
                return definition;
            }

            configChain = configChain2;
        }
    }
}
