/*
 * Holds the base URL of the REST client in a single mutable static field.
 */
package vc.thinker.weme.client;

/**
 * Where the REST backend is. EnvConfig.init sets BASE_URL from the shipped settings; it ends in
 * "/", so paths are joined to it directly.
 */
public class ClientConfig {

    /**
     * Public and non-final, so it is null until some code assigns it, and any later assignment
     * affects every reader.
     */
    public static String BASE_URL;
}
