/*
 * Connects a text field's input node to the platform input method. startInput and stopInput send a
 * SessionRequest, or null, through launchSession, which runs a coroutine on the node's scope.
 * updateState pushes new editor state into the current InputConnection and its live refs, then
 * either reports the selection to the InputMethodManager or restarts input. updateLayout and
 * updateCursorRect feed cursor-anchor and on-screen rectangle data to the same connection, sharing
 * the anchor updater's lock with updateState. Every operation is a no-op while inputNode or
 * connection is null.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import kotlinx.coroutines.Job;

public final class TextInputSession implements TextInputClient {
   public InputNode inputNode;
   public kotlinx.coroutines.Job session;
   public Channel2 inputBuffer;
   public InputConnection connection;

   @Override
   public final void startInput(
      Dimensions state, ImeAction imeAction, KeyboardOptions keyboardType, Listener onImeActionPerformed
   ) {
      // The session is launched only if an input node is present and attached.
      this.launchSession(
         new SessionRequest(state, this, imeAction, keyboardType, onImeActionPerformed, (byte)1)
      );
   }

   @Override
   public final void stopInput() {
      // Uses the same launch path with a null request, and the resulting job replaces the stored
      // session.
      this.launchSession(null);
   }

   @Override
   public final void updateState(Dimensions oldValue, Dimensions newValue) {
      InputConnection connection = this.connection;
      if (connection != null) {
         // Computed before the state is overwritten, because it compares the connection's previous
         // selection and composition with the new ones.
         boolean hasChanged = !TextRange.equal(connection.state.selection, newValue.selection)
                 || !CompareUtils.areEqual(connection.state.composition, newValue.composition);
         connection.state = newValue;

         for (int i = 0, len = connection.refs.size(); i < len; i++) {
            // Entries whose get() returns null are skipped.
            ConnectionRef connectionRef = connection.refs.get(i).get();
            if (connectionRef != null) {
               connectionRef.state = newValue;
            }
         }

         CursorAnchorUpdater anchorInfoController = connection.anchorUpdater;
         // Clears the cached layout data under the updater's lock. updateLayout fills it again
         // once the new layout is known.
         synchronized (anchorInfoController.lock) {
            anchorInfoController.selection = null;
            anchorInfoController.textLayout = null;
            anchorInfoController.layout = null;
            anchorInfoController.visibleBounds = null;
            anchorInfoController.cursorRect = null;
         }

         // When the values are equal, the input method hears about it only if the selection or
         // composition moved relative to the connection's previous state. A missing composition is
         // reported as −1 for both ends.
         if (CompareUtils.areEqual(oldValue, newValue)) {
            if (hasChanged) {
               EditorSession connection2 = connection.modifierChain;
               int selectionStart = TextRange.start(newValue.selection);
               int selectionEnd = TextRange.end(newValue.selection);

               TextRange compositionRange = connection.state.composition;
               int compositionStart = compositionRange != null ? TextRange.start(compositionRange.packedValue) : -1;

               compositionRange = connection.state.composition;
               int compositionEnd = compositionRange != null ? TextRange.end(compositionRange.packedValue) : -1;

               View composeView = (View) connection2.view;
               connection2.inputMethodManager().updateSelection(composeView, selectionStart, selectionEnd, compositionStart, compositionEnd);
            }
         } else {
            // Text changed, or only the composition changed: restart the input
            if (oldValue != null && (!CompareUtils.areEqual(oldValue.text.text, newValue.text.text)
                    || TextRange.equal(oldValue.selection, newValue.selection)
                    && !CompareUtils.areEqual(oldValue.composition, newValue.composition))) {
               EditorSession connection2 = connection.modifierChain;
               View composeView = (View) connection2.view;
               connection2.inputMethodManager().restartInput(composeView);
            } else {
               for (int i = 0, len = connection.refs.size(); i < len; i++) {
                  ConnectionRef connectionRef = connection.refs.get(i).get();
                  if (connectionRef != null) {
                     Dimensions newState = connection.state;
                     EditorSession connection2 = connection.modifierChain;
                     // Only active refs receive state and selection updates. Extracted text is
                     // sent only to refs that monitor it, with their own token.
                     if (connectionRef.active) {
                        connectionRef.state = newState;
                        if (connectionRef.monitorExtractedText) {
                           int token = connectionRef.extractedTextToken;
                           ExtractedText extractedText = Checks.toExtractedText(newState);
                           View composeView = (View) connection2.view;
                           connection2.inputMethodManager().updateExtractedText(composeView, token, extractedText);
                        }

                        TextRange compositionRange = newState.composition;
                        long selection = newState.selection;
                        int compositionStart = compositionRange != null ? TextRange.start(compositionRange.packedValue) : -1;

                        compositionRange = newState.composition;
                        int compositionEnd = compositionRange != null ? TextRange.end(compositionRange.packedValue) : -1;

                        int selectionStart = TextRange.start(selection);
                        int selectionEnd = TextRange.end(selection);
                        View composeView1 = (View) connection2.view;

                        connection2.inputMethodManager()
                           .updateSelection(composeView1, selectionStart, selectionEnd, compositionStart, compositionEnd);
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public final void showKeyboard() {
      InputNode textInputModifierNode = this.inputNode;
      if (textInputModifierNode != null) {
         // Without a keyboard controller found from the node, nothing happens.
         InputConnectionHolder holder = Coroutines.find(textInputModifierNode, LocalNotSupported.keyboardController);
         if (holder != null) {
            ((ConnectionHandle)holder).show();
         }
      }
   }

   @Override
   public final void hideKeyboard() {
      InputNode textInputModifierNode = this.inputNode;
      if (textInputModifierNode != null) {
         InputConnectionHolder holder = Coroutines.find(textInputModifierNode, LocalNotSupported.keyboardController);
         if (holder != null) {
            ((ConnectionHandle)holder).hide();
         }
      }
   }

   @Override
   public final void finishInput() {
      // Cancels the running session job, if any, before dropping the reference.
      Job currentSessionJob = this.session;
      if (currentSessionJob != null) {
         currentSessionJob.cancel(null);
      }

      this.session = null;
      Channel2 inputEvents = this.getRecorder();
      if (inputEvents != null) {
         Channel2 channel = (Channel2)inputEvents;
         // Runs under the channel's monitor. Three of the four arguments are derived from
         // position() + bufferSize.
         synchronized (channel) {
            channel.update(
               channel.position() + channel.bufferSize,
               channel.baseOffset,
               channel.position() + channel.bufferSize,
               channel.position() + channel.bufferSize + channel.end
            );
         }
      }
   }

   @Override
   public final void updateCursorRect(Bounds rect) {
      InputConnection connection = this.connection;
      if (connection != null) {
         // Each coordinate is converted with JsonUtils.toInt. The scroll request fires only when
         // no refs are registered.
         connection.screenRect = new Rect(
            JsonUtils.toInt(rect.left),
            JsonUtils.toInt(rect.top),
            JsonUtils.toInt(rect.right),
            JsonUtils.toInt(rect.bottom)
         );
         if (connection.refs.isEmpty()) {
            Rect localRect = connection.screenRect;
            if (localRect != null) {
               // A copy is passed, so the stored screenRect is never the object handed to the
               // host.
               connection.host.requestRectangleOnScreen(new Rect(localRect));
            }
         }
      }
   }

   @Override
   public final void updateLayout(
      Dimensions selection,
      OffsetMapping textLayout,
      TextLayout layout,
      OffsetMapping textDelegate,
      Bounds bodyBounds,
      Bounds selectionBounds
   ) {
      InputConnection connection = this.connection;
      if (connection != null) {
         CursorAnchorUpdater anchorInfoController = connection.anchorUpdater;
         synchronized (anchorInfoController.lock) {
            anchorInfoController.selection = selection;
            anchorInfoController.textLayout = textLayout;
            anchorInfoController.layout = layout;
            anchorInfoController.visibleBounds = bodyBounds;
            anchorInfoController.cursorRect = selectionBounds;
            // New layout data triggers an update only when the updater has one pending.
            if (anchorInfoController.updatePending || anchorInfoController.pendingUpdate) {
               anchorInfoController.update();
            }
         }
      }
   }

   // Created on first use, only when the feature is enabled
   public final Channel2 getRecorder() {
      Channel2 channel = this.inputBuffer;
      if (channel != null) {
         return channel;
      } else if (!Features.enabled) {
         return null;
      } else {
         Channel2 recorder = FocusUtils.create(0, 3, 2);
         this.inputBuffer = recorder;
         return recorder;
      }
   }

   public final void launchSession(SessionRequest req) {
      InputNode inputNode = this.inputNode;
      if (inputNode == null) {
         return;
      }
      SessionBlock block = new SessionBlock(req, this, inputNode, null, (byte)0);
      // On a detached node no job starts, and the SessionBlock is dropped with session set to
      // null.
      this.session = inputNode.attached
         ? CoroutineHelpers.launch(inputNode.scope(), null, new LaunchBlock(inputNode, block, null, (byte)14), 1)
         : null;
   }

   public final void detachInputNode(InputNode node) {
      // Detaching requires the same node instance. A mismatch throws and leaves the current node
      // in place.
      if (this.inputNode != node) {
         throw new IllegalStateException(
            "Expected textInputModifierNode to be " + node + " but was " + this.inputNode
         );
      } else {
         this.inputNode = null;
      }
   }
}
