package com.yh.librarycommon.client;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * Holds the app's one event bus: screens register on it and post their events to it.
 */
public class ClientHolder {
    private static final Bus BUS = new Bus(ThreadEnforcer.ANY);

    public static Bus getClient() {
        return BUS;
    }
}
