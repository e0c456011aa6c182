/*
 * Receives the host text that the user applies in HostChangerDialog.
 */
package tortevia.net.mint.tools.host.changer.callbacks;

import android.support.annotation.NonNull;

public interface HostChangedCallback {

    void onHostChanged(@NonNull String host);

}
