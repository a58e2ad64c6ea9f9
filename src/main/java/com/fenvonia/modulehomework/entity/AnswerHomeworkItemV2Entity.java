/*
 * Holds the fields of one answered homework item as mutable strings plus a list of tag ids. Each
 * field has a plain getter and setter with no checks, so every field stays null until it is set.
 */
package com.fenvonia.modulehomework.entity;

import java.util.List;

public class AnswerHomeworkItemV2Entity {
	private String homeworkId;
	private String itemId;
	/**
	 * The option number is held as text, so nothing here parses or validates it.
	 */
	private String optionNo;
	private String answerContent;
	private String answerImage;
	private String answerResult;
	private String teacherComment;
	/**
	 * Both this field and memberRoleId hold a role id, and each is set on its own. Neither one is
	 * ever derived from the other.
	 */
	private String currentMemberRoleId;
	private String memberRoleId;
	/**
	 * The date is held as a free-form string, and this class enforces no format on it.
	 */
	private String date;
	private String homeworkResultId;
	private String classId;
	private String homeworkClassId;
	private String subjectId;
	/**
	 * The setter stores the caller's list reference itself and the getter returns that same
	 * reference. Changes made to the list outside this object therefore show up here.
	 */
	private List<String> tagIdList;

	public String getHomeworkId() {
		return homeworkId;
	}

	public void setHomeworkId(String homeworkId) {
		this.homeworkId = homeworkId;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getOptionNo() {
		return optionNo;
	}

	public void setOptionNo(String optionNo) {
		this.optionNo = optionNo;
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

	public String getHomeworkClassId() {
		return homeworkClassId;
	}

	public void setHomeworkClassId(String homeworkClassId) {
		this.homeworkClassId = homeworkClassId;
	}

	public String getAnswerContent() {
		return answerContent;
	}

	public void setAnswerContent(String answerContent) {
		this.answerContent = answerContent;
	}

	public String getAnswerImage() {
		return answerImage;
	}

	public void setAnswerImage(String answerImage) {
		this.answerImage = answerImage;
	}

	public String getAnswerResult() {
		return answerResult;
	}

	public void setAnswerResult(String answerResult) {
		this.answerResult = answerResult;
	}

	public String getTeacherComment() {
		return teacherComment;
	}

	public void setTeacherComment(String teacherComment) {
		this.teacherComment = teacherComment;
	}

	public List<String> getTagIdList() {
		return tagIdList;
	}

	public void setTagIdList(List<String> tagIdList) {
		this.tagIdList = tagIdList;
	}

	public String getMemberRoleId() {
		return memberRoleId;
	}

	public void setMemberRoleId(String memberRoleId) {
		this.memberRoleId = memberRoleId;
	}
}
