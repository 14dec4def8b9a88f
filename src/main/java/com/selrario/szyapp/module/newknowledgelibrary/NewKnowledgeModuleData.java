/*
 * Maps a server payload through Gson names: is_attention to isSubed, keyword to a list of
 * SearchWords and subtag to a list of channel items. The object is Parcelable: it writes isSubed
 * and then the two typed lists, and the Parcel constructor and readFromParcel read them back in
 * that order. SearchWords parcels its two strings the same way. Tag is a separate Gson-mapped pair
 * of id and name with a local selection flag; it is not Parcelable, and none of this class's
 * fields use it.
 */
package com.selrario.szyapp.module.newknowledgelibrary;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.selrario.szyapp.module.newbusiness.NewBusinessChannelItem;

import java.util.List;

public class NewKnowledgeModuleData implements Parcelable {
    /**
     * Kept as the raw JSON string; no boolean parsing happens here.
     */
    @SerializedName("is_attention")
    private String isSubed;
    @SerializedName("keyword")
    private List<SearchWords> searchWords;
    @SerializedName("subtag")
    private List<NewBusinessChannelItem> subTags;

    public String getIsSubed() {
        return isSubed;
    }

    public void setIsSubed(String isSubed) {
        this.isSubed = isSubed;
    }

    public List<SearchWords> getSearchWords() {
        return searchWords;
    }

    public void setSearchWords(List<SearchWords> searchWords) {
        this.searchWords = searchWords;
    }

    public List<NewBusinessChannelItem> getSubTags() {
        return subTags;
    }

    public void setSubTags(List<NewBusinessChannelItem> subTags) {
        this.subTags = subTags;
    }

    /**
     * Holds the strings from the "show" and "srh" keys; its parcel order is showWords, then
     * searchWords.
     */
    public static class SearchWords implements Parcelable {
        @SerializedName("show")
        private String showWords;
        @SerializedName("srh")
        private String searchWords;

        public String getShowWords() {
            return showWords;
        }

        public void setShowWords(String showWords) {
            this.showWords = showWords;
        }

        public String getSearchWords() {
            return searchWords;
        }

        public void setSearchWords(String searchWords) {
            this.searchWords = searchWords;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Refills an existing instance in the same order as the Parcel constructor; CREATOR does
         * not use it.
         */
        public void readFromParcel(Parcel source) {
            this.showWords = source.readString();
            this.searchWords = source.readString();
        }

        @Override
        public void writeToParcel(Parcel dest,int flags) {
            dest.writeString(this.showWords);
            dest.writeString(this.searchWords);
        }

        public SearchWords() {
        }

        protected SearchWords(Parcel in) {
            this.showWords = in.readString();
            this.searchWords = in.readString();
        }

        public static final Creator<SearchWords> CREATOR = new Creator<SearchWords>() {
            @Override
            public SearchWords createFromParcel(Parcel source) {
                return new SearchWords(source);
            }

            @Override
            public SearchWords[] newArray(int size) {
                return new SearchWords[size];
            }
        };
    }

    /**
     * Tag entries can't be put in a Parcel as written, since the class implements no Parcelable.
     */
    public static class Tag{
        @SerializedName("tag_id")
        private String id;
        @SerializedName("tag_name")
        private String name;
        /**
         * transient makes Gson skip this flag, so it is never read from or written to JSON and
         * starts false after parsing.
         */
        private transient boolean isSelect;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same order as writeToParcel; a list written as null comes back as null.
     */
    public void readFromParcel(Parcel source) {
        this.isSubed = source.readString();
        this.searchWords = source.createTypedArrayList(NewKnowledgeModuleData.SearchWords.CREATOR);
        this.subTags = source.createTypedArrayList(NewBusinessChannelItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest,int flags) {
        dest.writeString(this.isSubed);
        dest.writeTypedList(this.searchWords);
        // Reordering these writes without changing both readers would put the string and list data
        // into the wrong fields.
        dest.writeTypedList(this.subTags);
    }

    protected NewKnowledgeModuleData(Parcel in) {
        this.isSubed = in.readString();
        this.searchWords = in.createTypedArrayList(NewKnowledgeModuleData.SearchWords.CREATOR);
        this.subTags = in.createTypedArrayList(NewBusinessChannelItem.CREATOR);
    }

    public static final Creator<NewKnowledgeModuleData> CREATOR = new Creator<NewKnowledgeModuleData>() {
        @Override
        public NewKnowledgeModuleData createFromParcel(Parcel source) {
            return new NewKnowledgeModuleData(source);
        }

        @Override
        public NewKnowledgeModuleData[] newArray(int size) {
            return new NewKnowledgeModuleData[size];
        }
    };
}
