package tortevia.net.mint.tools.screen.router;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import tortevia.net.mint.utils.ObjectUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands routes to the registered {@link RouteEngine} after the request interceptors, and activity
 * results to the route that asked for them after the result interceptors.
 */
public class Router {

    /**
     * Null until registerRouteEngine runs. route needs an engine registered first.
     */
    private static RouteEngine routeEngine;

    private static final List<RouteRequestInterceptor> requestInterceptors = new ArrayList<>();

    private static final List<RouteResultInterceptor> resultInterceptors = new ArrayList<>();

    /**
     * Routes waiting for a result, by request code; a later route with the same code replaces the
     * earlier one.
     */
    private static final Map<Integer, RouteResultProtocol> resultRoutes = new HashMap<>();

    private Router() {
        throw new SecurityException();
    }

    public static void registerRouteEngine(@NonNull RouteEngine routeEngine) {
        // A later registration replaces the earlier engine.
        Router.routeEngine = ObjectUtil.requireNonNull(routeEngine);
    }

    public static void addRequestInterceptor(@NonNull RouteRequestInterceptor interceptor) {
        requestInterceptors.add(ObjectUtil.requireNonNull(interceptor));
    }

    public static void addResultInterceptor(@NonNull RouteResultInterceptor interceptor) {
        resultInterceptors.add(ObjectUtil.requireNonNull(interceptor));
    }

    /**
     * Runs the request interceptors in the order added, then the engine; a route that expects a
     * result is kept until its result arrives.
     */
    public static void route(@NonNull Context context, @NonNull RouteProtocol route) {
        for (RouteRequestInterceptor interceptor : requestInterceptors) {
            // Interceptors see the route before it is stored or dispatched. An exception here
            // stops the route.
            interceptor.onIntercept(context, route);
        }
        if (route instanceof RouteResultProtocol) {
            RouteResultProtocol resultRoute = (RouteResultProtocol) route;
            // Kept before the engine runs, so a result delivered during onRoute still finds its
            // route.
            resultRoutes.put(resultRoute.getRequestCode(), resultRoute);
        }
        routeEngine.onRoute(context, route);
    }

    /**
     * To be called from the activity's onActivityResult; a code that no kept route has is ignored.
     */
    public static void onActivityResult(int requestCode, int resultCode, @Nullable Intent data,
                                        @NonNull Context context) {
        // Removed on first delivery, so a second result with the same code is ignored.
        RouteResultProtocol route = resultRoutes.remove(requestCode);
        if (route != null) {
            for (RouteResultInterceptor interceptor : resultInterceptors) {
                // Result interceptors run before the route's own onResult, in the order they were
                // added.
                interceptor.onIntercept(requestCode, resultCode, data, context, route);
            }
            route.onResult(requestCode, resultCode, data, context);
        }
    }

}
