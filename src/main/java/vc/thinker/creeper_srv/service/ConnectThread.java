/*
 * Runs one blocking connect for a client id off the calling thread, broadcasts net status 1 on
 * success or -2 on failure, then clears the service's connecting flag.
 */
package vc.thinker.creeper_srv.service;

class ConnectThread extends Thread {
    final MessageService service;
    final String clientId;

    ConnectThread(MessageService service, String clientId) {
        this.service = service;
        this.clientId = clientId;
    }

    @Override
    public void run() {
        if (!service.connectBlocking(clientId))
            service.broadcastNetStatus(-2);
        else
            service.broadcastNetStatus(1);
        service.connecting.set(false);
    }
}
