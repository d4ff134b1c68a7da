package app.util;

import android.os.Build;

import androidx.compose.foundation.layout.FillElement;

import java.util.Iterator;
import java.util.List;

import app.background.GroupDialogContent;
import app.background.LaunchPermissionsEffect;
import app.device.AppUtils;
import app.device.BleState;
import app.device.ControlScreenContent;
import app.device.ControlViewModel;
import app.device.DrawAction;
import app.device.LayoutEditorContent;
import app.device.PermissionResultHandler;
import app.device.PoseScreenContent;
import app.device.ScreenContentWrapper;
import app.device.SetupStepContent2;
import app.device.StateResetter;
import app.dispatch.DeviceListContent;
import app.ui.dispatch.Errors;
import app.wifi.ui.ConnectListContent;
import app.wifi.ui.ScreenContentLambda;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import m8.bd;

public abstract class BluetoothScreenKt {
    public static final void PairingHeader(ControlViewModel vm, h2.s_2 composer, int changed) {
        composer.a0(-1619674375);
        int forced = changed & 1;
        // The body runs only when R returns true; otherwise U() is the only work done.
        if (composer.R(forced, forced != 0)) {
            long dotColor = ((e2.b1_2) composer.j(e2.c1_2.a)).q;
            t2.h_2 verticalAlignment = t2.c_2.f0;
            FillElement fillModifier = androidx.compose.foundation.layout.c_2.a;
            i1.r_2 measurePolicy = i1.p_2.a(i1.h_2.c, verticalAlignment, composer, 48);
            int hash = Long.hashCode(composer.T);
            h2.n1_2 local = composer.l();
            t2.r_2 modifier = t2.a_2.c(composer, fillModifier);
            s3.k_2.P.getClass();
            s3.i nodeFactory = s3.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            h2.b_2.u(s3.j_2.f, composer, measurePolicy);
            h2.b_2.u(s3.j_2.e, composer, local);
            s3.h_2 setHash = s3.j_2.g;
            // The hash is stored only on first insertion or when it differs from the stored one.
            if (composer.S || !Intrinsics.areEqual(composer.O(), hash)) {
                Errors.apply(hash, composer, hash, setHash);
            }
            h2.b_2.u(s3.j_2.d, composer, modifier);
            t2.r_2 dotModifier = androidx.compose.foundation.layout.c_2.f(fillModifier, 150);
            boolean colorChanged = composer.e(dotColor);
            Object drawAction = composer.O();
            // The draw action is rebuilt only when dotColor changes, otherwise the stored one is
            // reused.
            if (colorChanged || drawAction == h2.n_2.a) {
                drawAction = new DrawAction(dotColor, 0);
                composer.j0(drawAction);
            }
            l8.k6_2.a(dotModifier, (Function1) drawAction, composer, 6);
            e2.u6_2.b("PAIR · 5 s", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((e2.c7_2) composer.j(e2.d7_2.a)).h, composer, 6, 0, 131070);
            composer.p(true);
        } else {
            composer.U();
        }
        h2.s1_2 scopeUpdateScope = composer.t();
        if (scopeUpdateScope != null) {
            // Recomposition calls back in with the same vm and changed flags.
            scopeUpdateScope.d = new SetupStepContent2(vm, changed, 19);
        }
    }

    public static final void ConnectScreen(ControlViewModel vm, h2.s_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        composer.a0(58342966);
        // Bit 4 marks vm as changed since the last pass and bit 2 as unchanged; R gets false as
        // its second argument only when these bits read 2.
        int dirty = changed | (composer.h(vm) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            h2.z0_2 state = bd.a(vm.ble.state, composer);
            // Each O()/j0 pair uses the next stored slot, so adding, removing or reordering them
            // shifts every later stored value.
            Object permGrantedValue = composer.O();
            h2.u0_2 empty = h2.n_2.a;
            if (permGrantedValue == empty) {
                permGrantedValue = h2.b_2.q(Boolean.FALSE);
                composer.j0(permGrantedValue);
            }
            h2.z0_2 permGranted = (h2.z0_2) permGrantedValue;
            f.e_2 contract = new f.e_2(1);
            boolean vmChanged = composer.h(vm);
            Object onResult = composer.O();
            if (vmChanged || onResult == empty) {
                onResult = new PermissionResultHandler(vm, permGranted, 0);
                composer.j0(onResult);
            }
            c.j_2 btPermLauncher = j9.b_2.a(contract, (Function1) onResult, composer);
            boolean launcherChanged = composer.h(btPermLauncher);
            Object effect = composer.O();
            if (launcherChanged || effect == empty) {
                effect = new LaunchPermissionsEffect(btPermLauncher, null, 3);
                composer.j0(effect);
            }
            h2.b_2.e((Function2) effect, composer, Unit.INSTANCE);
            // The ssid field is reseeded whenever the device's ssid changes; otherwise typed edits
            // survive recomposition.
            boolean ssidChanged = composer.f(((BleState) state.getValue()).ssid);
            Object ssidValue = composer.O();
            if (ssidChanged || ssidValue == empty) {
                ssidValue = h2.b_2.q(((BleState) state.getValue()).ssid);
                composer.j0(ssidValue);
            }
            h2.z0_2 ssidInput = (h2.z0_2) ssidValue;
            // The password has no key, so it starts empty once and is never reseeded from device
            // state.
            Object pwValue = composer.O();
            if (pwValue == empty) {
                pwValue = h2.b_2.q("");
                composer.j0(pwValue);
            }
            h2.z0_2 pwInput = (h2.z0_2) pwValue;
            Object showPoseValue = composer.O();
            if (showPoseValue == empty) {
                showPoseValue = h2.b_2.q(Boolean.FALSE);
                composer.j0(showPoseValue);
            }
            h2.z0_2 showPose = (h2.z0_2) showPoseValue;
            t3.d2_2 controller = (t3.d2_2) composer.j(t3.h1_2.p);
            float padding = 24;
            i1.w0_2 paddingValues = new i1.w0_2(padding, padding, padding, padding);
            i1.f_2 verticalArrangement = i1.h_2.g(16);
            i1.l1_2 element = new i1.l1_2(0);
            t2.r_2 modifier = t2.a_2.a(t2.o_2.a, element);
            // permGranted, showPose and pwInput are not keys because each pass gets back the same
            // stored holders.
            boolean contentChanged = composer.f(state) | composer.h(vm) | composer.h(btPermLauncher)
                    | composer.f(ssidInput) | composer.f(controller);
            Object listContent = composer.O();
            if (contentChanged || listContent == empty) {
                listContent = new ConnectListContent(state, vm, btPermLauncher, permGranted, ssidInput, showPose, pwInput,
                        controller);
                composer.j0(listContent);
            }
            l8.f9_2.a(24960, 490, null, null, (Function1) listContent, composer, verticalArrangement, paddingValues, null, null,
                    modifier, false);
            if ((Boolean) showPose.getValue()) {
                // The dialog and no-dialog branches use different group keys so their stored slots
                // never mix; the p(false) below closes either one.
                composer.Z(233152264);
                Object onDismiss = composer.O();
                if (onDismiss == empty) {
                    onDismiss = new StateResetter(showPose, 26);
                    composer.j0(onDismiss);
                }
                e2.v_2.a((Function0) onDismiss, p2.h_2.d(-1110280189, new PoseScreenContent(showPose, vm, 6), composer), null,
                        p2.h_2.d(1537324165, new PoseScreenContent(vm, state, 7), composer),
                        p2.h_2.d(-110038777, new SetupStepContent2(vm, 23), composer),
                        p2.h_2.d(-933720248, new ScreenContentLambda(vm, state, ssidInput, showPose, 1), composer), null, 0L,
                        0L, 0L, 0L, 0.0F, null, composer, 1772598, 16276);
            } else {
                composer.Z(-1367582676);
            }
            composer.p(false);
        } else {
            composer.U();
        }
        h2.s1_2 scopeUpdateScope = composer.t();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new SetupStepContent2(vm, changed, 24);
        }
    }

    public static final void requestBluetoothPermissions(c.j_2 btPermLauncher) {
        String[] strArr;
        // From API 31 Bluetooth scanning and connecting need their own runtime permissions; older
        // versions only ask for location.
        if (Build.VERSION.SDK_INT >= 31) {
            strArr = new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        } else {
            strArr = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        }
        btPermLauncher.a(strArr);
    }

    public static final void DeviceDetails(ControlViewModel vm, List devices, h2.s_2 composer, int changed) {
        // getString and getJSONArray throw checked JSONException; the catch passes it on unchanged
        // through rethrow.
        try {
            Intrinsics.checkNotNullParameter(vm, "vm");
            Intrinsics.checkNotNullParameter(devices, "devices");
            composer.a0(-2063547080);
            int dirty = changed | (composer.h(vm) ? 4 : 2) | (composer.h(devices) ? 32 : 16);
            int defaultColumns = 1;
            // The 0x13 mask covers bit 1 plus the low bits of both parameters; 18 = 16 | 2 means
            // both vm and devices are unchanged.
            if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
                Object selectedValue = composer.O();
                h2.u0_2 empty = h2.n_2.a;
                Object found = null;
                if (selectedValue == empty) {
                    selectedValue = h2.b_2.q(null);
                    composer.j0(selectedValue);
                }
                h2.z0_2 selectedId = (h2.z0_2) selectedValue;
                Object openValue = composer.O();
                if (openValue == empty) {
                    openValue = h2.b_2.q(Boolean.FALSE);
                    composer.j0(openValue);
                }
                h2.z0_2 open = (h2.z0_2) openValue;
                float padding = 20;
                i1.w0_2 paddingValues = new i1.w0_2(padding, padding, padding, padding);
                i1.f_2 verticalArrangement = i1.h_2.g(14);
                boolean contentChanged = composer.h(vm) | composer.h(devices);
                Object listContent = composer.O();
                if (contentChanged || listContent == empty) {
                    DeviceListContent content = new DeviceListContent(vm, selectedId, open, devices, 4);
                    composer.j0(content);
                    listContent = content;
                }
                l8.f9_2.a(24960, 491, null, null, (Function1) listContent, composer, verticalArrangement, paddingValues, null,
                        null, null, false);
                if ((Boolean) open.getValue()) {
                    composer.Z(-1262859682);
                    Iterator iterator = vm.getGroups().iterator();
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        // Takes the first group whose id matches; a group without "id" throws;
                        // group stays null when nothing matches.
                        if (Intrinsics.areEqual(((JSONObject) candidate).getString("id"), (String) selectedId.getValue())) {
                            found = candidate;
                            break;
                        }
                    }
                    JSONObject group = (JSONObject) found;
                    // Name, members, layout and columns are reseeded only when the selected id
                    // changes, so edits survive recomposition until another group is chosen.
                    boolean nameChanged = composer.f((String) selectedId.getValue());
                    Object nameValue = composer.O();
                    if (nameChanged || nameValue == empty) {
                        String name;
                        if (group == null || (name = group.optString("name")) == null) {
                            name = "";
                        }
                        nameValue = h2.b_2.q(name);
                        composer.j0(nameValue);
                    }
                    h2.z0_2 nameText = (h2.z0_2) nameValue;
                    boolean membersChanged = composer.f((String) selectedId.getValue());
                    Object membersValue = composer.O();
                    if (membersChanged || membersValue == empty) {
                        JSONArray deviceArray;
                        Object memberList;
                        // A matched group without "devices" throws instead of falling back to the
                        // default list.
                        if (group != null && (deviceArray = group.getJSONArray("devices")) != null) {
                            memberList = AppUtils.toStringList(deviceArray);
                        } else {
                            memberList = CollectionsKt.emptyList();
                        }
                        membersValue = h2.b_2.q(memberList);
                        composer.j0(membersValue);
                    }
                    h2.z0_2 members = (h2.z0_2) membersValue;
                    boolean layoutChanged = composer.f((String) selectedId.getValue());
                    Object layoutValue = composer.O();
                    if (layoutChanged || layoutValue == empty) {
                        String layout;
                        if (group == null || (layout = group.optString("layout")) == null) {
                            layout = "Copy";
                        }
                        layoutValue = h2.b_2.q(layout);
                        composer.j0(layoutValue);
                    }
                    h2.z0_2 layoutMode = (h2.z0_2) layoutValue;
                    boolean columnsChanged = composer.f((String) selectedId.getValue());
                    Object columnsValue = composer.O();
                    if (columnsChanged || columnsValue == empty) {
                        // optInt gives 0 when a matched group lacks a numeric "columns"; 1 applies
                        // only when no group matched.
                        int columns = group != null ? group.optInt("columns") : defaultColumns;
                        columnsValue = new h2.e1_2(columns);
                        composer.j0(columnsValue);
                    }
                    h2.e1_2 gridColumns = (h2.e1_2) columnsValue;
                    Object onDismiss = composer.O();
                    if (onDismiss == empty) {
                        onDismiss = new StateResetter(open, 29);
                        composer.j0(onDismiss);
                    }
                    e2.v_2.a((Function0) onDismiss,
                            p2.h_2.d(-2116202363,
                                    new ControlScreenContent(vm, nameText, members, layoutMode, gridColumns, selectedId, open),
                                    composer),
                            null,
                            p2.h_2.d(-187270137, new PoseScreenContent(open, vm, 5), composer),
                            p2.h_2.d(1741662089, new GroupDialogContent(9, vm, group), composer),
                            p2.h_2.d(558644554,
                                    new LayoutEditorContent(nameText, vm, layoutMode, gridColumns, devices, group, members, open),
                                    composer),
                            null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 16276);
                } else {
                    composer.Z(-1271536086);
                }
                composer.p(false);
            } else {
                composer.U();
            }
            h2.s1_2 scopeUpdateScope = composer.t();
            if (scopeUpdateScope != null) {
                scopeUpdateScope.d = new ScreenContentWrapper(vm, devices, changed, 2);
            }
        } catch (Throwable thrown) {
            // rethrow throws thrown itself, so this outer throw is never reached; it only ends the
            // block for flow analysis.
            throw rethrow(thrown);
        }
    }

    public static final void updateState(h2.z0_2 state, boolean z) {
        state.setValue(z);
    }

    // Rethrows checked exceptions (such as JSON errors) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
