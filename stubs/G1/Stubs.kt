// Stand-in for an obfuscated media library's classes under G1 (not the real library): only the types
// the app uses.
package G1

class g_2
