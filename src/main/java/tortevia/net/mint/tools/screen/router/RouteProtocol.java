package tortevia.net.mint.tools.screen.router;

/**
 * A route that the router hands to its RouteEngine; what it names is up to the engine.
 */
public interface RouteProtocol {
}
