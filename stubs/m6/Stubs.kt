// Stand-in for an obfuscated library's classes under m6 (not the real library): only the members the
// app uses. Source stands for a type the app reaches but never names.
package m6

class L_2(val b: Source) {
    var k = false

    class Source(val c: Any?)
}
