/*
 * Validation rule for required text: passes when the EditText holds at least one character.
 * Whitespace counts, so a single space passes, because TextUtil.isEmpty only checks for null or
 * zero length.
 */
package tortevia.net.mint.modules.validator.filters.text;

import android.support.annotation.NonNull;
import android.widget.EditText;

import tortevia.net.mint.modules.validator.annotations.text.NotEmpty;
import tortevia.net.mint.modules.validator.filters.Filter;
import tortevia.net.mint.utils.TextUtil;

/**
 * Passes when the text is not empty.
 */
public class NotEmptyFilter implements Filter<EditText, NotEmpty> {

    @Override
    public boolean isValidated(@NonNull EditText view, @NonNull NotEmpty annotation) {
        return !TextUtil.isEmpty(view.getText().toString());
    }

}
