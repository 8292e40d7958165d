/*
 * Sets up process-wide state at start: a Retrofit ApiService built from a base URL string
 * resource, a remoteConfig read from the bundled data_assets.json, and the Purchases SDK. The
 * companion fields are shared with MainActivity, which reads adsDisabled to decide whether ads are
 * shown.
 */
package telvofen.mine.craft.apps

import android.app.Application
import android.net.Uri
import api.ApiService
import com.google.gson.Gson
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import telvofen.mine.craft.apps.hbhnkqjsonmodel.hbhnkqJsonModelDatahbhnkq
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects

class MainApplication : Application() {

    companion object {
        lateinit var apiService: ApiService
        /**
         * Set by MainActivity.handleOnSuccess and not persisted, so it is false again after each
         * process start.
         */
        var adsDisabled = false
        var priceText = "\$24.99"
        var remoteConfig: hbhnkqJsonModelDatahbhnkq = hbhnkqJsonModelDatahbhnkq()
    }

    override fun onCreate() {
        super.onCreate()

        val apiUrl: String? = getString(R.string.hbhnkqapi)
        val parsed = Uri.parse(apiUrl)
        val port = parsed.port
        var baseUrl = parsed.scheme + "://" + parsed.host
        if (port > -1) baseUrl = "$baseUrl:$port"

        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val baseHttpUrl = baseUrl.toHttpUrl()
        val pathSegments = baseHttpUrl.pathSegments
        // The built string has no path, so OkHttp gives it the path "/", whose single segment is
        // empty, and the check passes.
        if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $baseHttpUrl")
        }

        val okHttpClient = OkHttpClient()
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseHttpUrl)
            .build()

        // The service type and every interface it extends must be a non-generic interface
        require(ApiService::class.java.isInterface) { "API declarations must be interfaces." }
        val check: ArrayDeque<Class<*>> = ArrayDeque(1)
        check.add(ApiService::class.java)
        // Walks ApiService and every interface it extends, breadth-first, and rejects any with
        // type parameters before create is called.
        while (!check.isEmpty()) {
            val candidate = check.removeFirst()
            if (candidate.typeParameters.isNotEmpty()) {
                val message = buildString {
                    append("Type parameters are unsupported on ").append(candidate.name)
                    if (candidate != ApiService::class.java) {
                        append(" which is an interface of ")
                            .append(ApiService::class.java.name)
                    }
                }
                throw IllegalArgumentException(message)
            }
            Collections.addAll(check, *candidate.interfaces)
        }
        apiService = retrofit.create(ApiService::class.java)

        try {
            val inputStream = assets.open("data_assets.json")
            val reader = inputStream.bufferedReader()
            val text = reader.use { it.readText() }
            // A missing or malformed asset is swallowed, and remoteConfig keeps its default
            // instance.
            remoteConfig = Gson().fromJson(text, remoteConfig.javaClass)
        } catch (ignored: Exception) {
        }
        val apiKey = getString(R.string.hbhnkqga)
        val configuration = PurchasesConfiguration.Builder(this, apiKey).build()
        Purchases.configure(configuration)
        Purchases.sharedInstance.collectDeviceIdentifiers()
    }

}
