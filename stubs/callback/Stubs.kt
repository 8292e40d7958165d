// Stand-in for the ads mediation SDK's result callback (not the real library): only the members the
// app uses.
package callback

import result.ResultHolder

interface ResultListener {
    fun onResult(result: ResultHolder)
}
