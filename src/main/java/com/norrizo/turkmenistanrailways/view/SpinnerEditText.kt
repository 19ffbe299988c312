package com.norrizo.turkmenistanrailways.view

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textfield.MaterialAutoCompleteTextView

/**
 * The check screen's payment type field: a material exposed dropdown, as OutlinedSpinnerExitText,
 * that lists its adapter's entries when tapped.
 */
class SpinnerEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : MaterialAutoCompleteTextView(context, attrs) {

    // No filtering by the text set, so a tap always lists every entry.
    override fun performFiltering(text: CharSequence?, keyCode: Int) {}
}
