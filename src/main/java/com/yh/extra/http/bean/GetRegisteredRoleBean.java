/*
 * Holds the reply that ReLoginService.getRegisteredRole delivers: the registered role strings in
 * data, the role now in use and a result code, each read and set through a plain getter and
 * setter.
 */
package com.yh.extra.http.bean;

import java.util.List;

public class GetRegisteredRoleBean
{

    private List<String> data;
    private String       nowRole;
    private String       resultCd;

    public List<String> getData()
    {
        return data;
    }

    public void setData(List<String> data)
    {
        this.data = data;
    }

    public String getNowRole()
    {
        return nowRole;
    }

    public void setNowRole(String nowRole)
    {
        this.nowRole = nowRole;
    }

    public String getResultCd()
    {
        return resultCd;
    }

    public void setResultCd(String resultCd)
    {
        this.resultCd = resultCd;
    }
}
