package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/** A script's runtime: its log tag, its functions by name and the handler of its native commands. */
public class BridgeContext implements BridgeCallback {
    private final String tag;
    private final CommandHandler commandHandler;
    private final Map<String, RuleDefinition> rules = new HashMap<>();

    public BridgeContext(String tag, CommandHandler commandHandler) {
        this.tag = tag;
        this.commandHandler = commandHandler;
    }

    public final String getTag() {
        return tag;
    }

    public final CommandHandler getCommandHandler() {
        return commandHandler;
    }

    public final synchronized RuleDefinition getRule(String name) {
        return rules.get(name);
    }

    public final synchronized void addRule(RuleDefinition rule) {
        rules.put(rule.getName(), rule);
    }
}
