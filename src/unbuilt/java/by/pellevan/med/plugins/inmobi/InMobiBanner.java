/*
 * Adapts an InMobi banner to the mediation BannerPlugin contract in two phases. fetch posts a load
 * to the main handler, and the new banner reports load results back to this object as its
 * listener. A successful load is kept in a static storage shared by all instances. show later
 * takes a banner from that storage by line item, rebinds its listener and hands it to the
 * container. fetch must come before show, since each callback uses the listener that its phase
 * stored.
 */
package by.pellevan.med.plugins.inmobi;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import by.pellevan.med.LineItem;
import by.pellevan.med.SayMed;
import by.pellevan.med.plugins.BannerPlugin;
import by.pellevan.med.plugins.PluginAdStorage;
import by.pellevan.med.plugins.PluginDeps;
import by.pellevan.med.view.AdViewContainer;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.listeners.BannerAdEventListener;

import java.util.HashMap;
import java.util.Map;

final class InMobiBanner extends BannerAdEventListener implements BannerPlugin, AdViewContainer.AdViewCallback {
    final static Factory factory = new Factory() {
        @Override public BannerPlugin create(LineItem lineItem, PluginDeps deps) { return new InMobiBanner(lineItem, deps);}
    };

    /**
     * Static, so loaded banners outlive the plugin instance that fetched them; they are stored and
     * taken with the line item as the key argument.
     */
    private final static PluginAdStorage<com.inmobi.ads.InMobiBanner> _storage = new PluginAdStorage<com.inmobi.ads.InMobiBanner>();

    private final PluginDeps _deps;
    private final LineItem _lineItem;
    private FetchListener _fetchListener;
    private ShowListener _showListener;
    private com.inmobi.ads.InMobiBanner _banner;

    private final Runnable _fetchOp = new Runnable() { @Override public void run() {
        try {
            final Activity activity = _deps.contextReference.getActivity();
            if (activity == null) {
                // Uses the same -900 code that show reports when no banner is available.
                _fetchListener.bannerFailed(-900, "Activity is null");
                return;
            }

            // The line item id must be numeric; otherwise parseInt throws, and the catch below
            // reports code 100.
            final com.inmobi.ads.InMobiBanner banner = new com.inmobi.ads.InMobiBanner(activity, Integer.parseInt(_lineItem.getId()));
            // Routes load results to onAdLoadSucceeded or onAdLoadFailed on this instance.
            banner.setListener(InMobiBanner.this);
            // With auto-refresh off, the stored ad changes only through another fetch.
            banner.setEnableAutoRefresh(false);
            banner.setAnimationType(com.inmobi.ads.InMobiBanner.AnimationType.ANIMATION_OFF);

            Map<String, String> extras = new HashMap<String, String>();
            extras.put("tp", "c_saymed");
            extras.put("tp-ver", SayMed.SDK_CANONICAL_VERSION);
            banner.setExtras(extras);

            banner.setLayoutParams(new LinearLayout.LayoutParams(
                AdViewContainer.Params.BannerDefault.getRealWidth(_deps.contextReference.getActivity()),
                AdViewContainer.Params.BannerDefault.getRealHeight(_deps.contextReference.getActivity())));

            banner.load();

        } catch (Exception ex) {
            _fetchListener.bannerFailed(100, ex.toString());
        }
    }};

    private InMobiBanner(LineItem lineItem, PluginDeps deps) {
        _lineItem = lineItem;
        _deps = deps;
    }

    @Override
    public void fetch(FetchListener listener) {
        _fetchListener = listener;
        _deps.mainHandler.post(_fetchOp);
    }

    @Override
    public void show(final AdViewContainer container, ShowListener listener) {
        _showListener = listener;
        _deps.mainHandler.post(new Runnable() { @Override public void run() {
            _banner = _storage.dequeueAd(_lineItem);
            // Null when nothing was enqueued for this line item or the ad was already taken.
            if (_banner == null)  _showListener.bannerShowFailed(-900, "InMobi has no loaded banner");
            else {
                // The stored banner still points at whichever instance loaded it; rebinding sends
                // clicks to this instance's show listener.
                _banner.setListener(InMobiBanner.this);
                container.showAd(_banner, AdViewContainer.Params.BannerDefault, InMobiBanner.this);
            }
        }});
    }

    @Override
    public void onAdLoadSucceeded(com.inmobi.ads.InMobiBanner banner) {
        // Enqueued before bannerReady, so a show triggered by that callback can find the ad.
        _storage.enqueueAd(_lineItem, banner, _deps.log);
        _fetchListener.bannerReady();
    }

    @Override
    public void onAdLoadFailed(com.inmobi.ads.InMobiBanner banner, InMobiAdRequestStatus status) {
        // NO_FILL gets its own callback; every other status goes through toSayErrorCode.
        if (status.getStatusCode() == InMobiAdRequestStatus.StatusCode.NO_FILL)
            _fetchListener.bannerNoFill();
        else
            _fetchListener.bannerFailed(
                InMobiPlugin.toSayErrorCode(status),
                String.format("InMobu %s %s", status.getStatusCode().toString(), status.getMessage()));
    }

    @Override
    public void onAdClicked(com.inmobi.ads.InMobiBanner banner, Map<Object, Object> info) {
        _showListener.bannerClicked();
    }

    @Override
    public void onShown(View view) {
        _showListener.bannerShown(view.getWidth(), view.getHeight());
    }

    @Override
    public void destroy() {
        // Only the banner taken by show is destroyed; one still in storage is left untouched.
        if (_banner != null) _banner.destroy();
    }
}
