// Stand-in for the AppLovin SDK's internal ad classes (not the real library): only the types the app
// uses.
package com.applovin.impl.sdk.ad

class b_2
