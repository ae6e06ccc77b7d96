/*
 * One-argument callback that either saves an edited shortcut list or creates a new game entry,
 * choosing by kind. The default kind merges the incoming Keywords into the captured list and saves
 * it for a platform. Kind 0 builds an entry from an EntryBuilder, registers it and hands it to a
 * follow-up transform. Both paths also write the shared MutableState: null for the default kind,
 * FALSE for kind 0.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import app.cylenor.android.CylenorApp;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;

public final class SelectionUpdater implements Transform{

	public final byte kind;
	public final Object owner;
	public final Object selection;
	public final Object items;
	public final MutableState state;

	public SelectionUpdater(final Object owner, final Object selection, final Object items, final MutableState state, final byte kind) {
		this.kind = kind;
		this.owner = owner;
		this.selection = selection;
		this.items = items;
		this.state = state;
	}

	@Override
	public final Object transform(final Object p0) {
		switch (this.kind){
			default:{
				Unit unit = Unit.INSTANCE;
				DeviceStore deviceStore = (DeviceStore) owner;
				Platform platform = (Platform) selection;
				final ArrayList<Keywords> keywords = (ArrayList<Keywords>)items;
				final Keywords shortcut = (Keywords) p0;
				final String shortcutId = shortcut.id;
				// An empty list just gets the shortcut appended and saved.
				if (keywords.isEmpty()) {
					deviceStore.saveShortcuts(platform, Strings.withElement(keywords, shortcut));
					state.setValue(null);
					return unit;
				}
				final Iterator<Keywords> iterator = keywords.iterator();
				while (iterator.hasNext()){
					final Keywords element = iterator.next();
					// Matching is by id alone, so a shortcut whose id is already present leads to
					// a rebuilt list being saved instead of an appended one.
					if (element.id.equals(shortcutId)){
						final ArrayList<Keywords> updated = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(keywords));
						for (final Keywords existing : keywords) {
							updated.add(existing.id.equals(shortcutId)? shortcut : existing);
						}
						deviceStore.saveShortcuts(platform, updated);
						state.setValue(null);
						return unit;
					}
				}
				// No id matched, so the shortcut is added as a new element.
				deviceStore.saveShortcuts(platform, Strings.withElement(keywords, shortcut));
				state.setValue(null);
				return unit;
			}
			case 0:{

				Unit unit = Unit.INSTANCE;
				AppConfigStore appConfigStore = (AppConfigStore) owner;
				String name = (String) selection;
				Transform result = (Transform) items;
				GameType builder = (GameType) p0;

				// The state is set to FALSE before any entry work starts, so it is already reset
				// if a later step throws.
				state.setValue(Boolean.FALSE);

				String id = AppConfigStore.randomId();
				final CylenorApp cylenorApp = (CylenorApp) appConfigStore.context;
				String displayName = cylenorApp.getString(builder.titleRes);
				// The display name comes from the builder's string resource and goes through
				// uniqueName; the entry also gets a fresh random id.
				GameEntry entry = builder.newEntry(id, appConfigStore.uniqueName(displayName));
				appConfigStore.update(new EntryChange(entry, (byte) 3));
				// The event is recorded under the caller-supplied name and the new entry id after
				// the update, and the entry is then passed to the result transform.
				appConfigStore.recordEvent(name, Boolean.TRUE, entry.id);
				result.transform(entry);

				return unit;
			}
		}
	}
}
