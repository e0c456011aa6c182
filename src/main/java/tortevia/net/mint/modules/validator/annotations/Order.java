package tortevia.net.mint.modules.validator.annotations;

import android.support.annotation.IntRange;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Sets validation order of field
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Order {

    /**
     * Order of filter in validator, in range 0-999
     */
    @IntRange(from = 0, to = 999)
    int value() default 0;

}
