package lambdas

import transition.ScopeHost
import transition.ViewHost

/** A track's target for host and scope; kind picks which one. */
class DispatchLambda(val kind: Int, val host: ViewHost, val scope: ScopeHost)
