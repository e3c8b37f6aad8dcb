/*
 * Shows a page in a WebView that fills the activity; skipTo writes the title, url and showTitle
 * extras, and onCreate reads them back under the same keys.
 */
package com.zendetor.job.ui.tools.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView

class WebViewActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        // A missing showTitle extra counts as true, so the action bar stays.
        if (!intent.getBooleanExtra("showTitle", true)) actionBar?.hide()
        // A missing url extra throws here.
        setContentView(WebView(this).apply { loadUrl(intent.getStringExtra("url")!!) })
    }

    companion object {
        fun skipTo(context: Context, url: String, title: String, showTitle: Boolean) {
            val intent = Intent(context, WebViewActivity::class.java).putExtra("title", title)
            context.startActivity(intent.putExtra("url", url).putExtra("showTitle", showTitle))
        }
    }
}
