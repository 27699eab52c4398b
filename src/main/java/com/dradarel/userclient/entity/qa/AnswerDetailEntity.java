/*
 * Holds one answer or comment record and carries it across Android Parcel boundaries. The Parcel
 * constructor and writeToParcel handle the same eighteen fields in the same order, so adding or
 * reordering a field means changing both together, or every later value is read from the wrong
 * position. The nested accountResponse and professorResponse travel as Parcelables through their
 * own classes. Six members have setters: canScore, commentScore, score, professorResponse,
 * alreadyPraise and fabulous; this class never reassigns the other fields once they are loaded.
 */
package com.dradarel.userclient.entity.qa;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradarel.userclient.entity.AccountEntity;

public class AnswerDetailEntity implements Parcelable {
    /**
     * Android's parcel code calls this static CREATOR to rebuild an instance through the Parcel
     * constructor, and to allocate arrays of this type.
     */
    public static final Creator<AnswerDetailEntity> CREATOR = new Creator<AnswerDetailEntity>() {
        @Override
        public AnswerDetailEntity createFromParcel(Parcel in) {
            return new AnswerDetailEntity(in);
        }

        @Override
        public AnswerDetailEntity[] newArray(int size) {
            return new AnswerDetailEntity[size];
        }
    };
    protected long objectId;
    protected AccountEntity accountResponse;
    protected long createTime;
    protected String comment;
    protected int fabulous;
    protected long parentId;
    protected String parentAccountName;
    protected String parentComment;
    protected String additional;
    protected boolean professor;
    protected boolean parentDelete;
    protected boolean alreadyPraise;
    protected boolean canComment;
    protected boolean canDelete;
    protected ProfessorEntity professorResponse;
    protected float score;
    protected boolean commentScore;
    protected boolean canScore;


    /**
     * Reads must follow writeToParcel's order exactly: objectId's long first, then the account
     * Parcelable, then createTime, and so on. Reading a string where a long was written would
     * misalign every later field.
     */
    protected AnswerDetailEntity(Parcel in) {
        objectId = in.readLong();
        // readParcelable uses AccountEntity's class loader to find that type's CREATOR; a null
        // that writeParcelable wrote comes back as null.
        accountResponse = in.readParcelable(AccountEntity.class.getClassLoader());
        createTime = in.readLong();
        comment = in.readString();
        fabulous = in.readInt();
        parentId = in.readLong();
        parentAccountName = in.readString();
        parentComment = in.readString();
        additional = in.readString();
        // Each boolean takes one byte; any non-zero byte reads as true, which matches the 1 or 0
        // that writeToParcel writes.
        professor = in.readByte() != 0;
        parentDelete = in.readByte() != 0;
        alreadyPraise = in.readByte() != 0;
        canComment = in.readByte() != 0;
        canDelete = in.readByte() != 0;
        // Same pattern as accountResponse, using ProfessorEntity.CREATOR; a null professorResponse
        // survives the round trip as null.
        professorResponse = in.readParcelable(ProfessorEntity.class.getClassLoader());
        score = in.readFloat();
        commentScore = in.readByte() != 0;
        canScore = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(objectId);
        dest.writeParcelable(accountResponse, flags);
        dest.writeLong(createTime);
        dest.writeString(comment);
        dest.writeInt(fabulous);
        dest.writeLong(parentId);
        dest.writeString(parentAccountName);
        dest.writeString(parentComment);
        dest.writeString(additional);
        // Booleans are encoded as 1 for true and 0 for false, one byte each, because the
        // constructor decodes them with readByte.
        dest.writeByte((byte) (professor ? 1 : 0));
        dest.writeByte((byte) (parentDelete ? 1 : 0));
        dest.writeByte((byte) (alreadyPraise ? 1 : 0));
        dest.writeByte((byte) (canComment ? 1 : 0));
        dest.writeByte((byte) (canDelete ? 1 : 0));
        dest.writeParcelable(professorResponse, flags);
        dest.writeFloat(score);
        dest.writeByte((byte) (commentScore ? 1 : 0));
        dest.writeByte((byte) (canScore ? 1 : 0));

    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public boolean isCanScore() {
        return canScore;
    }

    public void setCanScore(boolean canScore) {
        this.canScore = canScore;
    }

    public boolean isCommentScore() {
        return commentScore;
    }

    public void setCommentScore(boolean commentScore) {
        this.commentScore = commentScore;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public boolean isProfessor() {
        return professor;
    }

    public ProfessorEntity getProfessorResponse() {
        return professorResponse;
    }

    public void setProfessorResponse(ProfessorEntity professorResponse) {
        this.professorResponse = professorResponse;
    }

    public boolean isAlreadyPraise() {
        return alreadyPraise;
    }

    public void setAlreadyPraise(boolean alreadyPraise) {
        this.alreadyPraise = alreadyPraise;
    }

    public boolean isCanComment() {
        return canComment;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public boolean isParentDelete() {
        return parentDelete;
    }

    public long getObjectId() {
        return objectId;
    }

    public AccountEntity getAccountResponse() {
        return accountResponse;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getComment() {
        return comment;
    }

    public int getFabulous() {
        return fabulous;
    }

    /**
     * fabulous is an int count that callers can overwrite directly; nothing here stops it going
     * negative.
     */
    public void setFabulous(int fabulous) {
        this.fabulous = fabulous;
    }

    public long getParentId() {
        return parentId;
    }

    public String getParentAccountName() {
        return parentAccountName;
    }

    public String getParentComment() {
        return parentComment;
    }

    public String getAdditional() {
        return additional;
    }

    /**
     * Leaves every field at its Java default (0, 0.0f, false, null), for building an instance
     * without a Parcel.
     */
    public AnswerDetailEntity() {
    }
}
