// Stand-in for the legacy BundledEmojiCompatConfig (androidx.emoji:emoji-bundled, not served
// here): an androidx.emoji2 config that loads the emoji data from the font the app bundles in its
// assets, NotoColorEmojiCompat.ttf. When the app has no such asset, loading fails: EmojiCompat then
// marks no emoji and the text shows as it is.
package androidx.emoji.bundled;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {

    private static final String FONT = "NotoColorEmojiCompat.ttf";

    public BundledEmojiCompatConfig(Context context) {
        super(new AssetLoader(context.getAssets()));
    }

    private static final class AssetLoader implements EmojiCompat.MetadataRepoLoader {

        private final AssetManager assets;

        AssetLoader(AssetManager assets) {
            this.assets = assets;
        }

        @Override
        public void load(final EmojiCompat.MetadataRepoLoaderCallback callback) {
            Thread thread = new Thread(() -> {
                try {
                    callback.onLoaded(MetadataRepo.create(assets, FONT));
                } catch (Throwable t) {
                    callback.onFailed(t);
                }
            }, "EmojiCompatAssetLoader");
            thread.setDaemon(true);
            thread.start();
        }
    }
}
