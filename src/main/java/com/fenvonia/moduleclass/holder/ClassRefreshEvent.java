/*
 * Carries no data, so a receiver can only act on the type of the instance itself.
 */
package com.fenvonia.moduleclass.holder;

public class ClassRefreshEvent {
    public ClassRefreshEvent() {
    }
}
