/*
 * Rewrites text on its way into storage and back out.
 */
package tortevia.net.mint.modules.storage;

import android.support.annotation.NonNull;

public interface TextTransformStrategy {

    @NonNull
    String transformOnPut(@NonNull final String text);

    @NonNull
    String transformOnGet(@NonNull final String text);

}
