package api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The data server's API; calls resolve against the base URL of the hbhnkqapi string.
 */
interface ApiService {
    // The collection JSON, kept as text under "hbhnkqhbhnkq_DATA".
    @GET("collection.json")
    fun getCollection(): Call<ResponseBody>

    // A file by URL, streamed rather than read into memory.
    @Streaming
    @GET
    fun downloadFile(@Url url: String): Call<ResponseBody>
}
