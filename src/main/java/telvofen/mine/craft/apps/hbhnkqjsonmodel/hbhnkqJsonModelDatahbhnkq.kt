package telvofen.mine.craft.apps.hbhnkqjsonmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The bundled config, assets/data_assets.json. Missing keys leave empty lists.
 */
data class hbhnkqJsonModelDatahbhnkq(
    @SerializedName("onboarding")
    var hbhnkqJsonModelOnboardinghbhnkq: ArrayList<String> = ArrayList(),
    @SerializedName("skins")
    var skinModel: hbhnkqJsonModelSkinhbhnkq = hbhnkqJsonModelSkinhbhnkq(),
    @SerializedName("wallpapers")
    var wallpapers: ArrayList<hbhnkqJsonModelWallpapershbhnkq> = ArrayList(),
    @SerializedName("cheats")
    var cheats: ArrayList<hbhnkqJsonModelCheatshbhnkq> = ArrayList(),
    @SerializedName("facts")
    var facts: ArrayList<hbhnkqJsonModelFactshbhnkq> = ArrayList(),
    @SerializedName("more")
    var jsonModelMore: ArrayList<hbhnkqJsonModelMorehbhnkq> = ArrayList(),
) : Serializable
