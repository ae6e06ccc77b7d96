// Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt: AndroidView composes a
// LayoutNode that hosts a platform view made by factory (see ContentHolder), with the modifier,
// and runs update on the view when it changes.
package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeUiNode;
import unnamed.ContentHolder;
import unnamed.EmptyModifier;
import unnamed.HostView;
import unnamed.LayoutNode;
import unnamed.LayoutUtils;
import unnamed.LocalNotSupported;
import unnamed.Step;

public final class AndroidView_androidKt {
    private AndroidView_androidKt() {
    }

    public static void AndroidView(Function1 factory, Step modifier, Function1 update, Composer composer, int changed) {
        composer.startReplaceGroup(-1783766393);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        View view = composer.consume(AndroidCompositionLocals_androidKt.f);
        Object density = composer.consume(LocalNotSupported.localDensity);
        int keyHash = composer.getCompoundKeyHash();
        Step materialized = LayoutUtils.materialize(composer, modifier == null ? EmptyModifier.INSTANCE : modifier);
        HostView host = view instanceof HostView ? (HostView) view : null;
        Function0<LayoutNode> nodeFactory = () -> new ContentHolder(context, factory, (unnamed.Density) density, null, keyHash, host).getLayoutNode();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        set(composer, ComposeUiNode.SetModifier, materialized);
        set(composer, ComposeUiNode.SetCompositeKeyHash, keyHash);
        Function2<LayoutNode, Object, Unit> setUpdate = (node, block) -> {
            ((ContentHolder) node.interopView).setUpdateBlock((Function1) block);
            return Unit.INSTANCE;
        };
        set(composer, setUpdate, update);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** Updater.set: applies the value to the node when inserting or when it changed. */
    private static void set(Composer composer, Function2 setter, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
