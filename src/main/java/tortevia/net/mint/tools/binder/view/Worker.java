package tortevia.net.mint.tools.binder.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Register works on your view(fields or attributes),
 * these works must implement the ViewWorker interface 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Worker{
	/**
	 * Retained at runtime so the worker classes can be read by reflection; the raw ViewWorker
	 * bound accepts any type arguments.
	 */
	Class<? extends ViewWorker>[] value();
}
