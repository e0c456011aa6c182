/*
 * Callback contract that performs work on a view using one parameter; Worker annotations list its
 * implementations.
 */
package tortevia.net.mint.tools.binder.view;

public interface ViewWorker<V ,P> {
	void doWork(V view,P param);
}
