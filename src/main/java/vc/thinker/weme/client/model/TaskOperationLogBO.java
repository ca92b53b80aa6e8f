/*
 * Holds one string, operationType, that Gson fills from the matching key. It is null when absent,
 * so compare by calling equals on the constant, as in "accept".equals(op).
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * One staff action on a task: operationType is accept, store_switch or store_complete.
 */
public class TaskOperationLogBO {

    @SerializedName("operationType")
    private String operationType = null;

    public String getOperationType() {
        return operationType;
    }
}
