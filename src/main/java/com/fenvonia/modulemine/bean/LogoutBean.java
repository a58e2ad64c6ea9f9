package com.fenvonia.modulemine.bean;

/**
 * Reply of logout; the app reads nothing from it.
 */
public class LogoutBean {
}
