package app.ui;

import app.background.h3_2;
import app.background.p2_2;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.device.AuthenticationCallback;
import app.device.ControlViewModel;

import com.c2345.lightsmart.MainActivity;
import com.c2345.lightsmart.R;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import m8.hh;
import m8.t1_2;

/**
 * Dispatches one of several functions on the receiver, chosen by functionId. The receiver must
 * have the type that branch casts to. Any id outside 0–5 takes the default branch, so the
 * receiver must then be an r1.a_2.
 */
public final class BiometricAuthTask extends FunctionReferenceImpl implements Function1 {
    public final int functionId;

    public BiometricAuthTask(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int extraFlags, int functionId) {
        // extraFlags is 0 at the only call and has no place in FunctionReferenceImpl's constructor.
        super(arity, receiver, ownerClass, name, signature, flags);
        this.functionId = functionId;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        switch (this.functionId) {
            case 0: {
                // When active is true only node.V0() runs. Otherwise each stored interaction is
                // launched in node.D0(), but only if node.i0 is set, and
                // interactions.a() is always called afterwards.
                boolean active = (Boolean) obj;
                d1.r_2 node = (d1.r_2) target;
                y0.a0_2 interactions = node.u0;
                if (active) {
                    node.V0();
                } else {
                    if (node.i0 != null) {
                        Object[] values = interactions.c;
                        long[] metadata = interactions.a;
                        // The last control word is not a group of its own. A metadata array of
                        // length 3 gives groups 0 and 1, and a length below 2 skips the walk
                        // entirely.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // Walk the occupied slots of the set's control bytes
                            while (true) {
                                long slots = metadata[group];
                                // This skips any group whose eight control bytes all have the high
                                // bit set, which means it holds no occupied slot.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Every group but the last has 8 slots and the last has 7.
                                    // With lastGroup 2, group 0 gives ~(-2) >>> 31 = 0, so 8, and
                                    // group 2 gives ~0 >>> 31 = 1, so 7.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A control byte below 128 marks an occupied slot. Slot 3
                                        // of group 1 maps to values[11].
                                        if ((slots & 0xffL) < 128L) {
                                            g1.l_2 interaction = (g1.l_2) values[(group << 3) + slot];
                                            BuildersKt.launch(node.D0(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new d1.d(node, interaction, null, 0));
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
                    // This runs after the walk, so every interaction is visited before a() is
                    // called on the set.
                    interactions.a();
                }
                return unit;
            }
            case 1: {
                int[] values = (int[]) obj;
                ControlViewModel viewModel = (ControlViewModel) target;
                viewModel.events.offer(values);
                return unit;
            }
            // The prompt is shown only when the fragment manager exists and isStateSaved() is
            // false. Otherwise nothing is displayed and unit is returned.
            case 2: {
                Function0 onSuccess = (Function0) obj;
                MainActivity mainActivity = (MainActivity) target;
                Executor mainExecutor = mainActivity.getMainExecutor();
                AuthenticationCallback callback = new AuthenticationCallback(onSuccess, mainActivity);
                // The callback is built before this check, but nothing is registered until the
                // executor is known to be non-null.
                if (mainExecutor == null) {
                    throw new IllegalArgumentException("Executor must not be null.");
                }
                FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
                p.t_2 promptViewModel = (p.t_2) new ViewModelProvider(mainActivity).get(Reflection.getOrCreateKotlinClass(p.t_2.class));
                promptViewModel.b = mainExecutor;
                promptViewModel.c = callback;
                String string = mainActivity.getLocalizer().translate("Unlock LightSmart");
                String string2 = mainActivity.getLocalizer().translate("Use your fingerprint or face to unlock.");
                String string3 = mainActivity.getLocalizer().translate("Cancel");
                if (TextUtils.isEmpty(string)) {
                    throw new IllegalArgumentException("Title must be set and non-empty.");
                }
                // A valid setup needs exactly one of two things: non-empty negative text, or
                // t1_2.a(15) being true. Both present or both absent throws.
                boolean credentialAllowed = t1_2.a(15);
                if (TextUtils.isEmpty(string3) && !credentialAllowed) {
                    throw new IllegalArgumentException("Negative text must be set and non-empty.");
                }
                if (!TextUtils.isEmpty(string3) && credentialAllowed) {
                    throw new IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.");
                }
                a8.b_2 promptInfo = new a8.b_2();
                promptInfo.S = string;
                promptInfo.U = string2;
                promptInfo.T = string3;
                if (fragmentManager != null && !fragmentManager.isStateSaved()) {
                    // An existing fragment under this tag is reused, so repeated calls do not
                    // stack new fragments. A new one is added and executePendingTransactions()
                    // runs before fragment.getActivity() is read.
                    p.m_2 fragment = (p.m_2) fragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment");
                    if (fragment == null) {
                        fragment = new p.m_2();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.add(fragment, "androidx.biometric.BiometricFragment");
                        transaction.commitAllowingStateLoss();
                        fragmentManager.executePendingTransactions();
                    }
                    MainActivity hostActivity = (MainActivity) fragment.getActivity();
                    if (hostActivity != null) {
                        p.t_2 fragmentViewModel = fragment.N0;
                        fragmentViewModel.d = promptInfo;
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (sdkInt < 30) {
                            // Before API 30 the prompt is backed by a cipher-based crypto object
                            hh cryptoObject = null;
                            try {
                                // On every call a key is generated under the alias and then read
                                // back, and an AES/CBC/PKCS7Padding cipher is opened with it in
                                // mode 1, which is Cipher.ENCRYPT_MODE.
                                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                                keyStore.load(null);
                                KeyGenParameterSpec.Builder builder = p.v_2.b("androidxBiometric", 3);
                                p.v_2.d(builder);
                                p.v_2.e(builder);
                                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                                p.v_2.c(keyGenerator, p.v_2.a(builder));
                                keyGenerator.generateKey();
                                SecretKey secretKey = (SecretKey) keyStore.getKey("androidxBiometric", null);
                                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                                cipher.init(1, secretKey);
                                cryptoObject = new hh(cipher);
                            } catch (NoSuchPaddingException | NoSuchAlgorithmException | CertificateException | KeyStoreException | InvalidKeyException | InvalidAlgorithmParameterException | UnrecoverableKeyException | IOException | NoSuchProviderException e) {}
                            fragmentViewModel.e = cryptoObject;
                        } else {
                            fragmentViewModel.e = null;
                        }
                        if (fragment.L()) {
                            fragment.N0.i = fragment.getString(R.string.confirm_device_credential_password);
                        } else {
                            fragment.N0.i = null;
                        }
                        if (fragment.L()) {
                            // Result codes follow BiometricManager: 0 means authentication can proceed
                            int status = 0;
                            f8.b_2 contextHolder = new f8.b_2(hostActivity);
                            m3.w_2 managerCompat = new m3.w_2(contextHolder);
                            // Status 1, 11 and 12 match BiometricManager's
                            // BIOMETRIC_ERROR_HW_UNAVAILABLE, BIOMETRIC_ERROR_NONE_ENROLLED and
                            // BIOMETRIC_ERROR_NO_HARDWARE. Status starts at 0, so any path that
                            // sets nothing lets the prompt proceed.
                            if (sdkInt < 30) {
                                Context context = contextHolder.a;
                                // With no KeyguardManager from p.c0_2.a, the result is always 12
                                // on these API levels.
                                if (p.c0_2.a(context) != null) {
                                    if (t1_2.a(255)) {
                                        KeyguardManager keyguardManager = p.c0_2.a(context);
                                        if (keyguardManager == null ? true : !p.c0_2.b(keyguardManager)) {
                                            status = 11;
                                        }
                                    } else if (sdkInt == 29) {
                                        BiometricManager biometricManager = (BiometricManager) managerCompat.T;
                                        if (biometricManager == null) {
                                            status = 1;
                                        } else {
                                            status = p.n_2.a(biometricManager);
                                        }
                                    } else if (sdkInt != 28) {
                                        status = managerCompat.p();
                                    } else if (context != null && context.getPackageManager() != null
                                            && p.d0_2.a(context.getPackageManager())) {
                                        KeyguardManager keyguardManager = p.c0_2.a(context);
                                        if (keyguardManager == null ? true : !p.c0_2.b(keyguardManager)) {
                                            status = managerCompat.p();
                                        } else if (managerCompat.p() != 0) {
                                            status = -1;
                                        }
                                    } else {
                                        status = 12;
                                    }
                                } else {
                                    status = 12;
                                }
                            } else {
                                BiometricManager biometricManager = (BiometricManager) managerCompat.T;
                                if (biometricManager != null) {
                                    status = p.o_2.a(biometricManager, 255);
                                } else {
                                    status = 1;
                                }
                            }
                            // A nonzero status sets N0.l, calls N() and returns before the prompt
                            // step below runs.
                            if (status != 0) {
                                fragment.N0.l = true;
                                fragment.N();
                                return unit;
                            }
                        }
                        // The 600 ms delay is applied only when N0.n is set. Otherwise R() runs at
                        // once.
                        if (fragment.N0.n) {
                            fragment.M0.postDelayed(new p.l_2(fragment), 600L);
                        } else {
                            fragment.R();
                        }
                    }
                }
                return unit;
            }
            case 3: {
                boolean handled = true;
                KeyEvent keyEvent = ((k3.c_2) obj).a;
                p1.v0_2 keyHandler = (p1.v0_2) target;
                h3_2 editState = keyHandler.f;
                boolean editable = keyHandler.d;
                i4.a_2 commit;
                // Only key-down events (action 0) with a non-control unicode character can produce
                // text.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    p1.y_2 deadKeys = keyHandler.i;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The 0x80000000 bit is KeyCharacterMap.COMBINING_ACCENT. The accent is stored
                    // without that bit and no text is produced for this key.
                    if ((0x80000000 & unicodeChar) != 0) {
                        deadKeys.a = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        // A pending accent is consumed by the next printable key whether or not it
                        // combines.
                        Integer pendingDeadChar = deadKeys.a;
                        if (pendingDeadChar != null) {
                            deadKeys.a = null;
                            int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                            Integer combined = deadChar;
                            // getDeadChar returns 0 when the pair has no combined form. In that
                            // case the plain character is emitted and the accent is dropped.
                            if (deadChar == 0) {
                                combined = null;
                            }
                            codePoint = combined != null ? combined.intValue() : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int codePointValue = codePoint;
                        String text = new StringBuilder().appendCodePoint(codePointValue).toString();
                        commit = new i4.a_2(text, 1);
                    } else {
                        commit = null;
                    }
                } else {
                    commit = null;
                }
                if (commit != null) {
                    // When not editable, a text-producing key is reported as unhandled instead of
                    // being committed.
                    if (editable) {
                        keyHandler.a(CollectionsKt.listOf(commit));
                        editState.a = null;
                    } else {
                        handled = false;
                    }
                } else if (k3.d.c(keyEvent) == 2) {
                    p1.e0_2 command = keyHandler.j.a(keyEvent);
                    // Commands with S set need an editable field. Others run even when read-only.
                    if (command != null && (!command.S || editable)) {
                        // Starts as handled. The action may clear element, and its final value
                        // becomes the result.
                        Ref.BooleanRef consumed = new Ref.BooleanRef();
                        consumed.element = true;
                        a2.y0_2 action = new a2.y0_2(command, keyHandler, consumed, 16);
                        i4.w_2 value = keyHandler.c;
                        p2_2 preparedSelection = new p2_2(value, keyHandler.g, keyHandler.a.d(), editState);
                        action.g(preparedSelection);
                        boolean sameSelection = d4.k0_2.b(preparedSelection.f, value.b);
                        d4.g_2 newText = preparedSelection.g;
                        // The new value goes to k only when the selection or the text actually
                        // changed.
                        if (!sameSelection || !Intrinsics.areEqual(newText, value.a)) {
                            keyHandler.k.g(i4.w_2.a(value, newText, preparedSelection.f, 4));
                        }
                        p1.g1_2 state = keyHandler.h;
                        if (state != null) {
                            state.e = true;
                        }
                        handled = consumed.element;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4:
                ((qa.c1_2) target).l((Throwable) obj);
                return unit;
            case 5: {
                long packedValue = ((z2.a_2) obj).a;
                v1.f_2 modifierNode = (v1.f_2) target;
                w1.e_2 provider = (w1.e_2) s3.f_2.i(modifierNode, w1.f_2.a);
                // Without a provider from w1.f_2.a, the packed value is ignored.
                if (provider != null) {
                    v1.e_2 request = new v1.e_2(modifierNode, packedValue);
                    BuildersKt.launch(modifierNode.D0(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new a1.i(modifierNode, provider, request, null, 19));
                }
                return unit;
            }
            default:
                ((r1.a_2) target).b.a((Function1) obj);
                return unit;
        }
    }
}
