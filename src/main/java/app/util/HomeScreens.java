/*
 * Builds the app's main Compose screens as static composable functions that all follow one restart
 * protocol: open a restart group, build a dirty mask from the parameters, either run the body or
 * skip to the group end, then register a restarter that calls the same function again with the
 * same arguments. MainScreen is the top level. It picks the privacy surface, the unlocked scaffold
 * or the unlock surface from flags on the view model, then composes up to three overlay dialogs:
 * an error, a notice and a web dialog. The web dialog (ActionDialog) opens while its serverUrl
 * state is non-null, and buildServerUrl fills such a state from the language and a path.
 * Screen-local state, such as open dialogs and typed text, lives in remembered MutableState
 * objects created on first composition and reused afterwards.
 */
package app.util;

import android.content.Context;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import app.background.DeviceListOrHueTap;
import app.background.SwitchCallback;
import app.background.ValueChangeHandler;
import app.device.ActionCallback;
import app.device.ActionDispatcher;
import app.device.ActionLambda;
import app.device.ActionRunner;
import app.device.ContentLambda;
import app.device.ControlViewModel;
import app.device.WebDialogContent;
import app.device.DeviceInfo;
import app.device.DeviceRepository;
import app.device.KeyboardActionHandler;
import app.device.LazyListBuilder;
import app.device.OpenLinkAction;
import app.device.PoseScreenContent;
import app.device.ResetState;
import app.device.TopBarContent;
import app.device.ButtonLabelContent;
import app.device.RouteBodyContent;
import app.device.ScreenContentWrapper;
import app.device.SettingsLambda;
import app.device.LabelContent;
import app.device.StateResetter;
import app.device.StepActionLambda;
import app.device.TextLambda;
import app.device.UnlockScreenContent;
import app.device.VisibilityLambda;
import app.ui.dispatch.Errors;
import app.ui.lights.LightsLambdaHandler;
import app.layout.Arrangements;
import app.wifi.ui.ColorSchemeData;
import app.wifi.ui.Controls;
import app.wifi.ui.IconViews;
import app.wifi.ui.Scaffolds;
import app.wifi.ui.Surfaces;
import app.wifi.ui.TextComposables;

import java.util.Iterator;
import java.util.List;

import keyboard.KeyboardSettings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import units.ScreenDensity;


/**
 * Holds only static composable functions and a private rethrow helper; nothing here creates an
 * instance or keeps fields.
 */
public abstract class HomeScreens {
   /**
    * Shows a centered welcome with an add button when devices is empty; otherwise shows a
    * scrolling list built from devices. serverUrl is created here and handed to the list content.
    */
   public static final void HomeContent(ControlViewModel vm, List devices, Composer composer, int changedFlags) {
      // Every path through this method must reach endRestartGroup exactly once. That is why the
      // empty-list branch ends the group itself and returns early instead of falling through to
      // the end.
      composer.startRestartGroup(-458478880);
      // Dirty mask: each parameter has a three-bit slot starting at bit 1. For vm, 4 means changed
      // and 2 means unchanged; for devices the values are 32 and 16. Bits passed in through
      // changedFlags are kept.
      int dirty = changedFlags | (composer.changedInstance(vm) ? 4 : 2) | (composer.changedInstance(devices) ? 32 : 16);
      // Skipping is allowed only when bit 0 is clear and both parameters report unchanged. The
      // mask 19 keeps bits 0, 1 and 4, and 18 is 16 + 2. Example: vm unchanged and devices new
      // give 2 | 32 = 34, and 34 & 19 = 2, so the body runs.
      if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         // On first composition rememberedValue returns the Empty sentinel, so the state is
         // created and stored. Later compositions get the same MutableState instance back from the
         // slot table.
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         // This serverUrl belongs to HomeContent and starts as null. It is a separate object from
         // the serverUrl in MainScreen, and this method only hands it to the list content builder.
         MutableState serverUrl = (MutableState)remembered;
         if (devices.isEmpty()) {
            composer.startReplaceGroup(-548159472);
            // Fills the whole screen with padding 28 so the welcome column sits centered away from
            // the edges.
            Modifier columnModifier = app.layout.Paddings.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 28);
            // Uses a centered vertical arrangement and horizontal centering, so the icon, text and
            // button stack in the middle of the screen.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Layout node protocol: open a reusable node, create it on first insert or reuse the
            // existing one, then apply the measure policy, composition locals, key hash and
            // modifier. The node must exist before any apply call, because each setter acts on the
            // current node.
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            composer.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the stored value differs, which
            // avoids a redundant setter call on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
               Errors.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }

            composer.apply(materialized, ComposeUiNode.Companion.getSetModifier());
            ImageVector logo = AppIcons.logo();
            Modifier.Companion modifier = Modifier.Companion;
            // The logo icon is 72 in size and is tinted with the primary color read from the
            // current color scheme, so it follows theme changes.
            IconViews.icon(logo, null, app.layout.Sizes.size(modifier, 72), ColorSchemeData.primary((ColorScheme)composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 0);
            TextComposables.text(vm.translate("Your lights, together"), app.layout.Paddings.padding(modifier, 0.0F, 22), 16L, null, 0, Integer.MAX_VALUE, ((Typography)composer.consume(TypographyKt.getLocalTypography())).getHeadlineSmall(), composer, 0);
            boolean vmChanged = composer.changedInstance(vm);
            Object onAdd = composer.rememberedValue();
            // The handler is rebuilt only when vm is a different instance, so it never holds a
            // stale view model. Otherwise the Button receives the same function object and can
            // skip work.
            if (vmChanged || onAdd == empty) {
               onAdd = new StepActionLambda(vm, 13);
               composer.updateRememberedValue(onAdd);
            }

            ButtonKt.Button((Function0)onAdd, null, false, null, null, null, null, null, null, (Function3)ComposableLambdaKt.rememberComposableLambda(1655561599, true, new ButtonLabelContent(vm, 17), composer, 54), composer, 805306368, 510);
            // endNode() closes the column node opened by startReusableNode; endReplaceGroup()
            // closes the replace group.
            composer.endNode();
            composer.endReplaceGroup();
            // The empty branch closes its own restart group here. The restarter it registers uses
            // variant 0 of ScreenContentWrapper, while the list branch uses variant 1.
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope == null) {
               return;
            }

            // updateScope stores a callback that reruns this composable with the same vm, devices
            // and changedFlags when state it read changes.
            scope.updateScope(new ScreenContentWrapper(vm, devices, changedFlags, 0));
            return;
         }

         // An empty replace group with its own key marks the list branch, so moving between the
         // empty and non-empty cases replaces slot contents instead of reusing them.
         composer.startReplaceGroup(-555756766);
         composer.endReplaceGroup();
         float padding = 20;
         // The list gets 20 of padding on every side and 16 of space between items.
         PaddingValues contentPadding = app.layout.Paddings.paddingValues(padding, padding, padding, padding);
         Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(16);
         boolean changed = composer.changedInstance(vm) | composer.changedInstance(devices);
         Object content = composer.rememberedValue();
         // The content builder is rebuilt when vm or the devices instance changes; otherwise the
         // remembered one is reused.
         if (changed || content == empty) {
            content = new DeviceListOrHueTap(devices, vm, serverUrl, 6);
            composer.updateRememberedValue(content);
         }

         // The remembered content builder becomes the LazyColumn body, so rows are produced lazily
         // from devices as they scroll into view.
         LazyDslKt.LazyColumn(null, null, contentPadding, false, spacing, null, null, true, null, (Function1)content, composer, 24960, 491);
      } else {
         // When nothing changed, skipToGroupEnd keeps the output of the last composition for this
         // group.
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }

      scope.updateScope(new ScreenContentWrapper(vm, devices, changedFlags, 1));
   }

   /**
    * The whole body runs inside try, so any throwable reaches rethrow and propagates unchanged.
    */
   public static final void MainScreen(ControlViewModel vm, Function1 authenticate, Composer composer, int changedFlags) {
      try {
         // A null vm or authenticate fails here, before the composer is touched.
         Intrinsics.checkNotNullParameter(vm, "vm");
         Intrinsics.checkNotNullParameter(authenticate, "authenticate");
         composer.startRestartGroup(1712855880);
         // Uses the same dirty layout as HomeContent: the vm slot (4 changed, 2 unchanged) and the
         // authenticate slot (32 changed, 16 unchanged).
         int dirty = changedFlags | (composer.changedInstance(vm) ? 4 : 2) | (composer.changedInstance(authenticate) ? 32 : 16);
         if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
               remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
               composer.updateRememberedValue(remembered);
            }

            MutableState serverUrl = (MutableState)remembered;
            // The Android Context comes from LocalContext and is passed only to the privacy
            // content.
            Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Privacy is checked before the lock. With privacy not accepted and locked true, the
            // privacy surface shows and the unlock surface does not.
            if (!(Boolean)vm.privacyAccepted.getValue()) {
               composer.startReplaceGroup(-816573200);
               Surfaces.surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F, (Function2)ComposableLambdaKt.rememberComposableLambda(837016914, true, new LightsLambdaHandler(vm, context, serverUrl, 2), composer, 54), composer, 0);
               composer.endReplaceGroup();
            } else if (!(Boolean)vm.locked.getValue()) {
               composer.startReplaceGroup(-814944522);
               // Only "home", "sync" and "settings" count as top-level. Every other screen name,
               // unknown ones included, enables back handling below.
               boolean topLevel = SetsKt.setOf(new String[]{"home", "sync", "settings"}).contains(vm.getScreen());
               boolean canGoBack = !topLevel;
               boolean vmChanged = composer.changedInstance(vm);
               Object onBack = composer.rememberedValue();
               if (vmChanged || onBack == empty) {
                  onBack = new StepActionLambda(vm, 12);
                  composer.updateRememberedValue(onBack);
               }

               // BackHandler is enabled only off the top-level screens. On "rooms" the remembered
               // handler runs; on "home" it is disabled and system back gets its default behavior.
               BackHandlerKt.BackHandler(canGoBack, (Function0)onBack, composer, 0, 0);
               // collectAsState subscribes to the device flow. Reading its value below ties this
               // composition to device list updates.
               MutableState devices = (MutableState) SnapshotStateKt.collectAsState(vm.account.getDevices(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
               // A linear search for the first device whose id equals selectedDevice. found stays
               // null when the list is empty, when nothing matches, or when selectedDevice is
               // null, because equals(null) is false.
               Iterator iterator = ((List)devices.getValue()).iterator();
               Object found;
               do {
                  if (!iterator.hasNext()) {
                     found = null;
                     break;
                  }

                  found = iterator.next();
               } while (!((DeviceInfo)found).id.equals((String)vm.selectedDevice.getValue()));

               DeviceInfo deviceInfo = (DeviceInfo)found;
               String screen = vm.getScreen();
               // Title shown in the top bar for the current screen
               String title;
               // Each case matches on hashCode first and then confirms with equals. A string that
               // shares a hash but differs in text gets the default title, and unknown screens go
               // to default.
               switch (screen.hashCode()) {
                  case -902467678:
                     if (!screen.equals("signin")) {
                        title = "Aurora Hub";
                        break;
                     }

                     title = "Sign in with email";
                     break;
                  case 3208415:
                     if (!screen.equals("home")) {
                        title = "Aurora Hub";
                        break;
                     }

                     title = "Home";
                     break;
                  case 3545755:
                     if (!screen.equals("sync")) {
                        title = "Aurora Hub";
                        break;
                     }

                     title = "Sync";
                     break;
                  case 108698360:
                     if (!screen.equals("rooms")) {
                        title = "Aurora Hub";
                        break;
                     }

                     title = "Manage rooms";
                     break;
                  case 109329021:
                     if (!screen.equals("setup")) {
                        title = "Aurora Hub";
                        break;
                     }

                     title = "Add device";
                     break;
                  case 555704345:
                     if (!screen.equals("catalog")) {
                        title = "Aurora Hub";
                        break;
                     }

                     title = "More animations";
                     break;
                  case 951543133:
                     if (!screen.equals("control")) {
                        title = "Aurora Hub";
                     } else if (deviceInfo != null) {
                        title = vm.deviceName(deviceInfo);
                     } else {
                        // The group search calls getString("id"), which in org.json throws
                        // JSONException for a group without "id", so every group must carry one.
                        Iterator groups = vm.getGroups().iterator();
                        Object match;
                        do {
                           if (!groups.hasNext()) {
                              match = null;
                              break;
                           }

                           match = groups.next();
                        } while (!Intrinsics.areEqual(((JSONObject)match).getString("id"), (String)vm.selectedGroup.getValue()));

                        JSONObject group = (JSONObject)match;
                        String groupName = null;
                        if (group != null) {
                           // optString returns an empty string when "name" is absent, so a matched
                           // group with no name gives an empty title. groupName stays null only
                           // when no group matched, and then the default title is used.
                           groupName = group.optString("name");
                        }

                        title = "Aurora Hub";
                        if (groupName != null) {
                           title = groupName;
                        }
                     }
                     break;
                  case 1434631203:
                     if (!screen.equals("settings")) {
                        title = "Aurora Hub";
                        break;
                     }

                     title = "Settings";
                     break;
                  case 1968600364:
                     if (!screen.equals("information")) {
                        title = "Aurora Hub";
                        break;
                     }

                     title = "Device information";
                     break;
                  default:
                     title = "Aurora Hub";
               }

               // The scaffold gets three slots. The top bar receives the title, topLevel and the
               // device. The second slot receives topLevel. The body receives the route data: the
               // device, authenticate, the collected devices state and serverUrl.
               Scaffolds.scaffold((Function2)ComposableLambdaKt.rememberComposableLambda(-907736352, true, new TopBarContent(vm, title, topLevel, deviceInfo), composer, 54), (Function2)ComposableLambdaKt.rememberComposableLambda(1073425727, true, new VisibilityLambda(topLevel, vm, 1), composer, 54), (Function3)ComposableLambdaKt.rememberComposableLambda(838092853, true, new RouteBodyContent(vm, deviceInfo, authenticate, devices, serverUrl), composer, 54), composer, 0);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-815632288);
               // Shown only when privacy is accepted and vm.locked is true; it hands authenticate
               // to the unlock content.
               Surfaces.surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F, (Function2)ComposableLambdaKt.rememberComposableLambda(1644401353, true, new UnlockScreenContent(vm, authenticate), composer, 54), composer, 0);
               composer.endReplaceGroup();
            }

            // The overlays are composed after the chosen screen and are independent of each other,
            // so the error dialog, the notice dialog and the web dialog can all be composed in the
            // same pass.
            String message = (String)vm.errorMessage.getValue();
            if (message == null) {
               // The two branch groups use keys one apart, so switching between no error and an
               // error replaces that slot content.
               composer.startReplaceGroup(-812676036);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-812676035);
               boolean vmChanged = composer.changedInstance(vm);
               Object onDismiss = composer.rememberedValue();
               if (vmChanged || onDismiss == empty) {
                  onDismiss = new StepActionLambda(vm, 1);
                  composer.updateRememberedValue(onDismiss);
               }

               // The error dialog gets a dismiss handler, a label from LabelContent variant 1 and
               // a body that shows the message.
               Controls.alertDialog((Function0)onDismiss, (Function2)ComposableLambdaKt.rememberComposableLambda(534606270, true, new LabelContent(vm, 1), composer, 54), null, null, (Function2)ComposableLambdaKt.rememberComposableLambda(518052761, true, new ContentLambda(vm, message, 1), composer, 54), composer, 0);
               composer.endReplaceGroup();
            }

            // The notice dialog fills one more slot than the error dialog: both LabelContent
            // variants 2 and 3 go in, and the notice text is the body.
            String notice = (String)vm.dialog.getValue();
            if (notice == null) {
               composer.startReplaceGroup(-812491431);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-812491430);
               boolean vmChanged = composer.changedInstance(vm);
               Object onDismiss = composer.rememberedValue();
               if (vmChanged || onDismiss == empty) {
                  onDismiss = new StepActionLambda(vm, 2);
                  composer.updateRememberedValue(onDismiss);
               }

               Controls.alertDialog((Function0)onDismiss, (Function2)ComposableLambdaKt.rememberComposableLambda(1831226407, true, new LabelContent(vm, 2), composer, 54), null, (Function2)ComposableLambdaKt.rememberComposableLambda(-1446183261, true, new LabelContent(vm, 3), composer, 54), (Function2)ComposableLambdaKt.rememberComposableLambda(-1191793854, true, new TextLambda(notice, 1), composer, 54), composer, 0);
               composer.endReplaceGroup();
            }

            // A non-null serverUrl opens ActionDialog with that value.
            String url = (String)serverUrl.getValue();
            if (url == null) {
               composer.startReplaceGroup(-812264945);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-812264944);
               // onClose is remembered without a change check, because serverUrl is remembered
               // above and the captured state object never changes for this call site.
               Object onClose = composer.rememberedValue();
               if (onClose == empty) {
                  onClose = new StateResetter(serverUrl, 5);
                  composer.updateRememberedValue(onClose);
               }

               // dirty & 14 forwards the vm slot of this call's mask to ActionDialog, so it can
               // reuse the change information about vm.
               ActionDialog(vm, url, (Function0)onClose, composer, dirty & 14 | 384);
               composer.endReplaceGroup();
            }
         } else {
            composer.skipToGroupEnd();
         }

         ScopeUpdateScope scope = composer.endRestartGroup();
         if (scope == null) {
            return;
         }

         // The restarter is a three-argument UnlockScreenContent carrying changedFlags, unlike the
         // two-argument one used as content for the locked surface.
         scope.updateScope(new UnlockScreenContent(vm, authenticate, changedFlags));
      } catch (Throwable thrown) {
         // rethrow never returns, so this throw statement only satisfies Java flow rules. The
         // exception thrown is the original throwable.
         throw rethrow(thrown);
      }
   }

   /**
    * Sets serverUrl to a fixed base address followed by an optional language segment and type with
    * its outer slashes removed, always ending in a single trailing slash from this method.
    */
   public static final void buildServerUrl(ControlViewModel vm, MutableState serverUrl, String type) {
      // "zh-Hans" gets no language segment. Any other language gets the result of Errors.concat on
      // the language and "/", which, for example, puts "en/" before the path for "en".
      String languagePath = Intrinsics.areEqual(vm.getLanguage(), "zh-Hans") ? "" : Errors.concat(vm.getLanguage(), "/");
      // The trim set holds only '/'. Spaces and other characters in type are kept as they are.
      char[] trimmed = {'/'};
      // A null type is rejected with an exception before any trimming.
      Intrinsics.checkNotNullParameter(type, "<this>");
      // Strip leading and trailing slashes from the path
      int end = type.length() - 1;
      int start = 0;
      boolean startFound = false;
      // The loop has two phases. While startFound is false it moves start forward past slashes;
      // after that it moves end back past slashes. Example: "/guide/" gives start 1, then end 5,
      // so the kept text is "guide".
      while (start <= end) {
         char current = type.charAt(!startFound ? start : end);
         int index = 0;
         // Scans the trim set for the current character; index becomes -1 when the character is
         // not a slash.
         while (true) {
            if (index >= trimmed.length) {
               index = -1;
               break;
            }

            if (current == trimmed[index]) {
               break;
            }

            index++;
         }

         boolean match = index >= 0;
         if (!startFound) {
            // The first non-slash from the front ends the front phase without moving start, so
            // that character is kept.
            if (!match) {
               startFound = true;
               continue;
            }

            start++;
            continue;
         }

         // The first non-slash from the back ends the loop and fixes end.
         if (!match) {
            break;
         }

         end--;
      }

      // For "/guide/" with language "en", the value is the base followed by "en/guide/". For type
      // "/", start becomes 1 and end stays 0, so the middle part is empty and only the language
      // segment and the final slash follow the base.
      serverUrl.setValue("https://smart.example/" + languagePath + type.subSequence(start, end + 1).toString() + "/");
   }

   /**
    * Rooms list with add and rename dialogs. showAddRoom opens the add dialog, and renamingRoom
    * holds the name being renamed, or null when no rename is open.
    */
   public static final void RoomsSection(ControlViewModel vm, Composer composer, int changedFlags) {
      // There is only one parameter, so mask 3 keeps bit 0 and the low bit of vm's slot. The body
      // is skipped only when the masked value is 2. Example: dirty 4 gives 4 & 3 = 0, which is not
      // 2, so the body runs.
      composer.startRestartGroup(1375788607);
      int dirty = changedFlags | (composer.changedInstance(vm) ? 4 : 2);
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         // renamingRoom starts as null and showAddRoom starts as false, so neither dialog is open
         // on first composition.
         MutableState renamingRoom = (MutableState)remembered;
         Object rememberedFlag = composer.rememberedValue();
         if (rememberedFlag == empty) {
            rememberedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedFlag);
         }

         MutableState showAddRoom = (MutableState)rememberedFlag;
         // itemHeight is derived from the local Density and 52. Checking changed(itemHeight) below
         // rebuilds the list builder when a density change alters it.
         float itemHeight = ScreenDensity.toPx((Density)composer.consume(CompositionLocalsKt.getLocalDensity()), 52);
         float padding = 20;
         PaddingValues contentPadding = app.layout.Paddings.paddingValues(padding, padding, padding, padding);
         boolean changed = composer.changedInstance(vm) | composer.changed(itemHeight);
         Object content = composer.rememberedValue();
         if (changed || content == empty) {
            // The builder captures both dialog states, so rows in the list can open the add dialog
            // or start a rename.
            content = new LazyListBuilder(vm, itemHeight, renamingRoom, showAddRoom);
            composer.updateRememberedValue(content);
         }

         // Unlike the home list, no spacing arrangement is passed, so items sit directly next to
         // each other inside the 20 padding.
         LazyDslKt.LazyColumn(null, null, contentPadding, false, null, null, null, true, null, (Function1)content, composer, 384, 507);
         // Each branch opens exactly one replace group, and the shared endReplaceGroup after the
         // branch closes whichever one was opened.
         if ((Boolean)showAddRoom.getValue()) {
            composer.startReplaceGroup(-717040420);
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == empty) {
               // The dismiss handler is remembered once because showAddRoom is the same remembered
               // state object on every composition.
               onDismiss = new StateResetter(showAddRoom, 8);
               composer.updateRememberedValue(onDismiss);
            }

            Function0 dismissAdd = (Function0)onDismiss;
            boolean vmChanged = composer.changedInstance(vm);
            Object onConfirm = composer.rememberedValue();
            if (vmChanged || onConfirm == empty) {
               onConfirm = new SettingsLambda(vm, 2);
               composer.updateRememberedValue(onConfirm);
            }

            // Opens the text dialog titled "Add room" with no initial text; the confirm handler is
            // SettingsLambda variant 2, which holds vm.
            PickerDialogs.textInputDialog(vm, "Add room", null, dismissAdd, (Function1)onConfirm, composer, dirty & 14 | 3120, 4);
         } else {
            composer.startReplaceGroup(-769082109);
         }

         composer.endReplaceGroup();
         // The rename dialog stays open while renamingRoom is non-null, and its current value
         // prefills the field.
         String roomName = (String)renamingRoom.getValue();
         if (roomName == null) {
            composer.startReplaceGroup(-753341860);
         } else {
            composer.startReplaceGroup(-753341859);
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == empty) {
               onDismiss = new StateResetter(renamingRoom, 9);
               composer.updateRememberedValue(onDismiss);
            }

            Function0 dismissRename = (Function0)onDismiss;
            // The rename handler is rebuilt when roomName changes, so it always holds the name
            // being renamed. Example: closing the rename of "Kitchen" and opening "Den" yields a
            // new callback for "Den".
            boolean renameChanged = composer.changedInstance(vm) | composer.changed(roomName);
            Object onRename = composer.rememberedValue();
            if (renameChanged || onRename == empty) {
               onRename = new ActionCallback(vm, roomName, 0);
               composer.updateRememberedValue(onRename);
            }

            PickerDialogs.textInputDialog(vm, "Rename", roomName, dismissRename, (Function1)onRename, composer, dirty & 14 | 3120, 0);
         }

         composer.endReplaceGroup();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }

      // The restarter passes vm and changedFlags back in through LabelContent variant 11.
      scope.updateScope(new LabelContent(vm, changedFlags, 11));
   }

   /**
    * Settings column: account, a biometric switch shown only when signed in, rooms, language,
    * developer key, links, version and account actions. developerKey and accountAction each open a
    * dialog while non-null.
    */
   public static final void SettingsScreen(ControlViewModel vm, Function1 onToggleBiometricUnlock, Function1 onOpenLink, Composer composer, int changedFlags) {
      composer.startRestartGroup(898906750);
      // There are three slots: vm (4 or 2), onToggleBiometricUnlock (32 or 16) and onOpenLink (256
      // or 128).
      int dirty = changedFlags | (composer.changedInstance(vm) ? 4 : 2) | (composer.changedInstance(onToggleBiometricUnlock) ? 32 : 16) | (composer.changedInstance(onOpenLink) ? 256 : 128);
      // Mask 147 keeps bit 0 and the low bit of each slot, and 146 is 128 + 16 + 2, meaning all
      // three unchanged. Example: only onOpenLink new gives 2 | 16 | 256 = 274, and 274 & 147 =
      // 18, so the body runs.
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         // The result is discarded. The read ties this screen to accountVersion, so a change there
         // recomposes the settings.
         vm.accountVersion.getIntValue();
         DeviceRepository repository = vm.account;
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         // accountAction and developerKey both start as null. Each dialog at the bottom of this
         // method opens while its state is non-null.
         MutableState accountAction = (MutableState)remembered;
         Object rememberedKey = composer.rememberedValue();
         if (rememberedKey == empty) {
            rememberedKey = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedKey);
         }

         MutableState developerKey = (MutableState)rememberedKey;
         // The scroll modifier is applied first and the padding of 20 after it, so the padding
         // scrolls with the content.
         Modifier columnModifier = app.layout.Paddings.padding(ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 20);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         composer.apply(columnPolicy, setMeasurePolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         composer.apply(locals, setLocals);
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            Errors.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         composer.apply(materialized, setModifier);
         String accountTitle = vm.translate("Account");
         JSONObject account = repository.getAccount();
         String email;
         // optString returns an empty string for a missing "email", so "Not signed in" appears
         // only when there is no account at all.
         if (account == null || (email = account.optString("email")) == null) {
            email = vm.translate("Not signed in");
         }

         boolean vmChanged = composer.changedInstance(vm);
         Object onAccount = composer.rememberedValue();
         if (vmChanged || onAccount == empty) {
            onAccount = new StepActionLambda(vm, 10);
            composer.updateRememberedValue(onAccount);
         }

         PickerDialogs.labeledRow(accountTitle, email, (Function0)onAccount, composer, 0, 0);
         // The biometric row appears only with an account. getAccount is called again at each
         // check, so the two checks read the repository separately.
         if (repository.getAccount() != null) {
            composer.startReplaceGroup(74941468);
            Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            // The same node factory as the column is reused, since every UI node here is built by
            // one constructor.
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            composer.apply(rowPolicy, setMeasurePolicy);
            composer.apply(rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
               Errors.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }

            composer.apply(rowMaterialized, setModifier);
            String biometricLabel = vm.translate("Biometric unlock");
            if (!(1.0F > 0.0)) {
               throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }

            // A weight of 1 with fill lets the label take all remaining row width, which pushes
            // the switch to the end of the row.
            TextComposables.text(biometricLabel, new LayoutWeightElement(1.0F, true), 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
            boolean biometricEnabled = (Boolean)vm.biometricEnabled.getValue();
            // Mask 112 selects the onToggleBiometricUnlock slot, and 32 means that callback is a
            // new instance.
            boolean toggleChanged = (dirty & 112) == 32;
            boolean switchChanged = composer.changedInstance(vm) | toggleChanged;
            Object onCheckedChange = composer.rememberedValue();
            if (switchChanged || onCheckedChange == empty) {
               // The switch handler holds both the toggle callback and vm, so it is rebuilt when
               // either changes.
               onCheckedChange = new SwitchCallback(20, onToggleBiometricUnlock, vm);
               composer.updateRememberedValue(onCheckedChange);
            }

            SwitchKt.Switch(biometricEnabled, (Function1)onCheckedChange, null, null, true, null, null, composer, 0, 124);
            // endNode closes the row node opened for the biometric row, before its replace group
            // ends.
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1982746610);
            composer.endReplaceGroup();
         }

         Controls.divider(composer, 0);
         String roomsTitle = vm.translate("Manage rooms");
         boolean roomsChanged = composer.changedInstance(vm);
         Object onRooms = composer.rememberedValue();
         if (roomsChanged || onRooms == empty) {
            onRooms = new StepActionLambda(vm, 11);
            composer.updateRememberedValue(onRooms);
         }

         PickerDialogs.labeledRow(roomsTitle, null, (Function0)onRooms, composer, 0, 2);
         // Any code without a case keeps "System". Example: "fr" shows "System"; "es" shows its
         // own label.
         String languageLabel = "System";
         String language = (String)vm.language.getValue();
         switch (language.hashCode()) {
            case -372468771:
               if (language.equals("zh-Hans")) {
                  languageLabel = "简体中文";
               }
               break;
            case 3241:
               if (language.equals("en")) {
                  languageLabel = "English";
               }
               break;
            case 3246:
               if (language.equals("es")) {
                  languageLabel = "Español";
               }
         }

         // Four picker labels in fixed order, with "System" first; the selection handler is
         // SettingsLambda variant 1.
         List languages = CollectionsKt.listOf(new String[]{"System", "简体中文", "English", "Español"});
         boolean languageChanged = composer.changedInstance(vm);
         Object onLanguage = composer.rememberedValue();
         if (languageChanged || onLanguage == empty) {
            onLanguage = new SettingsLambda(vm, 1);
            composer.updateRememberedValue(onLanguage);
         }

         PickerDialogs.selectField(vm, "Language", languageLabel, languages, (Function1)onLanguage, composer, dirty & 14 | 3120);
         Controls.divider(composer, 0);
         String developerTitle = vm.translate("Developer API");
         boolean developerChanged = composer.changedInstance(vm);
         Object onDeveloper = composer.rememberedValue();
         if (developerChanged || onDeveloper == empty) {
            // The developer row handler holds developerKey, and the dialog near the end of this
            // method opens while that state is non-null.
            onDeveloper = new ActionLambda(vm, developerKey, 2);
            composer.updateRememberedValue(onDeveloper);
         }

         PickerDialogs.labeledRow(developerTitle, null, (Function0)onDeveloper, composer, 0, 2);
         String helpTitle = vm.translate("Help & Support");
         Object onHelp = composer.rememberedValue();
         // The link handlers hold only onOpenLink, so they are rebuilt only when its slot reads
         // 256 (changed); a new vm does not affect them. Variants 0 to 4 set each row apart.
         if ((dirty & 896) == 256 || onHelp == empty) {
            onHelp = new OpenLinkAction(onOpenLink, 0);
            composer.updateRememberedValue(onHelp);
         }

         PickerDialogs.labeledRow(helpTitle, null, (Function0)onHelp, composer, 0, 2);
         String privacyTitle = vm.translate("Privacy Policy");
         Object onPrivacy = composer.rememberedValue();
         if ((dirty & 896) == 256 || onPrivacy == empty) {
            onPrivacy = new OpenLinkAction(onOpenLink, 1);
            composer.updateRememberedValue(onPrivacy);
         }

         PickerDialogs.labeledRow(privacyTitle, null, (Function0)onPrivacy, composer, 0, 2);
         String termsTitle = vm.translate("Terms of Use");
         Object onTerms = composer.rememberedValue();
         if ((dirty & 896) == 256 || onTerms == empty) {
            onTerms = new OpenLinkAction(onOpenLink, 2);
            composer.updateRememberedValue(onTerms);
         }

         PickerDialogs.labeledRow(termsTitle, null, (Function0)onTerms, composer, 0, 2);
         String licensesTitle = vm.translate("Open-source licenses");
         Object onLicenses = composer.rememberedValue();
         if ((dirty & 896) == 256 || onLicenses == empty) {
            onLicenses = new OpenLinkAction(onOpenLink, 3);
            composer.updateRememberedValue(onLicenses);
         }

         PickerDialogs.labeledRow(licensesTitle, null, (Function0)onLicenses, composer, 0, 2);
         String contactTitle = vm.translate("Contact us");
         Object onContact = composer.rememberedValue();
         if ((dirty & 896) == 256 || onContact == empty) {
            onContact = new OpenLinkAction(onOpenLink, 4);
            composer.updateRememberedValue(onContact);
         }

         PickerDialogs.labeledRow(contactTitle, null, (Function0)onContact, composer, 0, 2);
         // The version row gets no click handler, so it only displays the fixed version text.
         PickerDialogs.labeledRow(vm.translate("Version"), "0.1.0", null, composer, 48, 4);
         // The two account text buttons appear only when signed in. Both handlers hold
         // accountAction, with StateResetter variants 3 and 4.
         if (repository.getAccount() != null) {
            composer.startReplaceGroup(-1970706055);
            Object firstAccountAction = composer.rememberedValue();
            if (firstAccountAction == empty) {
               firstAccountAction = new StateResetter(accountAction, 3);
               composer.updateRememberedValue(firstAccountAction);
            }

            ButtonKt.TextButton((Function0)firstAccountAction, null, false, null, null, null, null, null, null, (Function3)ComposableLambdaKt.rememberComposableLambda(933125571, true, new ButtonLabelContent(vm, 12), composer, 54), composer, 805306374, 510);
            Object secondAccountAction = composer.rememberedValue();
            if (secondAccountAction == empty) {
               secondAccountAction = new StateResetter(accountAction, 4);
               composer.updateRememberedValue(secondAccountAction);
            }

            ButtonKt.TextButton((Function0)secondAccountAction, null, false, null, null, null, null, null, null, (Function3)ComposableLambdaKt.rememberComposableLambda(-2054906118, true, new ButtonLabelContent(vm, 13), composer, 54), composer, 805306374, 510);
         } else {
            composer.startReplaceGroup(-1982746610);
         }

         // Closes whichever replace group the account-button branch opened.
         composer.endReplaceGroup();
         // endNode closes the scrolling column, so the dialogs below are composed outside it but
         // still within this restart group.
         composer.endNode();
         String keyValue = (String)developerKey.getValue();
         if (keyValue == null) {
            composer.startReplaceGroup(211629669);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(211629670);
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == empty) {
               onDismiss = new StateResetter(developerKey, 6);
               composer.updateRememberedValue(onDismiss);
            }

            // The developer dialog fills all four content slots. Its second slot holds onOpenLink
            // together with developerKey, and the body shows keyValue.
            Controls.alertDialog((Function0)onDismiss, (Function2)ComposableLambdaKt.rememberComposableLambda(1478450760, true, new PoseScreenContent(developerKey, vm, 0), composer, 54), (Function2)ComposableLambdaKt.rememberComposableLambda(1497991882, true, new LightsLambdaHandler(onOpenLink, developerKey, vm, 3), composer, 54), (Function2)ComposableLambdaKt.rememberComposableLambda(1517533004, true, new LabelContent(vm, 7), composer, 54), (Function2)ComposableLambdaKt.rememberComposableLambda(1527303565, true, new TextLambda(keyValue, 2), composer, 54), composer, 0);
            composer.endReplaceGroup();
         }

         String pendingAction = (String)accountAction.getValue();
         if (pendingAction == null) {
            composer.startReplaceGroup(211931113);
         } else {
            composer.startReplaceGroup(211931114);
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == empty) {
               onDismiss = new StateResetter(accountAction, 7);
               composer.updateRememberedValue(onDismiss);
            }

            // pendingAction goes to the handler slot and to both text slots, so the dialog content
            // depends on which action was set.
            Controls.alertDialog((Function0)onDismiss, (Function2)ComposableLambdaKt.rememberComposableLambda(-595126209, true, new LightsLambdaHandler(vm, pendingAction, accountAction, 4), composer, 54), (Function2)ComposableLambdaKt.rememberComposableLambda(1004022849, true, new PoseScreenContent(accountAction, vm, 1), composer, 54), (Function2)ComposableLambdaKt.rememberComposableLambda(-1691795389, true, new ContentLambda(vm, pendingAction, 3), composer, 54), (Function2)ComposableLambdaKt.rememberComposableLambda(-892220860, true, new ContentLambda(vm, pendingAction, 4), composer, 54), composer, 0);
         }

         // Closes the replace group from either accountAction branch.
         composer.endReplaceGroup();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }

      // The restarter carries all three arguments plus changedFlags through LightsLambdaHandler
      // variant 5.
      scope.updateScope(new LightsLambdaHandler(vm, onToggleBiometricUnlock, onOpenLink, changedFlags, 5));
   }

   /**
    * Two-step email sign-in. While codeRequest is null the email step shows; once it holds a JSON
    * object, the code step appears.
    */
   public static final void SignInScreen(ControlViewModel vm, Composer composer, int changedFlags) {
      // Same single-slot check as RoomsSection: mask 3 against 2.
      composer.startRestartGroup(98547865);
      int dirty = changedFlags | (composer.changedInstance(vm) ? 4 : 2);
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            // The email default is read only when the state is first created. A later account
            // change does not overwrite what is in the field.
            JSONObject account = vm.account.getAccount();
            String email;
            if (account == null || (email = account.optString("email")) == null) {
               email = "";
            }

            remembered = SnapshotStateKt.mutableStateOf(email, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         MutableState emailState = (MutableState)remembered;
         Object rememberedCode = composer.rememberedValue();
         if (rememberedCode == empty) {
            // The code field starts empty. codeRequest starts as null, so the email step shows
            // first.
            rememberedCode = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedCode);
         }

         MutableState codeState = (MutableState)rememberedCode;
         Object rememberedRequest = composer.rememberedValue();
         if (rememberedRequest == empty) {
            rememberedRequest = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedRequest);
         }

         MutableState codeRequest = (MutableState)rememberedRequest;
         SoftwareKeyboardController keyboardController = (SoftwareKeyboardController)composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
         // Padding 24, then IME padding, then vertical scroll, so the fields stay reachable and
         // scroll above the on-screen keyboard.
         Modifier columnModifier = ScrollKt.verticalScroll(WindowInsetsPadding_androidKt.imePadding(app.layout.Paddings.padding(Modifier.Companion, 24)), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
         // Children are spaced 18 apart and start-aligned.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(18), Alignment.Companion.getStart(), composer, 6);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         composer.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            Errors.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         composer.apply(materialized, ComposeUiNode.Companion.getSetModifier());
         TextComposables.text(vm.translate("New email addresses are created automatically."), null, 16L, null, 0, Integer.MAX_VALUE, ((Typography)composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0);
         String emailText = (String)emailState.getValue();
         KeyboardOptions emailKeyboard = KeyboardSettings.keyboardOptions(6, 6);
         Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
         Object onEmailChange = composer.rememberedValue();
         if (onEmailChange == empty) {
            // The change handler is remembered once because emailState is a stable remembered
            // object.
            onEmailChange = new ValueChangeHandler(emailState, 2);
            composer.updateRememberedValue(onEmailChange);
         }

         OutlinedTextFieldKt.OutlinedTextField(emailText, (Function1)onEmailChange, fillWidth, false, false, null, (Function2)ComposableLambdaKt.rememberComposableLambda(-1191046359, true, new LabelContent(vm, 9), composer, 54), null, null, null, null, null, null, false, null, emailKeyboard, null, true, 0, 0, null, null, null, composer, 1573296, 12779520, 0, 8224696);
         // The email field above shows in both steps; only the controls below it swap when
         // codeRequest becomes non-null.
         if ((JSONObject)codeRequest.getValue() == null) {
            composer.startReplaceGroup(-733713804);
            // Sending needs an idle vm and an '@' in the email. Example: "a@b" enables the button
            // and "ab" disables it; isBusy is read on each composition.
            boolean canSend = !vm.isBusy() && StringsKt.contains((String)emailState.getValue(), '@', false);
            boolean changed = composer.changed(keyboardController) | composer.changedInstance(vm);
            Object onSend = composer.rememberedValue();
            if (changed || onSend == empty) {
               // The send handler holds the keyboard controller, vm, the email state and
               // codeRequest, so it is rebuilt when the controller or vm changes.
               ActionDispatcher dispatcher = new ActionDispatcher(keyboardController, vm, emailState, codeRequest, 0);
               composer.updateRememberedValue(dispatcher);
               onSend = dispatcher;
            }

            ButtonKt.Button((Function0)onSend, fillWidth, canSend, null, null, null, null, null, null, (Function3)ComposableLambdaKt.rememberComposableLambda(595646042, true, new ButtonLabelContent(vm, 15), composer, 54), composer, 805306416, 504);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-733497734);
            String code = (String)codeState.getValue();
            KeyboardOptions codeKeyboard = KeyboardSettings.keyboardOptions(8, 7);
            boolean keyboardChanged = composer.changed(keyboardController);
            Object onDone = composer.rememberedValue();
            if (keyboardChanged || onDone == empty) {
               // The keyboard done action calls a handler that holds only the keyboard controller.
               onDone = new KeyboardActionHandler(keyboardController, 0);
               composer.updateRememberedValue(onDone);
            }

            Function1 onKeyboardDone = (Function1)onDone;
            KeyboardActions codeActions = new KeyboardActions(onKeyboardDone, null, null, null, null, null);
            Object onCodeChange = composer.rememberedValue();
            if (onCodeChange == empty) {
               onCodeChange = new ValueChangeHandler(codeState, 3);
               composer.updateRememberedValue(onCodeChange);
            }

            OutlinedTextFieldKt.OutlinedTextField(code, (Function1)onCodeChange, fillWidth, false, false, null, (Function2)ComposableLambdaKt.rememberComposableLambda(-124746291, true, new LabelContent(vm, 10), composer, 54), null, null, null, null, null, null, false, null, codeKeyboard, codeActions, true, 0, 0, null, null, null, composer, 1573296, 12779520, 0, 8159160);
            // Verifying needs exactly six characters and an idle vm. Only length is checked:
            // "12345" is disabled and "abcdef" is enabled.
            boolean canVerify = ((String)codeState.getValue()).length() == 6 && !vm.isBusy();
            boolean changed = composer.changed(keyboardController) | composer.changedInstance(vm);
            Object onVerify = composer.rememberedValue();
            if (changed || onVerify == empty) {
               // The verify handler holds both text states and codeRequest besides the controller
               // and vm.
               ActionRunner runner = new ActionRunner(keyboardController, vm, emailState, codeState, codeRequest, 0);
               composer.updateRememberedValue(runner);
               onVerify = runner;
            }

            ButtonKt.Button((Function0)onVerify, fillWidth, canVerify, null, null, null, null, null, null, (Function3)ComposableLambdaKt.rememberComposableLambda(-154880861, true, new ButtonLabelContent(vm, 16), composer, 54), composer, 805306416, 504);
            Object onBack = composer.rememberedValue();
            if (onBack == empty) {
               // Captures only codeRequest and codeState, so going back leaves the typed email in
               // place.
               onBack = new ResetState(codeRequest, codeState, 0);
               composer.updateRememberedValue(onBack);
            }

            ButtonKt.TextButton((Function0)onBack, null, false, null, null, null, null, null, null, (Function3)ComposableLambdaKt.rememberComposableLambda(-1923991824, true, new ButtonLabelContent(vm, 14), composer, 54), composer, 805306374, 510);
            composer.endReplaceGroup();
         }

         // Closes the column node; both step branches have already ended their replace groups.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }

      // The restarter passes vm and changedFlags back through LabelContent variant 8.
      scope.updateScope(new LabelContent(vm, changedFlags, 8));
   }

   /**
    * Shows a dialog whose content holds onClose, url and vm. onClose also serves as the dialog's
    * dismiss request.
    */
   public static final void ActionDialog(ControlViewModel vm, String url, Function0 onClose, Composer composer, int changedFlags) {
      composer.startRestartGroup(1630022433);
      // url is compared with changed, so an equal string counts as unchanged even when it is a
      // different instance.
      int dirty = (composer.changedInstance(vm) ? 4 : 2) | changedFlags | (composer.changed(url) ? 32 : 16);
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         // The same onClose goes both to Dialog and into the content, so dismissing the dialog and
         // closing it from inside share one handler.
         AndroidDialog_androidKt.Dialog(onClose, new DialogProperties(true, true, false), (Function2)ComposableLambdaKt.rememberComposableLambda(610488440, true, new WebDialogContent(onClose, url, vm, 0), composer, 54), composer, 438, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }

      // The restarter stores vm, url, onClose and changedFlags so a recomposition reruns this
      // dialog with the same inputs.
      scope.updateScope(new WebDialogContent(vm, url, onClose, changedFlags));
   }

   // Throws any throwable, checked or not, without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is erased, so the cast does no check at run time and the original throwable, checked or
      // not, leaves unchanged. The declared RuntimeException return type lets callers write throw
      // rethrow(x).
      throw (T) thrown;
   }
}
