/*
 * Request body for ReLoginService.changeRole, which sends its single memberRoleType value.
 */
package com.yh.extra.http.entity;

public class ChangeRoleToEntity
{

    private String memberRoleType;

    public String getMemberRoleType()
    {
        return memberRoleType;
    }

    public void setMemberRoleType(String memberRoleType)
    {
        this.memberRoleType = memberRoleType;
    }
}
