/*
 * When a network becomes available, the service reconnects asynchronously with its stored token.
 * Losing the network does nothing here.
 */
package vc.thinker.creeper_srv.service;

class ServiceNetworkListener implements NetworkListener {
    final MessageService service;

    ServiceNetworkListener(MessageService service) {
        this.service = service;
    }

    @Override
    public void onNetworkAvailable() {
        service.connectAsync(service.token);
    }

    @Override
    public void onNetworkLost() {

    }
}
