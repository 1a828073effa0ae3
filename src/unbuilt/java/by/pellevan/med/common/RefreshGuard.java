/*
 * Asks the server for updated waterfalls after an item is consumed or a waterfall fails. It marks
 * the waterfall as refreshing in config and back to ready once the fetch completes or fails. It
 * also refreshes banners on a timer: after startRefreshBanners supplies a positive interval, each
 * banner show restarts a delayed task. That task requests a refresh for the current line item, or
 * an initial request when there is none, and then refetches the banner placement.
 */
package by.pellevan.med.common;

import android.support.annotation.NonNull;

import by.pellevan.med.AdType;
import by.pellevan.med.LineItem;
import by.pellevan.med.async.Future;
import by.pellevan.med.async.Mapping;
import by.pellevan.med.async.Result;
import by.pellevan.med.mediation.BannerWaterfall;
import by.pellevan.med.mediation.WaterfallBus;
import by.pellevan.med.mediation.WaterfallPlacement;
import by.pellevan.med.network.WaterfallRequest;

import java.util.Collections;

public class RefreshGuard extends WaterfallBus.Listener {
    private final Registry _registry;

    private String _bannerId;
    private BannerWaterfall _banners;
    private WaterfallPlacement _bannerWaterfall;
    /**
     * -1 keeps the banner timer off; onStartShow schedules only when this is above zero, so zero
     * also disables it.
     */
    private int _bannerRefreshIntervalMillis = -1;
    private final Runnable _bannerRefreshOp = new Runnable() {
        @Override public void run() {
            // Skips when startRefreshBanners was given no banner objects.
            if (RefreshGuard.this._banners == null || RefreshGuard.this._bannerWaterfall == null) return;
            final String currentLineItemId = RefreshGuard.this._banners.getCurrentLineItemId();

            WaterfallRequest request;
            if (currentLineItemId == null) {
                request = WaterfallRequest.initial(RefreshGuard.this._bannerId);
            }
            else {
                request = WaterfallRequest.refresh(RefreshGuard.this._bannerId, currentLineItemId);
            }

            RefreshGuard.this._registry.server.fetchWaterfalls(
                Collections.singletonList(request)
            ).then(new Mapping<ServerFacade.FetchResult, Void>() {
                @Override public Result<Void> map(ServerFacade.FetchResult value) {
                    // Checked again because startRefreshBanners can replace these fields while the
                    // fetch is in flight.
                    if (RefreshGuard.this._banners == null || RefreshGuard.this._bannerWaterfall == null) return result();

                    RefreshGuard.this._banners.prepareRefetch();
                    RefreshGuard.this._bannerWaterfall.fetch(RefreshGuard.this._bannerId);

                    return result();
                }
            });
        }
    };

    public RefreshGuard(Registry registry) {
        this._registry = registry;
    }

    @Override public void onItemConsumed(LineItem item) {
        Future result = this._registry.server.fetchWaterfalls(
            Collections.singletonList(
                WaterfallRequest.refresh(item.getWaterfallId(), item.getId())
            )
        );
        // Marked refreshing right after the fetch is issued; OnRefreshed sets it back to ready.
        this._registry.config.refreshing(item.getWaterfallId());
        result.then(new OnRefreshed(item.getWaterfallId()));
    }

    @Override public void onWaterfallFailed(String waterfallId, int code, String reason) {
        Future result = this._registry.server.fetchWaterfalls(
            Collections.singletonList(
                WaterfallRequest.failed(waterfallId)
            )
        );
        this._registry.config.refreshing(waterfallId);
        result.then(new OnRefreshed(waterfallId));
    }

    public void startRefreshBanners(@NonNull String bannerId, BannerWaterfall banners, WaterfallPlacement bannerWaterfall, int refreshMs) {
        this._bannerId = bannerId;
        this._banners = banners;
        this._bannerWaterfall = bannerWaterfall;
        this._bannerRefreshIntervalMillis = refreshMs;
    }

    @Override public void onStartShow(LineItem item) {
        if (item.getAdType() == AdType.Banner && this._bannerRefreshIntervalMillis > 0) {
            // Removing before posting keeps a single pending refresh: with a 30000 ms interval, a
            // show at 0 s schedules the refresh for 30 s, and another show at 10 s moves it to 40
            // s.
            this._registry.handler.removeCallbacks(this._bannerRefreshOp);
            this._registry.handler.postDelayed(this._bannerRefreshOp, this._bannerRefreshIntervalMillis);
        }
    }

    private class OnRefreshed extends Mapping<ServerFacade.FetchResult, Void> {
        private final String _waterfall;

        OnRefreshed(String waterfall) {
            this._waterfall = waterfall;
        }

        @Override
        public Result<Void> map(ServerFacade.FetchResult value) {
            // Success and failure both mark the waterfall ready, so it does not stay refreshing
            // after the fetch settles; recover then returns fallThrough().
            RefreshGuard.this._registry.config.ready(this._waterfall);
            return result();
        }

        @Override
        public Result<Void> recover(Exception e) {
            RefreshGuard.this._registry.config.ready(this._waterfall);
            return fallThrough();
        }
    }
}
