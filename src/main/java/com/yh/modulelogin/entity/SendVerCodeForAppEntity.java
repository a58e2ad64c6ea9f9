package com.yh.modulelogin.entity;

/**
 * Asks for an SMS code to reset the password with; the same fields as the registration request.
 */
public class SendVerCodeForAppEntity extends SendMsgCodeForAppEntity {
}
