/*
 * Routes one-argument UI callbacks into a ControlViewModel, with kind deciding how the argument is
 * cast and used. The uses are: building the catalog list, choosing a language or camera side,
 * saving a room name, a Uri that starts an action, permission results that start a PlaylistSync or
 * set an error, a mirror toggle on the draft, start-up errors that stop streaming, and note arrays
 * for events.
 */
package app.device;

import android.net.Uri;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

public final class SettingsLambda implements Function1 {
	public final ControlViewModel vm;
	public final int kind;

	@Override
	public final Object invoke(Object value) {
		switch (kind) {
			case 0:
				final LazyListScope lazyColumn = (LazyListScope) value;
				// The catalog list is read once here, and every row uses its size and this same
				// list. With a null key, rows are keyed by position, and ListItemGetter serves as
				// the content type.
				List items = (List) vm.catalogItems.getValue();
			int size = items.size();
			ListItemGetter itemDef = new ListItemGetter(0, items);
				ComposableLambda bodyContent = new ComposableLambdaImpl(802480018, true, new IndexedItemContent(items, vm, 0));
				lazyColumn.items(size, null, itemDef, (Function4) bodyContent);
				break;
			case 1:
				String language = (String) value;
				String lang;
				// Only these three exact names map to codes. Anything else, e.g. "Français", is
				// stored as "system".
				lang = switch (language) {
					case "English" -> "en";
					case "Español" -> "es";
					case "简体中文" -> "zh-Hans";
					default -> "system";
				};

				vm.getClass();
				vm.language.setValue(lang);
				// The code goes both to the in-memory state and to the "language" preference.
				// apply writes the preference asynchronously.
				vm.prefs.edit().putString("language", lang).apply();
				break;
			case 2:
				String nickname = (String) value;
				vm.saveRoom(nickname, null);
				break;
			case 3:
				Uri uri = (Uri) value;
				// A null Uri does nothing and sets no error.
				if (uri != null) {
					vm.getClass();
					DeviceActionCoroutine actionCoro = new DeviceActionCoroutine(vm, uri, null, 3);
				vm.runBusy(actionCoro);
				}
				break;
			case 4:
				boolean granted = (Boolean) value;
				// Music starts only once microphone access is granted. A denial sets an error and
				// starts nothing.
				if (granted) {
					vm.getClass();
					StepActionLambda stepAction = new StepActionLambda(vm, 17);
				PlaylistSync playlistAction = new PlaylistSync(vm, "Music", stepAction, null);
				vm.runBusy(playlistAction);
				} else {
					String msg = "Allow microphone access to use Music.";
					vm.setError(msg);
				}
				break;
			case 5:
				String chosen = (String) value;
				// Only the exact string "Front camera" sets frontCamera true. Every other choice sets it
				// false.
				boolean front = chosen.equals("Front camera");
				vm.frontCamera.setValue(front);
				break;
			case 6:
				boolean cameraGranted = (Boolean) value;
				if (cameraGranted) {
					DefaultLocalProvider localProvider = new DefaultLocalProvider(0);
					vm.getClass();
					PlaylistSync camSync = new PlaylistSync(vm, "Motion", localProvider, null);
				vm.runBusy(camSync);
				} else {
					String msg = "Allow camera access to use Motion.";
					vm.setError(msg);
				}
				break;
			case 7:
				boolean mirrored = (Boolean) value;

				// The draft is read, copied with the new mirrored flag, and written back through
				// updateDraft.
				Draft currentDraft = vm.getDraft();
				Draft newDraft = Draft.copy(currentDraft,
						null,
						0,
						0.0f,
						0.0f,
						null,
						null,
						0,
						null,
						null,
						false,
						0.0f,
						null,
						false,
						false,
						mirrored,
						null,
						49151);
				vm.updateDraft(newDraft);
				break;
			case 8:
				Exception err = (Exception) value;
				// The exception is not used. A fixed message is set first and then streaming
				// stops, the same as in the microphone branch.
				vm.setError("Could not start the camera.");
				vm.stopStreaming();
				break;
			case 9:
				int[] notes = (int[]) value;
				vm.events.offer(notes);
				break;
			default:
				Exception micErr = (Exception) value;
				vm.setError("Could not start the microphone.");
				vm.stopStreaming();
				break;
		}

		return Unit.INSTANCE;
	}

	public SettingsLambda(ControlViewModel vm, int kind) {
		super();
		this.vm = vm;
		this.kind = kind;
	}
}
