/*
 * Maps an inspected class to its FilterClass. Subclasses fill the map in registerMapFilters, which
 * runs from this constructor before any subclass field initializers.
 */
package tortevia.net.mint.modules.validator.core;

import java.util.HashMap;
import java.util.Map;

public abstract class ValidationFilters {

    private Map<Class, FilterClass> filterClassMap;

    public ValidationFilters() {
        this.filterClassMap = new HashMap<>();
        registerMapFilters(filterClassMap);
    }

    /* package */ Map<Class, FilterClass> getFilterClassMap() {
        return filterClassMap;
    }

    public abstract void registerMapFilters(Map<Class, FilterClass> filterClasses);

}
