/*
 * One entry of the bundled JSON's facts list: a title and a text, each with _ru, _pt and _es
 * variants.
 */
package telvofen.mine.craft.apps.hbhnkqjsonmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson builds through,
 * and a key absent from the JSON stays an empty string.
 */
data class hbhnkqJsonModelFactshbhnkq(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("title_ru")
    var titleRu: String = "",
    @SerializedName("title_pt")
    var titlePt: String = "",
    @SerializedName("title_es")
    var titleEs: String = "",
    @SerializedName("text")
    var text: String = "",
    @SerializedName("text_ru")
    var textRu: String = "",
    @SerializedName("text_pt")
    var textPt: String = "",
    @SerializedName("text_es")
    var textEs: String = "",
) : Serializable
