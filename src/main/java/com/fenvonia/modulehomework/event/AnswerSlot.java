/*
 * Pairs an answer entity with an int index; the index defaults to 0 and the answer to null.
 */
package com.fenvonia.modulehomework.event;

import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;

public class AnswerSlot {
    private AnswerHomeworkItemV2Entity answer;
    private int index;

    public AnswerHomeworkItemV2Entity getAnswer() {
        return answer;
    }

    public void setAnswer(AnswerHomeworkItemV2Entity answer) {
        this.answer = answer;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
