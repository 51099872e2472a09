// Stand-in for androidx.webkit's API 28 helper under its shrunk name: the WebView provider's class loader.
package p3

import android.webkit.WebView

object e_2 {
    @JvmStatic
    fun b(): ClassLoader? = WebView.getWebViewClassLoader()
}
