/*
 * Carries the homework id, homework-class id, item number and member role id for a lookup. All
 * four are strings with plain getters and setters and no validation.
 */
package com.fenvonia.modulehomework.entity;

public class SelectItemPoolDetailByHomeworkIdEntity {
	private String homeworkId;
	private String homeworkClassId;
	/**
	 * The item number is text, not a numeric type, so callers must format it themselves.
	 */
	private String itemNo;
	private String memberRoleId;

	public String getItemNo() {
		return itemNo;
	}

	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}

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

	public String getMemberRoleId() {
		return memberRoleId;
	}

	public void setMemberRoleId(String memberRoleId) {
		this.memberRoleId = memberRoleId;
	}
}
