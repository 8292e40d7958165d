package model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One mod: path is the file to download, images are its screenshot URLs.
 */
data class Page(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("path")
    var path: String = "",
    @SerializedName("images")
    var images: ArrayList<String> = ArrayList(),
) : Serializable
