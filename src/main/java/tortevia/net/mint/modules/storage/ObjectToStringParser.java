package tortevia.net.mint.modules.storage;

/**
 * The data parser to parse given <code>Object</code> to <code>String</code>.
 *
 */
public interface ObjectToStringParser {
    /**
     * Parses the given <code>Object</code> to string
     *
     * @param data <code>Object</code> data to be parsed to <code>String</code>
     * @return <code>String</code> result of parsed data
     */
    String parseToString (Object data);
}
