/*
 * Carries out navigation for a route using the supplied context.
 */
package tortevia.net.mint.tools.screen.router;

import android.content.Context;
import android.support.annotation.NonNull;

public interface RouteEngine {

    void onRoute(@NonNull Context context, @NonNull RouteProtocol route);

}
