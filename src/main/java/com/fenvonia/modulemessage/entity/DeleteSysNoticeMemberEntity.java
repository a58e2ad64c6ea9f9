package com.fenvonia.modulemessage.entity;

import java.util.List;

/**
 * Request body of deleteSysNoticeMember.json: the system notices to take off the member's list.
 */
public class DeleteSysNoticeMemberEntity {
    private List<String> sysNoticeIdList;

    public void setSysNoticeIdList(List<String> sysNoticeIdList) {
        this.sysNoticeIdList = sysNoticeIdList;
    }
}
