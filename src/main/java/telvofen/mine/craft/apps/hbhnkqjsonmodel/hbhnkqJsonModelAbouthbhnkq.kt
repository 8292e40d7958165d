/*
 * Holds one text in four language variants, which Gson fills from the keys text, text_ru, text_pt
 * and text_es.
 */
package telvofen.mine.craft.apps.hbhnkqjsonmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class hbhnkqJsonModelAbouthbhnkq(
    @SerializedName("text")
    var text: String = "",
    @SerializedName("text_ru")
    var textRu: String = "",
    @SerializedName("text_pt")
    var textPt: String = "",
    @SerializedName("text_es")
    var textEs: String = "",
) : Serializable
