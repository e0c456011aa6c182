/*
 * Validation rule for a maximum length: counts the characters of the EditText's text and passes
 * when the count is at most value. With value 5, "abcde" passes and "abcdef" fails.
 */
package tortevia.net.mint.modules.validator.filters.text;

import android.support.annotation.NonNull;
import android.widget.EditText;

import tortevia.net.mint.modules.validator.annotations.text.MaxLength;
import tortevia.net.mint.modules.validator.filters.Filter;

/**
 * Passes when the text has at most value characters.
 */
public class MaxTextLengthFilter implements Filter<EditText, MaxLength> {

    @Override
    public boolean isValidated(@NonNull EditText view, @NonNull MaxLength annotation) {
        return view.getText().length() <= annotation.value();
    }

}
