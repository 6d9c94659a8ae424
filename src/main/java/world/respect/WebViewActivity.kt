/*
 * Opens a page in a full-screen WebView with JavaScript on, taking the page and title from the
 * intent's extras.
 */
package world.respect

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

/** Shows the page at the "url" extra in a WebView, titled by the "title" extra. */
class WebViewActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra("title")?.let { title = it }
        val webView = WebView(this)
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        setContentView(webView)
        // Without a url extra the view stays empty.
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }

    companion object {
        /** Compose's stability flags of this class: 0, stable. */
        @JvmField
        val STABILITY_FLAGS = 0
    }
}
