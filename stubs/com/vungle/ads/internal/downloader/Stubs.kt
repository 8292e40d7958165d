// Stand-in for the Vungle SDK's internal downloader classes (not the real library): only the types
// the app uses.
package com.vungle.ads.internal.downloader

class c_2

class a_2 {
    interface a_3
}
