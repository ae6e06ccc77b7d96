/*
 * Loads, holds and saves app state, and also wraps two other kinds of state: which one an instance
 * holds depends on the constructor used and on `kind`. The four untyped fields are reused per
 * kind: device settings or the game layout read from JSON into a state holder, an offscreen EGL
 * display/context/surface, an emoji lookup built from a metadata table, or reusable per-dimension
 * animation vectors computed through a converter list. Settings and layout changes all go through
 * `update`, which replaces the held value and rewrites the JSON file only when the value really
 * changed. The EGL set must be released with `release` after `makeCurrent` use.
 */
package unnamed;

import android.graphics.Typeface;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.os.Build;
import android.provider.Settings;

import app.cylenor.android.CylenorApp;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;
import kotlin.Result.Failure;
import kotlin.collections.EmptySet;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;

public final class AppConfigStore implements DefaultFalseFlag {
	public byte kind;
	public final Object context;
	public Object settingsState;
	public Object vectorState;
	public Object nameOrSurface;

	/**
	 * Kind 3 loads `settings.json` (file kept in `context`, holder in `settingsState`) and works
	 * out a fallback device name in `nameOrSurface`. Any other kind loads `game.json` (file in
	 * `settingsState`, holder in `vectorState`). A missing file or any parse error falls back to
	 * built-in defaults; nothing is written to disk here, only by a later `update` that changes
	 * the value.
	 */
	public AppConfigStore(CylenorApp app, byte kind) {
		this.kind = kind;
		switch (kind) {
			case 3:
				File settingsFile = new File(app.getFilesDir(), "settings.json");
				this.context = settingsFile;
				String settingsContent = ComposeHelper.readFileOrNull(settingsFile);
				Settings2 settings = null;
				if (settingsContent != null) {
					Object parsedSettings;
					try {
						parsedSettings = AppUiHelpers.parseSettings(new JSONObject(settingsContent));
					} catch (Throwable th) {
						parsedSettings = new Failure(th);
					}
					if (parsedSettings instanceof Failure) {
						parsedSettings = null;
					}
					settings = (Settings2) parsedSettings;
				}
				if (settings == null) {
					settings = new Settings2("relay.example:4433", "relay.example:443", "webpki", "", "", "", "balanced", TouchMode.AUTO, true, false, "", ScaleMode.FIT, true, false, true, false, true, false, 100, WheelMode.ADAPTIVE, false, 100, false, EmptySet.INSTANCE, "", ReleaseChannel.STABLE, true, 13, false, false);
				}
				EventChannel settingsHolder = ArrayUtil.stateOf(settings);
				this.settingsState = settingsHolder;
				this.vectorState = new StateFlowAdapter(settingsHolder);
				// On API 25 and up a non-blank system device name wins and ends construction;
				// otherwise the name is built from the build model and manufacturer.
				if (Build.VERSION.SDK_INT >= 25) {
					Object nameOrFailure;
					try {
						nameOrFailure = Settings.Global.getString(app.getContentResolver(), "device_name");
					} catch (Throwable th) {
						nameOrFailure = new Failure(th);
					}
					String deviceName = (String) (nameOrFailure instanceof Failure ? null : nameOrFailure);
					if (deviceName != null) {
						if (!StringUtils.isBlank(deviceName)) {
							this.nameOrSurface = deviceName;
							break;
						}
					}
				}
				String model = Build.MODEL;
				if (model == null) {
					model = "";
				}
				String manufacturerOrNull = Build.MANUFACTURER;
				String manufacturer = manufacturerOrNull != null ? manufacturerOrNull : "";
				// With the empty-string guard, an unknown manufacturer always matches and the bare
				// model is used. For manufacturer "maker", model "MAKER X1" is kept as is, while
				// model "Phone 5" becomes "Maker Phone 5" after the first letter is upper-cased.
				if (model.regionMatches(true, 0, manufacturer, 0, manufacturer.length())) {
					this.nameOrSurface = model;
					break;
				} else {
					if (manufacturer.length() > 0) {
						StringBuilder sb = new StringBuilder();
						String firstLetter = String.valueOf(manufacturer.charAt(0));
						firstLetter.getClass();
						String upperCase = firstLetter.toUpperCase(Locale.ROOT);
						upperCase.getClass();
						sb.append(upperCase);
						String rest = manufacturer.substring(1);
						rest.getClass();
						sb.append(rest);
						manufacturer = sb.toString();
					}
					this.nameOrSurface = StringUtils.trim(manufacturer + " " + model).toString();
					break;
				}
			default:
				this.context = app;
				File file = new File(app.getFilesDir(), "game.json");
				this.settingsState = file;
				String content = ComposeHelper.readFileOrNull(file);
				GameList config = null;
				if (content != null) {
					Object parsedConfig;
					try {
						parsedConfig = GameConfigJson.parse(new JSONObject(content));
					} catch (Throwable th) {
						parsedConfig = new Failure(th);
					}
					if (parsedConfig instanceof Failure) {
						parsedConfig = null;
					}
					config = (GameList) parsedConfig;
				}
				if (config == null) {
					// The default layout has one entry per game type, each with a fresh
					// 12-character id from `randomId` and its localized title.
					Iterable types = ArrayUtil.listOf(new GameType[]{GameType.SHOOTER, GameType.SKILLS, GameType.ARROWS});
					ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(types));
					Iterator typeIterator = types.iterator();
					while (typeIterator.hasNext()) {
						GameType type = (GameType) typeIterator.next();
						String id = randomId();
						String string = ((CylenorApp) this.context).getString(type.titleRes);
						string.getClass();
						arrayList.add(type.newEntry(id, string));
					}
					config = new GameList(arrayList, DefaultCategories.DEFAULT);
				}
				EventChannel configHolder = ArrayUtil.stateOf(config);
				this.vectorState = configHolder;
				this.nameOrSurface = new StateFlowAdapter(configHolder);
				break;
		}
	}

	/**
	 * Sets up an offscreen EGL rendering target: display in `context`, chosen config in
	 * `settingsState`, GL context in `vectorState` and pbuffer surface in `nameOrSurface`, each
	 * step aborting with an IllegalStateException message on failure. The context ends up current
	 * on the calling thread; `release` undoes all of it.
	 */
	public AppConfigStore() {
		this.kind = (byte) 0;
		EGLDisplay display = EGL14.eglGetDisplay(0);
		display.getClass();
		this.context = display;
		if (CompareUtils.areEqual(display, EGL14.EGL_NO_DISPLAY)) {
			Environment2.throwIllegalState("no EGL display");
			throw null;
		}
		int[] version = new int[2];
		if (!EGL14.eglInitialize((EGLDisplay) this.context, version, 0, version, 1)) {
			Environment2.throwIllegalState("eglInitialize failed");
			throw null;
		}
		int[] configAttributes = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGLExt.EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE};
		EGLConfig[] configs = new EGLConfig[1];
		int[] configCount = new int[1];
		try {
			// Only one config is requested, so the first match for the attribute list is taken; a zero
			// match count counts as failure even if the call succeeds.
			if (!EGL14.eglChooseConfig((EGLDisplay) this.context, configAttributes, 0, configs, 0, 1, configCount, 0) || configCount[0] <= 0) {
				Environment2.throwIllegalState("no EGL config");
				throw null;
			}
			EGLConfig eglConfig = configs[0];
			eglConfig.getClass();
			this.settingsState = eglConfig;
			EGLContext eglContext = EGL14.eglCreateContext((EGLDisplay) this.context, eglConfig, EGL14.EGL_NO_CONTEXT, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
			eglContext.getClass();
			this.vectorState = eglContext;
			if (CompareUtils.areEqual(eglContext, EGL14.EGL_NO_CONTEXT)) {
				Environment2.throwIllegalState("eglCreateContext failed");
				throw null;
			}
			EGLSurface pbufferSurface = EGL14.eglCreatePbufferSurface((EGLDisplay) this.context, eglConfig, new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
			pbufferSurface.getClass();
			this.nameOrSurface = pbufferSurface;
			makeCurrent(pbufferSurface);
		} catch (RuntimeException e) {
			EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
			if (this.nameOrSurface != null) {
				EGL14.eglDestroySurface(display, (EGLSurface) this.nameOrSurface);
			}
			if (this.vectorState != null) {
				EGL14.eglDestroyContext(display, (EGLContext) this.vectorState);
			}
			EGL14.eglTerminate(display);
			throw e;
		}
	}

	/**
	 * Builds a lookup from a binary metadata table: `settingsState` gets two chars per entry
	 * holding that entry's codepoint, and `vectorState` gets an index keyed by each entry's
	 * codepoint sequence. A field offset of 0 means the field is absent and its vector is treated
	 * as empty.
	 */
	public AppConfigStore(Typeface typeface, RootTable metadata) {
		this.kind = (byte) 2;
		this.nameOrSurface = typeface;
		this.context = metadata;
		this.vectorState = new EmojiIndex(1024);
		// field 6 is a vector; its length is stored at the referenced position
		int listOffset = metadata.offsetOf(6);
		int charCount;
		if (listOffset != 0) {
			int fieldPosition = listOffset + metadata.position;
			// The field slot holds a relative offset; adding it to the slot's own position gives
			// the vector start, whose first int is the element count.
			int vectorPosition = ((ByteBuffer) metadata.buffer).getInt(fieldPosition) + fieldPosition;
			charCount = ((ByteBuffer) metadata.buffer).getInt(vectorPosition);
		} else {
			charCount = 0;
		}
		this.settingsState = new char[charCount << 1];
		int listOffset2 = metadata.offsetOf(6);
		int entryCount;
		if (listOffset2 != 0) {
			int fieldPosition = listOffset2 + metadata.position;
			int vectorPosition = ((ByteBuffer) metadata.buffer).getInt(fieldPosition) + fieldPosition;
			entryCount = ((ByteBuffer) metadata.buffer).getInt(vectorPosition);
		} else {
			entryCount = 0;
		}
		for (int index = 0; index < entryCount; index++) {
			EmojiRecord record = new EmojiRecord(this, index);
			TableReader entry = record.obtainReader();
			int codepointOffset = entry.offsetOf(4);
			// `Character.toChars` writes one char for a BMP codepoint and a surrogate pair
			// otherwise, so entry 3 with a supplementary codepoint fills chars 6 and 7, while a
			// BMP one fills only char 6. An absent field writes codepoint 0.
			Character.toChars(codepointOffset != 0 ? ((ByteBuffer) entry.buffer).getInt(codepointOffset + entry.position) : 0, (char[]) this.settingsState, index << 1);
			TableReader entry2 = record.obtainReader();
			int codepointsOffset = entry2.offsetOf(16);
			int codepointsLength;
			if (codepointsOffset != 0) {
				int fieldPosition = codepointsOffset + entry2.position;
				int vectorPosition = ((ByteBuffer) entry2.buffer).getInt(fieldPosition) + fieldPosition;
				codepointsLength = ((ByteBuffer) entry2.buffer).getInt(vectorPosition);
			} else {
				codepointsLength = 0;
			}
			// An entry with no codepoints is rejected, because the index range below would
			// otherwise end at -1.
			if (!(codepointsLength > 0)) {
				Environment2.throwIllegalArgument("invalid metadata codepoint length");
				throw null;
			}
			EmojiIndex emojiIndex = (EmojiIndex) this.vectorState;
			TableReader entry3 = record.obtainReader();
			int codepointsOffset2 = entry3.offsetOf(16);
			int codepointsLength2;
			if (codepointsOffset2 != 0) {
				int fieldPosition = codepointsOffset2 + entry3.position;
				int vectorPosition = ((ByteBuffer) entry3.buffer).getInt(fieldPosition) + fieldPosition;
				codepointsLength2 = ((ByteBuffer) entry3.buffer).getInt(vectorPosition);
			} else {
				codepointsLength2 = 0;
			}
			emojiIndex.add(record, 0, codepointsLength2 - 1);
		}
	}

	/**
	 * Leaves the other three fields null; the animation methods create their output vectors lazily
	 * on first call.
	 */
	public AppConfigStore(Object context, byte kind) {
		this.kind = kind;
		this.context = context;
	}

	/**
	 * Drops the dashes from a random UUID (32 hex digits) and keeps the first 12, so ids look like
	 * "3f2a9c01b7e4".
	 */
	public static String randomId() {
		String string = UUID.randomUUID().toString();
		string.getClass();
		return StringUtils.take(StringUtils.replace(string, "-", ""), 12);
	}

	/**
	 * Per dimension, takes the spring parameters for that dimension's start velocity and scales
	 * the fling curve's velocity coefficient at the elapsed fraction of the duration. With
	 * distance 300, duration 500 ms and playTime 250,000,000 ns, the fraction is 250/500 = 0.5; a
	 * coefficient of 0.5 gives 0.5 × 300 / 500 × 1000 = 300 units per second. The result shares
	 * `vectorState` with `getVelocity` and is overwritten by the next call to either.
	 */
	public final AnimationVector computeVelocity(long playTimeNanos, AnimationVector initialValue, AnimationVector initialVelocity) {
		AnimationVector vectorData = (AnimationVector) this.vectorState;
		if (vectorData == null) {
			vectorData = initialValue.newVector();
			this.vectorState = vectorData;
		}
		for (int i = 0; i < vectorData.size(); i++) {
			AnimationVector vectorData2 = (AnimationVector) this.vectorState;
			if (vectorData2 == null) {
				CompareUtils.throwUninitialized("velocityVector");
				throw null;
			}
			ByteBuffer2 decay = (ByteBuffer2) this.context;
			initialValue.getClass();
			float startVelocity = initialVelocity.get(i);
			long playTimeMillis = playTimeNanos / 1000000L;
			SpringParams params = ((SpringSpec) decay.target).paramsFor(startVelocity);
			long duration = params.duration;
			// A non-positive duration evaluates the curve at its end (fraction 1).
			float velocityCoefficient = FlingCurve.at(duration > 0L ? (float) playTimeMillis / duration : 1.0F).velocityCoefficient;
			vectorData2.set(Math.signum(params.velocity) * velocityCoefficient * params.distance / duration * 1000.0F, i);
		}
		AnimationVector vectorData3 = (AnimationVector) this.vectorState;
		if (vectorData3 != null) {
			return vectorData3;
		}
		CompareUtils.throwUninitialized("velocityVector");
		throw null;
	}

	@Override
	public final long getDuration(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
		Iterable indices = AppUiUtils.until(0, initialValue.size());
		Iterator iterator = indices.iterator();
		long jMax = 0;
		while (true) {
			IntProgressionIterator rangeIterator = (IntProgressionIterator) iterator;
			if (!rangeIterator.hasNext()) {
				break;
			}
			int index = rangeIterator.nextInt();
			jMax = Math.max(jMax, ((ConverterList) this.context).get(index).getDurationNanos(initialValue.get(index), targetValue.get(index), initialVelocity.get(index)));
		}
		return jMax;
	}

	@Override
	public final AnimationVector getVelocity(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
		AnimationVector vectorData = (AnimationVector) this.vectorState;
		if (vectorData == null) {
			vectorData = initialVelocity.newVector();
			this.vectorState = vectorData;
		}
		for (int i = 0; i < vectorData.size(); i++) {
			AnimationVector vectorData2 = (AnimationVector) this.vectorState;
			if (vectorData2 == null) {
				CompareUtils.throwUninitialized("velocityVector");
				throw null;
			}
			vectorData2.set(((ConverterList) this.context).get(i).getVelocityFromNanos(playTime, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
		}
		AnimationVector vectorData3 = (AnimationVector) this.vectorState;
		if (vectorData3 != null) {
			return vectorData3;
		}
		CompareUtils.throwUninitialized("velocityVector");
		throw null;
	}

	@Override
	public final AnimationVector getValue2(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
		AnimationVector vectorData = (AnimationVector) this.settingsState;
		if (vectorData == null) {
			vectorData = initialValue.newVector();
			this.settingsState = vectorData;
		}
		for (int i = 0; i < vectorData.size(); i++) {
			AnimationVector vectorData2 = (AnimationVector) this.settingsState;
			if (vectorData2 == null) {
				CompareUtils.throwUninitialized("valueVector");
				throw null;
			}
			vectorData2.set(((ConverterList) this.context).get(i).getValueFromNanos(playTime, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
		}
		AnimationVector vectorData3 = (AnimationVector) this.settingsState;
		if (vectorData3 != null) {
			return vectorData3;
		}
		CompareUtils.throwUninitialized("valueVector");
		throw null;
	}

	@Override
	public final AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
		AnimationVector vectorData2 = (AnimationVector) this.nameOrSurface;
		if (vectorData2 == null) {
			vectorData2 = initialVelocity.newVector();
			this.nameOrSurface = vectorData2;
		}
		for (int i = 0; i < vectorData2.size(); i++) {
			AnimationVector vectorData3 = (AnimationVector) this.nameOrSurface;
			if (vectorData3 == null) {
				CompareUtils.throwUninitialized("endVelocityVector");
				throw null;
			}
			vectorData3.set(((ConverterList) this.context).get(i).getEndVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
		}
		AnimationVector vectorData4 = (AnimationVector) this.nameOrSurface;
		if (vectorData4 != null) {
			return vectorData4;
		}
		CompareUtils.throwUninitialized("endVelocityVector");
		throw null;
	}

	/**
	 * A user-set device name in the settings, trimmed, takes priority; if it is blank, the name
	 * worked out at construction is returned.
	 */
	public final String getDisplayName() {
		String string = StringUtils.trim(getSettings().deviceName).toString();
		if (string.length() == 0) {
			return (String) this.nameOrSurface;
		}
		return string;
	}

	public final Settings2 getSettings() {
		return (Settings2) ((EventChannel) this.settingsState).getValue();
	}

	/**
	 * Synchronized together with `setId`, so two callers cannot both generate and store different
	 * ids. Only a stored id of exactly 64 characters is reused; anything else is replaced.
	 */
	public final synchronized String getOrCreateId() {
		String existing = getSettings().identity;
		if (existing.length() != 64) {
			existing = null;
		}
		if (existing != null) {
			return existing;
		}
		// 32 random bytes as 64 hex characters
		byte[] bytes = new byte[32];
		new SecureRandom().nextBytes(bytes);
		StringBuilder sb = new StringBuilder();
		sb.append((CharSequence) "");
		int i = 0;
		for (byte value : bytes) {
			int i2 = i + 1;
			if (i2 > 1) {
				sb.append((CharSequence) "");
			}
			// Formatting a Byte with %02x gives its unsigned value, so byte -1 becomes "ff" and
			// byte 10 becomes "0a", always two digits.
			sb.append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1)));
			i = i2;
		}
		sb.append((CharSequence) "");
		String string = sb.toString();
		// The new id is stored through `update`, which also writes it to the settings file.
		update(new TextTransform(string, (byte) 6));
		return string;
	}

	/**
	 * Adopts an id from elsewhere only when no valid 64-character id is stored yet and the given
	 * one has that length; otherwise the call does nothing.
	 */
	public final synchronized void setId(String value) {
		if (getSettings().identity.length() != 64) {
			if (value.length() == 64) {
				update(new TextTransform(value, (byte) 7));
			}
		}
	}

	/**
	 * Binds the same surface for drawing and reading with the stored context on the calling
	 * thread; a failure raises an IllegalStateException message.
	 */
	public final void makeCurrent(EGLSurface surface) {
		surface.getClass();
		if (EGL14.eglMakeCurrent((EGLDisplay) this.context, surface, surface, (EGLContext) this.vectorState)) {
			return;
		}
		Environment2.throwIllegalState("eglMakeCurrent failed");
	}

	/**
	 * Unbinds first so that the surface and context are not current while they are destroyed;
	 * terminating the display comes last because the other calls need it.
	 */
	public final void release() {
		EGLDisplay eglDisplay = (EGLDisplay) this.context;
		EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
		EGL14.eglMakeCurrent(eglDisplay, noSurface, noSurface, EGL14.EGL_NO_CONTEXT);
		EGL14.eglDestroySurface(eglDisplay, (EGLSurface) this.nameOrSurface);
		EGL14.eglDestroyContext(eglDisplay, (EGLContext) this.vectorState);
		EGL14.eglReleaseThread();
		EGL14.eglTerminate(eglDisplay);
	}

	public final void recordEvent(String str, Boolean bool, String str2) {
		str.getClass();
		// The event reaches the settings through `update`, so it is saved only if the resulting
		// settings differ.
		update(new EventRecord(str, bool, str2, (byte) 4));
	}

	/**
	 * Returns the name unchanged if no layout entry uses it; otherwise it tries "name 2", "name 3"
	 * and so on through the range. With "Shooter" and "Shooter 2" taken, "Shooter 3" is returned.
	 * If every candidate is taken, the original name comes back even though it is a duplicate.
	 */
	public final String uniqueName(String str) {
		Iterable entries = ((GameList) ((EventChannel) this.vectorState).getValue()).entries;
		ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(entries));
		Iterator entryIterator = entries.iterator();
		while (entryIterator.hasNext()) {
			arrayList.add(((GameEntry) entryIterator.next()).name);
		}
		Set names = Strings.toSet(arrayList);
		if (!names.contains(str)) {
			return str;
		}
		Iterable suffixes = new IntRange(2, 999);
		ArrayList candidates = new ArrayList(CollectionUtils.collectionSizeOrDefault(suffixes));
		Iterator suffixIterator = suffixes.iterator();
		while (true) {
			IntProgressionIterator rangeIterator = (IntProgressionIterator) suffixIterator;
			if (!rangeIterator.hasNext()) {
				break;
			}
			candidates.add(str + " " + rangeIterator.nextInt());
		}
		Iterator candidateIterator = candidates.iterator();
		while (true) {
			if (!candidateIterator.hasNext()) {
				return str;
			}
			Object next = candidateIterator.next();
			if (!names.contains((String) next)) {
				return (String) next;
			}
		}
	}

	public AppConfigStore(FloatSpec source) {
		this(new SourceAdapter(source), (byte) 4);
	}

	/**
	 * `kind` is read before taking the lock. Kind 1 edits the game layout (holder in
	 * `vectorState`, file in `settingsState`); every other kind edits settings (holder in
	 * `settingsState`, file in `context`). The transform gets the current value; an equal result
	 * skips both the state change and the file write.
	 */
	public final void update(Transform change) {
		byte kind = this.kind;
		synchronized (this) {
			switch (kind) {
				case 1: {
					GameList config = (GameList) change.transform(((EventChannel) this.vectorState).getValue());
					if (!CompareUtils.areEqual(config, ((EventChannel) this.vectorState).getValue())) {
						((EventChannel) this.vectorState).setValue(config);
						File file = (File) this.settingsState;
						String string = config.toJson().toString();
						string.getClass();
						ComposeHelper.writeFileAtomic(file, string);
					}
					return;
				}
				default: {
					Settings2 settings = (Settings2) change.transform(((EventChannel) this.settingsState).getValue());
					if (CompareUtils.areEqual(settings, ((EventChannel) this.settingsState).getValue())) {
						break;
					}
					((EventChannel) this.settingsState).setValue(settings);
					File file2 = (File) this.context;
					String string2 = settings.toJson().toString();
					string2.getClass();
					ComposeHelper.writeFileAtomic(file2, string2);
					break;
				}
			}
		}
	}
}
