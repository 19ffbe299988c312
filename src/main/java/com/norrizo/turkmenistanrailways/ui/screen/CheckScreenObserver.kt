package com.norrizo.turkmenistanrailways.ui.screen

import androidx.lifecycle.Observer

private class CheckScreenObserver(private val function: (Any?) -> Unit) : Observer<Any?>{
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is CheckScreenObserver && function == other.function

    /**
     * Hashes the wrapped function, so two equal adapters always share a hash code.
     */
    override fun hashCode(): Int = function.hashCode()
}
