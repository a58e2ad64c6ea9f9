package com.yh.librarycommon.model;

/**
 * The member's avatar URL, name and signature, handed from the profile screen to the mine tab.
 */
public class TextTriple {
    public String userImg;
    public String userName;
    public String signature;

    public TextTriple(String userImg, String userName, String signature) {
        this.userImg = userImg;
        this.userName = userName;
        this.signature = signature;
    }
}
