// Stand-in for androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback: told once whether the emoji metadata loaded.
package unnamed;

public interface LoadCallback {
    /** metadataRepo is the loaded emoji metadata (an AppConfigStore). */
    void onLoaded(Object metadataRepo);

    void onFailed(Throwable throwable);
}
