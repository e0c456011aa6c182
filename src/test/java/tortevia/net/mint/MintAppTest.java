/*
 * Robolectric tests of application startup and the service pool. The test app subclasses MintApp
 * so that its startup runs; the context service must then return the running application. The pool
 * must hand out one shared instance per class until it is released, call the release hook once,
 * and refuse classes that lack a private no-argument constructor.
 */
package tortevia.net.mint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tortevia.net.mint.service.pool.ContextService;
import tortevia.net.mint.tools.service.pool.PoolClient;
import tortevia.net.mint.tools.service.pool.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
@Config(application = MintAppTest.App.class)
public class MintAppTest {

    public static class App extends MintApp {
    }

    static class Client implements PoolClient {
        int released;

        private Client() {
        }

        @Override
        public void onObjectRelease() {
            // Counts release callbacks so the test can check how often the pool calls the hook.
            released++;
        }
    }

    static class PublicClient implements PoolClient {
        PublicClient() {
        }
    }

    static class ArgumentClient implements PoolClient {
        private ArgumentClient(int value) {
        }
    }

    @Test
    public void startLoadsTheAppContextIntoTheServiceLocator() {
        assertSame(RuntimeEnvironment.getApplication(),
                ServiceLocator.getResource(ContextService.class).getAppContext());
    }

    @Test
    public void poolSharesOneInstanceUntilItIsReleased() {
        Client client = ServiceLocator.getResource(Client.class);
        assertSame(client, ServiceLocator.getResource(Client.class));

        ServiceLocator.releaseResource(Client.class);
        // A second release must not call the hook again: released has to stay at 1, and the next
        // request must build a new instance.
        ServiceLocator.releaseResource(Client.class);

        assertEquals(1, client.released);
        assertNotSame(client, ServiceLocator.getResource(Client.class));
    }

    @Test
    public void poolRefusesClassesWithoutAPrivateNoArgumentConstructor() {
        // PublicClient's no-argument constructor is package-private and ArgumentClient's takes a
        // value, so the test expects both requests to throw.
        assertThrows(RuntimeException.class, () -> ServiceLocator.getResource(PublicClient.class));
        assertThrows(RuntimeException.class, () -> ServiceLocator.getResource(ArgumentClient.class));
    }
}
