package com.fenvonia.modulemessage.entity;

/**
 * Request body of listRecentDialog.json (nothing sets a field yet).
 */
public class ListRecentDialogEntity {
}
