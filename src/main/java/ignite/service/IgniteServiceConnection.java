/*
 * A mutable holder grouping a ConnectionHandler, an IIgniteServiceAPI and a ConnectionListener.
 * All three fields are public and stay null until they are assigned.
 */
package ignite.service;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

import callbacks.ConnectionListener;

import connection.ConnectionHandler;

public final class IgniteServiceConnection {

    public ConnectionHandler handler;
    public IIgniteServiceAPI service;
    public ConnectionListener listener;

}
