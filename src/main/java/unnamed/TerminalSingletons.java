/*
 * The fixed composable pieces of the terminal screen, built once (what Kotlin keeps as the
 * composable singletons of TerminalComposablesKt, reached through ComposeLambdas): the back, menu
 * and paste icons of the bars, the title and text of the keyboard help dialog, and the notice
 * shown while a shell is being opened. Kind picks the piece; the icons are built on first use.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.cylenor.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Fixed composables of the terminal screen. */
public final class TerminalSingletons implements Function2 {
    public static final ComposableLambda BACK_ICON = ComposableLambdaKt.composableLambdaInstance(-1700370881, false, new TerminalSingletons((byte) 0));
    public static final ComposableLambda MENU_ICON = ComposableLambdaKt.composableLambdaInstance(-1216913952, false, new TerminalSingletons((byte) 1));
    public static final ComposableLambda PASTE_ICON = ComposableLambdaKt.composableLambdaInstance(1311093549, false, new TerminalSingletons((byte) 2));
    public static final ComposableLambda INFO_DIALOG_TITLE = ComposableLambdaKt.composableLambdaInstance(-902127325, false, new TerminalSingletons((byte) 3));
    public static final ComposableLambda INFO_DIALOG_TEXT = ComposableLambdaKt.composableLambdaInstance(1489216068, false, new TerminalSingletons((byte) 4));
    public static final ComposableLambda OPENING_NOTICE = ComposableLambdaKt.composableLambdaInstance(-2054781420, false, new TerminalSingletons((byte) 5));

    private static VectorImage backIcon;
    private static VectorImage menuIcon;
    private static VectorImage pasteIcon;
    private static VectorImage keyboardIcon;
    private static VectorImage terminalIcon;

    public final byte kind;

    public TerminalSingletons(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        switch (kind) {
            case 0:
                IconComposables.icon(backIcon(), context.getString(R.string.terminal_back), null, Colors.WHITE, composer, 0, 4);
                break;
            case 1:
                IconComposables.icon(menuIcon(), context.getString(R.string.terminal_menu), null, Colors.WHITE, composer, 0, 4);
                break;
            case 2:
                IconComposables.icon(pasteIcon(), context.getString(R.string.terminal_paste), null, Colors.WHITE, composer, 0, 4);
                break;
            case 3:
                TextBox.text(context.getString(R.string.terminal_help_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                break;
            case 4:
                TextBox.text(context.getString(R.string.terminal_help_text), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                break;
            default:
                TextBox.text(context.getString(R.string.terminal_opening), androidx.compose.foundation.layout.c.g(EmptyModifier.INSTANCE, 16.0F, 8.0F),
                        Colors.WHITE, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064);
                break;
        }
        return Unit.INSTANCE;
    }

    private static ImageVectorBuilder builder(String name) {
        return new ImageVectorBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
    }

    private static VectorImage fill(ImageVectorBuilder builder, PathCommands path) {
        ImageVectorBuilder.addPath(builder, path.nodes, new SolidColor(Palette.iconFill));
        return builder.build();
    }

    /** An arrow pointing left: a head and a shaft. */
    public static VectorImage backIcon() {
        if (backIcon == null) {
            PathCommands path = new PathCommands(0);
            path.moveTo(20.0F, 11.0F);
            path.lineTo(7.8F, 11.0F);
            path.lineTo(13.4F, 5.4F);
            path.lineTo(12.0F, 4.0F);
            path.lineTo(4.0F, 12.0F);
            path.lineTo(12.0F, 20.0F);
            path.lineTo(13.4F, 18.6F);
            path.lineTo(7.8F, 13.0F);
            path.lineTo(20.0F, 13.0F);
            path.close();
            backIcon = fill(builder("Terminal.Back"), path);
        }
        return backIcon;
    }

    /** Three dots stacked upright. */
    public static VectorImage menuIcon() {
        if (menuIcon == null) {
            PathCommands path = new PathCommands(0);
            for (int i = 0; i < 3; i++) {
                float top = 4.0F + i * 6.5F;
                path.moveTo(10.5F, top);
                path.lineTo(13.5F, top);
                path.lineTo(13.5F, top + 3.0F);
                path.lineTo(10.5F, top + 3.0F);
                path.close();
            }
            menuIcon = fill(builder("Terminal.Menu"), path);
        }
        return menuIcon;
    }

    /** A clipboard: a board with a clip at its top. */
    public static VectorImage pasteIcon() {
        if (pasteIcon == null) {
            PathCommands path = new PathCommands(0);
            path.moveTo(5.0F, 4.0F);
            path.lineTo(19.0F, 4.0F);
            path.lineTo(19.0F, 22.0F);
            path.lineTo(5.0F, 22.0F);
            path.close();
            path.moveTo(7.0F, 6.0F);
            path.lineTo(7.0F, 20.0F);
            path.lineTo(17.0F, 20.0F);
            path.lineTo(17.0F, 6.0F);
            path.close();
            path.moveTo(9.0F, 2.0F);
            path.lineTo(15.0F, 2.0F);
            path.lineTo(15.0F, 7.0F);
            path.lineTo(9.0F, 7.0F);
            path.close();
            pasteIcon = fill(builder("Terminal.Paste"), path);
        }
        return pasteIcon;
    }

    /** A keyboard: a frame with a row of keys and a space bar. */
    public static VectorImage keyboardIcon() {
        if (keyboardIcon == null) {
            PathCommands path = new PathCommands(0);
            path.moveTo(2.0F, 5.0F);
            path.lineTo(22.0F, 5.0F);
            path.lineTo(22.0F, 19.0F);
            path.lineTo(2.0F, 19.0F);
            path.close();
            path.moveTo(4.0F, 7.0F);
            path.lineTo(4.0F, 17.0F);
            path.lineTo(20.0F, 17.0F);
            path.lineTo(20.0F, 7.0F);
            path.close();
            for (int i = 0; i < 5; i++) {
                float left = 5.0F + i * 3.0F;
                path.moveTo(left, 9.0F);
                path.lineTo(left + 2.0F, 9.0F);
                path.lineTo(left + 2.0F, 11.0F);
                path.lineTo(left, 11.0F);
                path.close();
            }
            path.moveTo(8.0F, 13.0F);
            path.lineTo(16.0F, 13.0F);
            path.lineTo(16.0F, 15.0F);
            path.lineTo(8.0F, 15.0F);
            path.close();
            keyboardIcon = fill(builder("Terminal.Keyboard"), path);
        }
        return keyboardIcon;
    }

    /** A window with a prompt: a frame, a chevron and an underscore. */
    public static VectorImage terminalIcon() {
        if (terminalIcon == null) {
            PathCommands path = new PathCommands(0);
            path.moveTo(2.0F, 4.0F);
            path.lineTo(22.0F, 4.0F);
            path.lineTo(22.0F, 20.0F);
            path.lineTo(2.0F, 20.0F);
            path.close();
            path.moveTo(4.0F, 6.0F);
            path.lineTo(4.0F, 18.0F);
            path.lineTo(20.0F, 18.0F);
            path.lineTo(20.0F, 6.0F);
            path.close();
            path.moveTo(6.0F, 8.5F);
            path.lineTo(10.5F, 12.0F);
            path.lineTo(6.0F, 15.5F);
            path.lineTo(6.0F, 13.5F);
            path.lineTo(8.0F, 12.0F);
            path.lineTo(6.0F, 10.5F);
            path.close();
            path.moveTo(12.0F, 14.0F);
            path.lineTo(18.0F, 14.0F);
            path.lineTo(18.0F, 16.0F);
            path.lineTo(12.0F, 16.0F);
            path.close();
            terminalIcon = fill(builder("Terminal.Prompt"), path);
        }
        return terminalIcon;
    }
}
