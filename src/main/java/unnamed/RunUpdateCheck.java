/*
 * One update check on the updater's IO scope: fetches the channel's releases, picks the newest
 * eligible one and publishes UpdateReady, or UpdateNone when there is none. A failure is shown as
 * UpdateError, except for an automatic check nobody asked for, which quietly restores the state
 * from before the check.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;

/** An update check. */
public final class RunUpdateCheck implements Function2 {
    public final UpdateChecker checker;
    public final String repository;
    public final ReleaseChannel channel;
    public final UpdateState previous;
    public final boolean requested;
    public final boolean automatic;

    public RunUpdateCheck(UpdateChecker checker, String repository, ReleaseChannel channel, UpdateState previous, boolean requested, boolean automatic, Object continuation) {
        this.checker = checker;
        this.repository = repository;
        this.channel = channel;
        this.previous = previous;
        this.requested = requested;
        this.automatic = automatic;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        UpdateState next;
        try {
            JSONArray releases = UpdateChecker.fetchReleases(repository, channel);
            UpdateInfo release = LayoutStrategy.findLatestRelease(releases, channel, UpdateChecker.currentVersion, repository);
            next = release == null ? UpdateNone.INSTANCE : new UpdateReady(release);
        } catch (IOException e) {
            next = failed(UpdateChecker.describeError(e));
        } catch (Exception e) {
            next = failed(e.toString());
        }
        checker.state.setValue(next);
        return Unit.INSTANCE;
    }

    private UpdateState failed(String message) {
        Log.w("cylenor", "the update check failed: " + message);
        return automatic && !requested ? previous : new UpdateError(message, null);
    }
}
