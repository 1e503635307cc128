/*
 * Groups many unrelated callback and helper roles in one class, each working on the single object
 * kept in target. The constructors set that object and a numeric kind. Kind 12 holds a consent map
 * that the consent setters fill and toString encodes. Other roles cover logging measurement
 * events, session start and expiry, crash-settings loading and report sending, billing product
 * sync, permission results, keyboard focus, job ids and weather refresh. Calling a method whose
 * expected target type differs from what the constructor stored fails at the cast.
 */
package app.core

import androidx.activity.result.ActivityResultCallback
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.emoji2.viewsintegration.EmojiEditTextHelper
import standin.ads.AdWebView
import standin.ads.AdWebViewClientListener
import standin.ads.AdWebViewHost
import standin.firebase.AnalyticsConnectorImpl
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import standin.crashlytics.CommonUtils
import standin.crashlytics.CrashController
import standin.crashlytics.SendReportsTask
import standin.crashlytics.AppExceptionLogger
import standin.crashlytics.FileStore
import standin.datatransport.ContextModule
import standin.inject.Provider
import standin.core.ShowSoftInputRunnable
import location.LocationResult
import standin.measurement.ConsentSource
import standin.measurement.ConsentType
import standin.measurement.EventLogger
import standin.measurement.LogEventTask
import standin.measurement.MeasurementRuntime
import standin.measurement.MeasurementService
import standin.measurement.SessionComponent
import standin.viewpager2.PageAwareAccessibilityProvider
import provider.ProviderSource
import purchase.ProductStore
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import standin.crashlytics.AppSettings
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ThreadFactory
import okhttp3.ResponseBody
import app.tasks.LocationViewModel
import standin.core.SoftwareKeyboardControllerImpl
import androidx.work.impl.model.Preference

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import standin.fragment.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase

import com.example.iaplibrary.model.IapIdModel
import com.velmelix.weather.iweather.weatheriphone.MainActivity
import com.velmelix.weather.iweather.weatheriphone.extension.getSharedPreferences

import java.io.File
import java.io.FileInputStream
import java.util.ArrayList
import java.util.Arrays
import java.util.EnumMap
import java.util.Optional
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Shared implementation of several small callbacks; [kind] tells which role an
 * instance plays and [target] holds the object that role works on.
 */
open class Dispatcher : ObjectConstructor<Any?>, AccessibilityViewCommand, AppExceptionLogger, SuccessContinuation<Any?, Void?>, Provider,
    EventLogger, Callback<Any?>, Converter<Any?, Any>, ActivityResultCallback<Any?>, ProviderSource, AdWebViewClientListener, SoftwareKeyboardControllerImpl {
    /**
     * Role code set once by the constructor; in the shown code only toString reads it, to decide
     * whether to encode the consent map (kind 12).
     */
    @JvmField
    val kind: Int

    /**
     * Untyped by design: every method casts it to the type it needs, so a target of the wrong type
     * throws ClassCastException on first use rather than at construction.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        target = null
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Starts the consent role with an empty map keyed by ConsentType, so toString reports every
     * type as UNSET until a setter fills it.
     */
    constructor() {
        kind = 12
        target = EnumMap<ConsentType, ConsentSource?>(ConsentType::class.java)
    }

    /**
     * Copies the entries into a fresh map rather than keeping the caller's map, so later puts
     * through the setters never change the map passed in.
     */
    constructor(map: EnumMap<ConsentType, ConsentSource?>) {
        kind = 12
        val enumMap = EnumMap<ConsentType, ConsentSource?>(ConsentType::class.java)
        target = enumMap
        enumMap.putAll(map)
    }

    /**
     * The settings JSON file is resolved inside the store's directory here, but it is only checked
     * for existence when readCachedSettings runs.
     */
    constructor(fileStore: FileStore) {
        this.kind = 19
        target = File(fileStore.directory as File, "com.crashlytics.settings.json")
    }

    /**
     * A null EditText fails here through the non-null assertion, before any helper is created.
     */
    constructor(editText: EditText?) {
        this.kind = 26
        target = EmojiEditTextHelper(editText!!)
    }

    constructor(task: SendReportsTask, tag: String?) {
        this.kind = 9
        target = task
    }

    /**
     * With zero core threads and a SynchronousQueue, each task is handed straight to a thread, a
     * new one when none is idle; unused threads end after 60 seconds and the thread count has no
     * practical cap.
     */
    constructor(threadFactory: ThreadFactory) {
        kind = 4
        target = ThreadPoolExecutor(
            0,
            Int.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue(),
            threadFactory
        )
    }


    /**
     * Forwards the bundle unchanged under fixed origin and event names; a null bundle is passed
     * through as is.
     */
    override fun logAppException(bundle: Bundle?) {
        (target as AnalyticsConnectorImpl).logEvent("clx", "_ae", bundle)
    }

    override fun logEvent(
        appId: String?,
        eventName: String?,
        bundle: Bundle?
    ) {
        // A null or empty app id drops the event; a warning is written only when the service has a
        // runtime, and both branches return without posting.
        if (TextUtils.isEmpty(appId)) {
            val runtime = (target as MeasurementService).runtime
            if (runtime != null) {
                MeasurementRuntime.checkInitialized(runtime.logger)
                runtime.logger.warn.logWithArg(eventName, "AppId not known when logging event")
                return
            }
            return
        }
        (target as MeasurementService).zzl().post(LogEventTask(this, appId, eventName, bundle))
    }

    override fun perform(
        view: View, arguments: AccessibilityViewCommand.CommandArguments?
    ): Boolean {
        // The step is computed from the view passed in but applied to the provider's pager, so
        // both are expected to be the same ViewPager2.
        val viewPager2 = view as ViewPager2
        // Targets the page before the current one, but it is applied only while user input is
        // enabled on the pager.
        val currentItem = viewPager2.currentItem - 1
        val viewPager: ViewPager2? = (target as PageAwareAccessibilityProvider).viewPager as ViewPager2?
        if (viewPager!!.isUserInputEnabled) {
            viewPager.setCurrentItem(currentItem, true)
        }
        // Reports the command as handled even when input is disabled and the page did not move.
        return true
    }

    suspend fun syncInAppPurchases(iapIdModels: ArrayList<IapIdModel>): Any {

        // One product entry per model, all typed "inapp", kept in the models' order.
        val productList = ArrayList<QueryProductDetailsParams.Product>()
        val iterator: Iterator<Any?> = iapIdModels.iterator()
        while (iterator.hasNext()) {
            val productBuilder = QueryProductDetailsParams.Product.newBuilder()
            val idModel = iterator.next() as IapIdModel
            productBuilder.setProductId(idModel.getProductId())
            productBuilder.setProductType("inapp")
            productList.add(productBuilder.build())
        }

        val queryBuilder = QueryProductDetailsParams.newBuilder()
        queryBuilder.setProductList(productList)

        // Without a billing client no query is sent and the product store keeps its previous
        // details.
        val client = target as BillingClient?
        val result: ProductDetailsResult? = if (client == null) {
            null
        } else {
            client.queryProductDetails(queryBuilder.build())
        }
        if (result != null) {
            // A returned result replaces the store's product details with the list it carries.
            ProductStore.instance.setProductDetails(result.productDetailsList)
        }
        return Unit
    }

    override fun onActivityResult(o: Any?) {
        // The map's keys are permission names and its values are Boolean grant results; keys and
        // values of one map iterate in the same order, so index i of both arrays refers to the
        // same permission.
        val resultMap = o as Map<*, *>

        val permissions: Array<String> = (resultMap.keys as Set<String>).toTypedArray()

        val boolArray = ArrayList(resultMap.values)
        val intArray = IntArray(boolArray.size)
        for (i in intArray.indices) {
            // Example: a map of {CAMERA=true, LOCATION=false} gives permissions [CAMERA, LOCATION]
            // and results [PERMISSION_GRANTED, PERMISSION_DENIED].
            intArray[i] = if (boolArray[i] as Boolean) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }


        val fragmentManager = target as FragmentManager
        // Removes the oldest pending request, so results are matched to launches in first-in,
        // first-out order.
        val pendingFragmentRequest = fragmentManager.mLaunchedFragments.pollFirst()
        if (pendingFragmentRequest == null) {
            Log.w("FragmentManager", "No permissions were requested for $this")
            return
        }
        val who = pendingFragmentRequest.mWho
        val fragment = fragmentManager.mFragmentStore.findFragmentByWho(who)
        // When the fragment is gone the result is only logged; the request has already been
        // removed from the queue and is not retried.
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment $who")
        } else {
            fragment.onRequestPermissionsResult(pendingFragmentRequest.mRequestCode, permissions, intArray)
        }
    }

    fun hideKeyboard() {
        val view = (target as View?)
        if (view != null) {
            val context = view.context
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flag 0 hides the keyboard whether it was opened explicitly or implicitly.
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onResponse(
        call: Call<Any?>,
        response: Response<Any?>?
    ) {
        (target as LocationViewModel?)!!.secondCityData.setValue((response!!.body() as LocationResult?)?.result())
        Log.i("dasdasdasdasdasdadasasxxx", "hihi " + ((response.body() as LocationResult?)?.result()))
    }

    override fun get(): Any {
        // Returns the package name of the module's context, and throws instead of returning null
        // so the provider contract of a non-null result holds.
        return ((target as ContextModule).context as Context).packageName
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }


    /** Returns the stored job id and advances it; out of 0..[maxId] the store restarts at 1 and 0 is returned. */
    fun nextJobSchedulerId(maxId: Int): Int {
        var result = maxId
        // Locks on the class rather than the instance, so every Dispatcher using this method
        // shares one lock across all databases.
        synchronized(
            Dispatcher::class.java
        ) {
            val workDatabase = target as WorkDatabase
            workDatabase.beginTransaction()
            var nextId = 0
            try {
                val storedId = workDatabase.preferenceDao().getLongValue("next_job_scheduler_id")
                // A missing preference reads as 0, so the first call stores 1 and returns 0.
                nextId = storedId?.toInt() ?: 0
                // Wraps from Int.MAX_VALUE to 0 so the stored value never overflows.
                val nextId2 = if (nextId == Int.MAX_VALUE) 0 else nextId + 1
                val preference = Preference("next_job_scheduler_id", nextId2.toLong())
                workDatabase.preferenceDao().insertPreference(preference)
                workDatabase.setTransactionSuccessful()
            } finally {
                workDatabase.endTransaction()
            }
            // Example with maxId 10: stored 5 writes 6 and returns 5; stored 11 first writes 12,
            // then this branch overwrites it with 1 outside the transaction and returns 0.
            if (nextId < 0 || nextId > result) {
                val resetPreference = Preference("next_job_scheduler_id", 1)
                (target as WorkDatabase).preferenceDao().insertPreference(resetPreference)
                result = 0
            } else {
                result = nextId
            }
        }
        return result
    }


    fun refreshWeatherIfNeeded() {
        val mainActivity = target as MainActivity
        if (mainActivity.getSharedPreferences().dataExpired()) {
            // The IO launch returns at once, so the check below runs before this refresh can have
            // updated the data.
            CoroutineScope(Dispatchers.IO).launch {
                mainActivity.getWeatherViewModel().refreshWeather(
                    type = DataType.Weather, searchLocation = null, context = mainActivity
                )
            }
            if (mainActivity.getSharedPreferences().dataExpired()) {
                // If the data still reads as expired, a second refresh is posted on the main
                // thread 4000 ms later, independent of the first one's outcome.
                Handler(Looper.getMainLooper()).postDelayed({
                    mainActivity.getWeatherViewModel().refreshWeather(
                        type = DataType.Weather,
                        searchLocation = null,
                        context = mainActivity
                    )
                }, 4000)
            }
        }
    }

    fun readCachedSettings(): JSONObject? {
        var fileInputStream: FileInputStream? = null
        var jSONObject: JSONObject? = null
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        try {
            // Only the settings-file role (kind 19) stores a File here.
            val settingsFile = target as File
            if (!settingsFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                // Returning from inside the try still runs the finally block, which is handed a
                // null stream in this case.
                return null
            }
            fileInputStream = FileInputStream(settingsFile)
            jSONObject = JSONObject(CommonUtils.streamToString(fileInputStream))
        } catch (e: Exception) {
            // Any read or parse error is logged and null is returned, the same result as a missing
            // file.
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            CommonUtils.closeOrLog(
                fileInputStream,
                "Error while closing settings cache file."
            )
        }
        return jSONObject
    }

    override fun convert(value: Any?): Any {
        // Delegates to the wrapped converter and wraps its result, so a null conversion becomes an
        // empty Optional rather than null.
        return Optional.ofNullable((target as Converter<ResponseBody, *>).convert(value as ResponseBody))
    }

    override fun construct(): Any? {
        val type = target as Class<*>
        return try {
            // Allocates the object without running any constructor, so its fields keep default
            // values until they are filled in.
            UnsafeAllocator.INSTANCE.newInstance(type)
        } catch (e: Exception) {
            throw RuntimeException(
                "Unable to create instance of " + type + ". Registering an InstanceCreator "
                        + "or a TypeAdapter for this type, or adding a no-args constructor may "
                        + "fix this problem.", e
            )
        }
    }

    override fun onFailure(
        call: Call<Any?>,
        throwable: Throwable?
    ) {
        Log.i("dasdasdasdasdasdadasasxxx", "loi vi tri" + throwable!!.message)
    }

    fun focusFirstField() {
        val view = target as View? ?: return
        // A text editor, or any view in edit mode, takes focus itself; otherwise the focus already
        // in the window is used, and the content view is the fallback only when nothing in the
        // window has focus.
        val focusedView =
            if (view.isInEditMode || view.onCheckIsTextEditor()) {
                view.requestFocus()
                view
            } else {
                view.rootView.findFocus()
            } ?: view.rootView.findViewById<View>(android.R.id.content)
        // The soft keyboard is shown later through a posted runnable, and only when the chosen
        // view's window has focus.
        if (focusedView != null && focusedView.hasWindowFocus()) {
            focusedView.post(ShowSoftInputRunnable(focusedView, 0))
        }
    }

    fun checkForegroundSession() {
        val session: SessionComponent = target as SessionComponent
        // Must run on the measurement worker thread; the check comes before any preference is
        // read.
        session.checkOnWorkerThread()
        val prefs = session.prefs()

        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            // Marks the expired session for restart even when the app is not in the foreground, so
            // a later onSessionUpdate will start it.
            session.prefs().startNewSession.set(true)
            val myMemoryState = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(myMemoryState)
            // Only when this process is currently foreground does the new session start right
            // away.
            if (myMemoryState.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                session.zzj().verbose.logMessage("Detected application was in foreground")
                onSessionStart(System.currentTimeMillis())
            }
        }
    }

    override fun then(item: Any?): Task<Void?> {
        // Null settings yield a task from forResult(null) and no reports are sent.
        return if (item as AppSettings? == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings, cannot send reports at crash time.",
                null as Throwable?
            )
            Tasks.forResult(null)
        } else {
            val pendingTask = CrashController.pendingTask((target as SendReportsTask).controller)
            val controller = (target as SendReportsTask).controller
            // The combined task completes only after both tasks have completed.
            Tasks.whenAll(
                Arrays.asList<Task<*>?>(
                    pendingTask,
                    controller.reportManager.sendReports(controller.worker.executor, null)
                )
            )
        }
    }

    fun onSessionUpdate(timestamp: Long, flag: Boolean) {
        val session = target as SessionComponent?
        session!!.checkOnWorkerThread()
        session.checkActive()

        // Expiry is judged at the given timestamp, not the current clock, so replayed events use
        // their own times.
        if (session.prefs().isSessionExpired(timestamp)) {
            session.prefs().startNewSession.set(true)
            val runtime: MeasurementRuntime? = session.runtime as MeasurementRuntime?
            runtime!!.sessionHandler().resetSession()
        }
        // Activity time is recorded on every call, after any expiry check, so the next check
        // measures from this event.
        session.prefs().lastActivityTime.set(timestamp)
        // Starts a session when the flag was set just now or left set by an earlier call such as
        // checkForegroundSession.
        if (session.prefs().startNewSession.get()) {
            onSessionStart(timestamp)
        }
    }

    fun setConsentStatusFromCode(consentType: ConsentType, code: Int) {
        // Code mapping: -30 TCF, -20 and 0 API, -10 MANIFEST, 30 INITIALIZATION; every other code
        // stores UNSET.
        var source = ConsentSource.UNSET
        if (code != -30) {
            if (code == -20) {
                source = ConsentSource.API
            } else if (code == -10) {
                source = ConsentSource.MANIFEST
            } else if (code == 0) {
                source = ConsentSource.API
            } else if (code == 30) {
                source = ConsentSource.INITIALIZATION
            }
        } else {
            source = ConsentSource.TCF
        }
        (target as EnumMap<ConsentType, ConsentSource?>?)!!.put(consentType, source)
    }

    fun setConsentStatus(consentType: ConsentType, source: ConsentSource?) {
        // A null source is stored as is; toString reads a null entry as UNSET.
        val enumMap =
            target as EnumMap<ConsentType, ConsentSource?>?
        enumMap!!.put(consentType, source)
    }

    /** True when no app id is set and debug-level logging is enabled. */
    fun isDebugLoggable(): Boolean {
        val runtime = target as MeasurementRuntime
        if (TextUtils.isEmpty(runtime.appId)) {
            val logger = runtime.logger
            MeasurementRuntime.checkInitialized(logger)
            if (logger.isLoggable(Log.DEBUG)) {
                return true
            }
        }
        return false
    }

    override fun toString(): String {
        return if (kind != 12) {
            super.toString()
        } else {
            // The output starts with "1" and appends one source code per ConsentType in
            // declaration order, so its length is one plus the number of types.
            val builder = StringBuilder("1")
            for (consentType in ConsentType.values()) {
                var source: ConsentSource? = (target as EnumMap<ConsentType, ConsentSource?>?)!![consentType]
                // Types never set, or set to null, are encoded as UNSET, so every type has exactly
                // one code in the output.
                if (source == null) source = ConsentSource.UNSET
                builder.append(source.code)
            }
            builder.toString()
        }
    }

    fun onSessionStart(timestamp: Long) {
        val session = target as SessionComponent

        session.checkOnWorkerThread()
        val runtime: MeasurementRuntime? = session.runtime as MeasurementRuntime?

        if (!runtime!!.isEnabled()) {
            // Returns before any state changes, so the startNewSession flag stays set and a later
            // update tries again.
            return
        }
        session.prefs().lastActivityTime.set(timestamp)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        session.zzj().verbose.logWithArg(elapsedRealtime, "Session started, time")

        // The session id is the timestamp in whole seconds; for example 90500 ms gives 90.
        val sessionId = timestamp / 1000

        // The id is set as a user property and saved before the session-start event is logged, and
        // the flag is cleared so the same session is not started twice.
        session.eventLogger().setUserProperty(timestamp, sessionId, "auto", "_sid")
        session.prefs().sessionId.set(sessionId)
        session.prefs().startNewSession.set(false)
        val bundle = Bundle()
        bundle.putLong("_sid", sessionId)
        session.eventLogger().logEvent(timestamp, bundle, "auto", "_s")
        val rollouts = session.prefs().featureRollouts.get()
        // The rollout event is logged only when stored rollouts exist; an empty or null value
        // skips it.
        if (!TextUtils.isEmpty(rollouts)) {
            val bundle2 = Bundle()
            bundle2.putString("_ffr", rollouts)
            session.eventLogger().logEvent(timestamp, bundle2, "auto", "_ssr")
        }
    }

    override fun zza(
        flag: Boolean,
        code: Int,
        message: String?,
        detail: String?
    ) {
        // The arguments are not read; the only effect is the call on the host's ad view, and
        // nothing happens when the host has none.
        val adView: AdWebView? = (target as AdWebViewHost).adView
        if (adView != null) {
            adView.zzaa()
        }
    }
}
