// Stand-in for the ads mediation SDK's result holder (not the real library): only the members the app
// uses.
package result

class ResultHolder(@JvmField val value: Any?)
