// Stands in for Connect SDK (com.connectsdk, not served): the error a TV command or a search reports.
package com.connectsdk.service.command;

public class ServiceCommandError extends Exception {
    public ServiceCommandError(String message) {
        super(message);
    }
}
