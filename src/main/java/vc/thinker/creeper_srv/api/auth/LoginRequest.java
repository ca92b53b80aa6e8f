/*
 * Holds the two login fields, with no setters, so they never change after construction.
 */
package vc.thinker.creeper_srv.api.auth;

/**
 * The phone number and the password field of the login screen (the SMS code).
 */
public class LoginRequest {

    private String phone;
    /**
     * Sent as the OAuth password field.
     */
    private String password;

    public LoginRequest(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public String getPassword() {
        return password;
    }
}
