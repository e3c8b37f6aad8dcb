/*
 * Shows a centered popup whose text holds two tappable phrases that open the user agreement and
 * privacy policy pages, plus agree and disagree buttons. onCreate binds the layout that the base
 * class inflated, fills the text through setAgreement, and wires the buttons. Agree calls the
 * listener and then dismisses, while disagree only dismisses.
 */
package com.zendetor.job.widget.popup

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.zendetor.job.R
import com.zendetor.job.databinding.DialogUnselectPrivacyBinding
import com.zendetor.job.ui.tools.web.WebViewActivity

class DialogUnSelectPrivacyPopup(
    context: Context,
    private val mOnAgreeOrDisAgreeListener: OnAgreeOrDisAgreeListener
) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_unselect_privacy
    }

    override fun onCreate() {
        super.onCreate()
        // The base class has already inflated the layout from getImplLayoutId into popupImplView,
        // so this binds to that view instead of inflating a new one.
        val dialogUnselectPrivacyBinding = DialogUnselectPrivacyBinding.bind(popupImplView)
        //设置协议文字及点击
        setAgreement(dialogUnselectPrivacyBinding.tvContent)
        //点击监听
        dialogUnselectPrivacyBinding.tvAgree.setOnClickListener {
            // The listener runs before dismiss, so the popup is still showing when the callback
            // fires.
            mOnAgreeOrDisAgreeListener.onAgreeOrDisAgree()
            dismiss()
        }
        dialogUnselectPrivacyBinding.tvDisagree.setOnClickListener {
            // Disagree only closes the popup, and the listener is never told.
            dismiss()
        }

    }

    fun setAgreement(textView: TextView) {
        val style = SpannableStringBuilder()
        // The span offsets below come from searching this same literal, so any change to it must
        // keep both four-character phrases.
        style.append("为保护您的合法权益，请阅读并同意  用户协议  和  隐私政策")

        //设置文字
        val agreementSpan: ClickableSpan = object : ClickableSpan() {
            //点击事件
            override fun onClick(widget: View) {
                WebViewActivity.skipTo(
                    context,
                    "https://portal.example/seekwap/account/agreement?from=shanyan",
                    "用户协议",
                    true
                )
            }

            //设置文字的颜色
            override fun updateDrawState(ds: TextPaint) {
                // This drops the default link underline and draws the phrase in plain blue.
                ds.isUnderlineText = false
                ds.color = Color.BLUE
            }

        }
        val privacySpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {

                WebViewActivity.skipTo(
                    context,
                    "https://portal.example/seekwap/account/privacypolicy?from=shanyan",
                    "隐私政策",
                    true
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = Color.BLUE
            }
        }
        // indexOf finds the first match, here 18 for the agreement and 27 for the privacy phrase,
        // so the spans cover 18 to 22 and 27 to 31.
        val agreementStart = "为保护您的合法权益，请阅读并同意  用户协议  和  隐私政策".indexOf("用户协议")
        val privacyStart = "为保护您的合法权益，请阅读并同意  用户协议  和  隐私政策".indexOf("隐私政策")
        //为用户协议设置点击事件
        style.setSpan(agreementSpan, agreementStart, agreementStart + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //为隐私政策设置点击事件
        style.setSpan(privacySpan, privacyStart, privacyStart + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.setText(style, TextView.BufferType.EDITABLE)
        //开始响应点击事件
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
