/*
 * Turns stored text back into an object of the requested class.
 */
package tortevia.net.mint.modules.storage;

public interface StringToObjectParser {

    <T> T parseToObject(final String data, final Class<T> type);

}
