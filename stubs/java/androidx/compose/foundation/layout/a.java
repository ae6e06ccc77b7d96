// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance under its obfuscated name.
package androidx.compose.foundation.layout;

import unnamed.ContentScope;

public final class a extends ContentScope {
    public static final a a = new a();

    private a() {
    }
}
