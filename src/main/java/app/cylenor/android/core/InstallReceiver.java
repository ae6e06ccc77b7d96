/*
 * Receives the package installer's result for an app update and turns it into events on the
 * updater's state channel. The status extra picks the branch. -1 stores and launches the
 * confirmation intent from the broadcast, and 0 reports success. Anything else, including a
 * missing status that defaults to 1, is logged and sent as an outcome paired with the current
 * update info. pendingIntent is kept only for -1 and cleared on every other branch.
 */
package app.cylenor.android.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import app.cylenor.android.CylenorApp;

import unnamed.AbortedOutcome;
import unnamed.ArrangementHelpers;
import unnamed.AvailableEvent;
import unnamed.CompareUtils;
import unnamed.ConflictOutcome;
import unnamed.EventChannel;
import unnamed.FailedOutcome;
import unnamed.MathUtils;
import unnamed.OutcomeEvent;
import unnamed.SuccessOutcome;
import unnamed.TextInput;
import unnamed.UpdateChecker;
import unnamed.UpdateInfo;
import unnamed.UpdateOutcome;
import unnamed.UpdateState;

public final class InstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (CompareUtils.equal(intent.getAction(), "app.cylenor.android.UPDATE_INSTALLED")) {
            int status = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
            String message = intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
            
            Intent confirm;
            // API 33 and later read the confirmation intent through TextInput.getParcelable; older
            // versions read the EXTRA_INTENT extra directly.
            if (Build.VERSION.SDK_INT >= 33) {
                confirm = (Intent) TextInput.getParcelable(intent);
            } else {
                confirm = (Intent) intent.getParcelableExtra("android.intent.extra.INTENT");
            }
            CylenorApp instance = CylenorApp.instance;
            UpdateChecker updater = instance.getUpdater();
            UpdateState state = (UpdateState) updater.state.getValue();
            UpdateInfo info = state.info();
            
            if (status == -1) {
                // The confirmation intent is stored on the updater so it outlives this broadcast;
                // AvailableEvent is re-sent only when update info is known.
                updater.pendingIntent = confirm;
                
                if (info != null) {
                    EventChannel channel = updater.state;
                    AvailableEvent event = new AvailableEvent(info);
                    channel.setValue(event);
                }
                if (confirm != null) {
                    try {
                        // A copy is flagged and started, leaving the stored intent unchanged; any
                        // failure to start the activity is swallowed.
                        Intent intent2 = new Intent(confirm);
                        intent2 = intent2.addFlags(268435456);
                        context.startActivity(intent2);
                    } catch (Throwable ignored) {
                    }
                }
                return;
            }
            if (status == 0) {
                updater.pendingIntent = null;
                
                EventChannel channel2 = updater.state;
                SuccessOutcome event2 = SuccessOutcome.INSTANCE;
                channel2.setValue(event2);
                return;
            }
            
            updater.pendingIntent = null;
            
            String base = "status ";
            Log.w("cylenor", "installing the update failed: " + status + " " + message);
            
            // Status 3 maps to ConflictOutcome here and is overridden just below, so in effect 3
            // gives AbortedOutcome, and 5 and 7 give ConflictOutcome. Other codes give
            // FailedOutcome with the installer message. When that message is null, the text comes
            // from "status " and the code via MathUtils.appendInt, for example status 4.
            UpdateOutcome failure = (status == 3 || status == 5 || status == 7)
                    ? ConflictOutcome.INSTANCE
                    : new FailedOutcome(message == null ? MathUtils.appendInt(base, status) : message);
            
            if (status == 3) {
                failure = AbortedOutcome.INSTANCE;
            }
            
            EventChannel channel3 = updater.state;
            OutcomeEvent event3 = new OutcomeEvent(failure, info);
            channel3.setValue(event3);
        }
    }
}
