/*
 * Evaluates a try block and, if it throws anything, evaluates a catch block in a scope that holds
 * the thrown value under the error name. Each block gets a new Scope built over the caller's
 * scope. Equality and hashing combine all three fields, and any of them may be null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

//Try-catch
public final class TryCatchNode extends BaseNode {

    private ChainNode tryNode;

    private ChainNode catchNode;

    private ErrorInfo errorInfo; // may be null

    public TryCatchNode(ChainNode tryNode, ChainNode catchNode, ErrorInfo errorInfo) {

        this.tryNode = tryNode;
        this.catchNode = catchNode;
        this.errorInfo = errorInfo;
    }

    @Override
    public final Result apply(Scope scope, BridgeContext context) {

        try {

            // A null try block falls through to an empty Result. Because ChainNode also adds a
            // scope, the try body runs two scope levels below the caller.
            if (this.tryNode != null) return this.tryNode.apply(new Scope(scope), context); // RETURN

        } catch (Throwable t) {

            // Throwable covers Errors as well as exceptions. With no catch block, the failure is
            // swallowed and an empty Result is returned.
            if (this.catchNode != null) {

                Map<String, Object> properties = new HashMap<>();

                // Without errorInfo the catch scope starts empty and the thrown value is not bound
                // to any name.
                if (this.errorInfo != null) properties.put(Identifiers.nameOf(this.errorInfo.getName()), t);

                // The map is passed to the new Scope together with the caller's scope, so the
                // catch block sees the error binding and the outer values.
                return this.catchNode.apply(new Scope(properties, scope), context); // RETURN
            }
        }

        return new Result(null); // RETURN
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || this.getClass() != o.getClass()) return false;

        TryCatchNode that = (TryCatchNode) o;

        if (this.tryNode != null ? !(this.tryNode.equals(that.tryNode)) : that.tryNode != null)
            return false;

        if (this.catchNode != null ? !(this.catchNode.equals(that.catchNode)) : that.catchNode != null)
            return false;

        if (this.errorInfo != null ? !(this.errorInfo.equals(that.errorInfo)) : that.errorInfo != null)
            return false;

        return true;
    }

    @Override
    public final int hashCode() {

        int result = this.tryNode != null ? this.tryNode.hashCode() : 0;
        result = 31 * result + (this.catchNode != null ? this.catchNode.hashCode() : 0);
        return 31 * result + (this.errorInfo != null ? this.errorInfo.hashCode() : 0);
    }
}
