/*
 * Functional interface with one no-argument callback, so a Kotlin lambda can implement it.
 */
package com.zendetor.job.widget.popup

fun interface OnAgreeOrDisAgreeListener {
    fun onAgreeOrDisAgree()
}
