package app.device;

import com.c2345.lightsmart.MainActivity;

import kotlin.jvm.functions.Function0;

public final class MainActivityProvider implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityProvider(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind picks what is provided: 0 the view model store, 1 the view model factory; every
        // other value, negatives included, the creation extras.
        switch (this.kind) {
            case 0:
                return this.activity.provideViewModelStore();
            case 1:
                return this.activity.provideViewModelFactory();
            default:
                return this.activity.provideCreationExtras();
        }
    }
}
