/*
 * Validation rule for a minimum length: passes when the text has at least value characters. With
 * value 3, "ab" fails and "abc" passes, and an empty field fails for any value above zero.
 */
package tortevia.net.mint.modules.validator.filters.text;

import android.support.annotation.NonNull;
import android.widget.EditText;

import tortevia.net.mint.modules.validator.annotations.text.MinLength;
import tortevia.net.mint.modules.validator.filters.Filter;

/**
 * Passes when the text has at least value characters.
 */
public class MinTextLengthFilter implements Filter<EditText, MinLength> {

    @Override
    public boolean isValidated(@NonNull EditText view, @NonNull MinLength annotation) {
        return view.getText().length() >= annotation.value();
    }

}
