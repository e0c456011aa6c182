package tortevia.net.mint.modules.storage;

import android.support.annotation.NonNull;

/**
 * Default transform strategy for {@link StorageAdapter}.
 * Does not change any String passed as a parameter just returns it as it is.
 *
 */
public class PlainTextTransformStrategy implements TextTransformStrategy{
    @NonNull
    @Override
    public String transformOnPut(@NonNull String value) {
        // Returning the input unchanged makes put and get a round trip with no change to stored
        // text.
        return value;
    }

    @NonNull
    @Override
    public String transformOnGet(@NonNull String value) {
        return value;
    }
}
