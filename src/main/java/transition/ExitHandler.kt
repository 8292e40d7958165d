package transition

/** The back track's target for host and scope; value is passed as null by PageTransitionBuilder. */
class ExitHandler(val value: Any?, val host: ViewHost, val scope: ScopeHost)
