/*
 * Receives one success at the end of the chain, or each failure together with the chain so it can
 * resume.
 */
package tortevia.net.mint.modules.validator.core;

import android.support.annotation.NonNull;

public interface ValidationListener {

    void validateSuccess();

    void validateFailed(@NonNull ValidationError validationError, @NonNull FilterChain filterChain);

}
