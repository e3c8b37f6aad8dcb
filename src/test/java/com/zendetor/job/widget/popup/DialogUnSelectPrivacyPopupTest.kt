/*
 * Runs the privacy popup inside a Robolectric activity and checks its text, buttons and links.
 * Each test gets fresh fields: a popup that is already shown, and whose listener appends to calls
 * whether the popup was still attached at that moment; and the clickable spans of the content
 * text, found through the activity because show adds the layout to its content view.
 */
package com.zendetor.job.widget.popup

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.zendetor.job.R
import com.zendetor.job.ui.tools.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogUnSelectPrivacyPopupTest {
    private val activity = Robolectric.setupActivity(Activity::class.java)
    private val calls = mutableListOf<Boolean>()
    private val popup: DialogUnSelectPrivacyPopup = DialogUnSelectPrivacyPopup(activity) { calls += popup.isAttachedToWindow }.apply { show() }
    private val text = activity.findViewById<TextView>(R.id.tv_content)!!.text as Spanned
    private val links = text.getSpans(0, text.length, ClickableSpan::class.java)

    @Test
    fun showsAgreementWithBothLinks() {
        assertEquals("为保护您的合法权益，请阅读并同意  用户协议  和  隐私政策", text.toString())
        assertEquals(listOf("用户协议", "隐私政策"), links.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
    }

    @Test
    fun agreeCallsListenerOnceThenCloses() {
        activity.findViewById<TextView>(R.id.tv_agree)!!.performClick()
        // The expected [true, false] means the listener ran exactly once while the popup was still
        // attached, and the popup was detached afterwards.
        assertEquals(listOf(true, false), calls + popup.isAttachedToWindow)
    }

    @Test
    fun disagreeClosesWithoutCallback() {
        activity.findViewById<TextView>(R.id.tv_disagree)!!.performClick()
        // The expected [false] means the listener never ran and the popup was detached.
        assertEquals(listOf(false), calls + popup.isAttachedToWindow)
    }

    @Test
    fun linksOpenTheirPages() {
        for ((link, page) in links.zip(listOf("用户协议" to "agreement", "隐私政策" to "privacypolicy"))) {
            link.onClick(popup)
            // Builds the web activity from the intent the link click just started, so its title
            // and the URL it loaded can be checked.
            val web = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
            assertEquals(page.first, web.actionBar!!.title)
            assertEquals("https://portal.example/seekwap/account/${page.second}?from=shanyan", shadowOf(shadowOf(web).contentView as WebView).lastLoadedUrl)
        }
    }
}
