// Stand-in for an obfuscated library's classes under p (not the real library): only the types the app
// uses.
package p

class o_2
