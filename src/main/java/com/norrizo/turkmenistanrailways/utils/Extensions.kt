/*
 * View and widget helpers used across screens: visibility and alpha switching, delayed or posted
 * runs, short shake and flip animations, an IME send hook and a lookup for the enclosing input
 * layout. The toggle overloads all route into View.toggle, so show, hide and the list forms share
 * one set of rules. The remaining functions are thin wrappers over time, UUID, type-check and
 * JavaScript calls.
 */
package com.norrizo.turkmenistanrailways.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import com.google.android.material.textfield.TextInputLayout
import com.norrizo.turkmenistanrailways.utils.svg.SVG
import java.util.UUID

val pass = Unit

fun now(): Long {
    return System.currentTimeMillis()
}

fun nowNano(): Long {
    return System.nanoTime()
}

fun Array<out Any>.asString() = joinToString { it.toString() }

/**
 * Runs block with the value narrowed to T when it is an instance of T, otherwise fallback; a null
 * value only matches a nullable T.
 */
inline fun <reified T> cast(to: Any?, fallback: () -> Unit = {}, block: (T) -> Unit) {
    if (to is T) block(to)
    else fallback()
}

fun randomUUID(): String {
    return UUID.randomUUID().toString()
}

inline fun whenApiLevel(api: Int, block: () -> Unit) {
    // Runs block only when the device SDK is at or below api: with api 28 it runs on SDK 26 and is
    // skipped on SDK 30.
    if (api >= android.os.Build.VERSION.SDK_INT) {
        return block()
    }
}

/**
 * Without arguments it flips visibility. With useAlpha, visibility is left untouched and only
 * alpha moves to 1 or 0, so a null show gives 0.
 */
fun View.toggle(
    show: Boolean? = visibility != View.VISIBLE,
    invisible: Boolean = false,
    useAlpha: Boolean = false,
    alphaAnimated: Boolean = false
) {
    if (useAlpha) {
        val alpha = if (show == true) 1f else 0f
        if (alphaAnimated) {
            animate().alpha(alpha).setDuration(120).start()
        } else {
            this.alpha = alpha
        }
    } else {
        // A null show hides the view, as false does; invisible picks INVISIBLE over GONE.
        visibility = when (show) {
            true -> View.VISIBLE
            else -> if (invisible) View.INVISIBLE else View.GONE
        }
    }
}

fun View.toggleAlpha(show: Boolean, animated: Boolean = false) {
    toggle(show, false, true, animated)
}

fun View.show() {
    toggle(true)
}

fun View.hide() {
    toggle(false)
}

fun Iterable<View>.toggle(show: Boolean? = null) {
    forEach { it.toggle(show) }
}

fun Iterable<View>.show() {
    forEach { it.show() }
}

fun Iterable<View>.hide() {
    forEach { it.hide() }
}

/**
 * Unlike View.toggle there is no INVISIBLE choice, so a hidden root never keeps its space.
 */
fun ViewDataBinding.toggle(show: Boolean? = root.visibility != View.VISIBLE) {
    root.visibility = when (show) {
        true -> View.VISIBLE
        else -> View.GONE
    }
}

inline fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

inline fun View.delayed(n: Long = 10, crossinline block: (View) -> Unit) =
    postDelayed({ block(this) }, n)


inline fun <T : View> T.delayedRun(n: Long = 10, crossinline block: (T) -> Unit): Boolean {
    return postDelayed({ block(this) }, n)
}

inline fun <T : View> T.postApply(crossinline block: (T) -> Unit): Boolean {
    return post {
        block(this)
    }
}

fun View.shakeView() {
    val animSet = AnimatorSet()
    // Offsets along the x axis that swing both ways with shrinking size and end at 0, played over
    // 600 ms.
    val vibration = floatArrayOf(0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f)
    animSet.playTogether(
        ObjectAnimator.ofFloat(this, "translationX", *vibration)
    )
    animSet.duration = 600
    animSet.start()
}

fun View.rotateView() {
    // Any positive rotation is treated as 180 and turned back to 0; zero or negative rotation
    // turns to 180.
    val initR = if (rotation > 0) 180f else 0f
    val finalR = if (rotation > 0) 0f else 180f
    val animSet = AnimatorSet()
    animSet.playTogether(
        ObjectAnimator.ofFloat(this, "rotation", initR, finalR)
    )
    animSet.duration = 250
    animSet.start()
}

inline fun EditText.onSendAction(noinline onSend: () -> Boolean) {
    // Returns onSend's result only for the send action; every other action returns false so its
    // default handling stays.
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            onSend()
        } else false
    }
}

inline fun EditText.findTextInputLayout(): TextInputLayout? {
    var parent: View = this
    // Walks up the parents and stops at the first one that is not a View, such as the window root,
    // returning null if no TextInputLayout was met.
    while (parent.parent is View? && parent.parent != null) {
        if (parent.parent is TextInputLayout) return parent.parent as TextInputLayout
        parent = parent.parent as View
    }
    return null
}

inline fun WebView.runJs(js: String) {
    evaluateJavascript(js, null)
}

inline fun SVG.SvgElementBase?.fill(color: Int) {
    // Does nothing when the element or its base style is null.
    this?.baseStyle?.fill = SVG.Colour(color)
}
