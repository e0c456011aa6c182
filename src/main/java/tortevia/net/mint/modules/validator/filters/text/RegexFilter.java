/*
 * Validation rule for a pattern: String.matches needs the whole text to match, so [0-9]+ passes
 * "123" but fails "12a". An invalid pattern throws when the field is checked.
 */
package tortevia.net.mint.modules.validator.filters.text;

import android.support.annotation.NonNull;
import android.widget.EditText;

import tortevia.net.mint.modules.validator.annotations.text.Regex;
import tortevia.net.mint.modules.validator.filters.Filter;

/**
 * Passes when the whole text matches the regular expression.
 */
public class RegexFilter implements Filter<EditText, Regex> {

    @Override
    public boolean isValidated(@NonNull EditText view, @NonNull Regex annotation) {
        return view.getText().toString().matches(annotation.value());
    }

}
