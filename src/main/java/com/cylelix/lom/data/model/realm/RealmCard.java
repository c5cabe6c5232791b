/*
 * Holds one card of a sequence as a Realm row: its type, layout and position, question, situation
 * and captions, display and state flags, a presented count, a timestamp, a back link to its
 * sequence, related sequences and sequence notions, and six lists of blocks. Each public getter
 * and setter forwards to its realmGet$/realmSet$ pair, and only that pair touches the field. All
 * block lists hold the same RealmBlock type, and nothing here keeps one block out of two lists.
 */
package com.cylelix.lom.data.model.realm;

import io.realm.RealmCardRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm model. The getters and setters go through the realmGet$/realmSet$ accessors, which the
 * generated proxy overrides for a managed object, so a managed object reads and writes its row.
 */
public class RealmCard extends RealmObject implements RealmCardRealmProxyInterface {

    private String buttonCaption;
    private int type;
    private String uid;
    /**
     * relatedSequences and relatedSequenceNotions are to-many links kept in list order. RealmList
     * does not reject duplicates, so the same object may appear twice.
     */
    private RealmList<RealmSequence> relatedSequences;
    private boolean noAnswerAllowed;
    /**
     * Each of the six block lists is a separate to-many link. The same RealmBlock can sit in more
     * than one of them, and a change to that block shows in each.
     */
    private RealmList<RealmBlock> blocksRecto;
    /**
     * checked, displayed, toBeDone and rightAnswered are independent booleans. No setter here
     * changes another, so any rule tying them together is kept by the callers.
     */
    private boolean checked;
    /**
     * centerContent, centerRectoContent and centerVersoContent are three separate flags; setting
     * one never sets the others.
     */
    private boolean centerRectoContent;
    private String situation;
    /**
     * timestamp is a long and starts at 0 on a new unmanaged card.
     */
    private long timestamp;
    private boolean displayed;
    private boolean centerVersoContent;
    private String image;
    private String question;
    private RealmList<RealmBlock> blocks;
    private boolean centerContent;
    private RealmList<RealmSequenceNotion> relatedSequenceNotions;
    private boolean commentEnabled;
    private boolean toBeDone;
    private RealmList<RealmBlock> blocksAnswers;
    private String commentCaption;
    /**
     * presentedCount is stored exactly as given, and nothing here increments it. A caller counting
     * presentations reads the count, adds one and writes it back: 3 becomes 4.
     */
    private int presentedCount;
    private int layout;
    /**
     * sequence is the single back link to the owning sequence, separate from relatedSequences. It
     * stays null on an unmanaged card until set.
     */
    private RealmSequence sequence;
    private RealmList<RealmBlock> blocksComment;
    private RealmList<RealmBlock> blocksVerso;
    private String background;
    /**
     * commentThreshold is a plain int with no range check here, and it starts at 0.
     */
    private int commentThreshold;
    private int position;
    private boolean rightAnswered;
    /**
     * blocksQuestion, blocksAnswers and blocksComment are declared apart from blocks, blocksRecto
     * and blocksVerso. Each getter returns only its own list, so code reads the list for each part
     * it needs.
     */
    private RealmList<RealmBlock> blocksQuestion;

    /**
     * Realm needs a public no-argument constructor to build objects of a model class.
     */
    public RealmCard() {
    }

    public String getButtonCaption() {
        return realmGet$buttonCaption();
    }

    public void setButtonCaption(String buttonCaption) {
        realmSet$buttonCaption(buttonCaption);
    }

    /**
     * type and layout are bare ints; this class checks no range and maps them to no enum.
     */
    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public String getUid() {
        return realmGet$uid();
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    /**
     * On an unmanaged card this returns null until a list is set. A managed card's getter returns
     * the list bound to its row.
     */
    public RealmList<RealmSequence> getRelatedSequences() {
        return realmGet$relatedSequences();
    }

    /**
     * On an unmanaged card the caller's list object is stored as is, so later changes to it show
     * through the getter.
     */
    public void setRelatedSequences(RealmList<RealmSequence> relatedSequences) {
        realmSet$relatedSequences(relatedSequences);
    }

    public boolean isNoAnswerAllowed() {
        return realmGet$noAnswerAllowed();
    }

    public void setNoAnswerAllowed(boolean noAnswerAllowed) {
        realmSet$noAnswerAllowed(noAnswerAllowed);
    }

    public RealmList<RealmBlock> getBlocksRecto() {
        return realmGet$blocksRecto();
    }

    public void setBlocksRecto(RealmList<RealmBlock> blocksRecto) {
        realmSet$blocksRecto(blocksRecto);
    }

    public boolean isChecked() {
        return realmGet$checked();
    }

    public void setChecked(boolean checked) {
        realmSet$checked(checked);
    }

    public boolean isCenterRectoContent() {
        return realmGet$centerRectoContent();
    }

    public void setCenterRectoContent(boolean centerRectoContent) {
        realmSet$centerRectoContent(centerRectoContent);
    }

    /**
     * situation is a free string column, null on a new unmanaged card.
     */
    public String getSituation() {
        return realmGet$situation();
    }

    public void setSituation(String situation) {
        realmSet$situation(situation);
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    public boolean isDisplayed() {
        return realmGet$displayed();
    }

    public void setDisplayed(boolean displayed) {
        realmSet$displayed(displayed);
    }

    public boolean isCenterVersoContent() {
        return realmGet$centerVersoContent();
    }

    public void setCenterVersoContent(boolean centerVersoContent) {
        realmSet$centerVersoContent(centerVersoContent);
    }

    public String getImage() {
        return realmGet$image();
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    /**
     * question is a plain string column, separate from the blocksQuestion list; setting one leaves
     * the other unchanged.
     */
    public String getQuestion() {
        return realmGet$question();
    }

    public void setQuestion(String question) {
        realmSet$question(question);
    }

    public RealmList<RealmBlock> getBlocks() {
        return realmGet$blocks();
    }

    public void setBlocks(RealmList<RealmBlock> blocks) {
        realmSet$blocks(blocks);
    }

    public boolean isCenterContent() {
        return realmGet$centerContent();
    }

    public void setCenterContent(boolean centerContent) {
        realmSet$centerContent(centerContent);
    }

    public RealmList<RealmSequenceNotion> getRelatedSequenceNotions() {
        return realmGet$relatedSequenceNotions();
    }

    public void setRelatedSequenceNotions(RealmList<RealmSequenceNotion> relatedSequenceNotions) {
        realmSet$relatedSequenceNotions(relatedSequenceNotions);
    }

    /**
     * commentEnabled and commentThreshold are separate columns. Setting the threshold does not
     * enable comments, and a new unmanaged card holds a threshold of 0.
     */
    public boolean isCommentEnabled() {
        return realmGet$commentEnabled();
    }

    public void setCommentEnabled(boolean commentEnabled) {
        realmSet$commentEnabled(commentEnabled);
    }

    public boolean isToBeDone() {
        return realmGet$toBeDone();
    }

    public void setToBeDone(boolean toBeDone) {
        realmSet$toBeDone(toBeDone);
    }

    public RealmList<RealmBlock> getBlocksAnswers() {
        return realmGet$blocksAnswers();
    }

    public void setBlocksAnswers(RealmList<RealmBlock> blocksAnswers) {
        realmSet$blocksAnswers(blocksAnswers);
    }

    public String getCommentCaption() {
        return realmGet$commentCaption();
    }

    public void setCommentCaption(String commentCaption) {
        realmSet$commentCaption(commentCaption);
    }

    public int getPresentedCount() {
        return realmGet$presentedCount();
    }

    public void setPresentedCount(int presentedCount) {
        realmSet$presentedCount(presentedCount);
    }

    public int getLayout() {
        return realmGet$layout();
    }

    public void setLayout(int layout) {
        realmSet$layout(layout);
    }

    public RealmSequence getSequence() {
        return realmGet$sequence();
    }

    /**
     * This writes only the card's side of the link; nothing in this class adds the card to a list
     * held by the sequence.
     */
    public void setSequence(RealmSequence sequence) {
        realmSet$sequence(sequence);
    }

    public RealmList<RealmBlock> getBlocksComment() {
        return realmGet$blocksComment();
    }

    public void setBlocksComment(RealmList<RealmBlock> blocksComment) {
        realmSet$blocksComment(blocksComment);
    }

    public RealmList<RealmBlock> getBlocksVerso() {
        return realmGet$blocksVerso();
    }

    public void setBlocksVerso(RealmList<RealmBlock> blocksVerso) {
        realmSet$blocksVerso(blocksVerso);
    }

    public String getBackground() {
        return realmGet$background();
    }

    public void setBackground(String background) {
        realmSet$background(background);
    }

    public int getCommentThreshold() {
        return realmGet$commentThreshold();
    }

    public void setCommentThreshold(int commentThreshold) {
        realmSet$commentThreshold(commentThreshold);
    }

    /**
     * Nothing here keeps positions unique or in order among a sequence's cards.
     */
    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public boolean isRightAnswered() {
        return realmGet$rightAnswered();
    }

    public void setRightAnswered(boolean rightAnswered) {
        realmSet$rightAnswered(rightAnswered);
    }

    public RealmList<RealmBlock> getBlocksQuestion() {
        return realmGet$blocksQuestion();
    }

    public void setBlocksQuestion(RealmList<RealmBlock> blocksQuestion) {
        realmSet$blocksQuestion(blocksQuestion);
    }

    /**
     * These pairs implement RealmCardRealmProxyInterface, so their names and types must match the
     * fields. On a managed card the proxy overrides them, and these field reads and writes are not
     * used.
     */
    public String realmGet$buttonCaption() {
        return buttonCaption;
    }

    public void realmSet$buttonCaption(String value) {
        this.buttonCaption = value;
    }

    public int realmGet$type() {
        return type;
    }

    public void realmSet$type(int value) {
        this.type = value;
    }

    public String realmGet$uid() {
        return uid;
    }

    public void realmSet$uid(String value) {
        this.uid = value;
    }

    public RealmList<RealmSequence> realmGet$relatedSequences() {
        return relatedSequences;
    }

    public void realmSet$relatedSequences(RealmList<RealmSequence> value) {
        this.relatedSequences = value;
    }

    public boolean realmGet$noAnswerAllowed() {
        return noAnswerAllowed;
    }

    public void realmSet$noAnswerAllowed(boolean value) {
        this.noAnswerAllowed = value;
    }

    public RealmList<RealmBlock> realmGet$blocksRecto() {
        return blocksRecto;
    }

    public void realmSet$blocksRecto(RealmList<RealmBlock> value) {
        this.blocksRecto = value;
    }

    public boolean realmGet$checked() {
        return checked;
    }

    public void realmSet$checked(boolean value) {
        this.checked = value;
    }

    public boolean realmGet$centerRectoContent() {
        return centerRectoContent;
    }

    public void realmSet$centerRectoContent(boolean value) {
        this.centerRectoContent = value;
    }

    public String realmGet$situation() {
        return situation;
    }

    public void realmSet$situation(String value) {
        this.situation = value;
    }

    public long realmGet$timestamp() {
        return timestamp;
    }

    public void realmSet$timestamp(long value) {
        this.timestamp = value;
    }

    public boolean realmGet$displayed() {
        return displayed;
    }

    public void realmSet$displayed(boolean value) {
        this.displayed = value;
    }

    public boolean realmGet$centerVersoContent() {
        return centerVersoContent;
    }

    public void realmSet$centerVersoContent(boolean value) {
        this.centerVersoContent = value;
    }

    public String realmGet$image() {
        return image;
    }

    public void realmSet$image(String value) {
        this.image = value;
    }

    public String realmGet$question() {
        return question;
    }

    public void realmSet$question(String value) {
        this.question = value;
    }

    public RealmList<RealmBlock> realmGet$blocks() {
        return blocks;
    }

    public void realmSet$blocks(RealmList<RealmBlock> value) {
        this.blocks = value;
    }

    public boolean realmGet$centerContent() {
        return centerContent;
    }

    public void realmSet$centerContent(boolean value) {
        this.centerContent = value;
    }

    public RealmList<RealmSequenceNotion> realmGet$relatedSequenceNotions() {
        return relatedSequenceNotions;
    }

    public void realmSet$relatedSequenceNotions(RealmList<RealmSequenceNotion> value) {
        this.relatedSequenceNotions = value;
    }

    public boolean realmGet$commentEnabled() {
        return commentEnabled;
    }

    public void realmSet$commentEnabled(boolean value) {
        this.commentEnabled = value;
    }

    public boolean realmGet$toBeDone() {
        return toBeDone;
    }

    public void realmSet$toBeDone(boolean value) {
        this.toBeDone = value;
    }

    public RealmList<RealmBlock> realmGet$blocksAnswers() {
        return blocksAnswers;
    }

    public void realmSet$blocksAnswers(RealmList<RealmBlock> value) {
        this.blocksAnswers = value;
    }

    public String realmGet$commentCaption() {
        return commentCaption;
    }

    public void realmSet$commentCaption(String value) {
        this.commentCaption = value;
    }

    /**
     * The count is a plain int, so adding one to 2147483647 wraps to -2147483648.
     */
    public int realmGet$presentedCount() {
        return presentedCount;
    }

    public void realmSet$presentedCount(int value) {
        this.presentedCount = value;
    }

    public int realmGet$layout() {
        return layout;
    }

    public void realmSet$layout(int value) {
        this.layout = value;
    }

    public RealmSequence realmGet$sequence() {
        return sequence;
    }

    public void realmSet$sequence(RealmSequence value) {
        this.sequence = value;
    }

    public RealmList<RealmBlock> realmGet$blocksComment() {
        return blocksComment;
    }

    public void realmSet$blocksComment(RealmList<RealmBlock> value) {
        this.blocksComment = value;
    }

    public RealmList<RealmBlock> realmGet$blocksVerso() {
        return blocksVerso;
    }

    public void realmSet$blocksVerso(RealmList<RealmBlock> value) {
        this.blocksVerso = value;
    }

    public String realmGet$background() {
        return background;
    }

    public void realmSet$background(String value) {
        this.background = value;
    }

    public int realmGet$commentThreshold() {
        return commentThreshold;
    }

    public void realmSet$commentThreshold(int value) {
        this.commentThreshold = value;
    }

    public int realmGet$position() {
        return position;
    }

    public void realmSet$position(int value) {
        this.position = value;
    }

    public boolean realmGet$rightAnswered() {
        return rightAnswered;
    }

    public void realmSet$rightAnswered(boolean value) {
        this.rightAnswered = value;
    }

    public RealmList<RealmBlock> realmGet$blocksQuestion() {
        return blocksQuestion;
    }

    /**
     * A new column needs a field, a getter, a setter and a realmGet$/realmSet$ pair named alike,
     * and it changes the Realm schema.
     */
    public void realmSet$blocksQuestion(RealmList<RealmBlock> value) {
        this.blocksQuestion = value;
    }
}
