/*
 * A single Runnable that uses an integer type code to pick one of many small tasks bound to a
 * target object. The tasks include checking a delegated worker's constraints before starting it,
 * refreshing Room's invalidated tables and notifying observers, draining a serial task queue,
 * stepping an auto-scroll animation, and flushing pose-detection latencies into log events. Others
 * replay a stored motion event, or cancel or clear pending operations. The (type, target) pair
 * from the constructor decides the branch in run(), and that branch casts the target to the class
 * it expects. Codes without a branch reach the default, which throws.
 */
package app.dispatch2;

import a8.e_2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.work.CoroutineWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.multiprocess.RemoteCoroutineWorker;

import b1.a2_2;

import com.c2345.lightsmart.R;

import app.main.c_2;

import g9.m_2;

import h0.i;

import h5.h0_2;

import i0.h_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.Lock;

import k6.b_2;

import l.m1_2;

import m8.e2_2;
import m8.f2_2;
import m8.gc;
import m8.hi;
import m8.ic;
import m8.ii;
import m8.k0_2;
import m8.pb;
import m8.sh;

import p.b0_2;

import p6.f_2;
import p6.k_2;
import p6.l_2;
import p6.o_2;
import p6.x_2;

import q8.g_2;

import s.a1_2;

import t3.u_2;

import y6.j_2;

public final class DispatchRunnable implements Runnable {
	/**
	 * Selects the branch taken by run(); fixed at construction.
	 */
	public final int type;
	/**
	 * Object the selected branch casts and operates on; its expected class depends on type.
	 */
	public final Object target;

	public DispatchRunnable(int type, Object target) {
		this.type = type;
		this.target = target;
	}

	/**
	 * Counts down the latch found through the target's d field while holding the target's c lock,
	 * so the count-down is ordered with other code synchronising on that lock.
	 */
	private final void releaseLatch() {
		synchronized (((g_2)this.target).c) {
			((CountDownLatch)((c_2)((g_2)this.target).d).T).countDown();
		}
	}

	/**
	 * Collects column 0 of every modification-log row whose invalidated flag is 1. Only a
	 * non-empty result triggers v() on the target's g field. Case 2 decides whether this runs
	 * inside a transaction.
	 */
	public HashSet queryInvalidatedTableIds() {
		HashSet invalidatedIds = new HashSet();
		Cursor cursor = ((d6.g_2)this.target).d.g(new e_2(25, "SELECT * FROM room_table_modification_log WHERE invalidated = 1;", null));
		try {
			while (cursor.moveToNext()) {
				invalidatedIds.add(Integer.valueOf(cursor.getInt(0)));
			}
		} finally {
			// Closed in finally so the cursor is released even if reading a row throws.
			cursor.close();
		}
		if(!invalidatedIds.isEmpty()) {
			((d6.g_2)this.target).g.v();
		}
		return invalidatedIds;
	}

	/**
	 * Runs queued Runnables from the target's S deque one at a time until it is empty. On the
	 * first pass it returns at once if state V is already 4; otherwise it bumps counter W and sets
	 * V to 4, so a second drain backs off. When the queue empties, V returns to 1 under the same
	 * lock. Tasks run outside the lock so others can enqueue meanwhile.
	 */
	public void drainQueue() {
		boolean hasSetRunning = false;
		boolean interrupted = false;
		try {
			while (true) {
				ArrayDeque queue = ((i)this.target).S;
				Runnable runnable;
				synchronized (queue) {
					if (!hasSetRunning) {
						i executor = (i)this.target;
						if (executor.V == 4) {
							return;
						}
						executor.W += 1L;
						executor.V = 4;
						hasSetRunning = true;
					}
					runnable = (Runnable) ((i)this.target).S.poll();
					if (runnable == null) {
						((i)this.target).V = 1;
						return;
					}
				}
				// Clears and records the interrupt flag before each task so a task does not
				// inherit an interrupt; finally restores it.
				interrupted |= Thread.interrupted();
				try {
					runnable.run();
				} catch (RuntimeException ignored) {
					// A RuntimeException from one task is swallowed so the remaining queued tasks
					// still run.
					runnable.toString();
				}
			}
		} finally {
			// restore the interrupt flag cleared while running tasks
			if (interrupted) {
				Thread.currentThread().interrupt();
			}
		}
	}

	@Override
	public final void run() {
		switch (this.type) {
			// Starts the delegate worker named in the input data only if its constraints hold now.
			// An empty class name, a null from the factory, or no stored work spec each complete
			// a0 with k_2(f_2.b). Unmet constraints complete it with l_2. Otherwise the delegate's
			// future is listened to on executor T.f.
			case 0: {
				ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker)this.target;
				String className = constraintTrackingWorker.T.b.h("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
				if (TextUtils.isEmpty(className)) {
					o_2.h().g();
					constraintTrackingWorker.a0.i(new k_2(f_2.b));
					return;
				}
				x_2 factory = constraintTrackingWorker.T.h;
				Context context = constraintTrackingWorker.S;
				WorkerParameters workerParameters = constraintTrackingWorker.X;
				factory.getClass();
				if ((constraintTrackingWorker.b0 = x_2.a(context, className, workerParameters)) == null) {
					o_2.h().f();
					constraintTrackingWorker.a0.i(new k_2(f_2.b));
					return;
				}
				j_2 workSpec = q6.k_2.a(constraintTrackingWorker.S).c.o().l(constraintTrackingWorker.T.a.toString());
				if (workSpec == null) {
					constraintTrackingWorker.a0.i(new k_2(f_2.b));
					return;
				}
				Context workerContext = constraintTrackingWorker.S;
				u6.c_2 tracker = new u6.c_2(workerContext, q6.k_2.a(workerContext).d_2, constraintTrackingWorker);
				// Registers the single work spec so the check below can answer for this work id.
				tracker.b(Collections.singletonList(workSpec));
				if (!tracker.a(constraintTrackingWorker.T.a.toString())) {
					o_2.h().f();
					constraintTrackingWorker.a0.i(new l_2());
					return;
				}
				o_2.h().f();
				try {
					a7.i future = constraintTrackingWorker.b0.f();
					future.a(new h_2(2, constraintTrackingWorker, future, false), constraintTrackingWorker.T.f);
					return;
				} catch (Throwable failure) {
					Throwable[] failures = {failure};
					o_2.h().f(failures);
					synchronized (constraintTrackingWorker.Y) {
						if (!constraintTrackingWorker.Z) {
							constraintTrackingWorker.a0.i(new k_2(f_2.b));
							return;
						} else {
							o_2.h().f();
							constraintTrackingWorker.a0.i(new l_2());
							return;
						}
					}
				}
			}
			// Refreshes under the database's read lock. It bails out if a() is false, or if flag e
			// was not true (compareAndSet also clears it, so concurrent refreshes proceed once),
			// or if a transaction is already open.
			case 2: {
				d6.g_2 invalidationTracker = (d6.g_2)this.target;
				Lock lock = invalidationTracker.d.i.readLock();
				Set invalidatedTableIds = null;
				try {
					lock.lock();
					if (!invalidationTracker.a()) {
						return;
					}
					if (!invalidationTracker.e.compareAndSet(true, false)) {
						return;
					}
					if (((SQLiteDatabase)invalidationTracker.d.d.H().T).inTransaction()) {
						return;
					}
					d6.k_2 database = invalidationTracker.d;
					// When g is set, the query runs between c() and n() on the writable database;
					// t() is reached only if the query returned.
					if (!database.g) {
						invalidatedTableIds = queryInvalidatedTableIds();
					} else {
						b_2 writableDatabase = database.d.H();
						writableDatabase.c();
						try {
							invalidatedTableIds = queryInvalidatedTableIds();
							writableDatabase.t();
						} finally {
							writableDatabase.n();
						}
					}
				} catch (IllegalStateException | SQLiteException ignored) {
					// observers are not notified for this refresh
				} finally {
					// Unlocked in finally so early returns and caught exceptions never leave the
					// read lock held.
					lock.unlock();
				}
				// A caught exception leaves the set null, so observers are skipped for this
				// refresh.
				if (invalidatedTableIds != null && !invalidatedTableIds.isEmpty()) {
					synchronized (invalidationTracker.j) {
						Iterator iterator = invalidationTracker.j.iterator();
						n.b_2 entries = (n.b_2)iterator;
						while (entries.hasNext()) {
							d6.e_2 observer = (d6.e_2)((Map.Entry)entries.next()).getValue();
							// Table ids in a and names in b share indexes, and a single-table
							// observer gets its prebuilt set d instead. Example: a = {3, 7} with
							// {7} invalidated yields a set holding only b[1]. Observers matching
							// nothing are not called.
							int[] tableIds = observer.a;
							int length = tableIds.length;
							Set invalidatedTables = null;
							for (int index = 0; index < length; index++) {
								if (invalidatedTableIds.contains(tableIds[index])) {
									if (length == 1) {
										invalidatedTables = observer.d;
									} else {
										if (invalidatedTables == null) {
											invalidatedTables = new HashSet(length);
										}
										invalidatedTables.add(observer.b[index]);
									}
								}
							}
							if (invalidatedTables != null) {
								observer.c.a(invalidatedTables);
							}
						}
					}
				}
				return;
			}
			case 3:
				// Cancels d0 only when e0's state S is an a_2; otherwise does nothing.
				if (((RemoteCoroutineWorker)this.target).e0.S instanceof a7.a_2) {
					((RemoteCoroutineWorker)this.target).d0.cancel(null);
					return;
				}
				return;
			case 4: {
				a8.b_2 holder = (a8.b_2)this.target;
				// getAndSet(null) clears the reference atomically, so only the caller that finds
				// it non-null removes the callbacks.
				if (((h0.b_2)holder.U).S.getAndSet(null) != null) {
					((Handler)holder.T).removeCallbacks((h0.b_2)holder.U);
				}
				return;
			}
			// If an Error escapes a task, V is reset to 1 under the queue lock before rethrowing,
			// so later drains are not refused by a stale 4.
			case 5:
				try {
					drainQueue();
					return;
				} catch (Error error) {
					synchronized (((i)this.target).S) {
						((i)this.target).V = 1;
					}
					throw error;
				}
			case 6:
				((r8.a_2)this.target).cancel(true);
				return;
			case 7: {
				i0.l_2 pending = (i0.l_2)this.target;
				pending.T = null;
				pending.S = null;
				return;
			}
			case 8: {
				m1_2 listView = (m1_2)this.target;
				listView.g0 = null;
				listView.drawableStateChanged();
				return;
			}
			case 9: {
				// Calls l() on the menu presenter; nothing happens if the menu view or its
				// presenter is absent.
				ActionMenuView actionMenuView = ((Toolbar)this.target).S;
				if (actionMenuView != null) {
					l.j_2 presenter = actionMenuView.o0;
					if (presenter != null) {
						presenter.l();
						return;
					}
					return;
				}
				return;
			}
			case 10: {
				l5.d scrollHelper = (l5.d)this.target;
				m1_2 listView = scrollHelper.U;
				l5.a_2 scroller = scrollHelper.S;
				// One auto-scroll frame. g0 marks an active scroll, and e0 requests a restart,
				// which sets the scroller's start and last-frame times to now, g to -1 and h to
				// 0.5.
				if (scrollHelper.g0) {
					if (scrollHelper.e0) {
						scrollHelper.e0 = false;
						long startTime = scroller.e = AnimationUtils.currentAnimationTimeMillis();
						scroller.g = -1L;
						scroller.f = startTime;
						scroller.h = 0.5f;
					}
					// Continues while g is zero or less, or now is within i milliseconds after g,
					// and e() allows it; otherwise g0 is cleared and no frame is posted.
					if ((scroller.g <= 0L || AnimationUtils.currentAnimationTimeMillis() <= scroller.g + scroller.i) && scrollHelper.e()) {
						if (scrollHelper.f0) {
							scrollHelper.f0 = false;
							long uptimeMillis = SystemClock.uptimeMillis();
							// ACTION_CANCEL is sent once so the list drops its touch gesture before
							// being scrolled programmatically.
							MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
							listView.onTouchEvent(cancelEvent);
							cancelEvent.recycle();
						}
						// f is set at restart, so zero means no start has happened.
						if (scroller.f == 0L) {
							throw new RuntimeException("Cannot compute scroll delta before calling start()");
						}
						long currentTime = AnimationUtils.currentAnimationTimeMillis();
						float value = scroller.a(currentTime);
						long elapsed = currentTime - scroller.f;
						scroller.f = currentTime;
						// The curve value v becomes 4v − 4v², peaking at 1 when v is 0.5, then is
						// scaled by elapsed milliseconds and d_2. Example: elapsed 16, v 0.5, d_2
						// 2 gives 32.
						int delta = (int) (elapsed * (value * 4.0f + (-4.0f) * value * value) * scroller.d_2);
						scrollHelper.i0.scrollListBy(delta);
						WeakHashMap weakHashMap = h0_2.a;
						// Posts this same runnable for the next frame; only the branches above end
						// the loop.
						listView.postOnAnimation(this);
						return;
					}
					scrollHelper.g0 = false;
					return;
				}
				return;
			}
			// For each options key, sorts its latencies, computes the mean and sh.a at 0, 25, 50,
			// 75 and 100, wraps them with the sample count into a log event and hands it to the
			// m_2 executor. The whole entry is removed afterwards, so the next flush starts empty.
			case 11: {
				sh logger = (sh)this.target;
				ic eventName = ic.AGGREGATED_ON_DEVICE_POSE_DETECTION;
				HashMap map = logger.j;
				m8.f_2 multimap = (m8.f_2)map.get(eventName);
				if (multimap != null) {
					m8.e_2 keyedMultimap = (m8.e_2)multimap;
					hi keys = keyedMultimap.S;
					// The key view is built lazily and cached in S.
					if (keys == null) {
						m8.f_2 source = (m8.f_2)keyedMultimap;
						keys = keyedMultimap.S = new hi(source, source.U);
					}
					for (Object key : keys) {
						Collection collection = (Collection)multimap.U.get(key);
						if (collection == null) {
							collection = new ArrayList(3);
						}
						List values = (List)collection;
						ArrayList latencies = new ArrayList(values instanceof RandomAccess
								? new ii(multimap, key, values, null) : new m8.c_2(multimap, key, values, null));
						Collections.sort(latencies);
						a1_2 stats = new a1_2(3);
						int size = latencies.size();
						int index = 0;
						long sum = 0L;
						while (index < size) {
							Object latency = latencies.get(index);
							index++;
							sum = (Long)latency + sum;
						}
						// Masking with Long.MAX_VALUE clears the sign bit. Example: latencies 30,
						// 50 and 70 sum to 150, giving a mean of 50.
						stats.V = sum / latencies.size() & Long.MAX_VALUE;
						stats.T = sh.a(latencies, 100.0d) & Long.MAX_VALUE;
						stats.Y = sh.a(latencies, 75.0d) & Long.MAX_VALUE;
						stats.X = sh.a(latencies, 50.0d) & Long.MAX_VALUE;
						stats.W = sh.a(latencies, 25.0d) & Long.MAX_VALUE;
						stats.U = Long.MAX_VALUE & sh.a(latencies, 0.0d);
						pb statsEntry = new pb(stats);
						int count = latencies.size();
						e2_2 options = (e2_2)key;
						f0.l_2 eventBuilder = new f0.l_2();
						eventBuilder.d = gc.TYPE_THICK;
						k0_2 aggregate = new k0_2();
						aggregate.T = count & Integer.MAX_VALUE;
						aggregate.S = options;
						aggregate.U = statsEntry;
						eventBuilder.e = new f2_2(aggregate);
						a2.l_2 event = a2.l_2.j(eventBuilder);
						String name = logger.b();
						m_2.INSTANCE.execute(new d7.g_2(logger, event, eventName, name));
					}
					map.remove(eventName);
				}
				return;
			}
			case 12: {
				b0_2 dialogFragment = (b0_2)this.target;
				// The string lookup needs a context, so nothing is updated while the fragment has
				// none.
				Context context = dialogFragment.k();
				if (context != null) {
					dialogFragment.e1.h(1);
					dialogFragment.e1.g(context.getString(R.string.fingerprint_dialog_touch_sensor));
					return;
				}
				return;
			}
			case 13:
				// Cancels X only when Y's state S is an a_2.
				if (((CoroutineWorker)this.target).Y.S instanceof a7.a_2) {
					((CoroutineWorker)this.target).X.cancel(null);
					return;
				}
				return;
			case 14: {
				Worker worker = (Worker)this.target;
				try {
					// Runs the synchronous work; a result goes to X.i, and any Throwable,
					// including errors, goes to X.j.
					p6.m_2 result = worker.h();
					worker.X.i(result);
					return;
				} catch (Throwable failure) {
					worker.X.j(failure);
					return;
				}
			}
			case 15:
				releaseLatch();
				return;
			case 16: {
				w6.g_2 owner = (w6.g_2)this.target;
				u7.c_2 client = (u7.c_2)owner.d;
				// Hands the client a new callback wrapping the owner.
				q8.h_2 callback = new q8.h_2(5, owner);
				((t7.g_2)client).h(callback);
				return;
			}
			case 17: {
				// Replays the stored motion event unless it ended the gesture. removeCallbacks
				// first drops any other pending post of this runnable.
				u_2 view = (u_2)this.target;
				view.removeCallbacks(this);
				MotionEvent motionEvent = view.k1;
				if (motionEvent != null) {
					boolean wasMouseEvent = motionEvent.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE;
					int actionMasked = motionEvent.getActionMasked();
					// Replays the last event unless it ended the gesture: ACTION_UP, or HOVER_EXIT
					// for a mouse.
					if (wasMouseEvent ? actionMasked != MotionEvent.ACTION_HOVER_EXIT && actionMasked != MotionEvent.ACTION_UP : actionMasked != MotionEvent.ACTION_UP) {
						// Hover enter or move replay as hover move; anything else as
						// ACTION_MOVE.
						int action = (actionMasked != MotionEvent.ACTION_HOVER_MOVE && actionMasked != MotionEvent.ACTION_HOVER_ENTER) ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_HOVER_MOVE;
						u_2 targetView = (u_2)this.target;
						targetView.E(motionEvent, action, targetView.l1, false);
					}
				}
				return;
			}
			case 21:
				((z7.i)this.target).h();
				return;
			case 22: {
				// Disconnects the client reached through the target's T, giving a reason built
				// from the client's runtime class name.
				y7.a_2 client = ((z7.i)((q8.h_2)this.target).T).b;
				client.c(client.getClass().getName().concat(" disconnecting because it was signed out."));
				return;
			}
			// Codes without a branch end here; throw null raises a NullPointerException.
			default:
				throw null;
		}
	}

	/**
	 * Builds a task that runs the case 11 latency flush for the given logger.
	 */
	public DispatchRunnable(sh logger, a8.i options) {
		this.type = 11;
		ic eventName = ic.UNKNOWN_EVENT;
		this.target = logger;
	}

	public DispatchRunnable(z7.g_2 owner, a2_2 payload) {
		this.type = 23;
		this.target = payload;
	}
}
