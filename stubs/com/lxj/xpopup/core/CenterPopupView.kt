// Stand-in for XPopup, not served here.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

abstract class CenterPopupView(context: Context) : LinearLayout(context) {
    lateinit var popupImplView: View

    abstract fun getImplLayoutId(): Int

    open fun onCreate() {}

    /**
     * Unlike XPopup, this inflates and attaches the view at once, with no backdrop or animation.
     */
    fun show() {
        gravity = Gravity.CENTER
        View.inflate(context, getImplLayoutId(), this)
        popupImplView = getChildAt(0)
        (context as Activity).findViewById<ViewGroup>(android.R.id.content)!!.addView(this)
        onCreate()
    }

    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }
}
