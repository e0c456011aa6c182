/*
 * Decides whether an entered code passes; the dialog sends the joined number first, then each of
 * the four parts.
 */
package tortevia.net.mint.tools.host.changer.listeners;

public interface OnCodeValidatorListener {

    boolean isValidate(int code, int code_1, int code_2, int code_3, int code_4);

}
