package com.torreza.rajasthangknew;

/**
 * One quiz question: its text, the four options A to D and the correct answer, which repeats one
 * option's text exactly.
 */
public class QuestionModal {
    private String question, optionA, optionB, optionC, optionD, correctAns;

    public QuestionModal(String question, String optionA, String optionB, String optionC, String optionD, String correctAns) {
        this.question = question;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.correctAns = correctAns;
    }

    public String getQuestion() {
        return question;
    }

    public String getOptionA() {
        return optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public String getCorrectAns() {
        return correctAns;
    }
}
