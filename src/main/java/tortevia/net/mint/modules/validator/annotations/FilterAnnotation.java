/*
 * Runtime meta-annotation marking annotation types as validator filters, which carry order,
 * message, filter and typeClass settings.
 */
package tortevia.net.mint.modules.validator.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE})
public @interface FilterAnnotation {
}
