package telvofen.mine.craft.apps.hbhnkqjsonmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One item of the More grid: path is its icon in the assets, link is what a tap opens.
 */
data class hbhnkqJsonModelMorehbhnkq(
    @SerializedName("path")
    var path: String = "",
    @SerializedName("link")
    var link: String = "",
    @SerializedName("text")
    var text: String = "",
    @SerializedName("text_ru")
    var textRu: String = "",
    @SerializedName("text_pt")
    var textPt: String = "",
    @SerializedName("text_es")
    var textEs: String = "",
) : Serializable
