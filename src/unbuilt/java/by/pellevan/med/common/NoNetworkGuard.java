/*
 * Reacts to a line item's no-network report by looking up the waterfall handler for the item's ad
 * type. When the device has no active network, the item is fetched again through that handler.
 * When the device is connected, the failure goes back on the bus as an item error instead.
 */
package by.pellevan.med.common;

import by.pellevan.med.AdType;
import by.pellevan.med.LineItem;
import by.pellevan.med.async.NetworkHandler;
import by.pellevan.med.mediation.WaterfallBus;
import by.pellevan.med.mediation.WaterfallHandler;

import java.util.HashMap;
import java.util.List;

public class NoNetworkGuard extends WaterfallBus.Listener {
    private final HashMap<AdType, WaterfallHandler> _handlers;
    private final Registry _registry;
    private final WaterfallBus _bus;

    private NetworkHandler _network;

    public NoNetworkGuard(Registry registry, WaterfallBus bus, List<WaterfallHandler> handlers) {
        this._handlers = new HashMap<>();
        this._registry = registry;
        this._bus = bus;

        // Keyed by ad type; if two handlers share a type, the later one in the list wins.
        for (WaterfallHandler handler : handlers) {
            this._handlers.put(handler.getAdType(), handler);
        }
    }

    /**
     * Resolved on first use, so the per-thread instance belongs to the thread that first handles a
     * no-network report.
     */
    private NetworkHandler network() {
        if (this._network == null) {
            this._network = NetworkHandler.getInstance(this._registry);
        }
        return this._network;
    }

    @Override public void onNoNetwork(LineItem item) {
        final WaterfallHandler handler = this._handlers.get(item.getAdType());
        // An ad type with no registered handler is logged as an error, and the item is neither
        // refetched nor reported on the bus.
        if (handler == null) {
            this._registry.serverLog.logError(
                    -3,
                    String.format("Unknown adtype %s in NoNetworkGuard", item.getAdType().toString())
            );
            return;
        }

        if (!this.network().isConnected()) {
            this._registry.serverLog.logEvent("reload " + item.getId());
            handler.fetch(item);
        }
        else {
            this._bus.emitItemError(
                    item,
                    4,
                    String.format("Plugin for %s failed with network error while device is connected to a network", item.getNetwork().toString())
            );
        }
    }
}
