package transition

/** The exit track's spec for host and scope. */
class ExitAction(val host: ViewHost, val scope: ScopeHost)
