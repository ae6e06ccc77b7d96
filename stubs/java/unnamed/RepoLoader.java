// Stand-in for androidx.emoji2.text.EmojiCompat.MetadataRepoLoader: starts loading emoji metadata and reports to the callback.
package unnamed;

public interface RepoLoader {
    void initialize(LoadCallback callback);
}
