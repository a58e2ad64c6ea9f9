/*
 * Builds the real-name request write-only: callers set each field and serialisation reads them,
 * since there are no getters.
 */
package com.fenvonia.modulemine.entity;

/**
 * Request body of updateMemberIdentity: a real-name verification with the URLs of both uploaded photos.
 */
public class UpdateMemberIdentityEntity {
    private String idcardNumber;
    private String idcardType;
    private String name;
    /**
     * Holds a URL that a finished upload returned, so each photo must be uploaded before this body
     * is built.
     */
    private String photoFront;
    private String photoBack;

    public void setIdcardNumber(String idcardNumber) {
        this.idcardNumber = idcardNumber;
    }

    public void setIdcardType(String idcardType) {
        this.idcardType = idcardType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotoFront(String photoFront) {
        this.photoFront = photoFront;
    }

    public void setPhotoBack(String photoBack) {
        this.photoBack = photoBack;
    }
}
