/*
 * Forces a non-null context and list into ArrayAdapter, so passing null for either throws.
 */
package com.norrizo.turkmenistanrailways.adapter

import android.content.Context
import android.widget.ArrayAdapter

class HintAdapter : ArrayAdapter<String?> {
    constructor(context: Context?, resource: Int, textViewResourceId: Int, objects: List<String?>?) : super(
        context!!, resource, textViewResourceId, objects!!
    )
}
