/*
 * Holds a title and one text in four language variants, each field filled by Gson from the key in
 * its SerializedName, and all fields default to empty strings.
 */
package telvofen.mine.craft.apps.hbhnkqjsonmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class hbhnkqJsonModelCheatshbhnkq(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("text")
    var text: String = "",
    @SerializedName("text_ru")
    var textRu: String = "",
    @SerializedName("text_pt")
    var textPt: String = "",
    @SerializedName("text_es")
    var textEs: String = "",
) : Serializable
