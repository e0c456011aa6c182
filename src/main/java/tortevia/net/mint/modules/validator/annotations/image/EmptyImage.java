package tortevia.net.mint.modules.validator.annotations.image;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import tortevia.net.mint.modules.validator.annotations.FilterAnnotation;
import tortevia.net.mint.modules.validator.filters.Filter;
import tortevia.net.mint.modules.validator.filters.spinner.EmptyImageFilter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Field rule for an ImageView; the default filter lives in the spinner filters package, not an
 * image one.
 */
@FilterAnnotation
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface EmptyImage {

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
	 * By default framework provides filter for this annotation,
	 * but it is possible set own custom filter
	 *
	 * @return class of filter
	 */
	@NonNull
	Class<? extends Filter> filter() default EmptyImageFilter.class;

	/**
	 * Sets type class of filter
	 *
	 * By default type class is ImageView
	 *
	 * @return type class of filter
	 */
	@NonNull
	Class<ImageView> typeClass() default ImageView.class;

}
