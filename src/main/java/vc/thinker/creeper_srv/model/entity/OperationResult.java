/*
 * Holds a call's outcome: a success flag that stays false until set, and a message such as the
 * server's error description.
 */
package vc.thinker.creeper_srv.model.entity;

public class OperationResult {


    private boolean success = false;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    private String message;

    public String getMessage() {
        return message;
    }
}
