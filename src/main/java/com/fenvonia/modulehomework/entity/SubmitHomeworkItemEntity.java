/*
 * Carries what a homework submission sends: homework, result, class, subject and homework-class
 * ids, the submitting role, a date and a confirmation flag. Every value is an unchecked string
 * that stays null until its setter is called.
 */
package com.fenvonia.modulehomework.entity;

public class SubmitHomeworkItemEntity {
	private String homeworkId;
	private String currentMemberRoleId;
	private String date;
	private String homeworkResultId;
	private String classId;
	private String subjectId;
	/**
	 * The confirmation flag is a string, not a boolean. This class defines no set of allowed
	 * values for it.
	 */
	private String needConfirm;
	private String homeworkClassId;

	public String getHomeworkId() {
		return homeworkId;
	}

	public void setHomeworkId(String homeworkId) {
		this.homeworkId = homeworkId;
	}

	public String getCurrentMemberRoleId() {
		return currentMemberRoleId;
	}

	public void setCurrentMemberRoleId(String currentMemberRoleId) {
		this.currentMemberRoleId = currentMemberRoleId;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getHomeworkResultId() {
		return homeworkResultId;
	}

	public void setHomeworkResultId(String homeworkResultId) {
		this.homeworkResultId = homeworkResultId;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getSubjectId() {
		return subjectId;
	}

	public void setSubjectId(String subjectId) {
		this.subjectId = subjectId;
	}

	public String getNeedConfirm() {
		return needConfirm;
	}

	public void setNeedConfirm(String needConfirm) {
		this.needConfirm = needConfirm;
	}

	public String getHomeworkClassId() {
		return homeworkClassId;
	}

	public void setHomeworkClassId(String homeworkClassId) {
		this.homeworkClassId = homeworkClassId;
	}
}
