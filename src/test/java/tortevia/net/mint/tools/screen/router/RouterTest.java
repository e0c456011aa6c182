/*
 * Tests how Router dispatches a route and delivers results. Request interceptors run in the order
 * added, followed by the registered route engine. A route implementing RouteResultProtocol is kept
 * under its request code until onActivityResult arrives for that code. That call runs the result
 * interceptor and then the route's onResult, and it does so once. Every step appends to the shared
 * events list, which setUp empties before each test.
 */
package tortevia.net.mint.tools.screen.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    /**
     * Static so the static registrations can append to it; the tests compare its contents in
     * order.
     */
    private static final List<String> events = new ArrayList<>();

    static {
        // The router keeps what is registered for the life of the process, so register once.
        Router.registerRouteEngine((context, route) -> events.add("engine " + route));
        Router.addRequestInterceptor((context, route) -> events.add("request 1 " + route));
        Router.addRequestInterceptor((context, route) -> events.add("request 2 " + route));
        Router.addResultInterceptor((requestCode, resultCode, data, context, route) ->
                events.add("result interceptor " + requestCode + " " + route));
    }

    static class Route implements RouteProtocol {
        @Override
        public String toString() {
            // Labels this route's events "plain".
            return "plain";
        }
    }

    static class ResultRoute implements RouteResultProtocol {
        /**
         * Returned by getRequestCode, the code under which the router files this route.
         */
        private final int requestCode;

        ResultRoute(int requestCode) {
            this.requestCode = requestCode;
        }

        @Override
        public int getRequestCode() {
            return requestCode;
        }

        @Override
        public void onResult(int requestCode, int resultCode, Intent data, Context context) {
            // Records the request code, the result code and the intent's action; RESULT_OK is -1,
            // hence "result 6 -1 done".
            events.add("result " + requestCode + " " + resultCode + " " + data.getAction());
        }

        @Override
        public String toString() {
            return "route " + requestCode;
        }
    }

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        events.clear();
    }

    @Test
    public void interceptorsRunInOrderBeforeTheEngine() {
        Router.route(context, new Route());

        assertEquals(Arrays.asList("request 1 plain", "request 2 plain", "engine plain"), events);
    }

    @Test
    public void aResultReachesTheRouteKeptUnderItsCodeOnce() {
        // Both routes pass through the interceptors and the engine; events are cleared afterwards
        // so only result handling is checked.
        Router.route(context, new ResultRoute(5));
        Router.route(context, new ResultRoute(6));
        events.clear();

        Router.onActivityResult(6, Activity.RESULT_OK, new Intent("done"), context);
        // A second result for code 6 reaches nobody, so the route was dropped after its first
        // result, and route 5 is never called.
        Router.onActivityResult(6, Activity.RESULT_OK, new Intent("again"), context);

        assertEquals(Arrays.asList("result interceptor 6 route 6", "result 6 -1 done"), events);
    }

    @Test
    public void anUnknownCodeReachesNobody() {
        // With no route under code 404, even the result interceptor is skipped.
        Router.onActivityResult(404, Activity.RESULT_OK, new Intent("lost"), context);

        assertTrue(events.isEmpty());
    }
}
