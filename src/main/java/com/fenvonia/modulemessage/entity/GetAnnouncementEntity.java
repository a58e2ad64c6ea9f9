package com.fenvonia.modulemessage.entity;

/**
 * Request body of getAnnouncement.json.
 */
public class GetAnnouncementEntity {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
