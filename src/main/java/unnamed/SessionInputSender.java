/*
 * Turns gestures on a SessionInputView into JSON input events and hands them to the session's
 * connection. Each sender builds a payload with a type and fields, wraps it with
 * JsonUtils.toEventList, and passes a boolean that is true for buttons, wheel and non-move touches
 * but false for movement. Helpers schedule and cancel runnables on the view's main handler, map
 * view coordinates into the content rectangle, and invalidate overlays so they redraw.
 */
package unnamed;

import android.graphics.RectF;
import android.os.SystemClock;

import app.cylenor.android.ui.session.SessionActivity;

import java.util.List;

import org.json.JSONObject;
import kotlin.Pair;

public final class SessionInputSender {
   /**
    * Shared view state read and written here: the handler, the session, the overlays, the content
    * rectangle, the size fields and the keyboard flag.
    */
   public final SessionInputView surface;

   public SessionInputSender(SessionInputView surface) {
      this.surface = surface;
   }

   /**
    * Returns the posted runnable so that the caller can later pass it to cancelScheduled as the
    * token.
    */
   public final DelayedRunnable scheduleDelayed(long delayMillis, ValueSupplier action) {
      DelayedRunnable runnable = new DelayedRunnable(action, (byte)2);
      this.surface.mainHandler.postDelayed(runnable, delayMillis);
      return runnable;
   }

   public final void sendMouseButton(String button, boolean down) {
      try {
         SessionActivity session = this.surface.session;
         JSONObject event = new JSONObject().put("type", "mouseButton");
         event.getClass();
         JSONObject payload = event.put("button", button).put("down", down);
         payload.getClass();
         List events = JsonUtils.toEventList(payload);
         RemoteSession connection = session.session;
         // With no connection the event is dropped silently and no error is raised.
         if (connection != null) {
            connection.sendInput(events, true);
         }
      } catch (Throwable thrown) {
         // JSONObject.put declares the checked JSONException. It is rethrown as it is instead of
         // being wrapped.
         throw rethrowUnchecked(thrown);
      }
   }

   public final void cancelScheduled(Object token) {
      Runnable runnable;
      // Tokens that are not Runnable, null included, are ignored, so cancelling twice or with a
      // stale value does nothing.
      if (token instanceof Runnable) {
         runnable = (Runnable)token;
      } else {
         runnable = null;
      }

      if (runnable != null) {
         this.surface.mainHandler.removeCallbacks(runnable);
      }

   }

   public final void refresh() {
      SessionInputView view = this.surface;
      // The editor overlay is redrawn on every call. The capture state is refreshed only when
      // keyboard visibility has actually changed.
      view.editorOverlay.invalidate();
      if (view.keyboardShown != view.getGame().isKeyboardShown()) {
         // The new visibility is stored so that the next call does not refresh again for the same
         // state.
         view.keyboardShown = view.getGame().isKeyboardShown();
         view.refreshCaptureState();
      }

   }

   public final void moveScaled(float x, float y) {
      SessionInputView view = this.surface;
      // fixedSize takes precedence; otherwise the source dimensions are used. For example, x = 0.5
      // with a width of 1920 sends a horizontal delta of 960.
      Pair size = view.fixedSize;
      if (size == null) {
         Integer width = view.sourceWidth;
         Integer height = view.sourceHeight;
         size = new Pair(width, height);
      }

      view.sendMouseDelta(x * ((Number)size.getFirst()).intValue(), y * ((Number)size.getSecond()).intValue());
   }

   public final void sendMouseMove(float x, float y) {
      try {
         SessionInputView view = this.surface;
         // The cursor overlay is invalidated before sending, so the local redraw happens even when
         // there is no connection.
         view.cursorOverlay.invalidate();
         SessionActivity session = view.session;
         JSONObject event = new JSONObject().put("type", "mouseMove");
         event.getClass();
         // Coordinates are clamped to the range 0 to 1, so a value of 1.2 is sent as 1.0.
         JSONObject payload = event.put("x", AppUiUtils.clamp(x, 0.0F, 1.0F)).put("y", AppUiUtils.clamp(y, 0.0F, 1.0F));
         payload.getClass();
         List events = JsonUtils.toEventList(payload);
         RemoteSession connection = session.session;
         if (connection != null) {
            connection.sendInput(events, false);
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   public final void addTrailPoint(float x, float y) {
      CursorOverlayView overlay = this.surface.cursorOverlay;
      // Each trail point is stamped with SystemClock uptime, then the overlay is invalidated so it
      // draws the new point.
      overlay.ripples.add(new TimedPoint(Float.valueOf(x), Float.valueOf(y), Long.valueOf(SystemClock.uptimeMillis())));
      overlay.invalidate();
   }

   public final Pair normalizePoint(float x, float y) {
      RectF rect = this.surface.contentRect;
      boolean emptyWidth;
      if (rect.width() <= 0.0F) {
         emptyWidth = true;
      } else {
         emptyWidth = false;
      }

      // An empty or inverted rectangle returns null instead of dividing by zero.
      if (emptyWidth || rect.height() <= 0.0F) {
         return null;
      } else {
         // With left = 100 and width = 800, x = 500 gives 0.5 and x = 50 gives -0.0625, which is
         // clamped to 0.
         Float normalizedX = AppUiUtils.clamp((x - rect.left) / rect.width(), 0.0F, 1.0F);
         Float normalizedY = AppUiUtils.clamp((y - rect.top) / rect.height(), 0.0F, 1.0F);
         return new Pair(normalizedX, normalizedY);
      }
   }

   public final void sendTouch(int pointerId, String phase, float x, float y) {
      try {
         SessionActivity session = this.surface.session;
         JSONObject event = new JSONObject().put("type", "touch");
         event.getClass();
         JSONObject payload = event.put("id", pointerId).put("phase", phase).put("x", AppUiUtils.clamp(x, 0.0F, 1.0F)).put("y", AppUiUtils.clamp(y, 0.0F, 1.0F));
         payload.getClass();
         List events = JsonUtils.toEventList(payload);
         // Only the "move" phase is sent with false, the same flag as mouse moves. Down, up and
         // any other phase are sent with true.
         boolean immediate = !phase.equals("move");
         RemoteSession connection = session.session;
         if (connection != null) {
            connection.sendInput(events, immediate);
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   public final void sendWheel(int delta) {
      try {
         SessionActivity session = this.surface.session;
         JSONObject event = new JSONObject().put("type", "wheel");
         event.getClass();
         // Horizontal scroll is always 0, and dy is limited to ±32000, so a delta of 50000 is sent
         // as 32000.
         JSONObject payload = event.put("dx", AppUiUtils.clampInt(0, -32000, 32000)).put("dy", AppUiUtils.clampInt(delta, -32000, 32000));
         payload.getClass();
         List events = JsonUtils.toEventList(payload);
         RemoteSession connection = session.session;
         if (connection != null) {
            connection.sendInput(events, true);
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
