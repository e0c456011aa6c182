/*
 * Validation rule for the EmptyImage annotation: the image view passes once any drawable is set
 * and fails while it has none; the annotation's values are not read.
 */
package tortevia.net.mint.modules.validator.filters.spinner;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import tortevia.net.mint.modules.validator.annotations.image.EmptyImage;
import tortevia.net.mint.modules.validator.filters.Filter;

/**
 * Passes when the image view shows a drawable.
 */
public class EmptyImageFilter implements Filter<ImageView, EmptyImage> {

    @Override
    public boolean isValidated(@NonNull ImageView view, @NonNull EmptyImage annotation) {
        return view.getDrawable() != null;
    }

}
