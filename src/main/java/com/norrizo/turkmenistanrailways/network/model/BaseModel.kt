/*
 * Base for JSON response models, mapping the shared "success" flag, which stays null when absent.
 */
package com.norrizo.turkmenistanrailways.network.model

import com.google.gson.annotations.SerializedName

open class BaseModel {
    @SerializedName("success")
    var isSuccess: Boolean? = null
}
