package app.device;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import h2.s_2;
import kotlin.Unit;

public final class VisibilityLambda implements Function2 {
	public final boolean showContent;
	public final ControlViewModel vm;
	public final int kind;

	@Override
	public final Object invoke(Object p1, Object flags) {
		switch (kind) {
			case 0:
				s_2 composer = (s_2) p1;
				Integer changed = (Integer) flags;
				if (composer.R(changed & 1, (changed & 3) != 2)) {
					// Kind 0 shows content only when showContent is false, the default kind only
					// when it is true. Each branch calls Z with its own key, and both end with
					// p(false).
					if (!showContent) {
						composer.Z(-1448033217);
						ControlViewModel vmRef = vm;
						boolean changedHandler = (composer.h(vmRef));
						Object handler = composer.O();
						// A new StepActionLambda is built and stored with j0 only when h(vm) is
						// true or O() returns h2.n_2.a. Otherwise the value from O() is reused.
						if (changedHandler || handler == h2.n_2.a) {
							handler = new StepActionLambda(vmRef, 7);
							composer.j0(handler);
						}
						SetupStepContent2 content = new SetupStepContent2(vm, 4);
						e2.v_2.e((Function0) handler, null, false,
							null, null, p2.h_2.d(-691826273, content, composer), composer, 1572864, 62);
					} else {
						composer.Z(-1943777892);
					}
					composer.p(false);
				} else {
					composer.U();
				}
				return Unit.INSTANCE;
			default:
				s_2 composer2 = (s_2) p1;
				Integer changed2 = (Integer) flags;
				if (composer2.R(changed2 & 1, (changed2 & 3) != 2)) {
					if (showContent) {
						composer2.Z(769973231);
						ScreenContent2 content2 = new ScreenContent2(vm, 8);
						e2.g3_2.a(null, 0L,
							0L, 0f, null, p2.h_2.d(-1499036483, content2, composer2), composer2, 196608);
					} else {
						composer2.Z(-1905450269);
					}
					composer2.p(false);
				} else {
					composer2.U();
				}
				return Unit.INSTANCE;
		}
	}

	public VisibilityLambda(boolean showContent, ControlViewModel vm, int f) {
		super();
		this.showContent = showContent;
		this.vm = vm;
		this.kind = f;
	}

}
