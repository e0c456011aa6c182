/*
 * Marks a method with an array of view ids; runtime retention keeps the array readable through
 * reflection while the app runs.
 */
package tortevia.net.mint.tools.binder.view;

import android.support.annotation.IdRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnClick {

    @IdRes
    int[] value();

}
