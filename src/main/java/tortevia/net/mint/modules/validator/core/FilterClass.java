/*
 * Marker type for objects whose Order-annotated int fields pair view ids with filter annotations.
 */
package tortevia.net.mint.modules.validator.core;

public interface FilterClass {
}
