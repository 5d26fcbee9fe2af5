package com.ixnevo.smartwear.utils.net;

/**
 * The network state last seen: whether a connection is up and its type (ConnectivityManager
 * TYPE_*, -1 for none).
 */
public class NetWorkStateModel {
    private final boolean available;
    private final int type;

    public NetWorkStateModel(boolean available, int type) {
        this.available = available;
        this.type = type;
    }

    public boolean isAvailable() {
        return available;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "NetWorkStateModel{available=" + available + ", type=" + type + '}';
    }
}
