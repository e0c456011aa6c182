/*
 * Marks a field with the id of one view; runtime retention keeps that id readable through
 * reflection while the app runs.
 */
package tortevia.net.mint.tools.binder.view;

import android.support.annotation.IdRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface BindView {

    @IdRes
    int value();

}
