package transition

/** The enter track's spec for host and scope. */
class EnterAction(val host: ViewHost, val scope: ScopeHost)
