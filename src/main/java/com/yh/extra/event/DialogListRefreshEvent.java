package com.yh.extra.event;

/**
 * A conversation changed: the list of conversations is to be loaded again.
 */
public class DialogListRefreshEvent {
}
