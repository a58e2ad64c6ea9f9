package com.yh.extra.event;

/**
 * The mine tab was tapped.
 */
public class MineTabClickEvent {
}
