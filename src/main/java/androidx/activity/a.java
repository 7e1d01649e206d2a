/*
 * Routes back presses to the last active callback in deque b, or runs the fallback runnable when
 * none is active. On API 33 and later it builds a platform back callback once in the constructor.
 * e() and d() register that callback with dispatcher e only while at least one queued callback is
 * active. g caches "any active" and f caches "registered", so platform register and unregister
 * calls happen only when the state actually changes.
 */
package androidx.activity;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Iterator;
import java.util.ListIterator;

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

public final class a {
   public OnBackInvokedCallback d;
   public OnBackInvokedDispatcher e;
   public boolean f;
   public final CallbackDeque b;
   public boolean g;
   public final Runnable a;
   public ObserverRegistry c;

   /**
    * On API 34 and later the platform callback gets four adapters wrapping this dispatcher, told
    * apart by their byte tags. On API 33 it gets a single adapter. Below API 33, d stays null, so
    * d(boolean) never registers anything.
    */
   public a(Runnable fallback) {
      this.a = fallback;
      this.b = new CallbackDeque();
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

         this.d = (OnBackInvokedCallback)callback;
      }

   }

   /**
    * Owners already DESTROYED are ignored, so a finished lifecycle never gets a callback wired up.
    * Otherwise it attaches a lifecycle-bound cancellable to the callback, refreshes the active
    * state through e(), and installs a DispatcherCancellable as the callback's delegate.
    */
   public final void a(LifecycleHost owner, ObserverRegistry callback) {
      // Throws NullPointerException on a null callback before any state is touched.
      callback.getClass();
      androidx.lifecycle.a lifecycle = owner.getLifecycle();
      if (lifecycle.b == LifecycleState.DESTROYED) {
         return;
      }

      OnBackPressedDispatcher$LifecycleOnBackPressedCancellable cancellable = new OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(this, lifecycle, callback);
      callback.listeners.add(cancellable);
      this.e();
      callback.delegate = new DispatcherCancellable(this, (byte)0);
   }

   public final void b() {
      if (this.c == null) {
         // Looks up the topmost active callback; the result is not used
         CallbackDeque callbacks = this.b;
         ListIterator iterator = callbacks.listIterator(callbacks.size);
         while (iterator.hasPrevious()) {
            if (((ObserverRegistry)iterator.previous()).active) {
               break;
            }
         }
      }

      // Clears any in-progress callback, so the next c() scans the deque afresh.
      this.c = null;
   }

   /**
    * Handles a completed back press. It prefers the callback held in c; otherwise it scans from
    * the tail for the last active entry. Example: with deque [x active, y inactive], the scan
    * skips y and selects x. An empty or all-inactive deque runs the fallback runnable instead.
    */
   public final void c() {
      ObserverRegistry current = this.c;
      if (current == null) {
         CallbackDeque callbacks = this.b;
         ListIterator iterator = callbacks.listIterator(callbacks.size);
         while (iterator.hasPrevious()) {
            ObserverRegistry candidate = (ObserverRegistry)iterator.previous();
            if (candidate.active) {
               current = candidate;
               break;
            }
         }
      }

      // Cleared before dispatch, so c is null whichever branch runs below.
      this.c = null;
      if (current != null) {
         FragmentHost host = current.owner;
         // executePending(true) runs before the enabled check, so the check sees any state it
         // changes.
         host.executePending(true);
         if (host.backHandler.active) {
            host.popBackStack();
         } else {
            // When the host's back handler is disabled, the press is forwarded to
            // host.dispatcher's c() instead of popping the back stack.
            host.dispatcher.c();
         }
      } else {
         this.a.run();
      }

   }

   /**
    * Registers or unregisters d with e only on a change, using f as the record of registration, so
    * repeated calls with the same flag do nothing. The method does nothing while e is unset, or
    * when d is null below API 33.
    */
   public final void d(boolean enable) {
      OnBackInvokedDispatcher dispatcher = this.e;
      if (dispatcher != null) {
         OnBackInvokedCallback callback = this.d;
         if (callback != null) {
            boolean registered = this.f;
            if (enable) {
               if (!registered) {
                  BackInvokedApi.register(dispatcher, callback);
                  this.f = true;
               }
            } else if (registered) {
               BackInvokedApi.unregister(dispatcher, callback);
               this.f = false;
            }
         }
      }

   }

   /**
    * Recomputes g as whether any queued callback is active; an empty deque gives false. Only a
    * change in that value, on API 33 and later, reaches d(), so e() can run after every callback
    * change without redundant platform calls.
    */
   public final void e() {
      boolean previous = this.g;
      boolean anyActive = false;
      CallbackDeque callbacks = this.b;
      if (callbacks == null || !callbacks.isEmpty()) {
         Iterator iterator = callbacks.iterator();

         while (iterator.hasNext()) {
            if (((ObserverRegistry)iterator.next()).active) {
               anyActive = true;
               break;
            }
         }
      }

      this.g = anyActive;
      if (anyActive != previous && Build.VERSION.SDK_INT >= 33) {
         this.d(anyActive);
      }

   }
}
