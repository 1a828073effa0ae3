/*
 * Decides whether interstitial and rewarded fullscreen ads may be shown for a placement, starts
 * them, and handles their close events. A show request is normalized to a placement key, then
 * passes the placement/group gate in isInterstitialBlocked (status, smart skip, start skip,
 * spacing since the last closes), then readiness, offerwall and cooldown checks, before the chosen
 * offers go to the interstitial shower or the ad loader. For rewarded requests, selectReplacement
 * may pick interstitials to show instead; the replacement fields set at show time are read back by
 * onFullscreenAdClosed to choose the rewarded or interstitial callback. Close handlers record the
 * timestamps the gate reads, reset per-show state, call the caller's callback and launch a refetch
 * on the shared scope; the class holds no locks around this mutable state.
 */
package pellevan.saykit.billing

import android.os.Bundle

import kotlin.math.min
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import pellevan.saykit.SayKitAdShownData
import pellevan.saykit.SayKitInterstitialClosedCallback
import pellevan.saykit.SayKitRewardedClosedCallback
import pellevan.shared.util.isEmpty

/**
 * Members of FullscreenAdDependencies are forwarded to the same sayKit object the class also uses
 * directly.
 */
internal class AdManagerFullscreen(
    private val sayKit: SayKitDependencies,
) : FullscreenAdManager, FullscreenAdDependencies by sayKit {
    /**
     * Set when a show is handed off and cleared on a last-offer interstitial close or a rewarded
     * close; checkAdOverlap reads it to report a second show request while one is still up.
     */
    var shownAd: ShowingAd? = null
    /**
     * Baseline that isSkippedAtStart measures elapsed time from; this class only reads it, so it
     * stays zero unless assigned from outside.
     */
    var appStartTime = Duration.ZERO

    // === Memory check === //
    fun hasMemoryHeadroom(trackStats: Boolean): Boolean {
        // A disabled check lets every request through without reading memory.
        val runtime = sayKit.configProvider.config.runtime
        if (!runtime.ads_free_memory_check_enabled.isEnabled()) return true
        val count = sayKit.memoryInfo.availableMemory()
        // A non-positive reading passes rather than blocks; e.g. with a threshold of 200, a
        // reading of 150 fails, 250 passes and 0 passes.
        val ok = count <= 0 || count > runtime.ads_free_memory_count
        if (!ok && trackStats) {
            sayKit.analytics.track("interstitial_memory_skip", param1 = count.toLong())
        }
        return ok
    }

    var interstitialTimeout = Duration.ZERO
    /**
     * The lastRewardedTime and lastInterstitialTime fields hold close times that the gate's
     * spacing rule reads, while the ...ShownTime fields hold show-start times used for the
     * cooldown and for the interval reported at close.
     */
    var lastRewardedTime = Duration.ZERO
    var lastInterstitialTime = Duration.ZERO
    var lastRewardedFetchTime = Duration.ZERO
    var lastInterstitialFetchTime = Duration.ZERO
    var lastRewardedShownTime = Duration.ZERO
    var lastInterstitialShownTime = Duration.ZERO
    /**
     * Null until the first close; selectReplacement uses it to skip a rewarded request made too
     * soon after any close.
     */
    var lastAdClosedTime: Duration? = null

    // === Shared show state === //
    var interstitialPlacement: String? = null
    var interstitialClosedCallback: SayKitInterstitialClosedCallback? = null
    var interstitialClicks = 0
    var rewardedClosedCallback: SayKitRewardedClosedCallback? = null
    var rewardedClicks = 0
    var rewardedPlacement: String? = null
    /**
     * Consecutive non-reset fetch counts, used as the backoff delay in seconds and capped at 10.
     */
    var interstitialFetchRetries = 0
    var rewardedFetchRetries = 0

    // === Replacement state === //
    // isReplacement: true while interstitials are shown in place of a rewarded ad.
    // Used in onFullscreenAdClosed to pick the right callbacks and state reset path.
    var isReplacement = false
    /**
     * Latched by checkRewardReceived within one replacement; rewardGranted below is what the
     * normal rewarded close reports instead.
     */
    var rewardReceived = false
    var replaceReason: ReplaceReason? = null
    /**
     * Counts InterstitialWins replacements since the last rewarded close; selectReplacement only
     * picks that reason while it is below interstitial_reward_times.
     */
    var interstitialWinsCount = 0
    var interstitialMemoryCount = 0
    var rewardGranted = false
    var extraParams: List<String>? = null

    val eventTimes = LinkedHashMap<String, Duration>()
    val interstitialEventTimes = LinkedHashMap<String, Duration>()

    // === Interstitial gate (also used for rewarded placements) === //
    private fun isInterstitialBlocked(placement: String?, shouldInit: Boolean, delay: Duration): Boolean {
        val cfg = sayKit.configProvider.config
        // An unknown placement gets a default "default"-group entry: rewarded paths (shouldInit
        // true) treat it as on and never block, the interstitial path treats it as grouped and
        // runs the group rules.
        var adsPlace = cfg.findAdsPlace(placement)
        if (adsPlace == null) {
            logThrottledEvent(placement, "ads_place_not_found")
            adsPlace = if (shouldInit) {
                AdsPlace(placement, "default", AdsPlaceOn())
            } else {
                AdsPlace(placement, "default", AdsPlaceGrouped())
            }
        }

        val status = adsPlace.status
        if (status is AdsPlaceOn) return false
        if (status is AdsPlaceOff) {
            logThrottledEvent(placement, "ads_off")
            return true
        }
        if (status is AdsPlaceGrouped) {
            val group = adsPlace.group
            var adsGroup = sayKit.configProvider.config.findAdsGroup(group)

            val intervals = sayKit.adShowState.getRemoteInterstitialIntervals()
            val hasCloudIntervals = intervals.start != null || intervals.after_interstitial != null || intervals.after_rewarded != null || intervals.smart_delay != null
            // Remote intervals replace all four durations together, so any one left null becomes
            // zero even if the configured group had a value; e.g. only start=30 gives
            // skipAfterStart 30s and skipAfterRewarded 0.
            if (hasCloudIntervals) {
                adsGroup = if (adsGroup == null) {
                    AdsGroup(
                        skipAfterStart = DurationSetting(intervals.start?.seconds ?: Duration.ZERO),
                        skipAfterRewarded = DurationSetting(intervals.after_rewarded?.seconds ?: Duration.ZERO),
                        smartDelay = DurationSetting(intervals.smart_delay?.seconds ?: Duration.ZERO),
                        skipAfterInterstitial = DurationSetting(intervals.after_interstitial?.seconds ?: Duration.ZERO),
                    )
                } else {
                    adsGroup.copy(
                        skipAfterStart = DurationSetting(intervals.start?.seconds ?: Duration.ZERO),
                        skipAfterRewarded = DurationSetting(intervals.after_rewarded?.seconds ?: Duration.ZERO),
                        smartDelay = DurationSetting(intervals.smart_delay?.seconds ?: Duration.ZERO),
                        skipAfterInterstitial = DurationSetting(intervals.after_interstitial?.seconds ?: Duration.ZERO),
                    )
                }
            }

            // Without a group no spacing can be judged, so the request is blocked; the missing
            // group name is logged only when there is one.
            if (adsGroup == null) {
                if (group != null) logThrottledEvent(group, "ads_group_not_found")
                return true
            }

            // Smart skip is checked before the start skip, and both run before sentFirstTrigger is
            // set below, so the first call in a session sees it still false.
            if (isSmartSkipped(adsGroup, placement)) return true
            if (isSkippedAtStart(adsGroup, delay, placement)) return true

            // Flips once per session on the first request that gets past both skips; from then on
            // isSkippedAtStart switches a first launch to skipAfterStart.
            if (!sayKit.sessionState.sentFirstTrigger) {
                sayKit.sessionState.sentFirstTrigger = true
                val launches = sayKit.sessionState.launchCount
                val skipDur = adsGroup.skipAfterFirstAppStart.value
                if (launches <= 1 && skipDur > Duration.ZERO && placement != null) {
                    sayKit.analytics.track("sk_first_inter_shown", param1 = skipDur.inWholeSeconds, param2 = launches.toLong())
                }
            }

            // Both spacings must pass, each shortened by delay; e.g. skipAfterInterstitial 60s,
            // delay 5s and 56s since the last interstitial close gives 56 > 55, which passes that
            // half.
            val now = sayKit.currentDuration.value
            if (now - lastInterstitialTime > adsGroup.skipAfterInterstitial.value - delay &&
                now - lastRewardedTime > adsGroup.skipAfterRewarded.value - delay
            ) return false

            if (placement != null) {
                logThrottledEvent(placement, "ads_skip")
            }
            return true
        }
        return true
    }

    private fun isSkippedAtStart(adsGroup: AdsGroup, delay: Duration, placement: String?): Boolean {
        // On the first launch with a positive skipAfterFirstAppStart, that longer window applies
        // until sentFirstTrigger is set; every other case uses skipAfterStart. E.g. launch 1,
        // first-start 120s, start 30s: blocked until 120s minus delay before the first trigger,
        // 30s after it.
        val sinceStart = sayKit.timeDiffer.getDiff(appStartTime)
        var skipDelay = adsGroup.skipAfterFirstAppStart.value
        if (sayKit.sessionState.launchCount <= 1 && skipDelay > Duration.ZERO) {
            if (sayKit.sessionState.sentFirstTrigger) {
                skipDelay = adsGroup.skipAfterStart.value
            }
        } else {
            skipDelay = adsGroup.skipAfterStart.value
        }
        // The boundary is inclusive, so exactly skipDelay - delay since start still blocks.
        if (sinceStart <= skipDelay - delay) {
            if (placement != null) {
                logThrottledEvent(placement, "ads_skip_start")
            }
            return true
        }
        return false
    }

    private fun isSmartSkipped(adsGroup: AdsGroup, placement: String?): Boolean {
        // Smart skip blocks only when every switch allows it and the player is still early: play
        // time within smart_interstitial_delay seconds and launch count within
        // smart_interstitial_max_sessions; any failed condition returns false and lets later rules
        // decide.
        if (!adsGroup.smartEnabled.value) return false
        if (!sayKit.initSettings.params.enableSmartInterstitials) return false
        val config = sayKit.configProvider.config
        if (config.runtime.disable_smart.isEnabled()) return false
        if (!sayKit.sessionState.isSmartInterstitialAllowed()) return false
        val adsSettings = config.ads_settings
        val playTime = sayKit.playTimeTracker.elapsedPlayTime
        if (playTime > adsSettings.smart_interstitial_delay.seconds) return false
        if (sayKit.sessionState.launchCount > adsSettings.smart_interstitial_max_sessions) return false
        if (placement != null) {
            logThrottledEvent(placement, "ads_skip_smart")
        }
        return true
    }

    // === Ad selection decision === //
    fun selectReplacement(bgAdFetchIntent: Boolean): ShowDecision {
        // Returns Show to display interstitials in place of the rewarded ad, Skip to refuse the
        // request, or None to continue with the normal rewarded path.
        val settings = sayKit.configProvider.config.ads_settings
        if (!settings.interstitial_reward_enabled.isEnabled()) return None

        val forShow = !bgAdFetchIntent
        // select returns a pair; only its offer part is kept, and a null pair means no rewarded
        // fill.
        val rv = sayKit.rewardedOffers.select(forShow)?.first
        val iv = sayKit.interstitialOffers.select(true, forShow)

        if (iv == null) {
            // The timeout is capped at 10 seconds; e.g. iir_second_timeout 25 gives 10s, and 0
            // disables the skip entirely.
            val interval = min(sayKit.configProvider.config.ads_settings.iir_second_timeout, 10).seconds
            if (interval == Duration.ZERO) return None
            if (rv == null) return None
            val closedTime = lastAdClosedTime
            // Skip is returned only with no interstitial, a rewarded offer ready and the last
            // close within the interval; e.g. interval 10s, closed 4s ago gives
            // InterstitialTimeout.
            if (closedTime != null && sayKit.timeDiffer.getDiff(closedTime) < interval) {
                return Skip(SkipReason.InterstitialTimeout)
            }
            return None
        }

        val (ivOffers, selectReason) = iv

        val ivTimes = settings.interstitial_reward_times
        // With interstitial_reward_times at 0, live replace shows interstitials whether or not a
        // rewarded offer exists.
        if (ivTimes == 0 && sayKit.adShowState.isLiveReplaceActive()) {
            return Show(ivOffers, selectReason, ReplaceReason.LiveReplace)
        }
        if (rv == null) {
            // With no rewarded fill, iir_empty_fill makes the request skip rather than fall back
            // to interstitials.
            if (settings.iir_empty_fill.isEnabled()) return Skip(SkipReason.RewardedEmptyFill)
            return Show(ivOffers, selectReason, ReplaceReason.RewardedNoFill)
        }
        if (ivTimes > 0 && interstitialWinsCount < ivTimes) {
            // The sum of all selected interstitial offers is compared with the single rewarded
            // offer; e.g. 0.02 + 0.03 = 0.05 beats 0.04, so interstitials win.
            if (ivOffers.sumOf { it.offer.revenue } > rv.offer.revenue) {
                return Show(ivOffers, selectReason, ReplaceReason.InterstitialWins)
            }
            return None
        }
        return None
    }

    // === Fetch helpers === //
    val interstitialStartFlow = MutableSharedFlow<SayKitAdShownData>()
    val interstitialClickFlow = MutableSharedFlow<SayKitAdShownData>()
    val interstitialShownFlow = MutableSharedFlow<SayKitAdShownData>()
    val rewardedStartFlow = MutableSharedFlow<SayKitAdShownData>()
    val rewardedClickFlow = MutableSharedFlow<SayKitAdShownData>()
    val rewardedShownFlow = MutableSharedFlow<SayKitAdShownData>()

    private suspend fun fetchInterstitial(reset: Boolean, bgAdFetchIntent: Boolean) {
        val paused = sayKit.pauseState.paused.value
        val iirPremium = sayKit.configProvider.config.ads_settings.iir_premium.isEnabled()
        // Unless iir_premium is on, the fetch suspends until the pause flag reads false.
        if (paused && !iirPremium) {
            // Hold the fetch until the pause flag clears
            sayKit.pauseState.paused.first { !it }
        }
        if (reset) {
            interstitialFetchRetries = 0
        } else {
            // Backoff grows by one second per non-reset attempt; e.g. the third consecutive retry
            // waits 3s, and from the tenth on each waits 10s.
            interstitialFetchRetries = min(interstitialFetchRetries + 1, 10)
            delay(interstitialFetchRetries.seconds)
        }
        // Stamped after any pause wait and backoff, so it records when the load was actually
        // requested.
        lastInterstitialFetchTime = sayKit.currentDuration.value
        logAdSelection("interstitial_fetch", sayKit.interstitialOffers.currentAds(), bgAdFetchIntent)
        sayKit.adLoader.fetchInterstitial()
    }

    private suspend fun fetchRewarded(reset: Boolean, bgAdFetchIntent: Boolean) {
        // Same backoff as interstitials, but rewarded fetches do not wait for the pause flag.
        if (reset) {
            rewardedFetchRetries = 0
        } else {
            rewardedFetchRetries = min(rewardedFetchRetries + 1, 10)
            delay(rewardedFetchRetries.seconds)
        }
        lastRewardedFetchTime = sayKit.currentDuration.value
        logAdSelection("rewarded_fetch", sayKit.rewardedOffers.currentAds(), bgAdFetchIntent)
        sayKit.adLoader.fetchRewarded()
    }

    // === Close handling === //
    suspend fun onFullscreenAdClosed(ad: LoadedAd) {
        // Runs after each interstitial of a waterfall closes; during a replacement the reported
        // interval is measured from the rewarded show time, otherwise from the interstitial show
        // time.
        val now = sayKit.currentDuration.value
        val intervalSinceLastAd = now - if (isReplacement) lastRewardedShownTime else lastInterstitialShownTime
        val ads = describeAd(ad, isReplacement = isReplacement, liveReplace = replaceReason == ReplaceReason.LiveReplace, extraParams = extraParams)
        val waterfall = ad.waterfall
        // No waterfall means a single ad, which counts as last; e.g. three items with index 2 is
        // last, index 1 is not.
        val isLastOffer = waterfall == null || waterfall.index == waterfall.items.size - 1
        // Runs before lastInterstitialTime is updated below, so the reward timeout is measured
        // from the previous interstitial close.
        val rewarded = checkRewardReceived(ads, rewarded = true, isLastOffer = isLastOffer)
        if (interstitialClicks > 0) {
            sayKit.analytics.track("interstitial_click", param1 = interstitialClicks.toLong(), extra = ads)
        }
        sayKit.analytics.track("interstitial_close", param1 = intervalSinceLastAd.inWholeSeconds, extra = ads)
        sayKit.adStats.registerAdShow(intervalSinceLastAd.inWholeSeconds.toInt())
        sayKit.adShowState.setLastShowTimestamp(FullscreenAdType.Interstitial)
        emitSafely(interstitialShownFlow, SayKitAdShownData(sayKit.currentDateTime.value, ad.offer.ad_unit_id, ad.offer.ad_id))

        lastInterstitialTime = now
        interstitialClicks = 0
        // Memory is sampled after each close, including the intermediate ones.
        interstitialMemoryCount = sayKit.memoryInfo.availableMemory()
        // Intermediate waterfall closes stop after stats and timestamps; placement, shownAd,
        // callbacks, lastAdClosedTime and the refetch are handled only on the last offer.
        if (isLastOffer) {
            interstitialPlacement = null
            shownAd = null
        }
        if (!isLastOffer) return

        // The flag set at show time picks which caller callback this close answers: the rewarded
        // one for a replacement, the interstitial one otherwise.
        if (isReplacement) {
            callRewardedClosedCallback(rewarded, rewardedClosedCallback)
            rewardedClosedCallback = null
        } else {
            val callback = interstitialClosedCallback
            if (callback != null) {
                // Exceptions from the app's callback are recorded and tracked so the close time
                // and refetch below still run.
                try {
                    callback.invoke()
                } catch (e: Throwable) {
                    sayKit.crashReporter.crashlytics.recordException(e)
                    sayKit.analytics.track(
                        "sk_exception",
                        extra = "[AdManagerFullscreen][callInterstitialClosedCallback]",
                        extra2 = e.message,
                    )
                }
            }
            interstitialClosedCallback = null
        }
        lastAdClosedTime = sayKit.currentDuration.value
        // A completed close always refetches with reset, clearing the retry backoff.
        shouldHandleFullscreenEvent(true, ad.isCrossAdUnit())
    }

    suspend fun onRewardedClosed(ad: LoadedAd) {
        // Reports rewardGranted to the callback and clears it afterwards, so each rewarded show
        // starts from no reward.
        val ads = describeAd(ad)
        val now = sayKit.currentDuration.value
        val intervalSinceLastAd = now - lastRewardedShownTime
        if (rewardedClicks > 0) {
            sayKit.analytics.track("rewarded_click", param1 = rewardedClicks.toLong(), extra = ads)
        }
        sayKit.analytics.track("rewarded_close", param1 = intervalSinceLastAd.inWholeSeconds, extra = ads)
        sayKit.adStats.registerAdShow(intervalSinceLastAd.inWholeSeconds.toInt())
        sayKit.adShowState.setLastShowTimestamp(FullscreenAdType.Rewarded)
        callRewardedClosedCallback(rewardGranted, rewardedClosedCallback)
        rewardedClosedCallback = null
        emitSafely(rewardedShownFlow, SayKitAdShownData(sayKit.currentDateTime.value, ad.offer.ad_unit_id, ad.offer.ad_id))

        lastRewardedTime = now
        // Resetting the wins count lets the next rewarded requests again be replaced by
        // InterstitialWins up to interstitial_reward_times.
        interstitialWinsCount = 0
        rewardedClicks = 0
        rewardedPlacement = null
        rewardGranted = false
        shownAd = null
        lastAdClosedTime = sayKit.currentDuration.value
        val bgAdFetchIntent = ad.isCrossAdUnit()
        // The refetch runs on the shared scope so this handler does not wait for it.
        sayKit.scope.launch {
            fetchRewarded(true, bgAdFetchIntent)
        }
    }

    // === Interstitial fetch launcher === //
    fun shouldHandleFullscreenEvent(reset: Boolean, bgAdFetchIntent: Boolean) {
        // Interstitial fetches are suppressed entirely when interstitials are disabled at init.
        if (sayKit.initSettings.params.disableInterstitial) return
        sayKit.scope.launch {
            fetchInterstitial(reset, bgAdFetchIntent)
        }
    }

    private fun logBlockedByOfferwall(source: FullscreenAdType) {
        sayKit.analytics.track("sk_exception", extra = "Offerwall is showing", extra2 = source.asText())
    }

    private fun callRewardedClosedCallback(rewarded: Boolean, callback: SayKitRewardedClosedCallback?) {
        // A null callback is a no-op; a throwing one is reported and swallowed.
        if (callback == null) return
        try {
            callback.invoke(rewarded)
        } catch (e: Throwable) {
            sayKit.crashReporter.crashlytics.recordException(e)
            sayKit.analytics.track(
                "sk_exception",
                extra = "[AdManagerFullscreen][callRewardedClosedCallback] rewarded=$rewarded",
                extra2 = e.message,
            )
        }
    }

    fun showInterstitial(
        placement: String?,
        stale: Duration,
        isCrossAdUnitFallback: Boolean,
        adClosedCallback: SayKitInterstitialClosedCallback?,
    ): Boolean {
        // Only logs an overlap; it never blocks the show.
        checkAdOverlap("Interstitial")
        if (sayKit.initSettings.params.disableInterstitial) return false
        if (sayKit.pauseState.paused.value) return false

        // Null maps to "ad_interstitial_null" and blank to "ad_interstitial_empty", so gate keys
        // and logs always have a name; e.g. "  " trims to empty.
        val placement = if (placement == null) {
            "ad_interstitial_null"
        } else {
            placement.trim().let { if (it.isEmpty()) "ad_interstitial_empty" else it }
        }
        // The stale value shifts every gate threshold earlier by that amount.
        if (isInterstitialBlocked(placement, shouldInit = false, delay = stale)) return false
        if (!hasMemoryHeadroom(true)) return false
        if (!sayKit.adLoader.isInterstitialReady) {
            logThrottledEvent(placement, "interstitial_not_loaded")
            return false
        }
        if (sayKit.offerwall.isOfferwallShowing) {
            logBlockedByOfferwall(FullscreenAdType.Interstitial)
            return false
        }
        val now = sayKit.currentDuration.value
        // The cooldown boundary is inclusive: exactly showCooldown since the last show still
        // refuses.
        if (now - lastInterstitialShownTime <= showCooldown) return false

        // === Set shared state for the close callback === //
        interstitialClosedCallback = adClosedCallback
        interstitialClicks = 0
        interstitialMemoryCount = sayKit.memoryInfo.availableMemory()

        interstitialPlacement = placement
        lastInterstitialShownTime = now
        interstitialTimeout = stale

        // === Not a replacement === //
        isReplacement = false
        replaceReason = null

        // Returns false without showing when no interstitial can be selected; the fields above
        // were already set by then.
        val offers = sayKit.interstitialOffers.select(false, true) ?: run {
            sayKit.analytics.track("sk_error", extra = "[AdManagerFullscreen][showInterstitial] Can't find interstitial to show for placement=$placement")
            return false
        }
        val (ivOffers, selectReason) = offers
        // shownAd records the first offer's ad unit for the overlap check.
        shownAd = ShowingInterstitial(ivOffers.first().offer.ad_unit_id)
        sayKit.interstitialShower.showInternal(ivOffers, selectReason, placement, isCrossAdUnitFallback, extraParams, null)
        return true
    }

    fun getRewardedStatus(placement: String?): RewardedStatus {
        // Placement names are normalized the same way as in showRewarded, so status and show
        // consult the same gate key.
        val placement = if (placement == null) {
            "ad_rewarded_null"
        } else {
            placement.trim().let { if (it.isEmpty()) "ad_rewarded_empty" else it }
        }
        // Uses the non-show selection, and does not check offerwall or cooldown, so ready here
        // does not guarantee showRewarded returns true.
        if (isInterstitialBlocked(placement, shouldInit = true, delay = Duration.ZERO)) return RewardedNotReady

        return when (val decision = selectReplacement(bgAdFetchIntent = true)) {
            is Show -> RewardedReady
            is Skip -> RewardedSkipped(decision.reason)
            is None -> if (sayKit.adLoader.isRewardedReady) RewardedReady else RewardedNotReady
        }
    }

    fun showRewarded(
        placement: String?,
        isCrossAdUnitFallback: Boolean,
        adClosedCallback: SayKitRewardedClosedCallback?,
    ): Boolean {
        checkAdOverlap("Rewarded")

        val placement = if (placement == null) {
            "ad_rewarded_null"
        } else {
            placement.trim().let { if (it.isEmpty()) "ad_rewarded_empty" else it }
        }
        // shouldInit true means an unknown placement is treated as on and never blocked here.
        if (isInterstitialBlocked(placement, shouldInit = true, delay = Duration.ZERO)) return false

        val decision = selectReplacement(bgAdFetchIntent = false)

        when (decision) {
            is Show -> {
                // The wins counter rises whenever the InterstitialWins reason is chosen, before
                // showReplacement runs its own checks.
                if (decision.replaceReason == ReplaceReason.InterstitialWins) interstitialWinsCount++
                return showReplacement(decision.offers, decision.selectReason, placement, decision.replaceReason, isCrossAdUnitFallback, adClosedCallback)
            }
            is Skip -> {
                sayKit.analytics.track("rewarded_skip", extra = decision.reason.key)
                return false
            }
            else -> { /* fall through to normal showRewarded */ }
        }

        // === Normal showRewarded path === //
        if (!sayKit.adLoader.isRewardedReady) {
            logThrottledEvent(placement, "rewarded_not_loaded")
            return false
        }
        if (sayKit.offerwall.isOfferwallShowing) {
            logBlockedByOfferwall(FullscreenAdType.Rewarded)
            return false
        }
        val now = sayKit.currentDuration.value
        // The cooldown is shared with replacements, which also stamp lastRewardedShownTime.
        if (now - lastRewardedShownTime <= showCooldown) {
            return false
        }

        // === Set shared state for the close callback === //
        rewardedClosedCallback = adClosedCallback
        rewardedClicks = 0
        rewardedPlacement = placement
        rewardGranted = false
        lastRewardedShownTime = now

        // Selected after state is set; a null selection returns false with that state left in
        // place.
        val rewarded = sayKit.rewardedOffers.select(true) ?: run {
            sayKit.analytics.track("sk_error", extra = "[AdManagerFullscreen][showRewarded] Can't find rewarded to show for placement=$placement")
            return false
        }
        val (offer, selectReason) = rewarded
        shownAd = ShowingRewarded(offer.offer.ad_unit_id)
        sayKit.analytics.track("rewarded_tag", extra = placement, extra2 = describeAd(offer))
        sayKit.adLoader.showRewarded(offer, selectReason, placement, isCrossAdUnitFallback)
        return true
    }

    // === Replacement === //
    fun checkRewardReceived(placementInfo: String, rewarded: Boolean, isLastOffer: Boolean): Boolean {
        // Returns false outside a replacement, and true only on the last offer once the reward has
        // been latched.
        if (!isReplacement) return false
        val sinceInterstitialClosed = sayKit.timeDiffer.getDiff(lastInterstitialTime)
        // interstitial_reward_timeout is in seconds; e.g. 5 latches the reward when the measured
        // time is at least 5s.
        val timeoutSec = sayKit.configProvider.config.ads_settings.interstitial_reward_timeout
        val timeoutDur = timeoutSec.seconds
        if (rewarded) {
            // rewardReceived turns true only here, and showReplacement clears it for each new
            // replacement. Once set, any later last-offer close in that replacement reports the
            // reward.
            if (sinceInterstitialClosed >= timeoutDur) rewardReceived = true
        }
        if (isLastOffer && rewardReceived) {
            sayKit.analytics.track("rewarded_received", param3 = 1L, extra = placementInfo)
            return true
        }
        return false
    }

    fun showReplacement(
        offers: List<LoadedAd>,
        selectReason: SelectReason,
        placement: String,
        replaceReason: ReplaceReason,
        isCrossAdUnitFallback: Boolean,
        adClosedCallback: SayKitRewardedClosedCallback?,
    ): Boolean {
        sayKit.logger.log("[AdManagerFullscreen][showReplacement] interstitialAds=${offers}, selectReason=${selectReason}, place=${placement}, replaceReason=${replaceReason.key}, isCrossAdUnitFallback=${isCrossAdUnitFallback}")

        if (sayKit.offerwall.isOfferwallShowing) {
            logBlockedByOfferwall(FullscreenAdType.Interstitial)
            return false
        }
        val now = sayKit.currentDuration.value
        if (now - lastRewardedShownTime <= showCooldown) {
            return false
        }

        // === Set shared state for the close callback === //
        interstitialClicks = 0
        interstitialMemoryCount = sayKit.memoryInfo.availableMemory()
        interstitialPlacement = placement

        // === Mark as replacement === //
        isReplacement = true
        // Clearing here keeps a reward from an earlier replacement from leaking into this one.
        rewardReceived = false
        this.replaceReason = replaceReason
        rewardedClosedCallback = adClosedCallback
        lastRewardedShownTime = now
        // The rewarded offer is selected only to report its revenue beside the interstitials in
        // the event below.
        val rewardedOffer = sayKit.rewardedOffers.select(false)?.first

        shownAd = ShowingInterstitial(offers.first().offer.ad_unit_id)
        sayKit.analytics.track(
            "sk_interstitial_reward",
            param1 = offers.sumOf { it.offer.revenueMicros() },
            param2 = rewardedOffer?.offer?.revenueMicros() ?: 0L,
            param3 = interstitialWinsCount.toLong(),
            extra = describeAds(offers),
            extra2 = rewardedOffer?.let { describeAds(listOf(it)) },
        )
        // The stored replaceReason is passed along so the shower knows this is a replacement.
        sayKit.interstitialShower.showInternal(
            offers,
            selectReason,
            placement,
            isCrossAdUnitFallback,
            extraParams,
            this.replaceReason,
        )
        return true
    }

    // === Overlap check === //
    internal fun checkAdOverlap(source: String) {
        // Overlap is only reported as an error event; the show continues either way.
        if (!sayKit.configProvider.config.runtime.disable_ad_overlap_check.isEnabled()) {
            val shownAd = shownAd
            if (shownAd != null) {
                when (shownAd) {
                    is ShowingInterstitial -> sayKit.analytics.track("sk_error", extra = "Interstitial ad is showing now", extra2 = source)
                    is ShowingRewarded -> sayKit.analytics.track("sk_error", extra = "Rewarded ad is showing now", extra2 = source)
                }
            }
        }
    }

    // === Event logging === //
    private fun logAdSelection(source: String, offers: List<LoadedAd>, bgAdFetchIntent: Boolean) {
        sayKit.analytics.track(
            source,
            param1 = if (offers.any { !it.isCrossAdUnit() }) 1L else 0L,
            param2 = if (bgAdFetchIntent) 1L else 0L,
            extra = describeAds(offers),
        )
    }

    // At most one event per (placement, reason) within eventThrottleInterval.
    private val lastEventTimes = LinkedHashMap<String, Duration>()
    /**
     * The key joins placement and reason, so a null placement becomes "null_" plus the reason; the
     * map keeps one entry per key and nothing here removes them.
     */
    private fun logThrottledEvent(placement: String?, reason: String) {
        val key = placement + "_" + reason
        val now = sayKit.currentDuration.value
        val lastTime = lastEventTimes[key]
        // The first event for a key always goes out; later ones only once eventThrottleInterval
        // has passed since the last sent one.
        if (lastTime == null) {
            lastEventTimes[key] = now
            sayKit.analytics.track(reason, extra = placement)
            return
        }
        if (now - lastTime >= eventThrottleInterval) {
            lastEventTimes[key] = now
            sayKit.analytics.track(reason, extra = placement)
        }
    }

    // === Firebase impression event === //
    internal fun logAdImpression(adUnitId: String, offerWinner: String, adType: String, revenue: Double) {
        // Zero or negative revenue sends nothing; otherwise the bundle always carries value and
        // currency, and the four descriptive fields are added only when full data is enabled.
        val runtime = sayKit.configProvider.config.runtime
        if (runtime.disable_firebase_ad_impression.isEnabled()) return

        if (revenue <= 0) {
            return
        }

        val bundle = Bundle().apply {
            putDouble("value", revenue)
            putString("currency", "USD")
            if (runtime.firebase_ad_impression_full_data.isEnabled()) {
                putString("ad_format", adType)
                putString("ad_platform", "appLovin")
                putString("ad_source", offerWinner)
                putString("ad_unit_name", adUnitId)
            }
        }

        sayKit.firebase.firebaseAnalytics.logEvent("ad_impression", bundle)
    }
}
