package tortevia.net.mint.modules.validator.filters.text;

import android.support.annotation.NonNull;
import android.widget.EditText;

import tortevia.net.mint.modules.validator.annotations.text.LengthRange;
import tortevia.net.mint.modules.validator.filters.Filter;

/**
 * Passes when the text length lies between min and max, both included.
 */
public class TextLengthRangeFilter implements Filter<EditText, LengthRange> {

    @Override
    public boolean isValidated(@NonNull EditText view, @NonNull LengthRange annotation) {
        int length = view.getText().length();
        // Both bounds are inclusive: with min 2 and max 4, lengths 2, 3 and 4 pass. If min exceeds
        // max, nothing passes.
        return length >= annotation.min() && length <= annotation.max();
    }

}
