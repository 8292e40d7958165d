// Stand-in for the Yandex Mobile Ads SDK's native ad classes (not the real library): only the
// members the app reads.
package com.yandex.mobile.ads.nativeads

import android.graphics.Bitmap

class NativeAd(val adAssets: NativeAdAssets)

class NativeAdAssets(
    val title: String? = null,
    val body: String? = null,
    val warning: String? = null,
    val sponsored: String? = null,
    val domain: String? = null,
    val age: String? = null,
    val callToAction: String? = null,
    val price: String? = null,
    val reviewCount: String? = null,
    val rating: Float? = null,
    val icon: NativeAdImage? = null,
    val image: NativeAdImage? = null,
    val media: NativeAdMedia? = null
)

class NativeAdImage(val bitmap: Bitmap)

class NativeAdMedia(val aspectRatio: Float)
