package camera.session;

import android.graphics.Paint;

import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import app.background.FrameCollector;
import app.dispatch.BrushPainter;
import app.dispatch.Canvas;
import app.dispatch.PaintFactory;
import app.dispatch.PaintHolder;
import app.ui.lights.LightConverter;
import app.ui.lights.LightValue;
import app.ui.lights.NearZero;

import config.RetryConfig;

import drawing.CanvasDrawScope;

import geometry.CursorRect;

import input.ItemState;
import input.LayoutHandler;
import input.ScrollState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import layout.LayoutKey;
import layout.ResetOverlayContinuation;

import motion.Animator;

import node.DrawScope;
import node.NodeLookup;

import text.SelectionRange;

import textfield.DefaultStroke;
import textfield.TextLayoutResultProxy;
import textfield.ViewModelHolder;

import view.DrawHandler;
import view.PaintState;
import view.ViewListener;
import view.ViewRecord;

/**
 * One Function1 serving several callers; selector picks the branch, and the five captured objects
 * are cast to different types in each branch, so a mismatched constructor call fails with
 * ClassCastException only when invoked.
 */
final public class FunctionDispatcher implements Function1 {

    public final int selector;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public FunctionDispatcher(Object o, Object o2, Object o3, Object o4, Object o5, int i) {
        this.selector = i;
        this.first = o;
        this.second = o2;
        this.third = o3;
        this.fourth = o4;
        this.fifth = o5;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.selector;
        Unit unit = Unit.INSTANCE;
        boolean fallback = false;
        switch (kind) {
            case 0:
                ActivityResultLauncherHolder deviceAccess = (ActivityResultLauncherHolder) this.first;
                ActivityResultRegistry fontResolver = (ActivityResultRegistry) this.second;
                String key = (String) this.third;
                ActivityResultContract listener = (ActivityResultContract) this.fourth;
                MutableState mutableState = (MutableState) this.fifth;
                DisposableEffectScope composerScope = (DisposableEffectScope) obj;
                // Stores the registered launcher on the holder; until this runs, its launcher
                // stays null and LauncherBridge.launch throws.
                deviceAccess.setLauncher(fontResolver.register(key, listener, new CallbackAdapter(0, mutableState)));
                return composerScope.onDispose(() -> {
                    deviceAccess.unregister();
                    return Unit.INSTANCE;
                });
            case 1:
                Animator animator = (Animator) this.first;
                Ref.ObjectRef lightHolder = (Ref.ObjectRef) this.second;
                Ref.FloatRef floatHolder = (Ref.FloatRef) this.third;
                LightConverter lightConverter = (LightConverter) this.fourth;
                Ref.BooleanRef flagHolder = (Ref.BooleanRef) this.fifth;
                float floatValue = (Float) obj;
                // The holders change only when the animator yields a value; the flag becomes true
                // when the converted result differs from the incoming float by more than a
                // near-zero amount.
                LightValue latest = Animator.latest((RetryConfig) animator.config);
                if (latest != null) {
                    animator.consume(latest);
                    LightValue combined = ((LightValue) lightHolder.element).plus(latest);
                    lightHolder.element = combined;
                    float converted = lightConverter.toFloat(lightConverter.convert(combined.value));
                    floatHolder.element = converted;
                    flagHolder.element = !NearZero.isNear(converted - floatValue);
                }
                // fallback is never set, so this returns exactly whether a value was taken.
                return Boolean.valueOf(latest != null ? true : fallback);
            case 2:
                PaintState paintState = (PaintState) this.first;
                ScrollState scrollState = (ScrollState) this.second;
                ItemState itemState = (ItemState) this.third;
                ViewModelHolder viewModelHolder = (ViewModelHolder) this.fourth;
                BrushPainter brushPainter = (BrushPainter) this.fifth;
                DrawScope drawScope = (DrawScope) obj;
                // Content is drawn first so the cursor line lands on top of it.
                drawScope.drawContent();
                CanvasDrawScope drawContext = drawScope.canvasScope;
                float weight = paintState.alpha.floatValue();
                // At zero alpha no cursor is drawn, but the content above still is.
                if (weight != 0.0f) {
                    long selection = itemState.selection;
                    int rangeZero = SelectionRange.zero;
                    // The cursor offset is taken from the upper 32 bits of the packed selection.
                    int offset = scrollState.map((int) (selection >> 32));
                    TextLayoutResultProxy layoutResult = viewModelHolder.layoutResult();
                    // Without a layout the cursor rect is all zeros, so the line runs from y 0 to
                    // y 0 at the left edge.
                    CursorRect cursorRect = layoutResult != null ? layoutResult.layout.cursorRect(offset) : new CursorRect(0.0f, 0.0f, 0.0f, 0.0f);
                    // The width is floored to whole pixels with a minimum of 1, so 2.7px becomes 2
                    // and 0.4px becomes 1.
                    float strokeWidth = (float) Math.floor(drawScope.toPx(DefaultStroke.width));
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f;
                    }
                    float left = cursorRect.left;
                    float edgeX = strokeWidth / 2;
                    float cursorX = left + edgeX;
                    long size = drawContext.size();
                    // Keeps the line inside the canvas: with width 100 and stroke 2, x is clamped
                    // to 1..99. The lower bound is applied last, so it wins when the canvas is
                    // narrower than the stroke.
                    float maxX = Float.intBitsToFloat((int) (size >> 32)) - edgeX;
                    if (cursorX > maxX) {
                        cursorX = maxX;
                    }
                    if (!(cursorX < edgeX)) {
                        edgeX = cursorX;
                    }
                    // Odd stroke widths are centred on a half pixel.
                    if (((int) strokeWidth) % 2 == 1) {
                        edgeX = (float) Math.floor(edgeX);
                    }
                    // Odd widths sit on a half pixel, even widths on a whole one: x 10.7 becomes
                    // 10.5 with stroke 3 and 11 with stroke 2.
                    float snappedX = ((int) strokeWidth) % 2 == 1 ? edgeX + 0.5f : (float) Math.rint(edgeX);
                    // Packs x as float bits in the high half and y in the low half; the mask stops
                    // sign extension of y from overwriting x.
                    long start = ((long) Float.floatToRawIntBits(snappedX) << 32) | (Float.floatToRawIntBits(cursorRect.top) & 4294967295L);
                    long end = (4294967295L & Float.floatToRawIntBits(cursorRect.bottom)) | ((long) Float.floatToRawIntBits(snappedX) << 32);
                    Canvas canvas = drawContext.drawParams.canvas;
                    PaintHolder paintHolder = drawContext.strokePaint;
                    // The stroke paint is created once and cached on the draw context. Each
                    // property below is reset on every draw because the cached paint is shared,
                    // and it is written only when it differs.
                    if (paintHolder == null) {
                        paintHolder = PaintFactory.create();
                        paintHolder.setStyle(1);
                        drawContext.strokePaint = paintHolder;
                    }
                    Paint paint = paintHolder.paint;
                    brushPainter.applyTo(weight, drawContext.size(), paintHolder);
                    if (!Intrinsics.areEqual(paintHolder.effect, null)) {
                        paintHolder.setEffect(null);
                    }
                    if (paintHolder.mode != 3) {
                        paintHolder.setMode(3);
                    }
                    if (paint.getStrokeWidth() != strokeWidth) {
                        paintHolder.setStrokeWidth(strokeWidth);
                    }
                    if (paint.getStrokeMiter() != 4.0f) {
                        paint.setStrokeMiter(4.0f);
                    }
                    if (paintHolder.cap() != 0) {
                        paintHolder.setCap(0);
                    }
                    if (paintHolder.join() != 0) {
                        paintHolder.setJoin(0);
                    }
                    if (!paint.isFilterBitmap()) {
                        paintHolder.setFilterQuality(1);
                    }
                    canvas.drawLine(start, end, paintHolder);
                }
                return unit;
            default:
                // Copies the captured state into the listener; start, end and overlay stay null
                // when the record has no handler.
                ItemState fieldValue = (ItemState) this.first;
                ViewRecord viewRecord = (ViewRecord) this.second;
                LayoutHandler layoutHandler = (LayoutHandler) this.third;
                FrameCollector frameCollector = (FrameCollector) this.fourth;
                Function1 onChange = (Function1) this.fifth;
                ViewListener viewListener = (ViewListener) obj;
                DrawHandler drawHandler = viewRecord.handler;
                viewListener.itemState = fieldValue;
                viewListener.layoutHandler = layoutHandler;
                viewListener.frameCollector = frameCollector;
                viewListener.onChange = onChange;
                viewListener.startValue = drawHandler != null ? drawHandler.primary : null;
                viewListener.endValue = drawHandler != null ? drawHandler.secondary : null;
                ResetOverlayContinuation overlay;
                if (drawHandler != null) {
                    overlay = (ResetOverlayContinuation) NodeLookup.find(drawHandler, LayoutKey.overlay);
                } else {
                    overlay = null;
                }
                viewListener.overlay = overlay;
                return unit;
        }
    }
}
