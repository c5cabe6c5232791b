/*
 * Stores one quiz question of a RealmSequence: the question text, an image string, its answer
 * choices as a RealmList of RealmSequenceQuizAnswer, a separate link to the right answer, a
 * comment with its own link and image strings, a tag, a position, and progress values
 * (rightAnswered and presentedCount). The right answer is held in its own field rather than as an
 * index into answers, and each answer also points back to its question. Building a question
 * therefore means filling answers, setting rightAnswer to one of those answers, and setting each
 * answer's question to this object. Nothing in this class checks these links against one another.
 */
package com.cylelix.lom.data.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmSequenceQuizQuestionRealmProxyInterface;

/**
 * Realm model. The getters and setters go through the realmGet$/realmSet$ accessors, which the
 * generated proxy overrides for a managed object, so a managed object reads and writes its row.
 */
public class RealmSequenceQuizQuestion extends RealmObject implements RealmSequenceQuizQuestionRealmProxyInterface {

    private String image;
    /**
     * Direct link to the correct answer; nothing here checks that it is one of the objects in
     * answers, so a question whose answers are A, B and C can still point here at an answer
     * outside that list.
     */
    private com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer rightAnswer;
    private String commentLink;
    private String question;
    /**
     * Answer choices in list order; on a new unmanaged object this is null until setAnswers is
     * called, so callers must check for null before iterating.
     */
    private RealmList<com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer> answers;
    private String commentImage;
    /**
     * Counter stored as a plain int that starts at 0; there is no increment method, so callers
     * read it, add one and write it back.
     */
    private int presentedCount;
    private String uid;
    /**
     * Owning sequence; setting it only assigns this field.
     */
    private com.cylelix.lom.data.model.realm.RealmSequence sequence;
    private String comment;
    /**
     * Ordering value within the sequence; its range and uniqueness are not checked here.
     */
    private int position;
    private String tag;
    /**
     * False by default; it changes only through setRightAnswered and is never derived here from
     * rightAnswer.
     */
    private boolean rightAnswered;

    /**
     * Public no-argument constructor that Realm uses to create instances from stored rows; keep
     * it.
     */
    public RealmSequenceQuizQuestion() {
    }

    public String getImage() {
        return realmGet$image();
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer getRightAnswer() {
        return realmGet$rightAnswer();
    }

    public void setRightAnswer(com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer rightAnswer) {
        realmSet$rightAnswer(rightAnswer);
    }

    public String getCommentLink() {
        return realmGet$commentLink();
    }

    public void setCommentLink(String commentLink) {
        realmSet$commentLink(commentLink);
    }

    public String getQuestion() {
        return realmGet$question();
    }

    public void setQuestion(String question) {
        realmSet$question(question);
    }

    public RealmList<com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer> getAnswers() {
        return realmGet$answers();
    }

    public void setAnswers(RealmList<com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer> answers) {
        realmSet$answers(answers);
    }

    public String getCommentImage() {
        return realmGet$commentImage();
    }

    public void setCommentImage(String commentImage) {
        realmSet$commentImage(commentImage);
    }

    public int getPresentedCount() {
        return realmGet$presentedCount();
    }

    public void setPresentedCount(int presentedCount) {
        realmSet$presentedCount(presentedCount);
    }

    public String getUid() {
        return realmGet$uid();
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public com.cylelix.lom.data.model.realm.RealmSequence getSequence() {
        return realmGet$sequence();
    }

    public void setSequence(com.cylelix.lom.data.model.realm.RealmSequence sequence) {
        realmSet$sequence(sequence);
    }

    public String getComment() {
        return realmGet$comment();
    }

    public void setComment(String comment) {
        realmSet$comment(comment);
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public String getTag() {
        return realmGet$tag();
    }

    public void setTag(String tag) {
        realmSet$tag(tag);
    }

    public boolean isRightAnswered() {
        return realmGet$rightAnswered();
    }

    public void setRightAnswered(boolean rightAnswered) {
        realmSet$rightAnswered(rightAnswered);
    }

    public String realmGet$image() {
        return image;
    }

    public void realmSet$image(String value) {
        this.image = value;
    }

    public com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer realmGet$rightAnswer() {
        return rightAnswer;
    }

    public void realmSet$rightAnswer(com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer value) {
        this.rightAnswer = value;
    }

    public String realmGet$commentLink() {
        return commentLink;
    }

    public void realmSet$commentLink(String value) {
        this.commentLink = value;
    }

    public String realmGet$question() {
        return question;
    }

    public void realmSet$question(String value) {
        this.question = value;
    }

    public RealmList<com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer> realmGet$answers() {
        return answers;
    }

    public void realmSet$answers(RealmList<com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer> value) {
        this.answers = value;
    }

    public String realmGet$commentImage() {
        return commentImage;
    }

    public void realmSet$commentImage(String value) {
        this.commentImage = value;
    }

    public int realmGet$presentedCount() {
        return presentedCount;
    }

    public void realmSet$presentedCount(int value) {
        this.presentedCount = value;
    }

    public String realmGet$uid() {
        return uid;
    }

    public void realmSet$uid(String value) {
        this.uid = value;
    }

    public com.cylelix.lom.data.model.realm.RealmSequence realmGet$sequence() {
        return sequence;
    }

    public void realmSet$sequence(com.cylelix.lom.data.model.realm.RealmSequence value) {
        this.sequence = value;
    }

    public String realmGet$comment() {
        return comment;
    }

    public void realmSet$comment(String value) {
        this.comment = value;
    }

    public int realmGet$position() {
        return position;
    }

    public void realmSet$position(int value) {
        this.position = value;
    }

    public String realmGet$tag() {
        return tag;
    }

    public void realmSet$tag(String value) {
        this.tag = value;
    }

    public boolean realmGet$rightAnswered() {
        return rightAnswered;
    }

    public void realmSet$rightAnswered(boolean value) {
        this.rightAnswered = value;
    }
}
