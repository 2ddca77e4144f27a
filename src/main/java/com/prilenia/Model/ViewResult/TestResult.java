/*
 * Gson-mapped record of one test's outcome: question counts, total marks, test date and module
 * name. Each field is read from the snake_case JSON key named in its SerializedName annotation.
 * Every value, counts included, is kept as a String, so a caller that needs numbers must parse
 * them itself. The getters and setters only read and write the fields and do no conversion or
 * validation.
 */
package com.prilenia.Model.ViewResult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestResult {

    /**
     * All seven fields carry Expose, so each is mapped whether or not Gson is set to exclude
     * fields that lack that annotation.
     */
    @SerializedName("total_question")
    @Expose
    private String totalQuestion;
    @SerializedName("right_answer")
    @Expose
    private String rightAnswer;
    @SerializedName("wrong_answer")
    @Expose
    private String wrongAnswer;
    @SerializedName("unanswered")
    @Expose
    private String unanswered;
    /**
     * total_marks arrives as text like the other fields; nothing here checks it against the right,
     * wrong or unanswered counts.
     */
    @SerializedName("total_marks")
    @Expose
    private String totalMarks;
    /**
     * The date is stored exactly as the server sends it; no date format is parsed or checked.
     */
    @SerializedName("test_date")
    @Expose
    private String testDate;
    @SerializedName("module_name")
    @Expose
    private String moduleName;

    public String getTotalQuestion() {
        return totalQuestion;
    }

    public void setTotalQuestion(String totalQuestion) {
        this.totalQuestion = totalQuestion;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public String getWrongAnswer() {
        return wrongAnswer;
    }

    public void setWrongAnswer(String wrongAnswer) {
        this.wrongAnswer = wrongAnswer;
    }

    public String getUnanswered() {
        return unanswered;
    }

    public void setUnanswered(String unanswered) {
        this.unanswered = unanswered;
    }

    public String getTotalMarks() {
        return totalMarks;
    }

    public void setTotalMarks(String totalMarks) {
        this.totalMarks = totalMarks;
    }

    public String getTestDate() {
        return testDate;
    }

    public void setTestDate(String testDate) {
        this.testDate = testDate;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

}
