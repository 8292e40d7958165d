// Stand-in for an obfuscated library's classes under D1 (not the real library): only the types the
// app uses.
package D1

class a_2
