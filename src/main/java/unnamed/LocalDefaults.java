/*
 * Supplies default values for thirty shared instances, each told apart by its kind byte. The
 * static block builds every instance once. getValue switches on kind at each call and returns a
 * fresh random number or UUID, a fixed constant, null or a newly built object, or throws for kinds
 * that have no default. Nothing is cached between calls.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class LocalDefaults extends Lambda implements ValueSupplier {

    /**
     * Each constant below is the single shared instance for one kind, and its order matches the
     * kind byte it gets in the static block.
     */
    public final static LocalDefaults RANDOM_INT;

    public final static LocalDefaults RANDOM_UUID_STRING;

    public final static LocalDefaults LOOPER_DEFAULT_DISPATCHER;

    public final static LocalDefaults LOCAL_CONFIGURATION;

    public final static LocalDefaults LOCAL_CONTEXT;

    public final static LocalDefaults LOCAL_IMAGE_VECTOR_CACHE;

    public final static LocalDefaults LOCAL_RESOURCE_ID_CACHE;

    public final static LocalDefaults LOCAL_SAVED_STATE_REGISTRY_OWNER;

    public final static LocalDefaults LOCAL_VIEW;

    public final static LocalDefaults UUID_VALUE;

    public final static LocalDefaults TEST_TAG;

    public final static LocalDefaults UUID_KEY;

    public final static LocalDefaults CHOREOGRAPHER_DISPATCHER;

    public final static LocalDefaults UNIT_ONE;

    public final static LocalDefaults UNIT_TWO;

    public final static LocalDefaults UNIT_THREE;

    public final static LocalDefaults NULL_VALUE;

    public final static LocalDefaults ZERO_LONG_SET;

    public final static LocalDefaults TRUE_VALUE;

    public final static LocalDefaults HOLDER_VALUE;

    public final static LocalDefaults NULL_VALUE_TWO;

    public final static LocalDefaults NULL_VALUE_THREE;

    public final static LocalDefaults LOCAL_AUTOFILL_TREE;

    public final static LocalDefaults LOCAL_CLIPBOARD_MANAGER;

    public final static LocalDefaults LOCAL_DENSITY;

    public final static LocalDefaults LOCAL_FOCUS_MANAGER;

    public final static LocalDefaults LOCAL_FONT_FAMILY_RESOLVER;

    public final static LocalDefaults LOCAL_FONT_LOADER;

    public final static LocalDefaults LOCAL_GRAPHICS_CONTEXT;

    public final static LocalDefaults LOCAL_HAPTIC_FEEDBACK;

    /**
     * Selects the branch getValue takes; set once in the constructor, and 0 to 29 for the shared
     * instances.
     */
    public final byte kind;

    static {
        // Every instance passes the same 0 to the superclass constructor, so only the kind byte
        // tells them apart.
        int i = 0;
        RANDOM_INT = new LocalDefaults(i, (byte) 0);
        RANDOM_UUID_STRING = new LocalDefaults(i, (byte) 1);
        LOOPER_DEFAULT_DISPATCHER = new LocalDefaults(i, (byte) 2);
        LOCAL_CONFIGURATION = new LocalDefaults(i, (byte) 3);
        LOCAL_CONTEXT = new LocalDefaults(i, (byte) 4);
        LOCAL_IMAGE_VECTOR_CACHE = new LocalDefaults(i, (byte) 5);
        LOCAL_RESOURCE_ID_CACHE = new LocalDefaults(i, (byte) 6);
        LOCAL_SAVED_STATE_REGISTRY_OWNER = new LocalDefaults(i, (byte) 7);
        LOCAL_VIEW = new LocalDefaults(i, (byte) 8);
        UUID_VALUE = new LocalDefaults(i, (byte) 9);
        TEST_TAG = new LocalDefaults(i, (byte) 10);
        UUID_KEY = new LocalDefaults(i, (byte) 11);
        CHOREOGRAPHER_DISPATCHER = new LocalDefaults(i, (byte) 12);
        UNIT_ONE = new LocalDefaults(i, (byte) 13);
        UNIT_TWO = new LocalDefaults(i, (byte) 14);
        UNIT_THREE = new LocalDefaults(i, (byte) 15);
        NULL_VALUE = new LocalDefaults(i, (byte) 16);
        ZERO_LONG_SET = new LocalDefaults(i, (byte) 17);
        TRUE_VALUE = new LocalDefaults(i, (byte) 18);
        HOLDER_VALUE = new LocalDefaults(i, (byte) 19);
        NULL_VALUE_TWO = new LocalDefaults(i, (byte) 20);
        NULL_VALUE_THREE = new LocalDefaults(i, (byte) 21);
        LOCAL_AUTOFILL_TREE = new LocalDefaults(i, (byte) 22);
        LOCAL_CLIPBOARD_MANAGER = new LocalDefaults(i, (byte) 23);
        LOCAL_DENSITY = new LocalDefaults(i, (byte) 24);
        LOCAL_FOCUS_MANAGER = new LocalDefaults(i, (byte) 25);
        LOCAL_FONT_FAMILY_RESOLVER = new LocalDefaults(i, (byte) 26);
        LOCAL_FONT_LOADER = new LocalDefaults(i, (byte) 27);
        LOCAL_GRAPHICS_CONTEXT = new LocalDefaults(i, (byte) 28);
        LOCAL_HAPTIC_FEEDBACK = new LocalDefaults(i, (byte) 29);
    }

    /**
     * Public, so other code can build more instances; a kind outside 0 to 28 falls into the
     * default branch of getValue and throws like kind 29.
     */
    public LocalDefaults(int i, byte b) {
        super(i);
        this.kind = b;
    }

    /**
     * Works out the value anew on every call, so the random kinds give a different result each
     * time.
     */
    @Override
    public final Object getValue() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                RandomHolder randomHolder = RandomSource.holder;
                // If nextInt(n) yields 0 to n-1, the result runs from 65536 up to 2147418111 +
                // 65536 = 2147483647, so it never drops below 65536 and never overflows int.
                return Integer.valueOf(RandomSource.generator.random().nextInt(2147418112) + 65536);
            case 1:
                // Returns the string form of a new random UUID, while kinds 9 and 11 return the
                // UUID object itself.
                return UUID.randomUUID().toString();
            case 2:
                // MainDispatcher is chosen only when a main looper exists, otherwise
                // EmptyDispatcher, so this branch never returns null.
                if (Looper.getMainLooper() != null) {
                    return Dispatchers.getMain();
                }
                return EmptyCoroutineContext.INSTANCE;
            case 3:
                // Kinds 3 to 8 have no default: the call gets the local's name, and throw null
                // ends the branch for the compiler, raising a NullPointerException if the call
                // ever returns.
                AndroidCompositionLocals_androidKt.b("LocalConfiguration");
                throw null;
            case 4:
                AndroidCompositionLocals_androidKt.b("LocalContext");
                throw null;
            case 5:
                AndroidCompositionLocals_androidKt.b("LocalImageVectorCache");
                throw null;
            case 6:
                AndroidCompositionLocals_androidKt.b("LocalResourceIdCache");
                throw null;
            case 7:
                AndroidCompositionLocals_androidKt.b("LocalSavedStateRegistryOwner");
                throw null;
            case 8:
                AndroidCompositionLocals_androidKt.b("LocalView");
                throw null;
            case 9:
                UUID randomUUID = UUID.randomUUID();
                return randomUUID;
            case 10:
                return "DEFAULT_TEST_TAG";
            case 11:
                UUID randomUUID2 = UUID.randomUUID();
                return randomUUID2;
            case 12:
                Object dispatcherState = ChoreographerFrameClock.shared;
                Choreographer choreographer;
                // Choreographer instances are per looper, so off the main thread it is fetched on the main dispatcher.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                } else {
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // The Choreographer is whatever CoroutineUtils.runBlocking returns for a
                    // ChoreographerTask run with Dispatchers.getMain(), cast without a null check.
                    choreographer = (Choreographer) CoroutineUtils.runBlocking(Dispatchers.getMain(), new ChoreographerTask(2, null, (byte) 0));
                }
                // The handler is always built for the main looper, whichever thread runs this
                // branch, and goes into the new frame clock with the choreographer.
                Handler handler = u02.a(Looper.getMainLooper());
                ChoreographerFrameClock androidUiFrameClock = new ChoreographerFrameClock(choreographer, handler);
                // Returns the frame clock joined through CoroutineUtils.plus with its own
                // clockElement, not the clock alone.
                return CoroutineUtils.plus(androidUiFrameClock, androidUiFrameClock.clockElement);
            case 13:
            case 14:
            case 15:
                // Kinds 13, 14 and 15 all return the same shared Unit.INSTANCE object.
                return unit;
            case 16:
                // Kinds 16, 20 and 21 all default to null, so readers of these kinds must handle
                // null.
                return null;
            case 17:
                // Each call builds a new object from ThemeLocals.create with fixed arguments.
                return ThemeLocals.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 15);
            case 18:
                return Boolean.TRUE;
            case 19:
                return new FocusNode(2);
            case 20:
            case 21:
                return null;
            case 22:
                // Kinds 22 to 29 likewise have no default and raise through throwMissingLocal with
                // the local's name.
                LocalNotSupported.throwMissingLocal("LocalAutofillTree");
                throw null;
            case 23:
                LocalNotSupported.throwMissingLocal("LocalClipboardManager");
                throw null;
            case 24:
                LocalNotSupported.throwMissingLocal("LocalDensity");
                throw null;
            case 25:
                LocalNotSupported.throwMissingLocal("LocalFocusManager");
                throw null;
            case 26:
                LocalNotSupported.throwMissingLocal("LocalFontFamilyResolver");
                throw null;
            case 27:
                LocalNotSupported.throwMissingLocal("LocalFontLoader");
                throw null;
            case 28:
                LocalNotSupported.throwMissingLocal("LocalGraphicsContext");
                throw null;
            // Serves kind 29 and any kind byte not listed above, all reporting LocalHapticFeedback
            // as missing.
            default:
                LocalNotSupported.throwMissingLocal("LocalHapticFeedback");
                throw null;
        }
    }
}
