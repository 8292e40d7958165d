/*
 * Gson model for the skins object: the boys and girls lists, each left empty when its key is
 * missing.
 */
package telvofen.mine.craft.apps.hbhnkqjsonmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class hbhnkqJsonModelSkinhbhnkq(
    @SerializedName("boys")
    var boys: ArrayList<hbhnkqJsonModelBoyshbhnkq> = ArrayList(),
    @SerializedName("girls")
    var girls: ArrayList<hbhnkqJsonModelGirlshbhnkq> = ArrayList(),
) : Serializable
