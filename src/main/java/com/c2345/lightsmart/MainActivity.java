package com.c2345.lightsmart;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.AppData;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.device.ControlViewModel;
import app.device.MainActivityContent;
import app.device.MainActivityProvider;
import app.ui.BiometricAuthTask;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * The one activity. The view model comes from a lazy holder (by viewModels()), the screen is
 * MainActivityContent index 0, and start/stop switch the view model active.
 */
public final class MainActivity extends FragmentActivity {
    public static int $stable = 8;

    // Store, factory and extras come from MainActivityProvider kinds 0, 1 and 2.
    public final Lazy viewModel = new AppData(Reflection.getOrCreateKotlinClass(ControlViewModel.class), new MainActivityProvider(this, 0), new MainActivityProvider(this, 1), new MainActivityProvider(this, 2));

    public final ControlViewModel getViewModel() {
        return (ControlViewModel) this.viewModel.getValue();
    }

    public final ViewModelStore provideViewModelStore() {
        return getViewModelStore();
    }

    public final ViewModelProvider.Factory provideViewModelFactory() {
        return getDefaultViewModelProviderFactory();
    }

    public final CreationExtras provideCreationExtras() {
        return getDefaultViewModelCreationExtras();
    }

    // Texts of the prompt go through the view model's translations.
    public final ControlViewModel getLocalizer() {
        return getViewModel();
    }

    // Shows the biometric prompt; onSuccess runs once it is passed (BiometricAuthTask case 2).
    public final void authenticate(Function0 onSuccess) {
        new BiometricAuthTask(1, this, MainActivity.class, "authenticate", "authenticate(Lkotlin/jvm/functions/Function0;)V", 0, 0, 2).invoke(onSuccess);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1386826190, true, new MainActivityContent(this, 0)));
    }

    @Override
    public void onStart() {
        super.onStart();
        getViewModel().setActive(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        getViewModel().setActive(false);
    }
}
