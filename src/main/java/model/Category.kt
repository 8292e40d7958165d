/*
 * A category as Gson reads it: a title and the pages listed under it.
 */
package model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Category(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("pages")
    var pages: ArrayList<Page> = ArrayList(),
) : Serializable
