package animation

import state.StateMachine

/** A page's enter, exit and back animations; a slot is null when its track was not given. */
class AnimationSet(
    val enter: StateMachine.Track.Value?,
    val exit: StateMachine.Track.Value?,
    val back: StateMachine.Track.Value?,
    val flags: Int
)
