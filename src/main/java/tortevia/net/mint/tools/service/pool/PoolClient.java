package tortevia.net.mint.tools.service.pool;

public interface PoolClient {

    /**
     * Called by ServiceLocator after the instance leaves the cache; default does nothing.
     */
    default void onObjectRelease() {}
}
