/*
 * Holds one test as ten strings that are set once in the constructor. The fields are
 * package-private so the adapter reads them directly. It implements Serializable, so an instance
 * can be stored in a Bundle or Intent extra.
 */
package com.dranovo.englishvietnamesedictionary.newfunction.ielts_test;

public class ReadingTestModel implements java.io.Serializable {
    /**
     * The adapter compares this value with "Reading" to choose the row's icon and color.
     */
    String type;
    String topic;
    String questionType;
    String title;
    String paragraph;
    String question;
    String answerList;
    String answerDetail;
    String answerLocation;
    String extra;

    public ReadingTestModel(
            String type,
            String topic,
            String questionType,
            String title,
            String paragraph,
            String question,
            String answerList,
            String answerDetail,
            String answerLocation,
            String extra) {
        this.type = type;
        this.topic = topic;
        this.questionType = questionType;
        this.title = title;
        this.paragraph = paragraph;
        this.question = question;
        this.answerList = answerList;
        this.answerDetail = answerDetail;
        this.answerLocation = answerLocation;
        this.extra = extra;
    }

}
