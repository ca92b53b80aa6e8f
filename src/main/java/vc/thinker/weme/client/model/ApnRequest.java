package vc.thinker.weme.client.model;

/**
 * Push registration sent to api/apn; no caller sends one.
 */
public class ApnRequest {
}
