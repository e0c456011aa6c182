/*
 * Keeps one shared, lazily created settings object holding the code validator and the host-changed
 * callback, which HostChangerDialog reads each time it is shown. Setters return the same instance
 * so they can be chained, as in
 * getInstance().setOnCodeValidatorListener(v).setHostChangedCallback(c).
 */
package tortevia.net.mint.tools.host.changer.config;

import tortevia.net.mint.tools.host.changer.callbacks.HostChangedCallback;
import tortevia.net.mint.tools.host.changer.listeners.OnCodeValidatorListener;

public class HostChangerConfig {

    private static HostChangerConfig INSTANCE;

    private OnCodeValidatorListener onCodeValidatorListener;
    private HostChangedCallback hostChangedCallback;

    private HostChangerConfig() {}

    public HostChangerConfig setOnCodeValidatorListener(OnCodeValidatorListener onCodeValidatorListener) {
        this.onCodeValidatorListener = onCodeValidatorListener;
        return this;
    }

    public HostChangerConfig setHostChangedCallback(HostChangedCallback hostChangedCallback) {
        this.hostChangedCallback = hostChangedCallback;
        return this;
    }

    public OnCodeValidatorListener getOnCodeValidatorListener() {
        return onCodeValidatorListener;
    }

    public HostChangedCallback getHostChangedCallback() {
        return hostChangedCallback;
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards, so values set
     * before a dialog opens are the ones it sees.
     */
    public static HostChangerConfig getInstance() {
        return INSTANCE == null ? (INSTANCE = new HostChangerConfig()) : INSTANCE;
    }

}
