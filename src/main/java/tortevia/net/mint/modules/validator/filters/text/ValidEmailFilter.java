package tortevia.net.mint.modules.validator.filters.text;

import android.support.annotation.NonNull;
import android.util.Patterns;
import android.widget.EditText;

import tortevia.net.mint.modules.validator.annotations.text.ValidEmail;
import tortevia.net.mint.modules.validator.filters.Filter;
import tortevia.net.mint.utils.TextUtil;

/**
 * Passes when the whole text matches the given regex, or the platform's e-mail pattern when none
 * is given.
 */
public class ValidEmailFilter implements Filter<EditText, ValidEmail> {

    @Override
    public boolean isValidated(@NonNull EditText view, @NonNull ValidEmail annotation) {
        String text = view.getText().toString();
        // An empty or null regex selects the platform pattern. Either way the whole text must
        // match, not just a part.
        return TextUtil.isEmpty(annotation.regex())
                ? Patterns.EMAIL_ADDRESS.matcher(text).matches()
                : text.matches(annotation.regex());
    }

}
