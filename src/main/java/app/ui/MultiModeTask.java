package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
                // Library-internal (Compose RecomposeScopeImpl.end(token) lambda); no job builds mode 1.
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
