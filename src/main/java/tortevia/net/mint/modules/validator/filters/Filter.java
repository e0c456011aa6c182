/*
 * Declares a check that reports whether a view of type V passes the rule carried by an annotation
 * of type T.
 */
package tortevia.net.mint.modules.validator.filters;

import android.support.annotation.NonNull;
import android.view.View;

import java.lang.annotation.Annotation;

public interface Filter<V extends View, T extends Annotation> {

    boolean isValidated(@NonNull V view, @NonNull T annotation);

}
