/*
 * The starter layouts a new touch-control profile can be built from, also used for the three
 * profiles game.json starts with. newEntry builds a profile of this type under the given id and
 * name; positions are fractions of the layout area and sizes are in dp.
 */
package unnamed;

import app.cylenor.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Starter touch-control layouts. */
public enum GameType {
    /** Movement stick with sprint, fire button that also turns the view, aim, jump, crouch, reload, use. */
    SHOOTER(R.string.game_shooter),
    /** Movement stick, four skill keys, two item keys, jump and a turn/attack button. */
    SKILLS(R.string.game_skills),
    /** Arrow-key pad with confirm, back, run and pause keys. */
    ARROWS(R.string.game_arrows);

    public final int titleRes;

    GameType(int titleRes) {
        this.titleRes = titleRes;
    }

    public final GameEntry newEntry(String id, String name) {
        ArrayList items = new ArrayList();
        switch (this) {
            case SHOOTER:
                items.add(new GameStick(1, 0.14f, 0.7f, 150.0f, InputKeys.WasdKeys, "ShiftLeft", true, null));
                items.add(button(2, 0.86f, 0.7f, 84.0f, "mouse:left", PressMode.HOLD, true));
                items.add(button(3, 0.73f, 0.84f, 64.0f, "mouse:right", PressMode.HOLD, false));
                items.add(button(4, 0.93f, 0.47f, 64.0f, "Space", PressMode.HOLD, false));
                items.add(button(5, 0.8f, 0.52f, 56.0f, "ControlLeft", PressMode.TOGGLE, false));
                items.add(button(6, 0.69f, 0.6f, 52.0f, "KeyR", PressMode.HOLD, false));
                items.add(button(7, 0.6f, 0.78f, 52.0f, "KeyE", PressMode.HOLD, false));
                items.add(button(8, 0.05f, 0.1f, 44.0f, "Escape", PressMode.HOLD, false));
                break;
            case SKILLS:
                items.add(new GameStick(1, 0.14f, 0.7f, 150.0f, InputKeys.WasdKeys, null, true, null));
                items.add(button(2, 0.88f, 0.76f, 80.0f, "mouse:left", PressMode.HOLD, true));
                items.add(button(3, 0.72f, 0.86f, 60.0f, "KeyQ", PressMode.HOLD, false));
                items.add(button(4, 0.72f, 0.64f, 60.0f, "KeyE", PressMode.HOLD, false));
                items.add(button(5, 0.84f, 0.5f, 60.0f, "KeyR", PressMode.HOLD, false));
                items.add(button(6, 0.6f, 0.76f, 56.0f, "KeyF", PressMode.HOLD, false));
                items.add(button(7, 0.94f, 0.3f, 48.0f, "Digit1", PressMode.HOLD, false));
                items.add(button(8, 0.94f, 0.16f, 48.0f, "Digit2", PressMode.HOLD, false));
                items.add(button(9, 0.96f, 0.5f, 52.0f, "Space", PressMode.HOLD, false));
                items.add(button(10, 0.05f, 0.1f, 44.0f, "Tab", PressMode.HOLD, false));
                break;
            default:
                items.add(new GameStick(1, 0.16f, 0.68f, 170.0f, InputKeys.ArrowKeys, null, false, null));
                items.add(button(2, 0.87f, 0.7f, 80.0f, "Space", PressMode.HOLD, false));
                items.add(button(3, 0.74f, 0.84f, 60.0f, "Enter", PressMode.HOLD, false));
                items.add(button(4, 0.74f, 0.58f, 56.0f, "ShiftLeft", PressMode.HOLD, false));
                items.add(button(5, 0.05f, 0.1f, 44.0f, "Escape", PressMode.HOLD, false));
                break;
        }
        return new GameEntry(id, name, items, GameEntry.DEFAULT_OPACITY, GameEntry.DEFAULT_SCALE, true);
    }

    private static SliderItem button(int id, float x, float y, float size, String key, PressMode mode, boolean drag) {
        List keys = Arrays.asList(key);
        return new SliderItem(id, x, y, size, keys, null, mode, drag);
    }
}
