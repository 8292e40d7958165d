/*
 * One entry of the bundled JSON's wallpapers list, and a path or path_prev absent from it stays an
 * empty string.
 */
package telvofen.mine.craft.apps.hbhnkqjsonmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class hbhnkqJsonModelWallpapershbhnkq(
    @SerializedName("path")
    var path: String = "",
    @SerializedName("path_prev")
    var pathPrev: String = ""
) : Serializable
