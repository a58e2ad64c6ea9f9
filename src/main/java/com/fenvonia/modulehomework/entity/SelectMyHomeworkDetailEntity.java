/*
 * Groups the four ids (homework, homework-class, class and result) used to ask for one homework's
 * detail. They are kept as unvalidated strings that stay null until set.
 */
package com.fenvonia.modulehomework.entity;

public class SelectMyHomeworkDetailEntity {
	private String homeworkId;
	private String homeworkClassId;
	private String classId;
	private String homeworkResultId;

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

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getHomeworkResultId() {
		return homeworkResultId;
	}

	public void setHomeworkResultId(String homeworkResultId) {
		this.homeworkResultId = homeworkResultId;
	}
}
