/*
 * Shared base activity that inflates a view binding, blocks screenshots, applies a stored locale,
 * and on each resume checks Play subscription state and in-app updates. Buying runs subscribe,
 * then initiatePurchase, then the Play billing flow, whose result reaches onPurchasesUpdated and
 * then handlePurchases for signature checks and acknowledgement. checkPurchase separately rebuilds
 * the stored state from the purchases Play reports. Every outcome ends in the "isSubscription"
 * boolean in AppSharedPreferences. itemSkuSubscribe must be set by subscribe before
 * handlePurchases matches anything, and billingClient is replaced by each connecting call and
 * ended in onDestroy.
 */
package com.telvinia.wallpapers.hd

import android.content.Context
import android.content.ContextWrapper
import android.content.IntentSender
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.telvinia.wallpapers.hd.customclasses.Security
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences
import com.telvinia.wallpapers.hd.utilite.Utility
import com.telvinia.wallpapers.hd.utilite.setAppLocale
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Subclasses pass a binding factory, such as a generated binding's inflate reference; the class
 * also acts as the billing purchase listener and the install state listener.
 */
abstract class BaseActivity<B: ViewBinding> (val bindingFactory: (LayoutInflater) -> B):
AppCompatActivity(),
    PurchasesUpdatedListener,
    InstallStateUpdatedListener
{
    // Set true on pause and false on create and destroy.
    private var resumeFlag = false
    // Product id chosen in subscribe; while it is empty, handlePurchases ignores every purchase.
    private var itemSkuSubscribe: String = ""
    // Rebuilt by checkPurchase and subscribe; onDestroy ends its connection and clears it.
    private var billingClient: BillingClient? = null
    private var appUpdateManager: AppUpdateManager? = null
    // Request code passed to startUpdateFlowForResult so the update flow's result can be told
    // apart in onActivityResult.
    private val updateRequestCode = 500
    // Chooses which branch of checkUpdate runs and is also the update type requested from Play in
    // startUpdate.
    private var currentType = AppUpdateType.IMMEDIATE
    lateinit var binding: B
    // Reads B from the subclass's generic superclass declaration; the cast holds only when the
    // subclass extends BaseActivity directly with a concrete binding class, otherwise a
    // ClassCastException is thrown.
    private fun getBindingClass(): Class<B> {
        @Suppress("UNCHECKED_CAST")
        return (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<B>
    }
    abstract fun getViewBinding(): B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps every subclass window out of screenshots and the recent-apps preview.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // The binding must exist before setContentView, so subclasses can use binding only after
        // super.onCreate returns.
        binding = bindingFactory(layoutInflater)
        setContentView(binding.root)
        resumeFlag = false
    }

    override fun onDestroy() {
        super.onDestroy()
        resumeFlag = false
        if (appUpdateManager != null)
            appUpdateManager!!.unregisterListener(this)
        Utility.freeMemory()
        billingClient?.endConnection()
        billingClient = null
    }

    override fun onPause() {
        super.onPause()
        resumeFlag = true
    }

    override fun onResume() {
        super.onResume()
        try{
        if (!this.isFinishing) {
            // Users with DisableAds set skip the billing check, but the update check still runs;
            // the surrounding catch keeps any billing or update failure from crashing resume.
            if (!AppSharedPreferences.getBool(this, "DisableAds"))
                checkPurchase()
            checkUpdate()
        }}
        catch (t: Throwable) {
            // Errors are ignored
        }
    }

    private fun checkUpdate() {
        if (this.isFinishing) {
            return
        }
        try {
            // A new manager is created on every resume, replacing the one onDestroy later
            // unregisters this activity from.
            appUpdateManager = AppUpdateManagerFactory.create(this)
            val appUpdateInfoTask = appUpdateManager?.appUpdateInfo

            // In IMMEDIATE mode this only resumes an update that was already started, for example
            // when the user left the full-screen update and came back; a newly available update is
            // not started here.
            appUpdateInfoTask?.addOnSuccessListener { result ->
                if (currentType == AppUpdateType.FLEXIBLE) {
                    if (result.installStatus() == InstallStatus.DOWNLOADED) {
                        flexibleUpdateDownloadCompleted()
                    }
                } else if (currentType == AppUpdateType.IMMEDIATE && result.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    startUpdate(result)
                }
            }
        } catch (t: Throwable) {
            // Errors are ignored
        }
    }

    private fun startUpdate(result: AppUpdateInfo) {
        if (this.isFinishing) {
            return
        }
        try {
            // Opens Play's update screen; its result comes back to onActivityResult with request
            // code 500.
            appUpdateManager?.startUpdateFlowForResult(
                result,
                currentType,
                this@BaseActivity,
                updateRequestCode
            )
        } catch (ex: InvocationTargetException) {

        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }

    }

    // Install state callback; a finished download is forwarded to the same hook that checkUpdate
    // uses for flexible updates.
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            flexibleUpdateDownloadCompleted()
        }
    }

    private fun flexibleUpdateDownloadCompleted() {

    }

    // An OK code with a list goes to handlePurchases; ITEM_ALREADY_OWNED re-queries owned
    // subscriptions instead of using the callback list; any other code, including a user cancel,
    // clears the stored flag.
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {

            handlePurchases(purchases)
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            billingClient?.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS).build()
            ) { queryResult, ownedPurchases ->
                if (queryResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    handlePurchases(ownedPurchases)
                }
            }
        } else {
            saveSubscribeValueToPref(false)
        }
    }

    private fun handlePurchases(purchases: List<Purchase>) {
        // Runs on the IO dispatcher in a new scope that is not tied to the activity lifecycle.
        CoroutineScope(Dispatchers.IO).launch{
        try {
            for (purchase in purchases) {
                if (itemSkuSubscribe.isNotEmpty()) {
                    // Only the first product id of each purchase is compared with the requested
                    // product.
                    if (itemSkuSubscribe == purchase.skus[0]) {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {

                            val originalJson = purchase.originalJson
                            val signature = purchase.signature
                            // A failed signature ends the whole coroutine through return@launch,
                            // so later purchases in the list are not examined.
                            if (!verifyValidSignature(originalJson, signature)) {
                                Log.e("subscriptionLogs", "Error : invalid Purchase")
                                return@launch
                            }

                            // Unacknowledged purchases are acknowledged first and the flag is set
                            // in ackPurchase; for already acknowledged ones the flag, event and
                            // log fire only while the stored flag is still false, so they run
                            // once.
                            if (!purchase.isAcknowledged) {
                                val params = AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.purchaseToken)
                                billingClient?.acknowledgePurchase(params.build(), ackPurchase)
                            } else {
                                if (!AppSharedPreferences.getBool(
                                        this@BaseActivity,
                                        "isSubscription"
                                    )
                                ) {
                                    saveSubscribeValueToPref(true)

                                    if (itemSkuSubscribe == "go_premium_weekly") {
                                        Utility.sendEvent("Monthly_subscription_success")
                                    } else if (itemSkuSubscribe == "go_premium_yearly") {
                                        Utility.sendEvent("Yearly_subscription_success")
                                    }

                                    Log.e("subscriptionLogs", "Item Purchased")
                                }
                            }
                        } else if (itemSkuSubscribe == purchase.skus[0] && purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                            // A pending purchase leaves the stored flag unchanged until Play
                            // reports a final state.
                            Log.e("subscriptionLogs", "Purchase is Pending. Please complete Transaction")
                        } else if (itemSkuSubscribe == purchase.skus[0] && purchase.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                            // An unknown state clears the stored flag.
                            saveSubscribeValueToPref(false)
                            Log.e("subscriptionLogs", "Purchase Status Unknown")
                        }
                    }
                }
            }
        }
        catch (t: Throwable) {
            // Errors are ignored
        }
        }
    }


    // Callback for acknowledgement
    private var ackPurchase =
        AcknowledgePurchaseResponseListener { billingResult ->
            if (billingResult.responseCode == 0) {
                // Code 0 is BillingResponseCode.OK; on success the flag is stored and the activity
                // recreated so the subclass redraws with the new subscription state.
                saveSubscribeValueToPref(true)
                recreate()
            }
        }

    fun checkPurchase() {

        CoroutineScope(Dispatchers.IO).launch{
           try {
            // The client is bound to this activity, and purchase updates arrive in
            // onPurchasesUpdated.
            billingClient = BillingClient.newBuilder(this@BaseActivity)
                .enablePendingPurchases()
                .setListener(this@BaseActivity)
                .build()

            billingClient?.startConnection(object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                    Log.e("subscriptionLogs", "Service Disconnected ")
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                        // Owned subscriptions are queried only after setup finishes; the branches
                        // below test the setup result code, not the query result.
                        billingClient?.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder()
                                .setProductType(BillingClient.ProductType.SUBS).build()
                        ) { _, queryPurchases ->
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                // An empty list means no subscription is owned, so the flag is
                                // cleared.
                                if (queryPurchases.size > 0) {
                                    when (billingResult.responseCode) {
                                        BillingClient.BillingResponseCode.USER_CANCELED,
                                        BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
                                        BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> saveSubscribeValueToPref(
                                            false
                                        )

                                        BillingClient.BillingResponseCode.OK -> {
                                            // Only the first returned purchase decides the flag:
                                            // true when it is acknowledged and its signature
                                            // verifies, false otherwise.
                                            if (queryPurchases[0].isAcknowledged &&
                                                verifyValidSignature(
                                                    queryPurchases[0].originalJson,
                                                    queryPurchases[0].signature
                                                )
                                            ) {
                                                saveSubscribeValueToPref(true)
                                            } else {
                                                saveSubscribeValueToPref(false)
                                            }
                                        }
                                        BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                                            saveSubscribeValueToPref(true)
                                        }
                                    }
                                } else {
                                    saveSubscribeValueToPref(false)
                                }
                            }
                        }
                }
            })
        } catch (t: Throwable) {
            // Errors are ignored
        }
        }
    }

    fun subscribe(item: String) {
        CoroutineScope(Dispatchers.IO).launch{
        try {
            itemSkuSubscribe = item
            // The previous client reference is dropped before a new one is built.
            if (billingClient != null) {
                billingClient = null
            }
            // The new client uses the application context but still reports purchases to this
            // activity.
            billingClient = BillingClient.newBuilder(applicationContext)
                    .enablePendingPurchases()
                    .setListener(this@BaseActivity)
                    .build()
            billingClient?.startConnection(object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                    Log.e("subscriptionLogs", "Service Disconnected ")
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // initiatePurchase is called only after a successful connection, because
                        // it uses billingClient immediately.
                        initiatePurchase()
                    } else {
                        Log.e("subscriptionLogs", "Error " + billingResult.debugMessage)
                    }
                }
            })

        } catch (t: Throwable) {
            // Errors are ignored
        }
        }
    }

    // Asks Play for details of the single product in itemSkuSubscribe and, if found, launches the
    // purchase screen on this activity.
    internal fun initiatePurchase() {
        CoroutineScope(Dispatchers.IO).launch{
        try {
            val skuList = ArrayList<String>()
            skuList.add(itemSkuSubscribe)


            val queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        listOf(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(itemSkuSubscribe)
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build()
                        )
                    )
                    .build()

            // The callback receives the details list; a non-OK code is logged as an unsupported
            // subscription rather than retried.
            billingClient?.queryProductDetailsAsync(queryProductDetailsParams) {
                    billingResult,
                    productDetailsList ->
                // check billingResult
                // process returned productDetailsList
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (productDetailsList.size > 0) {
                        try {
                            // Uses the first product and the token of its first subscription
                            // offer; offers are not compared by price here.
                            val productDetailsParams = productDetailsList[0].subscriptionOfferDetails?.get(0)?.offerToken?.let {
                                ProductDetailsParams.newBuilder()
                                    .setProductDetails(productDetailsList[0])
                                    .setOfferToken(it)
                                    .build()
                            }

                            val billingFlowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(
                                    listOf(
                                        productDetailsParams
                                    )
                                )
                                .build()

// Launch the billing flow
                            billingClient?.launchBillingFlow(this@BaseActivity, billingFlowParams)
                        } catch (t: Exception) {
                            // Errors while building or launching the flow are logged under the
                            // subscriptionLogs tag and not rethrown.
                            Log.e("subscriptionLogs", t.message.toString())
                        }

                    } else
                        Log.e("subscriptionLogs", "Item not Found")

                } else {
                    Log.e(
                        "subscriptionLogs",
                        "Sorry Subscription not Supported. Please Update Play Store"
                    )
                }
            }

        } catch (t: Throwable) {
            // Errors are ignored
        }
        }
    }

    // Walks every pricing phase of every offer and keeps the token of the offer that owns the
    // cheapest phase in micros. For example, offer A with phases of 0 and 4990000 and offer B with
    // 2990000 returns A's token, because 0 is lowest. The comparison is strict, so a tie keeps the
    // earlier offer, and an empty list returns an empty string.
    private fun leastPricedOfferToken(
        offerDetails: List<ProductDetails.SubscriptionOfferDetails>
    ): String {
        var offerToken = ""
        var leastPricedOffer: ProductDetails.SubscriptionOfferDetails
        var leastPrice = Int.MAX_VALUE

        if (offerDetails.isNotEmpty()) {
            for (offer in offerDetails) {
                for (price in offer.pricingPhases.pricingPhaseList) {


                    if (price.priceAmountMicros < leastPrice) {
                        leastPrice = price.priceAmountMicros.toInt()
                        leastPricedOffer = offer
                        offerToken = offer.offerToken

                    }
                }
            }
        }
        return offerToken
    }

    // Single place that writes "isSubscription"; handlePurchases reads the same key to avoid
    // repeating success handling.
    internal fun saveSubscribeValueToPref(b: Boolean) {
        AppSharedPreferences.setBool(this, "isSubscription", b)
    }



    private fun verifyValidSignature(signedData: String, signature: String): Boolean {
        return try {
            // The public key comes from a string resource and is passed to
            // Security.verifyPurchase; only IOException maps to false, so any other exception
            // reaches the caller.
            val base64Key = getString(R.string.licensing_key)
            Security.verifyPurchase(base64Key, signedData, signature)
        } catch (e: IOException) {
            false
        }

    }

    public override fun attachBaseContext(context: Context) {
        // Wraps the incoming context with the locale saved under "languageKey" before the activity
        // loads any resources, so strings load in the chosen language.
        super.attachBaseContext(ContextWrapper(setAppLocale(context, AppSharedPreferences.getLanguage(context,"languageKey"))))
    }
}
