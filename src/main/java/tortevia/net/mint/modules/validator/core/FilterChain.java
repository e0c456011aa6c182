/*
 * Queue of pending view checks that is drained one item per doFilter call. The processor calls
 * doFilter again after each success, so the chain moves forward only through the processor or a
 * listener that resumes it. It also records whether any check failed, which blocks the final
 * success report after an earlier failure.
 */
package tortevia.net.mint.modules.validator.core;

import android.support.annotation.NonNull;

import tortevia.net.mint.utils.ObjectUtil;

import java.util.LinkedList;
import java.util.Queue;

public class FilterChain {

    @NonNull
    private Queue<ProcessModel> processQueue;

    @NonNull
    private final FieldProcessor fieldProcessor;

    private boolean areAllFieldsValidated = true;

    FilterChain(@NonNull FieldProcessor fieldProcessor) {
        this.processQueue = new LinkedList<>();
        this.fieldProcessor = ObjectUtil.requireNonNull(fieldProcessor);
    }

    void addQueue(ProcessModel processModel) {
        processQueue.add(processModel);
    }

    public void doFilter() {
        // poll returns null on an empty queue, so doFilter on an empty chain does nothing.
        ProcessModel processModel = processQueue.poll();
        if (processModel != null) {
            fieldProcessor.process(processModel.getInspectedView(), processModel.getFilteredField(),
                    processModel.getValidationListener(), this);
        }
    }

    void someValidationAreFailed() {
        this.areAllFieldsValidated = false;
    }

    boolean areAllFieldsValidated() {
        return areAllFieldsValidated;
    }

    boolean hasNext() {
        return processQueue.size() > 0;
    }

}
