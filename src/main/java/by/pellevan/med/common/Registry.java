/*
 * Bundles the context reference and the server log so both can be handed on as one object.
 */
package by.pellevan.med.common;

import by.pellevan.med.log.ServerLog;

public class Registry {
    public final ContextReference contextReference;
    public final ServerLog serverLog;

    public Registry(ContextReference contextReference, ServerLog serverLog) {
        this.contextReference = contextReference;
        this.serverLog = serverLog;
    }
}
