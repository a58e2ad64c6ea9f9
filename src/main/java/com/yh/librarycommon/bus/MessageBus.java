package com.yh.librarycommon.bus;

import com.squareup.otto.Bus;
import com.yh.librarycommon.client.ClientHolder;

/**
 * The app's event bus under the name some screens reach it by: the same bus as ClientHolder's.
 */
public class MessageBus {

    public static Bus getInstance() {
        return ClientHolder.getClient();
    }
}
