/*
 * Carries the same pair as Registry, the context reference and the log, for code that takes plugin
 * dependencies.
 */
package by.pellevan.med.plugins;

import by.pellevan.med.common.ContextReference;
import by.pellevan.med.log.ServerLog;

public class PluginDeps {
    public final ContextReference contextReference;
    public final ServerLog log;

    public PluginDeps(ContextReference contextReference, ServerLog log) {
        this.contextReference = contextReference;
        this.log = log;
    }
}
