package app.ui;

import h2.s1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.util.c9_2;

import p1.i1_2;

/**
 * mode selects the behaviour. Modes 0 and 1 come from the general constructor, and every other
 * value, including the fixed 2 from the second constructor, runs the default branch.
 */
public final class MultiModeTask implements Function1 {
    public final int mode;
    public final Object owner;
    public final int level;
    public final Object payload;

    public MultiModeTask(Object owner, int level, Object payload, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.level = level;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                d1.e1_2 scrollNode = (d1.e1_2) this.owner;
                q3.z0_2 placeable = (q3.z0_2) this.payload;
                q3.y0_2 scope = (q3.y0_2) obj;
                // Scroll is clamped to the range 0 to level and applied as a negative offset on
                // the single axis h0 selects. With scroll 250 and level 200 the offset is -200,
                // and with scroll -5 it is 0.
                int scroll = scrollNode.g0.a.e();
                if (scroll < 0) {
                    scroll = 0;
                }
                int limit = this.level;
                int offset = -(scroll > limit ? limit : scroll);
                boolean vertical = scrollNode.h0;
                int x = vertical ? 0 : offset;
                int y = !vertical ? 0 : offset;
                // S is true only while m places the child and is reset to false straight after.
                scope.S = true;
                q3.y0_2.m(scope, placeable, x, y);
                scope.S = false;
                break;
            }
            case 1: {
                s1_2 recomposeScope = (s1_2) this.owner;
                y0.c0_2 instances = (y0.c0_2) this.payload;
                h2.u_2 composition = (h2.u_2) obj;
                int token = this.level;
                // Nothing happens unless e matches the token, f equals the instance map, and the
                // composition is an h2.y_2.
                if (recomposeScope.e == token && Intrinsics.areEqual(instances, recomposeScope.f) && composition instanceof h2.y_2) {
                    long[] metadata = instances.a;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // Walk the occupied slots of the map's control bytes
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A control byte below 128 marks an occupied slot. Group 1,
                                    // slot 3 maps to index 11 in b and c.
                                    if ((0xffL & slots) < 128L) {
                                        int index = (group << 3) + slot;
                                        Object instance = instances.b[index];
                                        // An entry is stale when its stored int differs from the
                                        // current token. Only stale entries are unregistered and
                                        // then removed with g(index).
                                        boolean stale = instances.c[index] != token;
                                        if (stale) {
                                            h2.y_2 compositionImpl = (h2.y_2) composition;
                                            y0.h0_2 observations = compositionImpl.Y;
                                            c9_2.c(observations, instance, recomposeScope);
                                            if (instance instanceof h2.e0_2) {
                                                h2.e0_2 derivedState = (h2.e0_2) instance;
                                                // Derived state is passed to c9_2.d only when the
                                                // observations no longer contain it.
                                                if (!observations.c(derivedState)) {
                                                    c9_2.d(compositionImpl.b0, derivedState);
                                                }
                                                y0.h0_2 scopeStates = recomposeScope.g;
                                                if (scopeStates != null) {
                                                    scopeStates.k(instance);
                                                }
                                            }
                                        }
                                        if (stale) {
                                            instances.g(index);
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                i1_2 scrollLayout = (i1_2) this.owner;
                q3.z0_2 placeable = (q3.z0_2) this.payload;
                q3.y0_2 scope = (q3.y0_2) obj;
                int cursorOffset = scrollLayout.b;
                p1.d1_2 scrollerPosition = scrollLayout.a;
                i4.c0_2 transformedText = scrollLayout.c;
                p1.f1_2 layoutResult = (p1.f1_2) scrollLayout.d.a();
                // The cursor rectangle is computed from the current layout result and is
                // null-tolerant when no layout exists yet.
                z2.b_2 cursorRect = p1.i0_2.h(scope, cursorOffset, transformedText, layoutResult != null ? layoutResult.a : null, false, placeable.S);
                f1.y0_2 orientation = f1.y0_2.Vertical;
                int height = placeable.T;
                scrollerPosition.a(orientation, cursorRect, this.level, height);
                // The child is placed at the rounded negative scroll position, so 12.6 gives y =
                // -13.
                q3.y0_2.l(scope, placeable, 0, Math.round(-scrollerPosition.a.e()));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public MultiModeTask(i1_2 scrollLayout, q3.z0_2 placeable, int level) {
        this.mode = 2;
        this.owner = scrollLayout;
        this.payload = placeable;
        this.level = level;
    }
}
