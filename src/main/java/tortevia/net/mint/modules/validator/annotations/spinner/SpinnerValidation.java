package tortevia.net.mint.modules.validator.annotations.spinner;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.widget.Spinner;

import tortevia.net.mint.modules.validator.annotations.FilterAnnotation;
import tortevia.net.mint.modules.validator.filters.Filter;
import tortevia.net.mint.modules.validator.filters.spinner.SpinnerValidationFilter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Field rule for a Spinner; value defaults to 0 and its meaning is defined by
 * SpinnerValidationFilter.
 */
@FilterAnnotation
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SpinnerValidation {

	/**
	 * Rule argument for the filter
	 */
	int value() default 0;

	/**
	 * Sets validation order of filter
	 *
	 * See {@link tortevia.net.mint.modules.validator.annotations.Order}
	 *
	 * @return order of filter
	 */
	@IntRange(from = 0, to = 999)
	int order() default 0;

	/**
	 * Sets message resource id for filter
	 *
	 * @return message resource id, -1 if not set
	 */
	int message() default -1;

	/**
	 * Sets filter class of filter
	 *
	 * @return class of filter
	 */
	@NonNull
	Class<? extends Filter> filter() default SpinnerValidationFilter.class;

	/**
	 * Sets type class of filter
	 *
	 * @return type class of filter
	 */
	@NonNull
	Class<Spinner> typeClass() default Spinner.class;

}
