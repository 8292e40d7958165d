package transition

/** Where a page is in its enter/exit transition. */
enum class TransitionPhase {
    PreEnter,
    Visible,
    PostExit
}
