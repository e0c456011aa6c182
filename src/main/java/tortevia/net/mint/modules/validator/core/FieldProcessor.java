/*
 * Checks one view against one field's filter annotations; the implementation decides whether and
 * how to advance the given chain.
 */
package tortevia.net.mint.modules.validator.core;

import android.support.annotation.NonNull;
import android.view.View;

import java.lang.reflect.Field;

public interface FieldProcessor {

    void process(@NonNull View inspectedView, @NonNull Field filteredField,
                 @NonNull ValidationListener validationListener, FilterChain filterChain);

}
