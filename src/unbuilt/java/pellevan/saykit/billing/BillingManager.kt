/*
 * Connects a billing client, purchase validator, reconfirmation helper and tracker, all reached
 * through the host provider this class delegates to. setConnected(true, …) must run before the
 * query methods do any work; until then they return BillingNotInitializedError. Restore, confirm
 * and product-list calls share one mutex, so they run one after another, while purchase and
 * fetchProducts do not take it. The single callback fires on purchase updates, on returning to the
 * foreground while connected, and on reconfirmed products.
 */
package pellevan.saykit.billing

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * In-App Billing API
 */
class BillingManager(host: BillingDependencyProvider) : BillingApi, BillingDependencies by host {

    /**
     * Only this flag gates the query methods; the foreground collector also reads it on every
     * emission.
     */
    private var connected = false
    var ready = false
    var callback: () -> Unit = {}

    private val lock = Mutex()

    /**
     * Passing connected=false only clears the flag and starts nothing. Each call with true starts
     * another pair of collectors in scope().
     */
    fun setConnected(connected: Boolean, ready: Boolean) {
        this.connected = connected
        if (!connected) return
        purchaseValidator().initialize()
        billingClient().isReady = ready
        billingClient().purchasesListener = { callback() }
        billingClient().start()
        // Both filters must pass: an emission of true while connected fires the callback, and any
        // false emission is dropped.
        appState().isInForeground
            .filter { it }
            .filter { this.connected }
            .onEach { callback() }
            .launchIn(scope())
        reconfirmationHelper().reconfirmedProducts
            .onEach { callback() }
            .launchIn(scope())
        // Runs after the collector on reconfirmedProducts is started, so emissions from init are
        // not missed for that reason.
        reconfirmationHelper().init()
    }

    private fun toPurchaseInfo(product: BillingProduct, purchase: CompletedPurchase): PurchaseInfo {
        return PurchaseInfo(
            id = purchase.productDetails.id,
            productId = product.type,
            price = purchase.productDetails.price.amount,
            currency = purchase.productDetails.price.currencyCode,
            orderId = purchase.receipt.orderId,
            purchaseToken = purchase.receipt.purchaseToken,
            sandbox = purchase.receipt.sandbox,
            store = PurchaseStore.Google,
        )
    }

    // Runs the block on the billing dispatcher and logs its result under the given method name.
    private suspend inline fun <T> runLogged(method: String, crossinline block: suspend () -> T): T {
        // The block's result is produced first, and only then logged through its toString().
        val result = withContext(dispatchers().main) { block() }
        withContext(dispatchers().main) { logger().log("BillingManager", method, result.toString()) }
        return result
    }

    /**
     * The mutex is held across both the block and its logging, so a second locked call waits until
     * the first has logged.
     */
    private suspend inline fun <T> runLocked(method: String, crossinline block: suspend () -> T): T =
        lock.withLock { runLogged(method, block) }

    suspend fun purchase(product: BillingProduct, purchasePayload: String, details: PurchaseOptions): BillingResult {
        return runLogged("purchase") { processPurchase(product, purchasePayload, config = details) }
    }

    suspend fun fetchProducts(productUids: List<*>): BillingResult {
        if (!connected) return BillingResult(BillingNotInitializedError)
        return runLogged("fetchProducts") { billingClient().fetchProducts(productUids) }
    }

    suspend fun restorePurchases(): ProductsResult {
        if (!connected) return ProductsResult(null, BillingNotInitializedError)
        return runLocked("restorePurchases") { billingClient().restorePurchases() }
    }

    suspend fun confirmPurchase(productInstanceUid: String, details: ProductType, purchaseToken: String): BillingResult {
        if (!connected) return BillingResult(BillingNotInitializedError)
        return runLocked("confirmPurchase") {
            billingClient().confirmPurchase(productInstanceUid, purchaseToken, details)
        }
    }

    suspend fun getNonConfirmedProducts(): ProductsResult {
        if (!connected) return ProductsResult(null, BillingNotInitializedError)
        return runLocked("getNonConfirmedProducts") { billingClient().getNonConfirmedProducts() }
    }

    suspend fun getConfirmedProducts(): ProductsResult {
        if (!connected) return ProductsResult(null, BillingNotInitializedError)
        return runLocked("getConfirmedProducts") { billingClient().getConfirmedProducts() }
    }

    suspend fun processPurchase(
        product: BillingProduct,
        purchasePayload: String,
        config: PurchaseOptions,
    ): BillingResult {
        // Checked here because purchase() does no connection check of its own.
        if (!connected) return BillingResult(BillingNotInitializedError)
        val validation: BillingResult? = if (purchaseValidator().isEnabled()) {
            val token: String = purchaseValidator().obtainToken()
            val fetched = billingClient().fetchProducts(listOf(product))
            val value = fetched.value
            // A fetch error is returned as is, without calling the purchase tracker.
            if (value is BillingError) return BillingResult(value)
            @Suppress("UNCHECKED_CAST")
            val details = (value as Iterable<ProductDetails>).firstOrNull { it.id == product.id }
            if (details == null) {
                val error = GenericBillingError("Failed to find product")
                logger().log("BillingManager", null, "Failed to find product " + product.id)
                purchaseTracker().trackPurchaseFailed(error)
                return BillingResult(error)
            }
            purchaseValidator().validate(details, token)
        } else {
            null
        }
        // Falls back to the store purchase unless the validator produced a definite result.
        val transaction = if (
            validation == null ||
            validation.error is BillingNotSupportedError ||
            validation.error is BillingNotInitializedError
        ) {
            billingClient().purchase(product, purchasePayload, config)
        } else {
            validation
        }
        // Only cancellation is tracked here; other purchase errors pass through untracked.
        if (transaction.error is PurchaseCanceledError) {
            purchaseTracker().trackPurchaseCanceled(product.id)
        }
        // The value is cast to CompletedPurchase, then converted to PurchaseInfo with the store
        // fixed to Google.
        return transaction.map { purchase -> toPurchaseInfo(product, purchase as CompletedPurchase) }
    }
}
