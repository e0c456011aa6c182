package tortevia.net.mint.tools.resource.pool;

public interface PoolClient {

    /**
     * Called by ResourcePool after the instance leaves the cache; default does nothing.
     */
    default void onObjectRelease() {}
}
