/*
 * Builds the enter, exit and back animations of a page transition from three optional tracks and
 * bundles them into an AnimationSet. init() animates each non-null track with its own pair of
 * actions bound to the same view host and scope host. It reads both hosts in an order chosen by
 * the state machine's phase, and leaves a slot null when its track is absent.
 */
package transition;

import androidx.compose.animation.EnterExitState;

import animation.AnimationSet;

import state.StateMachine;

public final class PageTransitionBuilder implements TransitionSpec {
    public final StateMachine stateMachine;
    public final StateMachine.Track enterTransition;
    public final StateMachine.Track exitTransition;
    public final StateMachine.Track backTransition;

    public final ViewHost host;
    public final ScopeHost scope;

    /**
     * Parameters run enter, exit, state machine, view host, scope host, back; all three tracks
     * share one type, so swapped track arguments still compile.
     */
    public PageTransitionBuilder(StateMachine.Track enterTransition, StateMachine.Track exitTransition, StateMachine stateMachine, ViewHost v, ScopeHost s, StateMachine.Track backTransition) {
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.stateMachine = stateMachine;
        this.host = v;
        this.scope = s;
        this.backTransition = backTransition;
    }

    @Override
    public final AnimationSet init() {
        // Produces enter, exit, back transition animation
        StateMachine.Track.Value enterTransition = null, exitTransition = null, backTransition = null;
        
        // A null enter track leaves the enter slot null; otherwise an EnterAction and a dispatch
        // lambda drive it.
        if(this.enterTransition != null)
            enterTransition = this.enterTransition.animate(
                new EnterAction(this.host, this.scope), 
                new lambdas.DispatchLambda(3, host, scope)
            );

        if(this.exitTransition != null)
            exitTransition = this.exitTransition.animate(
                new ExitAction(this.host, this.scope), 
                new actions.DispatchAction(1, host, scope)
            );

        // The order in which both sides are read depends on the current phase
        if(this.stateMachine.phase.getValue() == EnterExitState.PreEnter) {
            this.host.getData();
            this.scope.getData();
        } else {
            this.scope.getData();
            this.host.getData();
        }

        // The back track pairs the shared DefaultTransitions instance with an ExitHandler bound to
        // both hosts.
        if (this.backTransition != null) {
            final ExitHandler successExit = new ExitHandler(null, this.host, this.scope);
            backTransition = this.backTransition.animate(
                DefaultTransitions.INSTANCE, 
                successExit
            );
        }

        // Slots follow the order enter, exit, back, and any of them may be null.
        return new AnimationSet(enterTransition, exitTransition, backTransition, 4);
    }
}
