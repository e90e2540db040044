/*
 * Adapts several two-argument operations to one Function2 type, choosing the operation by
 * caseIndex. The cases send an API request, test strict or plain subtyping, react to an
 * enabled-state change on a ComponentHost, or flag JSON elements that are required yet nullable.
 * receiver is cast to whatever the chosen case expects.
 */
package app.net.config;

import app.zenrono.ui.ResumableTask;
import app.zenrono.ui.SuspendTaskContinuation;

import internal.FunctionReferenceImpl;
import internal.Intrinsics;
import internal.ValueHolder;

import app.zenrono.ui2.CoroutineLauncher;

import http.RequestData;

import node.LayoutNode;
import node.NodeUtils;

import kotlinx.serialization.descriptors.SerialDescriptor;

import types.TypeRef;

import checker.ClassifierHolder;
import checker.SubtypeChecker;
import checker.SubtypeCheckerFactory;
import checker.TypeCheckerHolder;

import states.BooleanValue;
import states.ValueState;

import coroutine.Continuation;

import base.Unit;

import foundation.ComponentHost;
import foundation.HostConstants;
import foundation.HostKey;

import interaction.Listener;
import interaction.ListenerWrapper;
import interaction.Observable;

import api.ApiClient;

import handles.Subscription;

import functions.Function1;
import functions.Function2;

import json.JsonElementMarker;

public final class ConfigFunctionAdapter extends FunctionReferenceImpl implements Function2 {
   /**
    * Fixed at construction; each value selects one branch of invoke, and any value other than 0 to
    * 4 takes the JSON branch.
    */
   public final int caseIndex;

   public ConfigFunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int caseIndex) {
      super(arity, receiver, owner, name, signature, flags, extraFlags);
      this.caseIndex = caseIndex;
   }

   /**
    * first and second are cast to the types the selected case expects; a mismatch throws
    * ClassCastException.
    */
   public final Object invoke(Object first, Object second) {
      switch(this.caseIndex) {
      case 0:
         return ((ApiClient)this.receiver).send((RequestData)first, (Continuation)second);
      case 1:
         TypeRef subType = (TypeRef)first;
         TypeRef superType = (TypeRef)second;
         Intrinsics.checkNotNullParameter(subType, "p0");
         Intrinsics.checkNotNullParameter(superType, "p1");
         ((TypeCheckerHolder)this.receiver).getClass();
         SubtypeCheckerFactory.Companion.getClass();
         SubtypeChecker checker = ClassifierHolder.defaultChecker;
         // True only for a strict subtype. If A is a subtype of B but not the reverse, (A, B)
         // gives true, while (A, A) gives false because each is a subtype of the other.
         return checker.isSubtype(subType, superType) && !checker.isSubtype(superType, subType);
      case 2:
         TypeRef left = (TypeRef)first;
         TypeRef right = (TypeRef)second;
         Intrinsics.checkNotNullParameter(left, "p0");
         Intrinsics.checkNotNullParameter(right, "p1");
         return ((SubtypeChecker)this.receiver).check(left, right);
      case 3:
         ValueState previous = (ValueState)first;
         ValueState current = (ValueState)second;
         ComponentHost host = (ComponentHost)this.receiver;
         // Changes are ignored while the host is detached or when the active flag did not actually
         // change.
         if(host.isAttached) {
            boolean active = ((BooleanValue)current).isActive();
            if(active != ((BooleanValue)previous).isActive()) {
               Function1 onChanged = host.onEnabledChanged;
               if(onChanged != null) {
                  onChanged.invoke(Boolean.valueOf(active));
               }

               final HostKey key = HostConstants.key;
               if(active) {
                  // Becoming active starts a coroutine on the host's scope, then attaches a
                  // ResumableTask that may fill holder with a subscription.
                  CoroutineLauncher.launch(host.coroutineScope(), null, new SuspendTaskContinuation(host, (Continuation)null, 12), 3);
                  ValueHolder holder = new ValueHolder();
                  NodeUtils.attach(host, new ResumableTask(holder, 20, host));
                  // Any subscription the task placed in holder is disposed and then stored on the
                  // host; if there is none, null is stored.
                  Subscription subscription = (Subscription)holder.value;
                  if(subscription != null) {
                     subscription.dispose();
                  } else {
                     subscription = null;
                  }

                  host.subscription = subscription;
                  LayoutNode layoutNode = host.layoutNode;
                  // The host key is refreshed only when the layout node exists, its tail is
                  // attached and the host is still attached.
                  if(layoutNode != null && layoutNode.getTail().isAttached && host.isAttached) {
                     NodeUtils.updateHostKey(host, key);
                  }
               } else {
                  // Becoming inactive cancels and clears any subscription, then refreshes the key
                  // if the host is still attached.
                  Subscription subscription = host.subscription;
                  if(subscription != null) {
                     subscription.cancel();
                  }

                  host.subscription = null;
                  if(host.isAttached) {
                     NodeUtils.updateHostKey(host, key);
                  }
               }

               // Once the subscription and key are updated, the host is refreshed and listeners
               // are swapped on the observable, if one is set.
               NodeUtils.refresh(host);
               Observable observable = host.observable;
               if(observable != null) {
                  if(active) {
                     // A previous listener is wrapped and handed to the observable before being
                     // cleared, so it is not left registered as the current listener.
                     Listener oldListener = host.listener;
                     if(oldListener != null) {
                        host.addListener(observable, new ListenerWrapper(oldListener));
                        host.listener = null;
                     }

                     // The fresh listener is stored on the host so the next inactive change can
                     // wrap and clear it.
                     Listener newListener = new Listener();
                     host.addListener(observable, newListener);
                     host.listener = newListener;
                  } else {
                     Listener oldListener = host.listener;
                     if(oldListener != null) {
                        host.addListener(observable, new ListenerWrapper(oldListener));
                        host.listener = null;
                     }
                  }
               }
            }
         }

         return Unit.INSTANCE;
      case 4:
         // Same request-sending operation as case 0.
         return ((ApiClient)this.receiver).send((RequestData)first, (Continuation)second);
      default:
         SerialDescriptor descriptor = (SerialDescriptor)first;
         int index = ((Number)second).intValue();
         Intrinsics.checkNotNullParameter(descriptor, "p0");
         JsonElementMarker marker = (JsonElementMarker)this.receiver;
         boolean unmarkedNull;
         // An element counts as an unmarked null when it is required but its type is nullable. A
         // required nullable field gives true; an optional field gives false whatever its type.
         // The flag is stored on the marker and also returned.
         if(!descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable()) {
            unmarkedNull = true;
         } else {
            unmarkedNull = false;
         }

         marker.isUnmarkedNull = unmarkedNull;
         return Boolean.valueOf(unmarkedNull);
      }
   }
}
