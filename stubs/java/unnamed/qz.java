// Stand-in for androidx.emoji2.text.EmojiCompatInitializer.LoadEmojiCompatRunnable: starts the emoji load once the app has first been resumed.
package unnamed;

public final class qz implements Runnable {
    @Override
    public void run() {
        if (LoaderRegistry.isConfigured()) {
            LoaderRegistry.get().load();
        }
    }
}
