// Stand-in (skeleton, L5a)
package androidx.compose.ui.viewinterop;

public final class a {
}
