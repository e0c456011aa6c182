/*
 * Receives a route together with a context, so an implementation can act on a route request.
 */
package tortevia.net.mint.tools.screen.router;

import android.content.Context;
import android.support.annotation.NonNull;

public interface RouteRequestInterceptor {

    void onIntercept(@NonNull Context context, @NonNull RouteProtocol route);

}
