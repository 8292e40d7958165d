// Stand-in for the AppLovin SDK's public classes (not the real library): only the types the app uses.
package com.applovin.sdk

interface AppLovinAd
