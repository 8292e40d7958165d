package model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The collection the API serves, stored as JSON under "hbhnkqhbhnkq_DATA".
 */
data class Collection2(
    @SerializedName("categories")
    var categories: ArrayList<Category> = ArrayList(),
    @SerializedName("config")
    var config: Config = Config(),
) : Serializable

/**
 * Server-side switches: ads on or off, and whether this app version must be updated.
 */
data class Config(
    @SerializedName("ads")
    var adsEnabled: Boolean = false,
    @SerializedName("update")
    var mustUpdate: Boolean = false,
) : Serializable
