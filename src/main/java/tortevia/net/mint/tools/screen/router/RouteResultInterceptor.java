/*
 * Receives a result's request code, result code and optional Intent, together with the context and
 * the route protocol that result belongs to.
 */
package tortevia.net.mint.tools.screen.router;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface RouteResultInterceptor {

    void onIntercept(int requestCode, int resultCode, @Nullable Intent data, @NonNull Context context, @NonNull RouteResultProtocol routeResult);

}
