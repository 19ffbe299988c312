@file:JvmName("SelectPlaceScreenKt")

package com.norrizo.turkmenistanrailways.ui.screen

import android.content.res.Resources

import androidx.core.content.res.ResourcesCompat

/**
 * Receiver must be a color resource id; no theme is applied.
 */
fun Int.resColor(resources: Resources) = ResourcesCompat.getColor(resources, this, null)
