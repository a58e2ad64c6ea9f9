/*
 * Holds the homework and homework-class ids, the member role id and the paging values for a paged
 * item request. All of them are strings with plain accessors.
 */
package com.fenvonia.modulehomework.entity;

public class SelectSingleHomeworkItemEntity {
	private String homeworkId;
	private String homeworkClassId;
	/**
	 * The page number and page size are strings. A caller must pass digits such as "1" and "20",
	 * and nothing here checks that they parse as numbers.
	 */
	private String curPageNo;
	private String memberRoleId;
	private String pageSize;

	public String getHomeworkId() {
		return homeworkId;
	}

	public void setHomeworkId(String homeworkId) {
		this.homeworkId = homeworkId;
	}

	public String getHomeworkClassId() {
		return homeworkClassId;
	}

	public void setHomeworkClassId(String homeworkClassId) {
		this.homeworkClassId = homeworkClassId;
	}

	public String getCurPageNo() {
		return curPageNo;
	}

	public void setCurPageNo(String curPageNo) {
		this.curPageNo = curPageNo;
	}

	public String getMemberRoleId() {
		return memberRoleId;
	}

	public void setMemberRoleId(String memberRoleId) {
		this.memberRoleId = memberRoleId;
	}

	public String getPageSize() {
		return pageSize;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}
}
