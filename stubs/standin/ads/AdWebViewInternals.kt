/*
 * Stands in for AdMob webview internals (play-services-ads, not reachable here) that
 * app/core/Dispatcher copies: the webview-client callback interface it implements (zza), the host
 * holding the ad webview, and the webview's zzaa() it calls. Member names are the library's own.
 */
package standin.ads

interface AdWebViewClientListener {

    fun zza(flag: Boolean, code: Int, message: String?, detail: String?)
}

class AdWebViewHost(@JvmField val adView: AdWebView?)

abstract class AdWebView {

    abstract fun zzaa()
}
