package vc.thinker.weme.client.model;

/**
 * The unpaid order of a task; no caller reads its contents.
 */
public class NotPayOrderBO {
}
