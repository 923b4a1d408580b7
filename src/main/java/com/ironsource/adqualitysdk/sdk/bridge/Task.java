package com.ironsource.adqualitysdk.sdk.bridge;

/** A Runnable whose work is execute(); what execute() throws is reported, not rethrown. */
public abstract class Task implements Runnable {

    public abstract void execute() throws Exception;

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            // Only Exceptions are caught, so Errors still escape run; a null message is reported
            // as "null".
            ErrorReporter.report(getClass().getName(), String.valueOf(e.getMessage()), e, false);
        }
    }
}
