/*
 * Looks up the privacy dialog's content, agree and disagree text views once from a root view; each
 * lookup asserts non-null, so a layout missing any id throws when bound.
 */
package com.zendetor.job.databinding

import android.view.View
import android.widget.TextView
import com.zendetor.job.R

class DialogUnselectPrivacyBinding(root: View) {
    val tvContent = root.findViewById<TextView>(R.id.tv_content)!!
    val tvAgree = root.findViewById<TextView>(R.id.tv_agree)!!
    val tvDisagree = root.findViewById<TextView>(R.id.tv_disagree)!!

    companion object {
        fun bind(view: View) = DialogUnselectPrivacyBinding(view)
    }
}
