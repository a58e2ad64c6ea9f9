/*
 * Groups an answer entity with a text string and an int count, all set independently through their
 * setters.
 */
package com.fenvonia.modulehomework.event;

import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;

public class AnswerRecord {

    /**
     * Starts at 0; nothing here ties it to the text or the answer.
     */
    private int count;
    private AnswerHomeworkItemV2Entity answer;
    private String text;

    public AnswerHomeworkItemV2Entity getAnswer() {
        return answer;
    }

    public void setAnswer(AnswerHomeworkItemV2Entity answer) {
        this.answer = answer;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
