// Stand-in for an obfuscated media library's classes under Q1 (not the real library): only the chain
// the app walks, b.`this$0`.r.y(..). The nested types stand for ones the app reaches but never names.
package Q1

import G1.g_2
import androidx.media3.common.c_2

class k_2(val b: Inner) {
    class Inner(val `this$0`: Owner)

    class Owner(val r: Listener)

    class Listener {
        fun y(first: c_2, second: g_2) {}
    }
}
