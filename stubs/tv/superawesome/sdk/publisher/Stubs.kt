// Stand-in for the SuperAwesome SDK's publisher classes (not the real library): only the members the
// app uses.
package tv.superawesome.sdk.publisher

enum class j_2 {
    adEmpty
}
