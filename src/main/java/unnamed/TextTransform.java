/*
 * Turns an input object into a new value using the stored text, with the mode byte choosing the
 * input type and the result: a validation message for a string, a game list minus matching
 * entries, a slider or stick item or Settings2 copied with the text in one field, or a clipboard
 * JSON command. Each branch casts the input, so an input of the wrong type throws, and transform
 * lets every exception out unwrapped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public final class TextTransform implements Transform {

    public final byte mode;
    public final String text;

    public TextTransform(String text, byte mode) {
        this.mode = mode;
        this.text = text;
    }

    private Object applyTransform(Object obj) throws Throwable {
        String text = this.text;
        // Modes 0 to 9 match exactly; any other byte goes to the default branch, which puts the
        // trimmed text in the first Settings2 argument.
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                // getClass() serves only as a null check here and in each branch below: a null
                // input throws NullPointerException.
                str.getClass();
                int digits = 0;
                int length = str.length();
                // Digits are counted anywhere in the string, so "12-34-56" has 6 and gives null
                // while "12345" has 5 and gives the text.
                for (int index = 0; index < length; index++) {
                    if (Character.isDigit(str.charAt(index))) {
                        digits++;
                    }
                }
                // a six-digit input is accepted, anything else yields the message
                return digits != 6 ? text : null;
            case 1:
                GameList list = (GameList) obj;
                list.getClass();
                Iterable iterable = list.entries;
                ArrayList arrayList = new ArrayList();
                // Every entry whose id equals the text is dropped and the rest are kept in order;
                // each element must be a GameEntry or the cast throws.
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (!((GameEntry) next).id.equals(text)) {
                        arrayList.add(next);
                    }
                }
                return GameList.copy(list, arrayList, null, 2);
            case 2:
                ItemState itemState = (ItemState) obj;
                itemState.getClass();
                // The slider copy gets the trimmed text, while the stick copy below gets it
                // untrimmed.
                return SliderItem.copy((SliderItem) itemState, 0, 0.0f, 0.0f, 0.0f, null, StringUtils.trim(text).toString(), null, false, 223);
            case 3:
                ItemState itemState2 = (ItemState) obj;
                itemState2.getClass();
                return GameStick.copy((GameStick) itemState2, 0, 0.0f, 0.0f, 0.0f, null, text, false, null, 223);
            case 4:
                Settings2 settings = (Settings2) obj;
                settings.getClass();
                return Settings2.copy(settings, null, null, null, null, null, null, null, false, false, null, null, false, false, false, false, false, false, 0, null, false, 0, false, AppUiUtils.plus(settings.tipsSeen, text), null, null, false, 0, false, false, 1065353215);
            case 5:
                int intValue = (Integer) obj;
                // Builds a JSON object with the keys cmd, sid and text; a null input fails when it
                // is unboxed to int.
                JSONObject message = new JSONObject().put("cmd", "clipboard").put("sid", intValue);
                message.getClass();
                JSONObject withText = message.put("text", text);
                withText.getClass();
                return withText;
            case 6:
                Settings2 settings2 = (Settings2) obj;
                settings2.getClass();
                return Settings2.copy(settings2, null, null, null, null, null, null, null, false, false, null, null, false, false, false, false, false, false, 0, null, false, 0, false, null, text, null, false, 0, false, false, 1056964607);
            case 7:
                Settings2 settings3 = (Settings2) obj;
                settings3.getClass();
                return Settings2.copy(settings3, null, null, null, null, null, null, null, false, false, null, null, false, false, false, false, false, false, 0, null, false, 0, false, null, text, null, false, 0, false, false, 1056964607);
            case 8:
                Settings2 settings4 = (Settings2) obj;
                settings4.getClass();
                return Settings2.copy(settings4, null, StringUtils.trim(text).toString(), "", "", null, null, null, false, false, null, null, false, false, false, false, false, false, 0, null, false, 0, false, null, null, null, false, 0, false, false, 1073741795);
            case 9:
                Settings2 settings5 = (Settings2) obj;
                settings5.getClass();
                return Settings2.copy(settings5, null, null, null, null, StringUtils.trim(text).toString(), null, null, false, false, null, null, false, false, false, false, false, false, 0, null, false, 0, false, null, null, null, false, 0, false, false, 1073741791);
            default:
                Settings2 settings6 = (Settings2) obj;
                settings6.getClass();
                return Settings2.copy(settings6, StringUtils.trim(text).toString(), null, null, null, null, null, null, false, false, null, null, false, false, false, false, false, false, 0, null, false, 0, false, null, null, null, false, 0, false, false, 1073741822);
        }
    }

    @Override
    public final Object transform(Object obj) {
        try {
            return applyTransform(obj);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * T is erased, so the cast checks nothing and the original Throwable, even a checked one, is
     * thrown unchanged; the RuntimeException return type only lets callers write throw
     * rethrow(th), and no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
