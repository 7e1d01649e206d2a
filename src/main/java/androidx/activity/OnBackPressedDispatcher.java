/*
 * Routes back presses to the last active callback in callbacks, or runs the fallback runnable when
 * none is active. On API 33 and later it builds a platform back callback once in the constructor.
 * updateEnabledCallbacks() registers that callback with invokedDispatcher only while at least one
 * queued callback is active. hasEnabledCallbacks and backInvokedCallbackRegistered cache that, so
 * platform register and unregister calls happen only when the state actually changes.
 */
package androidx.activity;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Iterator;
import java.util.ListIterator;

import androidx.lifecycle.LifecycleRegistry;

import unnamed.Api33BackCallback;
import unnamed.Api34BackCallback;
import unnamed.BackEventAdapter;
import unnamed.BackInvokedAdapter;
import unnamed.BackInvokedApi;
import unnamed.CallbackDeque;
import unnamed.DispatcherCancellable;
import unnamed.FragmentHost;
import unnamed.LifecycleHost;
import unnamed.LifecycleState;
import unnamed.ObserverRegistry;

public final class OnBackPressedDispatcher {
   public OnBackInvokedCallback onBackInvokedCallback;
   public OnBackInvokedDispatcher invokedDispatcher;
   public boolean backInvokedCallbackRegistered;
   public final CallbackDeque callbacks;
   public boolean hasEnabledCallbacks;
   public final Runnable fallback;
   public ObserverRegistry inProgressCallback;

   /**
    * On API 34 and later the platform callback gets four adapters wrapping this dispatcher, told
    * apart by their byte tags. On API 33 it gets a single adapter. Below API 33,
    * onBackInvokedCallback stays null, so nothing is ever registered.
    */
   public OnBackPressedDispatcher(Runnable fallback) {
      this.fallback = fallback;
      this.callbacks = new CallbackDeque();
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 33) {
         Object callback;
         if (sdk >= 34) {
            BackEventAdapter startAdapter = new BackEventAdapter(this, (byte)0);
            BackEventAdapter progressAdapter = new BackEventAdapter(this, (byte)1);
            BackInvokedAdapter invokedAdapter = new BackInvokedAdapter(this, (byte)0);
            BackInvokedAdapter cancelAdapter = new BackInvokedAdapter(this, (byte)1);
            callback = new Api34BackCallback(startAdapter, progressAdapter, invokedAdapter, cancelAdapter);
         } else {
            BackInvokedAdapter invokedAdapter = new BackInvokedAdapter(this, (byte)2);
            callback = new Api33BackCallback(invokedAdapter, (byte)1);
         }

         this.onBackInvokedCallback = (OnBackInvokedCallback)callback;
      }

   }

   /**
    * Owners already DESTROYED are ignored, so a finished lifecycle never gets a callback wired up.
    * Otherwise it attaches a lifecycle-bound cancellable to the callback, refreshes the active
    * state through updateEnabledCallbacks(), and installs a DispatcherCancellable as the callback's delegate.
    */
   public final void addCallback(LifecycleHost owner, ObserverRegistry callback) {
      // Throws NullPointerException on a null callback before any state is touched.
      callback.getClass();
      LifecycleRegistry lifecycle = owner.getLifecycle();
      if (lifecycle.state == LifecycleState.DESTROYED) {
         return;
      }

      LifecycleOnBackPressedCancellable cancellable = new LifecycleOnBackPressedCancellable(this, lifecycle, callback);
      callback.listeners.add(cancellable);
      this.updateEnabledCallbacks();
      callback.delegate = new DispatcherCancellable(this, (byte)0);
   }

   public final void onBackCancelled() {
      if (this.inProgressCallback == null) {
         // Looks up the topmost active callback; the result is not used
         CallbackDeque callbacks = this.callbacks;
         ListIterator iterator = callbacks.listIterator(callbacks.size);
         while (iterator.hasPrevious()) {
            if (((ObserverRegistry)iterator.previous()).active) {
               break;
            }
         }
      }

      // Clears any in-progress callback, so the next onBackPressed() scans the deque afresh.
      this.inProgressCallback = null;
   }

   /**
    * Handles a completed back press. It prefers the callback held in inProgressCallback; otherwise
    * it scans from the tail for the last active entry. Example: with deque [x active, y inactive],
    * the scan skips y and selects x. An empty or all-inactive deque runs the fallback runnable instead.
    */
   public final void onBackPressed() {
      ObserverRegistry current = this.inProgressCallback;
      if (current == null) {
         CallbackDeque callbacks = this.callbacks;
         ListIterator iterator = callbacks.listIterator(callbacks.size);
         while (iterator.hasPrevious()) {
            ObserverRegistry candidate = (ObserverRegistry)iterator.previous();
            if (candidate.active) {
               current = candidate;
               break;
            }
         }
      }

      // Cleared before dispatch, so inProgressCallback is null whichever branch runs below.
      this.inProgressCallback = null;
      if (current != null) {
         FragmentHost host = current.owner;
         // executePending(true) runs before the enabled check, so the check sees any state it
         // changes.
         host.executePending(true);
         if (host.backHandler.active) {
            host.popBackStack();
         } else {
            // When the host's back handler is disabled, the press is forwarded to
            // host.dispatcher's onBackPressed() instead of popping the back stack.
            host.dispatcher.onBackPressed();
         }
      } else {
         this.fallback.run();
      }

   }

   /**
    * Registers or unregisters onBackInvokedCallback with invokedDispatcher only on a change, using
    * backInvokedCallbackRegistered as the record, so repeated calls with the same flag do nothing.
    * The method does nothing while invokedDispatcher is unset, or below API 33.
    */
   public final void updateBackInvokedCallbackState(boolean enable) {
      OnBackInvokedDispatcher dispatcher = this.invokedDispatcher;
      if (dispatcher != null) {
         OnBackInvokedCallback callback = this.onBackInvokedCallback;
         if (callback != null) {
            boolean registered = this.backInvokedCallbackRegistered;
            if (enable) {
               if (!registered) {
                  BackInvokedApi.register(dispatcher, callback);
                  this.backInvokedCallbackRegistered = true;
               }
            } else if (registered) {
               BackInvokedApi.unregister(dispatcher, callback);
               this.backInvokedCallbackRegistered = false;
            }
         }
      }

   }

   /**
    * Recomputes hasEnabledCallbacks as whether any queued callback is active; an empty deque gives
    * false. Only a change in that value, on API 33 and later, reaches
    * updateBackInvokedCallbackState(), so this can run after every callback change without
    * redundant platform calls.
    */
   public final void updateEnabledCallbacks() {
      boolean previous = this.hasEnabledCallbacks;
      boolean anyActive = false;
      CallbackDeque callbacks = this.callbacks;
      if (callbacks == null || !callbacks.isEmpty()) {
         Iterator iterator = callbacks.iterator();

         while (iterator.hasNext()) {
            if (((ObserverRegistry)iterator.next()).active) {
               anyActive = true;
               break;
            }
         }
      }

      this.hasEnabledCallbacks = anyActive;
      if (anyActive != previous && Build.VERSION.SDK_INT >= 33) {
         this.updateBackInvokedCallbackState(anyActive);
      }

   }
}
