// Stand-in for androidx.webkit's API 28 helper: the WebView provider's class loader.
package androidx.webkit.internal

import android.webkit.WebView

object ApiHelperForP {
    @JvmStatic
    fun getWebViewClassLoader(): ClassLoader? = WebView.getWebViewClassLoader()
}
