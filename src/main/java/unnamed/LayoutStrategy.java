/*
 * Holds two unrelated sets of logic. Static helpers read a GitHub releases JSON array to pick the
 * newest eligible update. findLatestRelease filters releases by tag, channel and version, uses
 * findAsset to find the APK and checksum-list assets under the repository's download prefix, and
 * checks digests with isSha256Hex. findChecksumForFile parses checksum text made of lines in the
 * form "hash filename". The instance side is a strategy switched on kind: the byte picks which
 * arrangement, gradient bounds, scale or name each interface method produces, and the static
 * constants are instances fixed to particular kinds.
 */
package unnamed;
import androidx.compose.runtime.SnapshotMutationPolicy;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Pair;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntProgression;

public class LayoutStrategy implements Arrangement, SnapshotMutationPolicy, StateFactory, PaintFactory, ScaleStrategy, Shape, StrategyMarker {
    public static final LayoutStrategy STRUCTURAL_EQUALITY_POLICY = new LayoutStrategy((byte) 0);
    public static final Environment2 ENVIRONMENT_KIND_23 = new Environment2((byte) 23);
    public static final Environment2 ENVIRONMENT_KIND_24 = new Environment2((byte) 24);
    public static final LayoutStrategy STRATEGY_KIND_2 = new LayoutStrategy((byte) 2);
    public static final LayoutStrategy STRATEGY_KIND_4 = new LayoutStrategy((byte) 4);
    public static final Environment2 ENVIRONMENT_KIND_28 = new Environment2((byte) 28);
    public static final EmptyStateMarker EMPTY_STATE_MARKER = new EmptyStateMarker();
    /**
     * Selects the branch taken by every switch-based method; a kind that no case names falls to
     * that switch's default branch.
     */
    public final byte kind;

    public LayoutStrategy() {
        // No switch in this class names kind 13, so an instance built this way always takes the
        // default branches.
        this.kind = 13;
        new StrategyState();
    }

    public LayoutStrategy(byte b) {
        this.kind = b;
    }

    /**
     * Linear search over the filtered Codec.ALL entries for the first one whose name matches
     * ignoring case. It returns null when nothing matches, so a null name also returns null
     * because equalsIgnoreCase(null) is false.
     */
    public static Codec findEntryByName(String name) {
        java.util.List codecCollection = Codec.allCodecs;
        java.util.Iterator readOnlyIteratorFilter = codecCollection.iterator();
        Object found;
        while (true) {
            if (!readOnlyIteratorFilter.hasNext()) {
                found = null;
                break;
            }
            Object next = readOnlyIteratorFilter.next();
            if (((Codec) next).name.equalsIgnoreCase(name)) {
                found = next;
                break;
            }
        }
        return (Codec) found;
    }

    /**
     * Accepts exactly 64 characters, each a digit or a lowercase a to f; ':' and 'g' are the
     * exclusive upper bounds. Uppercase hex fails, which is why callers lowercase first. A
     * 63-character string returns false without scanning.
     */
    public static boolean isSha256Hex(String str) {
        if (str.length() == 64) {
            int i = 0;
            while (i < str.length()) {
                char cCharAt = str.charAt(i);
                if (('0' <= cCharAt && cCharAt < ':') || ('a' <= cCharAt && cCharAt < 'g')) {
                    i++;
                } else {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Collects the array's JSON objects in index order, skipping entries that are not objects. It
     * then returns the first whose name equals str2 and whose browser_download_url starts with
     * str, or null if none qualifies.
     */
    public static final JSONObject findAsset(JSONArray jSONArray, String str, String str2) {
        IntProgression intProgressionAppUiUtils = AppUiUtils.range(0, jSONArray.length());
        ArrayList arrayList = new ArrayList();
        Iterator it = intProgressionAppUiUtils.iterator();
        while (it.hasNext()) {
            JSONObject jSONObjectOptJSONObject = jSONArray.optJSONObject(((IntProgressionIterator) it).nextInt());
            if (jSONObjectOptJSONObject != null) {
                arrayList.add(jSONObjectOptJSONObject);
            }
        }
        int size = arrayList.size();
        int i = 0;
        while (true) {
            Object next;
            if (i < size) {
                next = arrayList.get(i);
                i++;
                // The name is checked first; a matching name with a URL outside the prefix is
                // skipped and the search goes on, so a later entry with the same name and the
                // right prefix can still be returned.
                if (!CompareUtils.equalObjects(((JSONObject) next).optString("name"), str2)) {
                    continue;
                }
                String strOptString = ((JSONObject) next).optString("browser_download_url");
                Objects.requireNonNull(strOptString);
                if (!strOptString.startsWith(str)) {
                    continue;
                }
            } else {
                next = null;
            }
            return (JSONObject) next;
        }
    }

    /**
     * Scans every release once and keeps the best candidate as a (Version, UpdateInfo) pair,
     * returning its UpdateInfo, or null when nothing qualifies. A candidate replaces the kept one
     * only when its version is strictly higher, so the array order does not change the result.
     * Example: installed 1.2.0 on STABLE, with v1.3.0 plus v1.4.0 flagged prerelease, gives
     * v1.3.0, provided it has a matching APK asset.
     */
    public static UpdateInfo findLatestRelease(JSONArray jSONArray, ReleaseChannel releaseChannel, Version version, String str) {
        Objects.requireNonNull(releaseChannel);
        Objects.requireNonNull(version);
        // Asset URLs must start with this download prefix and release pages with the releases
        // prefix below; both are built from the repository path str.
        String downloadUrlPrefix = "https://github.com/" + str + "/releases/download/";
        String releasesUrlPrefix = MathUtils.concatThree("https://github.com/", str, "/releases/");
        int length = jSONArray.length();
        Pair pair2 = null;
        for (int i = 0; i < length; i++) {
            JSONObject jSONObjectOptJSONObject = jSONArray.optJSONObject(i);
            if (jSONObjectOptJSONObject != null && !jSONObjectOptJSONObject.optBoolean("draft")) {
                String strOptString = jSONObjectOptJSONObject.optString("tag_name");
                Objects.requireNonNull(strOptString);
                String versionTag;
                // Only tags starting with "v" are considered. The whole tag, "v" included, goes to
                // parseVersion, and a null result skips the release.
                if (strOptString.startsWith("v")) {
                    versionTag = strOptString;
                } else {
                    versionTag = null;
                }
                if (versionTag != null) {
                    PatternHolder patternHolder = Version.PATTERN;
                    Version versionParseVersion = Version.parse(versionTag);
                    if (versionParseVersion != null) {
                        boolean z;
                        // A release counts as a prerelease when the JSON flag is set or when the
                        // parsed version has a prerelease part.
                        if (!jSONObjectOptJSONObject.optBoolean("prerelease") && versionParseVersion.preRelease.isEmpty()) {
                            z = false;
                        } else {
                            z = true;
                        }
                        // The STABLE channel rejects prereleases, the version must be newer than
                        // the installed one, and it must beat the best found so far. An equal
                        // version never replaces the kept one, so the first of two equal tags
                        // wins.
                        if ((releaseChannel != ReleaseChannel.STABLE || !z) && versionParseVersion.compareTo(version) > 0 && (pair2 == null || versionParseVersion.compareTo((Version) pair2.getFirst()) > 0)) {
                            // The expected APK name uses the parsed version's string form, not the
                            // raw tag.
                            String str3 = "Cylenor_" + versionParseVersion + "_android.apk";
                            JSONArray jSONArrayOptJSONArray = jSONObjectOptJSONObject.optJSONArray("assets");
                            // A release with no assets array is treated as having none, so
                            // findAsset returns null and the release is skipped.
                            if (jSONArrayOptJSONArray == null) {
                                jSONArrayOptJSONArray = new JSONArray();
                            }
                            JSONObject jSONObjectFindAsset = findAsset(jSONArrayOptJSONArray, downloadUrlPrefix, str3);
                            if (jSONObjectFindAsset != null) {
                                String strOptString2 = jSONObjectOptJSONObject.optString("html_url");
                                String string = versionParseVersion.toString();
                                Objects.requireNonNull(strOptString2);
                                // An html_url that is missing or points outside the repository's
                                // releases is replaced by a tag page URL built from the repository
                                // path and the raw tag.
                                if (!strOptString2.startsWith(releasesUrlPrefix)) {
                                    strOptString2 = "https://github.com/" + str + "/releases/tag/" + strOptString;
                                }
                                String strOptString3 = jSONObjectFindAsset.optString("browser_download_url");
                                Objects.requireNonNull(strOptString3);
                                long jOptLong = jSONObjectFindAsset.optLong("size");
                                // The digest is kept only when the trimmed raw value starts with
                                // "sha256:" and the text after StringUtils.strip and lowercasing
                                // passes isSha256Hex; otherwise it is null. Because of the
                                // lowercasing, an uppercase hex digest is accepted.
                                String strOptStringOrNull = AppUiUtils.optStringOrNull(jSONObjectFindAsset, "digest");
                                String str2;
                                if (strOptStringOrNull != null) {
                                    String string2 = StringUtils.trim(strOptStringOrNull).toString();
                                    if (string2 != null) {
                                        str2 = StringUtils.strip(string2, "sha256:").toLowerCase(Locale.ROOT);
                                        Objects.requireNonNull(str2);
                                        String string3 = StringUtils.trim(strOptStringOrNull).toString();
                                        Objects.requireNonNull(string3);
                                        if (!string3.startsWith("sha256:") || !isSha256Hex(str2)) {
                                            str2 = null;
                                        }
                                    } else {
                                        str2 = null;
                                    }
                                } else {
                                    str2 = null;
                                }
                                // The checksum list is optional and is looked up only once the APK
                                // asset has been found; its URL stays null when the asset is
                                // missing.
                                JSONObject jSONObjectFindAsset2 = findAsset(jSONArrayOptJSONArray, downloadUrlPrefix, "SHA256SUMS.txt");
                                String strOptString4 = jSONObjectFindAsset2 != null ? jSONObjectFindAsset2.optString("browser_download_url") : null;
                                UpdateInfo updateInfo = new UpdateInfo(jOptLong, string, strOptString2, str3, strOptString3, str2, strOptString4, z);
                                pair2 = new Pair(versionParseVersion, updateInfo);
                            }
                        }
                    }
                }
            }
        }
        if (pair2 != null) {
            return (UpdateInfo) pair2.getSecond();
        }
        return null;
    }

    /**
     * Reads the text line by line and returns the lowercased hash from the first line that names
     * fileName and carries a valid 64-hex hash, or null if no line does. Example: a line of 64
     * uppercase hex characters, two spaces, then "*app.apk" splits into the hash and "*app.apk".
     * The asterisk is stripped, and for fileName "app.apk" the lowercased hash is returned.
     */
    public static String findChecksumForFile(String digestsText, String fileName) {
        LineTokenizer lineTokenizer = new LineTokenizer(digestsText);
        String lowerCase;
        do {
            boolean hasNext = lineTokenizer.hasNext();
            // Reset to null on every pass, so the loop keeps going until a line yields a hash or
            // the lines run out.
            lowerCase = null;
            if (!hasNext) {
                return lowerCase;
            }
            String string = StringUtils.trim((String) lineTokenizer.next()).toString();
            Pattern pattern = Pattern.compile("\\s+");
            // The split limit is 2, so a file name that contains spaces stays whole in the second
            // part.
            StringUtils.requireNonNegativeLimit(2);
            Matcher matcher = pattern.matcher(string);
            List listSplit;
            if (matcher.find()) {
                // Splits the line into at most two parts at the first run of whitespace
                ArrayList parts = new ArrayList<>(2);
                int start = 0;
                do {
                    parts.add(string.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (parts.size() != 1 && matcher.find());
                // The rest of the line, from the end of the first whitespace run, becomes the
                // second part.
                parts.add(string.subSequence(start, string.length()).toString());
                listSplit = parts;
            } else {
                // A line with no whitespace gives a single part and can never match.
                listSplit = CollectionUtils.listOf(string.toString());
            }
            // The name part is trimmed and has "*" stripped, then compared with fileName exactly
            // and case-sensitively.
            if (listSplit.size() == 2 && StringUtils.strip(StringUtils.trim((String) listSplit.get(1)).toString(), "*").equals(fileName)) {
                String hash = ((String) listSplit.get(0)).toLowerCase(Locale.ROOT);
                if (isSha256Hex(hash)) {
                    lowerCase = hash;
                }
            }
        } while (lowerCase == null);
        return lowerCase;
    }

    @Override
    public final float getSpacing() {
        byte b = this.kind;
        // Every kind reports zero spacing.
        return 0.0f;
    }

    @Override
    public void arrange(Density density, int i, int[] iArr, LayoutDirection layoutDirection, int[] iArr2) {
        byte b = this.kind;
        LayoutDirection ltr = LayoutDirection.Ltr;
        // Kind 10 centres, kind 11 spaces between, and every other kind spaces evenly. The
        // helper's last flag is true for any direction other than Ltr.
        switch (b) {
            case 10:
                if (layoutDirection == ltr) {
                    ArrangementHelpers.arrangeCenter(i, iArr, iArr2, false);
                    return;
                } else {
                    ArrangementHelpers.arrangeCenter(i, iArr, iArr2, true);
                    return;
                }
            case 11:
                if (layoutDirection == ltr) {
                    ArrangementHelpers.arrangeSpaceBetween(i, iArr, iArr2, false);
                    return;
                } else {
                    ArrangementHelpers.arrangeSpaceBetween(i, iArr, iArr2, true);
                    return;
                }
            default:
                if (layoutDirection == ltr) {
                    ArrangementHelpers.arrangeSpaceEvenly(i, iArr, iArr2, false);
                    return;
                } else {
                    ArrangementHelpers.arrangeSpaceEvenly(i, iArr, iArr2, true);
                    return;
                }
        }
    }

    @Override
    public final boolean equivalent(Object obj, Object obj2) {
        // Compared through CompareUtils.equalObjects whatever the kind, so the constant named for
        // structural equality behaves the same as any other instance here.
        return CompareUtils.equalObjects(obj, obj2);
    }

    @Override
    public Object createEmptyState(Scope scope) {
        Scope defaultScope = ScopeDefaults.DEFAULT;
        // A new EmptyState is returned on every call, so callers never share one.
        return new EmptyState();
    }

    @Override
    public GraphicsLayer createGradientPaint(long size, LayoutDirection direction, Density density) {
        // Both branches add 30 dp, rounded to pixels, to both ends of one axis: kind 16 extends
        // top and bottom, other kinds extend left and right. Example: size 100×50 at density 2
        // gives 60 px, so kind 16 yields bounds (0, -60, 100, 110).
        switch (this.kind) {
            case 16:
                Step stepCreate = GradientDefaults.DEFAULT;
                float fDpToPxRounded = density.dpToPxRounded(30.0f);
                return new GradientLayer(new Bounds(0.0f, -fDpToPxRounded, Offset.unpackWidth(size), Offset.unpackHeight(size) + fDpToPxRounded));
            default:
                Step stepCreate2 = GradientDefaults.DEFAULT;
                float fDpToPxRounded2 = density.dpToPxRounded(30.0f);
                return new GradientLayer(new Bounds(-fDpToPxRounded2, 0.0f, Offset.unpackWidth(size) + fDpToPxRounded2, Offset.unpackHeight(size)));
        }
    }

    @Override
    public void arrangeSizes(Density density, int i, int[] iArr, int[] iArr2) {
        // Uses the same kind mapping as arrange, always with the flag false.
        switch (this.kind) {
            case 10:
                ArrangementHelpers.arrangeCenter(i, iArr, iArr2, false);
                return;
            case 11:
                ArrangementHelpers.arrangeSpaceBetween(i, iArr, iArr2, false);
                return;
            default:
                ArrangementHelpers.arrangeSpaceEvenly(i, iArr, iArr2, false);
                return;
        }
    }

    public final long computeScale(long src, long dst) {
        float fMin;
        // Default kinds only shrink: a source that fits inside dst on both axes keeps scale 1,
        // otherwise both axes use the smaller ratio so the whole source fits. Example: src 200×100
        // into dst 100×100 gives min(0.5, 1.0) = 0.5. Kind 21 always takes the smaller ratio, so
        // it can also enlarge. A zero source side makes the float division yield infinity or NaN.
        switch (this.kind) {
            default:
                if (Offset.unpackWidth(src) <= Offset.unpackWidth(dst) && Offset.unpackHeight(src) <= Offset.unpackHeight(dst)) {
                    fMin = 1.0f;
                } else {
                    fMin = Math.min(Offset.unpackWidth(dst) / Offset.unpackWidth(src), Offset.unpackHeight(dst) / Offset.unpackHeight(src));
                }
                return ArgChecker.packScale(fMin, fMin);
            case 21:
                float fMin2 = Math.min(Offset.unpackWidth(dst) / Offset.unpackWidth(src), Offset.unpackHeight(dst) / Offset.unpackHeight(src));
                return ArgChecker.packScale(fMin2, fMin2);
        }
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, so the returned PackageInfo has its signatures
        // filled in; an unknown package throws NameNotFoundException.
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    @Override
    public final String toString() {
        // Only kinds 0, 10, 11, 12 and 19 have names; the rest use Object's default form.
        switch (this.kind) {
            case 0:
                return "StructuralEqualityPolicy";
            case 10:
                return "Arrangement#Center";
            case 11:
                return "Arrangement#SpaceBetween";
            case 12:
                return "Arrangement#SpaceEvenly";
            case 19:
                return "Empty";
            default:
                return super.toString();
        }
    }
}
