/*
 * Order states that findOrders accepts as its status filter.
 */
package vc.thinker.creeper_srv.model.repository2;

public enum OrderStatus {
    unpaid,paid,completed,canceled
}
