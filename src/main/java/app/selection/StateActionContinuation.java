/*
 * One coroutine body class serving four selection-state actions, chosen by actionIndex: 0 clears
 * state.dirty, 1 calls update, 2 calls notifyState with the current dirty flag, and any other
 * index calls refresh. invoke builds a fresh continuation through create and runs its body at once
 * with Unit. The bodies contain no suspension point, so each call finishes before invoke returns.
 * Every body calls CoroutineUtils.throwOnFailure on the incoming result before touching state.
 */
package app.selection;

import async.CoroutineUtils;

import base.Unit;

import continuations.ContinuationBase;

import kotlin.coroutines.Continuation;

import functions.Callback1;

import suspending.CoroutineSuspendMarker;

public final class StateActionContinuation extends ContinuationBase implements Callback1 {
   /**
    * Chooses the action. Only 0, 1 and 2 have their own cases, so any other value, including a
    * negative one, acts as 3.
    */
   public final int actionIndex;
   public final SelectionState state;

   public StateActionContinuation(SelectionState state, Continuation completion, int actionIndex) {
      super(1, completion);
      this.actionIndex = actionIndex;
      this.state = state;
   }

   /**
    * Returns a new continuation bound to the same state. Indexes outside 0–2 become 3 in the copy,
    * which selects the same default action.
    */
   @Override
   public final Continuation create(Continuation completion) {
      switch(this.actionIndex) {
      case 0:
         return new StateActionContinuation(this.state, completion, 0);
      case 1:
         return new StateActionContinuation(this.state, completion, 1);
      case 2:
         return new StateActionContinuation(this.state, completion, 2);
      default:
         return new StateActionContinuation(this.state, completion, 3);
      }
   }

   /**
    * Every case does the same thing: create a copy tied to the given completion, run its body with
    * Unit, and return Unit. The switch does not change the outcome.
    */
   @Override
   public final Object invoke(Object completionArg) {
      int index = this.actionIndex;
      Continuation completion = (Continuation)completionArg;
      switch(index) {
      case 0: {
         StateActionContinuation continuation = (StateActionContinuation)this.create(completion);
         Unit unit = Unit.INSTANCE;
         continuation.invokeSuspend(unit);
         return unit;
      }
      case 1: {
         StateActionContinuation continuation = (StateActionContinuation)this.create(completion);
         Unit unit = Unit.INSTANCE;
         continuation.invokeSuspend(unit);
         return unit;
      }
      case 2: {
         StateActionContinuation continuation = (StateActionContinuation)this.create(completion);
         Unit unit = Unit.INSTANCE;
         continuation.invokeSuspend(unit);
         return unit;
      }
      default: {
         StateActionContinuation continuation = (StateActionContinuation)this.create(completion);
         Unit unit = Unit.INSTANCE;
         continuation.invokeSuspend(unit);
         return unit;
      }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int index = this.actionIndex;
      Unit unit = Unit.INSTANCE;
      SelectionState state = this.state;
      switch(index) {
      case 0: {
         CoroutineSuspendMarker marker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
         CoroutineUtils.throwOnFailure(result);
         state.dirty = false;
         break;
      }
      case 1: {
         CoroutineSuspendMarker marker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
         CoroutineUtils.throwOnFailure(result);
         state.update();
         break;
      }
      case 2: {
         CoroutineSuspendMarker marker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
         CoroutineUtils.throwOnFailure(result);
         // Passes the dirty flag as it is now. If action 0 ran earlier, that value is false.
         state.notifyState(state.dirty);
         break;
      }
      default: {
         CoroutineSuspendMarker marker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
         CoroutineUtils.throwOnFailure(result);
         state.refresh();
      }
      }

      return unit;
   }
}
