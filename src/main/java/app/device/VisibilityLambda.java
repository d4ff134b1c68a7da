package app.device;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public final class VisibilityLambda implements Function2 {
	public final boolean showContent;
	public final ControlViewModel vm;
	public final int kind;

	@Override
	public final Object invoke(Object p1, Object flags) {
		switch (kind) {
			case 0:
				Composer composer = (Composer) p1;
				Integer changed = (Integer) flags;
				if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					// Kind 0 shows content only when showContent is false, the default kind only
					// when it is true. Each branch calls startReplaceGroup with its own key,
					// and both end with endReplaceGroup().
					if (!showContent) {
						composer.startReplaceGroup(-1448033217);
						ControlViewModel vmRef = vm;
						boolean changedHandler = (composer.changedInstance(vmRef));
						Object handler = composer.rememberedValue();
						// A new StepActionLambda is built and stored with updateRememberedValue only
						// when changedInstance(vm) is true or rememberedValue() returns the empty
						// marker. Otherwise the remembered value is reused.
						if (changedHandler || handler == Composer.Companion.getEmpty()) {
							handler = new StepActionLambda(vmRef, 7);
							composer.updateRememberedValue(handler);
						}
						LabelContent content = new LabelContent(vm, 4);
						IconButtonKt.IconButton((Function0) handler, null, false,
							null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-691826273, true, content, composer, 54), composer, 1572864, 62);
					} else {
						composer.startReplaceGroup(-1943777892);
					}
					composer.endReplaceGroup();
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			default:
				Composer composer2 = (Composer) p1;
				Integer changed2 = (Integer) flags;
				if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
					if (showContent) {
						composer2.startReplaceGroup(769973231);
						ButtonLabelContent content2 = new ButtonLabelContent(vm, 8);
						app.wifi.ui.NavigationBars.navigationBar(
							(Function3) ComposableLambdaKt.rememberComposableLambda(-1499036483, true, content2, composer2, 54), composer2, 0);
					} else {
						composer2.startReplaceGroup(-1905450269);
					}
					composer2.endReplaceGroup();
				} else {
					composer2.skipToGroupEnd();
				}
				return Unit.INSTANCE;
		}
	}

	public VisibilityLambda(boolean showContent, ControlViewModel vm, int kind) {
		super();
		this.showContent = showContent;
		this.vm = vm;
		this.kind = kind;
	}

}
