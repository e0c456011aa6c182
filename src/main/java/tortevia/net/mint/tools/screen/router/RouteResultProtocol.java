/*
 * Extends RouteProtocol for routes that expect a result, adding a request code and an onResult
 * callback.
 */
package tortevia.net.mint.tools.screen.router;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface RouteResultProtocol extends RouteProtocol {

    /**
     * Returns a fixed default request code; an implementation can override it to use its own.
     */
    default int getRequestCode() {
        return 1947;
    }

    void onResult(int requestCode, int resultCode, @Nullable Intent data, @NonNull Context context);

}
